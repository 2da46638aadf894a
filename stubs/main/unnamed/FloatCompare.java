// Stand-in for Float.compare equality, as Compose's Dp.equals uses it
package unnamed;

public final class FloatCompare {
    private FloatCompare() {
    }

    public static boolean equal(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}
