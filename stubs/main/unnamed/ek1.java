// Stand-in for kotlin Result.Failure (R8 name): the failed result of a call, told apart by its type.
package unnamed;

public final class ek1 {
    public ek1(Throwable exception) {
    }
}
