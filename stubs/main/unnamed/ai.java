// Stand-in for savedstate's missing-key error (R8 name): g throws IllegalArgumentException with the message.
package unnamed;

public final class ai {
    private ai() {
    }

    public static void g(String message) {
        throw new IllegalArgumentException(message);
    }
}
