// Stand-in for foundation CornerSize: a corner's size in pixels for a shape size and density.
package unnamed;

public interface CornerSizeSpec {
    float toPx(long shapeSize, DensityAccess density);
}
