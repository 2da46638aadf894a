// Stand-in for ui AndroidComposeView's hover handling: keeps the last motion event and re-sends hovers after layout.
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public class TouchView extends View {
    public MotionEvent lastMotionEvent;
    public long lastHoverTime;
    // Re-sends the last hover event at the time of the layout change, so hover state follows
    // what now lies under the pointer.
    public final Runnable hoverRunnable = new Runnable() {
        @Override
        public void run() {
            removeCallbacks(this);
            MotionEvent last = lastMotionEvent;
            if (last != null) {
                MotionEvent resent = MotionEvent.obtain(last.getDownTime(), lastHoverTime, MotionEvent.ACTION_HOVER_MOVE, last.getX(), last.getY(), last.getMetaState());
                TouchView.super.dispatchGenericMotionEvent(resent);
                resent.recycle();
            }
        }
    };

    public TouchView(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        remember(event);
        return super.dispatchGenericMotionEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        remember(event);
        return super.dispatchTouchEvent(event);
    }

    private void remember(MotionEvent event) {
        if (lastMotionEvent != null) {
            lastMotionEvent.recycle();
        }
        lastMotionEvent = MotionEvent.obtain(event);
    }

    // Whether the pointer last seen is hovering over the view (hover enter or move).
    public static Object computeHover(TouchView view) {
        MotionEvent event = view.lastMotionEvent;
        int action = event == null ? -1 : event.getActionMasked();
        return action == MotionEvent.ACTION_HOVER_MOVE || action == MotionEvent.ACTION_HOVER_ENTER;
    }
}
