// Stand-in for ui-geometry Offset unboxing: the packed long of a boxed offset.
package unnamed;

public final class Offsets {
    private Offsets() {
    }

    public static long toLong(PointerOffset offset) {
        return offset.packedValue;
    }
}
