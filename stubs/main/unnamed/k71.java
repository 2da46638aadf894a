// Stand-in for foundation rememberOverscrollEffect (R8 name): the platform overscroll of a scrolling layout.
package unnamed;

public final class k71 {
    private k71() {
    }

    public static i6 a(AppComposer composer) {
        return i6.PLATFORM;
    }
}
