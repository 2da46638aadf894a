// Stand-in for Markwon's MarkwonTheme: the block sizes in px that the renderer gives the real theme.
package unnamed;

public final class MarkdownTheme {
    public int blockMargin;
    public int breakHeight;
    public int bulletWidth;
    public int codePadding;
    public int dividerHeight;
    public int quoteWidth;
}
