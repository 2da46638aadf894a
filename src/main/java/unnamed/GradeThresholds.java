package unnamed;

/** The lowest percent that still earns a 5 (high), a 4 (medium) and a 3 (low). */
public final class GradeThresholds {
    public final int high;
    public final int medium;
    public final int low;

    public GradeThresholds(int high, int medium, int low) {
        this.high = high;
        this.medium = medium;
        this.low = low;
    }
}
