// Stand-in for material3's Card and ui's clip, with the screens' fixed content pieces (labels,
// titles and icons of this code's content lambdas) that are passed as content.
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function3;

public final class ScreenParts {
    public static final ComposableContent allClassesLabel = new ComposableContent(new ComposeContentLambda((byte) 8));
    public static final ComposableContent calendarIcon = new ComposableContent(new ComposeContentLambda((byte) 26));
    public static final ComposableContent categoriesDialogTitle = new ComposableContent(new ComposeContentLambda((byte) 17));
    public static final ComposableContent clearHistoryText = new ComposableContent(new ComposeContentLambda((byte) 15));
    public static final ComposableContent clearHistoryTitle = new ComposableContent(new ComposeContentLambda((byte) 14));
    /** The empty chat's card: what the assistant is and what it may read. */
    public static final ComposableContent emptyStateContent = new ComposableContent(new ScreenRenderer((byte) 7));
    public static final ComposableContent messagePlaceholder = new ComposableContent(new ComposeContentLambda((byte) 12));
    public static final ComposableContent newChatIcon = new ComposableContent(new ComposeContentLambda((byte) 10));
    public static final ComposableContent searchIcon = new ComposableContent(new ComposeContentLambda((byte) 11));
    public static final ComposableContent searchLabel = new ComposableContent(new ComposeContentLambda((byte) 4));
    /** The settings dialog holds the chat history. */
    public static final ComposableContent settingsDialogTitle = new ComposableContent(new ComposeContentLambda((byte) 13));
    public static final ComposableContent settingsIcon = new ComposableContent(new ComposeContentLambda((byte) 9));
    public static final ComposableContent signInLabel = new ComposableContent(new ComposeScreenRenderer((byte) 29));
    public static final ComposableContent subjectDialogTitle = new ComposableContent(new ComposeContentLambda((byte) 20));
    public static final ComposableContent todayIcon = new ComposableContent(new ScreenRenderer((byte) 18));

    private ScreenParts() {
    }

    /** mask bit 3 leaves the elevation, bit 4 the border at its default; content is the card's column content. */
    public static void card(Object modifier, Shape shape, CardColors colors, Object elevation, BorderStroke border, Object content,
            AppComposer composer, int changed, int mask) {
        CardKt.Card((Modifier) AppComposer.unwrap(modifier), shape, colors, null, border, (Function3) content, composer.real, 0, mask);
        composer.sync();
    }

    public static UiModifier clip(Object modifier, Object shape) {
        return UiModifier.of(ClipKt.clip((Modifier) AppComposer.unwrap(modifier), (Shape) shape));
    }
}
