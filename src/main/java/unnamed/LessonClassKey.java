package unnamed;

/** Sort key of a ScheduleLesson: its school class. */
public final class LessonClassKey implements ContentFunction {
    public static final LessonClassKey INSTANCE = new LessonClassKey();

    @Override
    public Object invoke(Object lesson) {
        return ((ScheduleLesson) lesson).classNumber;
    }
}
