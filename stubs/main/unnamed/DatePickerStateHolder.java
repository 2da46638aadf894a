// Stand-in for material3's DatePickerState: the real state, and the selectable dates it was built with.
package unnamed;

import androidx.compose.material3.DatePickerState;

public final class DatePickerStateHolder {
    public final DatePickerState state;
    /** The selectable dates (SelectableDates); the real state keeps those it was built with. */
    public final MutableValueState formatState;

    public DatePickerStateHolder(DatePickerState state, Object selectableDates) {
        this.state = state;
        formatState = StateFactory.mutableStateOf(selectableDates);
    }

    public Long getSelectedDateMillis() {
        return state.getSelectedDateMillis();
    }
}
