// Stand-in for material3's rememberDatePickerState initializer: builds the real date picker state.
package unnamed;

import androidx.compose.material3.SelectableDates;

import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public final class DatePickerStateInit implements Function0 {
    private final Long selectedDateMillis;
    private final Long displayedMonthMillis;
    private final IntProgression yearRange;
    private final SelectableDates selectableDates;
    private final Locale locale;

    public DatePickerStateInit(Long selectedDateMillis, Long displayedMonthMillis, IntProgression yearRange, SelectableDates selectableDates,
            Locale locale) {
        this.selectedDateMillis = selectedDateMillis;
        this.displayedMonthMillis = displayedMonthMillis;
        this.yearRange = yearRange;
        this.selectableDates = selectableDates;
        this.locale = locale;
    }

    @Override
    public Object invoke() {
        // Only the first and last years of yearRange reach the real state, so any step other than
        // 1 is lost.
        return new DatePickerStateHolder(WidgetsKt.datePickerState(selectedDateMillis, displayedMonthMillis,
                new IntRange(yearRange.getFirst(), yearRange.getLast()), selectableDates, locale), selectableDates);
    }
}
