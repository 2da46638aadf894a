// Stand-in for foundation text Handle: which handle is being dragged.
package unnamed;

public enum CursorMode {
    Cursor
}
