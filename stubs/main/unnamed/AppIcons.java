// Stand-in for the app's icon cache of the home pieces: the arrow vector, built on first use, and
// the contents of the GPT and students cards.
package unnamed;

public final class AppIcons {
    public static ImageVector arrowForward;
    /** The GPT assistant row: avatar, title and arrow. */
    public static final ComposableContent gptAvatar = new ComposableContent(new ScreenRenderer((byte) 17));
    /** The Teachbase study data note. */
    public static final ComposableContent studentAvatar = new ComposableContent(new ComposeScreenRenderer((byte) 9));

    private AppIcons() {
    }
}
