package unnamed;

/**
 * A corner size fixed in dp. Equality uses Float.compare, so NaN equals NaN but 0.0 and -0.0
 * differ. toPx ignores the container size and converts only through density.dpToPx.
 */
public final class FixedCornerSize implements CornerSizeSpec {
   public final float size;

   public FixedCornerSize(float size) {
      this.size = size;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FixedCornerSize)) {
         return false;
      } else {
         FixedCornerSize that = (FixedCornerSize)other;
         return Float.compare(this.size, that.size) == 0;
      }
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.size);
   }

   @Override
   public final String toString() {
      return "CornerSize(size = " + this.size + ".dp)";
   }

   @Override
   public final float toPx(long containerSize, DensityAccess density) {
      return density.dpToPx(this.size);
   }
}
