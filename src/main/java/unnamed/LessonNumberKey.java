package unnamed;

import kotlin.jvm.functions.Function1;

/** Sort key of a ScheduleLesson: its lesson number. */
public final class LessonNumberKey implements Function1 {
    public static final LessonNumberKey INSTANCE = new LessonNumberKey();

    @Override
    public Object invoke(Object lesson) {
        return ((ScheduleLesson) lesson).number;
    }
}
