// Stand-in for savedstate's missing-key error: keyOrValueNotFound throws IllegalArgumentException with the message.
package unnamed;

public final class SavedStateErrors {
    private SavedStateErrors() {
    }

    public static void keyOrValueNotFound(String message) {
        throw new IllegalArgumentException(message);
    }
}
