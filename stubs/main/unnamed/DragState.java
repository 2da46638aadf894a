// Stand-in for foundation TextFieldSelectionManager: the text-field value, layout and drag state the cursor drag observer moves.
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.TextToolbar;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.jvm.functions.Function1;

public final class DragState {
    // The field's text and its selection, packed as in SelectionRange.
    public static final class Value {
        public final AnnotatedString text;
        public final long selection;

        public Value(AnnotatedString text, long selection) {
            this.text = text;
            this.selection = selection;
        }
    }

    public final Function1<Value, ?> onValueChange;
    public SelectionController selectionManager;
    public Selector selectionRegistrar;
    public Haptics hapticFeedback;
    public TextToolbar textToolbar;
    public long dragStartPosition;
    public long currentPointerOffset;
    public SelectionRange previousSelection;
    public boolean toolbarShown;
    private Value value;
    private CursorMode draggingHandle;
    private PointerOffset currentDragPosition;

    public DragState(Value value, Selector selectionRegistrar, Function1<Value, ?> onValueChange) {
        this.value = value;
        this.selectionRegistrar = selectionRegistrar;
        this.onValueChange = onValueChange;
    }

    public static Value withSelection(AnnotatedString text, long selection) {
        return new Value(text, selection);
    }

    public Value getValue() {
        return value;
    }

    public void setValue(Value value) {
        this.value = value;
    }

    public CursorMode getDraggingHandle() {
        return draggingHandle;
    }

    public void setDraggingHandle(CursorMode handle) {
        draggingHandle = handle;
    }

    public PointerOffset getCurrentDragPosition() {
        return currentDragPosition;
    }

    public void setCurrentDragPosition(PointerOffset position) {
        currentDragPosition = position;
    }

    public void setToolbarShown(boolean shown) {
        toolbarShown = shown;
        if (!shown && textToolbar != null) {
            textToolbar.hide();
        }
    }

    // The handle's position in the text layout: the bottom left of the cursor at the selection's
    // start or end.
    public PointerOffset getHandlePosition(boolean isStartHandle) {
        // Unlike foundation, which returns Offset.Unspecified when there is no layout and places
        // handles by text direction and handle crossing, this stub always takes the cursor
        // rectangle's bottom left.
        long selection = value.selection;
        int offset = isStartHandle ? SelectionRange.start(selection) : SelectionRange.end(selection);
        Rect cursor = selectionManager.getLayout().result.getCursorRect(selectionRegistrar.mapping.originalToTransformed(offset));
        return new PointerOffset(PointerOffset.pack(cursor.getLeft(), cursor.getBottom()));
    }
}
