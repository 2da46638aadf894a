// Stand-in for the Markwon core plugin's span factories: one per node kind, building the real spans.
package unnamed;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.RenderProps;
import io.noties.markwon.SpanFactory;
import io.noties.markwon.core.CoreProps;
import io.noties.markwon.core.MarkwonTheme;
import io.noties.markwon.core.spans.BlockQuoteSpan;
import io.noties.markwon.core.spans.BulletListItemSpan;
import io.noties.markwon.core.spans.CodeBlockSpan;
import io.noties.markwon.core.spans.CodeSpan;
import io.noties.markwon.core.spans.EmphasisSpan;
import io.noties.markwon.core.spans.HeadingSpan;
import io.noties.markwon.core.spans.LinkSpan;
import io.noties.markwon.core.spans.OrderedListItemSpan;
import io.noties.markwon.core.spans.StrongEmphasisSpan;
import io.noties.markwon.core.spans.ThematicBreakSpan;

public final class SpanFactories implements SpanFactory {
    /** 0 quote, 1 code block, 2 inline code, 3 emphasis, 4 heading, 5 link, 6 list item, 7 strong, 8 divider. */
    public final byte kind;

    public SpanFactories(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object getSpans(MarkwonConfiguration configuration, RenderProps props) {
        MarkwonTheme theme = configuration.theme();
        switch (kind) {
            case 0:
                return new BlockQuoteSpan(theme);
            case 1:
                return new CodeBlockSpan(theme);
            case 2:
                return new CodeSpan(theme);
            case 3:
                return new EmphasisSpan();
            case 4:
                return new HeadingSpan(theme, CoreProps.HEADING_LEVEL.require(props));
            case 5:
                return new LinkSpan(theme, CoreProps.LINK_DESTINATION.require(props), configuration.linkResolver());
            case 6:
                return CoreProps.LIST_ITEM_TYPE.require(props) == CoreProps.ListItemType.ORDERED
                        ? new OrderedListItemSpan(theme, CoreProps.ORDERED_LIST_ITEM_NUMBER.require(props) + ".\u00a0")
                        : new BulletListItemSpan(theme, CoreProps.BULLET_LIST_ITEM_LEVEL.require(props));
            case 7:
                return new StrongEmphasisSpan();
            // Any kind outside 0 to 7 lands here, not only 8, so an unknown kind still gets a
            // divider span instead of an error.
            default:
                return new ThematicBreakSpan(theme);
        }
    }
}
