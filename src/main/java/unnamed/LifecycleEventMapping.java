/*
 * Builds a table from Lifecycle.Event ordinals to the case numbers a switch over lifecycle events
 * uses.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventMapping {
   /**
    * Indexed by event ordinal; entries not set below stay 0.
    */
   public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

   static {
      // Maps Lifecycle.Event ordinals to switch case numbers 1 to 7; ordinals left at 0 fall through to the
      // default case.
      int[] mapping = new int[Lifecycle.Event.values().length];
      // Each assignment has its own NoSuchFieldError catch, so a constant missing from the
      // runtime's Lifecycle.Event leaves only that entry at 0.
      try {
         mapping[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[Lifecycle.Event.ON_START.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[Lifecycle.Event.ON_RESUME.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[Lifecycle.Event.ON_PAUSE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[Lifecycle.Event.ON_STOP.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[Lifecycle.Event.ON_DESTROY.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[Lifecycle.Event.ON_ANY.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$androidx$lifecycle$Lifecycle$Event = mapping;
   }
}
