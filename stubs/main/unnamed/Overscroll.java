// Stand-in for foundation OverscrollEffect: PLATFORM is the platform's own effect.
package unnamed;

public final class Overscroll {
    // Foundation 1.7.5's pager takes the platform overscroll itself, so this needs no object.
    public static final Overscroll PLATFORM = new Overscroll();
}
