// Stand-in for material3's DatePickerState: the real state, and the selectable dates it was built with.
package unnamed;

import androidx.compose.material3.DatePickerState;

public final class DatePickerStateHolder {
    public final DatePickerState state;
    /** The selectable dates; the real state keeps those it was built with. */
    public final MutableValueState selectableDates;

    public DatePickerStateHolder(DatePickerState state, Object selectableDates) {
        this.state = state;
        this.selectableDates = StateFactory.mutableStateOf(selectableDates);
    }

    public Long getSelectedDateMillis() {
        return state.getSelectedDateMillis();
    }
}
