package unnamed;

import java.time.ZoneId;

/** The school's time zone: the schedule, deadlines and "today" are Moscow time. */
public final class TimeZones {
    public static final ZoneId MOSCOW = ZoneId.of("Europe/Moscow");

    private TimeZones() {
    }
}
