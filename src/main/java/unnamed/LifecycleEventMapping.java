package unnamed;

public abstract class LifecycleEventMapping {
   public static final int[] $SwitchMap$unnamed$at0;

   static {
      // Maps at0 ordinals to switch case numbers 1 to 7; ordinals left at 0 fall through to the
      // default case.
      int[] mapping = new int[at0.values().length];
      // Each catch tolerates a constant absent at runtime, leaving its slot 0.
      try {
         mapping[at0.ON_CREATE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[at0.ON_START.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[at0.ON_RESUME.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[at0.ON_PAUSE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[at0.ON_STOP.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[at0.ON_DESTROY.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[at0.ON_ANY.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$at0 = mapping;
   }
}
