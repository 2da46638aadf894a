package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stateless singleton; invoke ignores its arguments and always returns z92.a.
 */
public final class EmptyCallback implements Listener {
   public static final EmptyCallback INSTANCE = new EmptyCallback();

   @Override
   public final Object invoke(Object value, Continuation continuation) {
      return z92.a;
   }
}
