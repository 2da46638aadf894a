/*
 * Drives a drag of the cursor handle in a text field through a shared DragState. onStart records
 * the handle's position in layout-local coordinates and resets the accumulated offset. Each onDrag
 * adds its delta and moves the collapsed selection to the text offset under the pointer. onEnd and
 * onStop both clear the handle and the drag position. onDrag places the pointer relative to the
 * dragStartPosition set by the most recent onStart.
 */
package unnamed;

import androidx.compose.ui.text.TextRangeKt;

public final class DragCallbacks implements DragListener {
    public final DragState owner;

    public DragCallbacks(DragState owner) {
        this.owner = owner;
    }

    @Override
    public void onEnd() {
        DragState owner = this.owner;
        owner.setDraggingHandle(null);
        owner.setCurrentDragPosition(null);
    }

    @Override
    public void onStop() {
        DragState owner = this.owner;
        owner.setDraggingHandle(null);
        owner.setCurrentDragPosition(null);
    }

    @Override
    public void onStart(long downPos) {
        DragState owner = this.owner;
        // The handle position is read before the layout check, but it is used only when a
        // selection manager and a layout exist. Otherwise onStart changes nothing.
        long offset = owner.getHandlePosition(true).packedValue;
        SelectionController manager = owner.selectionManager;
        if (manager != null) {
            LayoutInfo currentLayout = manager.getLayout();
            if (currentLayout != null) {
                // The same converted value is stored as dragStartPosition and wrapped as the first
                // drag position.
                long startPosition = owner.dragStartPosition = currentLayout.toLocal(offset);
                owner.setCurrentDragPosition(new PointerOffset(startPosition));
                // The offset is reset to zero, so deltas from an earlier drag do not carry over.
                owner.currentPointerOffset = 0L;
                owner.setDraggingHandle(CursorMode.Cursor);
                owner.setToolbarShown(false);
            }
        }
    }

    @Override
    public void onUp() {
    }

    @Override
    public void onDrag(long dragAmount) {
        DragState owner = this.owner;
        // The delta is accumulated even when there is no layout, so the pointer offset keeps up
        // with the finger.
        owner.currentPointerOffset = PointerOffset.plus(owner.currentPointerOffset, dragAmount);
        SelectionController manager = owner.selectionManager;
        if (manager != null) {
            LayoutInfo layout = manager.getLayout();
            if (layout != null) {
                // The current point is the start position plus every delta so far. For example, a
                // start at (100, 40) with deltas (5, 0) and (3, 2) gives (108, 42).
                long curPosition = PointerOffset.plus(owner.dragStartPosition, owner.currentPointerOffset);
                owner.setCurrentDragPosition(new PointerOffset(curPosition));
                Selector selector = owner.selectionRegistrar;
                PointerOffset position = owner.getCurrentDragPosition();
                // getClass() only dereferences position, so a null drag position fails here with
                // NullPointerException.
                position.getClass();
                int offset = selector.mapOffset(layout.getOffsetForPosition(position.packedValue, true));
                // Both ends are the same offset, so the result is a collapsed cursor: offset 7
                // gives range 7..7.
                long range = TextRangeKt.TextRange(offset, offset);
                // When the mapped offset equals the current selection, no haptic feedback is given
                // and onValueChange is not called.
                if (!SelectionRange.isEqual(range, owner.getValue().selection)) {
                    SelectionController currentManager = owner.selectionManager;
                    // Haptic feedback unless the field is known not to be in touch mode
                    if (currentManager == null || (Boolean) currentManager.touchModeState.getValue()) {
                        Haptics haptics = owner.hapticFeedback;
                        if (haptics != null) {
                            haptics.perform();
                        }
                    }
                    owner.onValueChange.invoke(DragState.withSelection(owner.getValue().text, range));
                    // The range is recorded as previousSelection only after onValueChange has been
                    // given the new value.
                    owner.previousSelection = new SelectionRange(range);
                }
            }
        }
    }

    @Override
    public void onCancel() {
    }
}
