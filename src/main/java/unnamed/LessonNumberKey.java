package unnamed;

/** Sort key of a ScheduleLesson: its lesson number. */
public final class LessonNumberKey implements ContentFunction {
    public static final LessonNumberKey INSTANCE = new LessonNumberKey();

    @Override
    public Object invoke(Object lesson) {
        return ((ScheduleLesson) lesson).number;
    }
}
