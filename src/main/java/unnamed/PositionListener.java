/*
 * Callback interface where only reset is abstract; the other four methods default to doing nothing
 * or returning zero.
 */
package unnamed;

public interface PositionListener {
   void reset();

   default void onUpdate(int valueId, long value) {
   }

   default int getSize() {
      return 0;
   }

   default long getLongAt(int offset) {
      return 0L;
   }

   default void onChange(ChangeDescription description) {
   }
}
