/*
 * A back-event callback bound to a BackCallbackHandler, whose behaviour is picked by kind. Kind 0
 * takes the newest entry of the handler's callbacks deque, resets any current entry first, and
 * then makes that newest entry current. This is null when the deque is empty. Any other kind
 * leaves current unchanged. Both branches require a non-null event and return Unit.
 */
package unnamed;

import androidx.activity.BackEventCompat;

import java.util.ListIterator;

import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function1;

public final class CursorAdvanceAction implements Function1 {
   public final byte kind;
   public final BackCallbackHandler owner;

   public CursorAdvanceAction(BackCallbackHandler owner, byte kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object arg) {
      byte kind = this.kind;
      Object unit = Unit.INSTANCE;
      Object last = null;
      BackCallbackHandler owner = this.owner;
      BackEventCompat backEvent = (BackEventCompat)arg;
      switch(kind) {
         case 0: {
            backEvent.getClass();
            ArrayDeque callbacks = owner.callbacks;
            // Starting the iterator at size and stepping back once reaches the last element.
            ListIterator iterator = callbacks.listIterator(callbacks.size());

            if (iterator.hasPrevious()) {
               last = iterator.previous();
               ((CallbackEntry)last).getClass();
            }

            CallbackEntry lastCallback = (CallbackEntry)last;
            // The previous current entry is reset before it is replaced.
            if (owner.current != null) {
               owner.resetCurrent();
            }

            owner.current = lastCallback;
            return unit;
         }
         default: {
            backEvent.getClass();
            if (owner.current == null) {
               ArrayDeque callbacks = owner.callbacks;
               ListIterator iterator = callbacks.listIterator(callbacks.size());

               if (iterator.hasPrevious()) {
                  last = iterator.previous();
                  ((CallbackEntry)last).getClass();
               }

               CallbackEntry lastCallback = (CallbackEntry)last;
            }

            return unit;
         }
      }
   }
}
