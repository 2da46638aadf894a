// Stand-in for emoji2 DefaultGlyphChecker: the paint asked whether the system font draws a sequence
package unnamed;

import android.text.TextPaint;

public final class GlyphProbe {
    public static final ThreadLocal<StringBuilder> builders = new ThreadLocal<>();
    public final TextPaint paint = new TextPaint();

    public GlyphProbe() {
        paint.setTextSize(10);
    }
}
