// Stand-in for material3's AlertDialog.
package unnamed;

public final class Dialogs {
    private Dialogs() {
    }

    /** Confirm, dismiss, title and text are content lambdas (null: none); shape, colours and the rest stay default. */
    public static void alertDialog(Object onDismiss, Object confirmButton, Object modifier, Object dismissButton, Object title, Object text,
            Object shape, long containerColor, long iconColor, long titleColor, long textColor, Object properties, AppComposer composer,
            int changed, int mask) {
        WidgetsKt.alertDialog(onDismiss, confirmButton, dismissButton, title, text, composer.real, 0);
        composer.sync();
    }
}
