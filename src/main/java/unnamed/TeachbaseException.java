package unnamed;

/** A Teachbase failure whose message is shown to the user as is. */
public final class TeachbaseException extends Exception {
    public TeachbaseException(String message) {
        super(message);
    }
}
