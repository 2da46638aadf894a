// Stand-in for the stdlib throw helpers (require, check) under ComposeContentLambda's names (an alias of ComposeErrors)
package unnamed;

public final class ErrorHelpers extends ComposeErrors {
    private ErrorHelpers() {
    }

    public static void argumentError(String message) {
        illegalArgument(message);
    }

    public static void stateError(String message) {
        illegalState(message);
    }
}
