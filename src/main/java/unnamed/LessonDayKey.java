package unnamed;

/** Sort key of a ScheduleLesson: its weekday. */
public final class LessonDayKey implements ContentFunction {
    public static final LessonDayKey INSTANCE = new LessonDayKey();

    @Override
    public Object invoke(Object lesson) {
        return ((ScheduleLesson) lesson).day;
    }
}
