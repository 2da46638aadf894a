// Stand-in for kotlin.ranges until under ScheduleXlsxParser's name (an alias of Ranges)
package unnamed;

public final class RangeUtils extends Ranges {
    private RangeUtils() {
    }
}
