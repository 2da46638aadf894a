// Stand-in for foundation rememberOverscrollEffect: the platform overscroll of a scrolling layout.
package unnamed;

public final class OverscrollEffects {
    private OverscrollEffects() {
    }

    public static Overscroll rememberOverscrollEffect(AppComposer composer) {
        return Overscroll.PLATFORM;
    }
}
