// Stand-in for ui AndroidComposeView's time helper: the view's current drawing time.
package unnamed;

public final class TimeUtils {
    private TimeUtils() {
    }

    public static long currentTime(TouchView view) {
        return view.getDrawingTime();
    }
}
