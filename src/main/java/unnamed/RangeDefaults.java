package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Every default returns zero; the two fetches wrap it in PackedValue.
 */
public interface RangeDefaults {
   default Object fetchPage(long offset, Continuation continuation) {
      return new PackedValue(0L);
   }

   default Object fetchRange(long start, long end, Continuation continuation) {
      return new PackedValue(0L);
   }

   default long timestampAt(int index, long value) {
      return 0L;
   }

   default long estimateBytes(int index, long start, long end) {
      return 0L;
   }
}
