package unnamed;

import kotlin.jvm.functions.Function1;

/** Sort key of a ScheduleLesson: its school class. */
public final class LessonClassKey implements Function1 {
    public static final LessonClassKey INSTANCE = new LessonClassKey();

    @Override
    public Object invoke(Object lesson) {
        return ((ScheduleLesson) lesson).classNumber;
    }
}
