package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Stateless singleton; emit ignores its arguments and always returns Unit.INSTANCE.
 */
public final class EmptyCallback implements FlowCollector {
   public static final EmptyCallback INSTANCE = new EmptyCallback();

   @Override
   public final Object emit(Object value, Continuation continuation) {
      return Unit.INSTANCE;
   }
}
