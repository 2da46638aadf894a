/*
 * Holds a StateRecord through getValue and setValue; mergeValues returns null by default,
 * producing no merged record.
 */
package unnamed;

import androidx.compose.runtime.snapshots.StateRecord;

public interface ValueMerger {
   StateRecord getValue();

   void setValue(StateRecord value);

   default StateRecord mergeValues(StateRecord mine, StateRecord incoming, StateRecord base) {
      return null;
   }
}
