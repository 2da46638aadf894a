// Stand-in for material3's DatePickerDefaults.AllDates: every date selectable.
package unnamed;

import androidx.compose.material3.SelectableDates;

public final class DateFormats {
    public static final SelectableDates DEFAULT = androidx.compose.material3.DatePickerDefaults.INSTANCE.getAllDates();

    private DateFormats() {
    }
}
