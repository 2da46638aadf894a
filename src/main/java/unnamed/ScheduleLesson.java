package unnamed;

/**
 * One lesson of the weekly school schedule: a row of the "Schedule" sheet and of the lessons table.
 * day is the ISO weekday (Monday 1 to Friday 5); startMinutes and endMinutes count from midnight.
 */
public final class ScheduleLesson {
    public final String id;
    public final int classNumber;
    public final int day;
    public final int number;
    public final String subject;
    public final int startMinutes;
    public final int endMinutes;
    public final String room;
    public final String status;
    public final int sourceRow;

    public ScheduleLesson(String id, int classNumber, int day, int number, String subject, int startMinutes, int endMinutes, String room, String status, int sourceRow) {
        this.id = id;
        this.classNumber = classNumber;
        this.day = day;
        this.number = number;
        this.subject = subject;
        this.startMinutes = startMinutes;
        this.endMinutes = endMinutes;
        this.room = room;
        this.status = status;
        this.sourceRow = sourceRow;
    }
}
