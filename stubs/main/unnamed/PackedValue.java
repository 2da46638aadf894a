// Stand-in for ui-unit Velocity: two floats packed in a long (x high, y low), as the nested-scroll fling code passes it
package unnamed;

public final class PackedValue {
    public final long packedValue;

    public PackedValue(long packedValue) {
        this.packedValue = packedValue;
    }

    public static PackedValue of(float x, float y) {
        return new PackedValue(((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL));
    }

    public float getX() {
        return Float.intBitsToFloat((int) (packedValue >> 32));
    }

    public float getY() {
        return Float.intBitsToFloat((int) packedValue);
    }

    public PackedValue minus(PackedValue other) {
        return of(getX() - other.getX(), getY() - other.getY());
    }
}
