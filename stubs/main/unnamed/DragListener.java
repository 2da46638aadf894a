// Stand-in for foundation TextDragObserver: the drag callbacks of a text-field handle.
package unnamed;

public interface DragListener {
    void onStart(long downPos);

    void onDrag(long dragAmount);

    void onStop();

    void onCancel();

    void onUp();

    void onEnd();
}
