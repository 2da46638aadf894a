/*
 * A ViewGroup that takes no part in layout. It measures to 0 by 0, ignores layout and forceLayout
 * requests, and reports no children. It exists only so children can be drawn onto an outside
 * canvas through drawChildInto.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class RecordingViewGroup extends ViewGroup {
    public RecordingViewGroup(Context context) {
        super(context);
    }

    public final void drawChildInto(DrawTarget target, View view, long drawingTime) {
        // The target has to be a DisplayCanvas. Its canvas is passed to ViewGroup.drawChild, so
        // another DrawTarget throws ClassCastException.
        super.drawChild(((DisplayCanvas) target).canvas, view, drawingTime);
    }

    @Override
    public final void forceLayout() {
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    @Override
    public final void requestLayout() {
    }

    @Override
    public final ViewParent invalidateChildInParent(int[] location, Rect dirty) {
        // Returning null ends the walk that passes a child's invalidation up the parent chain.
        return null;
    }

    @Override
    public int getChildCount() {
        return 0;
    }
}
