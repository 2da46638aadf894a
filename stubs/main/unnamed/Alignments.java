// Stand-in for ui's Alignment.Companion: the alignments the code names.
package unnamed;

import androidx.compose.ui.Alignment;

public final class Alignments {
    public static final Alignment TopStart = Alignment.Companion.getTopStart();
    public static final Alignment center = Alignment.Companion.getCenter();
    public static final HorizontalAlign start = new HorizontalAlign(Alignment.Companion.getStart());
    public static final HorizontalAlign end = new HorizontalAlign(Alignment.Companion.getEnd());
    public static final HorizontalAlign centerHorizontally = new HorizontalAlign(Alignment.Companion.getCenterHorizontally());
    public static final VerticalAlign top = new VerticalAlign(Alignment.Companion.getTop());
    public static final VerticalAlign bottom = new VerticalAlign(Alignment.Companion.getBottom());
    public static final VerticalAlign centerVertically = new VerticalAlign(Alignment.Companion.getCenterVertically());
    /**
     * The Center below is this same vertical centring, unlike Compose's Alignment.Center, which
     * centres on both axes.
     */
    public static final VerticalAlign CenterVertically = centerVertically;
    /** A row's vertical centring. */
    public static final VerticalAlign Center = centerVertically;

    private Alignments() {
    }
}
