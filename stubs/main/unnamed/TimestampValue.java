// Stand-in for a boxed ui value class holding one long: what ViewTask kind 0 returns.
package unnamed;

public final class TimestampValue {
    public final long value;

    public TimestampValue(long value) {
        this.value = value;
    }
}
