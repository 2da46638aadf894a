package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Stateless singleton; invoke ignores its arguments and always returns Unit.INSTANCE.
 */
public final class EmptyCallback implements Listener {
   public static final EmptyCallback INSTANCE = new EmptyCallback();

   @Override
   public final Object invoke(Object value, Continuation continuation) {
      return Unit.INSTANCE;
   }
}
