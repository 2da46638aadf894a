// Stand-in for kotlin Result.Failure (R8 name): a failed result holding its exception.
package unnamed;

public final class ek1 {
    public final Throwable exception;

    public ek1(Throwable exception) {
        this.exception = exception;
    }
}
