// Stand-in for material3's DatePickerDialog.
package unnamed;

public final class DatePickerDialogs {
    private DatePickerDialogs() {
    }

    /** Confirm and dismiss are button contents, content the dialog's column content; the rest stays default. */
    public static void show(Object onDismiss, Object confirmButton, Object modifier, Object dismissButton, Object shape, Object tonalElevation,
            Object colors, Object content, AppComposer composer, int changed) {
        WidgetsKt.datePickerDialog(onDismiss, confirmButton, dismissButton, content, composer.real, 0);
        composer.sync();
    }
}
