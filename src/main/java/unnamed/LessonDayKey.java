package unnamed;

import kotlin.jvm.functions.Function1;

/** Sort key of a ScheduleLesson: its weekday. */
public final class LessonDayKey implements Function1 {
    public static final LessonDayKey INSTANCE = new LessonDayKey();

    @Override
    public Object invoke(Object lesson) {
        return ((ScheduleLesson) lesson).day;
    }
}
