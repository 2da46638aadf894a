package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Every default returns zero; the two flings wrap it in PackedValue.
 */
public interface RangeDefaults {
   default Object onPreFling(long available, Continuation continuation) {
      return new PackedValue(0L);
   }

   default Object onPostFling(long consumed, long available, Continuation continuation) {
      return new PackedValue(0L);
   }

   default long timestampAt(int index, long value) {
      return 0L;
   }

   default long estimateBytes(int index, long start, long end) {
      return 0L;
   }
}
