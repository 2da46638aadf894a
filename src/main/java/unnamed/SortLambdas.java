package unnamed;

import java.util.Comparator;

/** The order of lessons within one class and day: by start time (kind 14, the one the parser uses). */
public final class SortLambdas implements Comparator<Object> {
    public final byte kind;

    public SortLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Integer.compare(((ScheduleLesson) first).startMinutes, ((ScheduleLesson) second).startMinutes);
    }
}
