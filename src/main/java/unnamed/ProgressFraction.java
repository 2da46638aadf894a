package unnamed;

import kotlin.jvm.functions.Function0;

/** The share of total that done makes, 0 to 1, as the progress a progress indicator reads. */
public final class ProgressFraction implements Function0 {
    public final int total;
    public final int done;

    public ProgressFraction(int total, int done) {
        this.total = total;
        this.done = done;
    }

    @Override
    public Object invoke() {
        return (float) done / total;
    }
}
