package unnamed;

public interface ValueMerger {
   hy1 getValue();

   void setValue(hy1 value);

   default hy1 mergeValues(hy1 mine, hy1 incoming, hy1 base) {
      // The default returns null for any input.
      return null;
   }
}
