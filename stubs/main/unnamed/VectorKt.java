// Stand-in for androidx.compose.ui.graphics.vector.VectorKt: the default path fill type.
package unnamed;

public final class VectorKt {
    public static final int DefaultFillType = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();

    private VectorKt() {
    }
}
