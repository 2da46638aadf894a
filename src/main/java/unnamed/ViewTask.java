/*
 * A no-argument task on a TouchView whose action depends on kind. Kind 0 wraps the view's drawing
 * time in a TimestampValue. Kind 1 checks the last motion event: on hover movement it records the
 * uptime in lastHoverTime and posts hoverRunnable, and it returns Unit. Any other kind returns
 * TouchView.computeHover for the view.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewTask extends Lambda<Object> implements Function0<Object> {
   public final byte kind;
   public final TouchView view;

   public ViewTask(TouchView view, byte kind) {
      super(0);
      this.kind = kind;
      this.view = view;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      TouchView view = this.view;
      long timestamp;
      MotionEvent event;
      switch(kind) {
      case 0:
         timestamp = view.getDrawingTime();
         return new TimestampValue(timestamp);
      case 1:
         event = view.lastMotionEvent;
         // With no motion event recorded yet, nothing is posted.
         if (event != null) {
            int action = event.getActionMasked();
            // hover move or hover enter
            if (action == MotionEvent.ACTION_HOVER_MOVE || action == MotionEvent.ACTION_HOVER_ENTER) {
               view.lastHoverTime = SystemClock.uptimeMillis();
               view.post(view.hoverRunnable);
            }
         }

         return Unit.INSTANCE;
      default:
         return TouchView.computeHover(view);
      }
   }
}
