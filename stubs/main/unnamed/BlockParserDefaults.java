// Stand-in for commonmark's DocumentParser defaults: the core block types and their parser factories.
package unnamed;

import org.commonmark.internal.BlockQuoteParser;
import org.commonmark.internal.DocumentParser;
import org.commonmark.internal.FencedCodeBlockParser;
import org.commonmark.internal.HeadingParser;
import org.commonmark.internal.HtmlBlockParser;
import org.commonmark.internal.IndentedCodeBlockParser;
import org.commonmark.internal.ListBlockParser;
import org.commonmark.internal.ThematicBreakParser;
import org.commonmark.node.BlockQuote;
import org.commonmark.node.FencedCodeBlock;
import org.commonmark.node.Heading;
import org.commonmark.node.HtmlBlock;
import org.commonmark.node.IndentedCodeBlock;
import org.commonmark.node.ListBlock;
import org.commonmark.node.ThematicBreak;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * Copies commonmark's default block parser types into an insertion-ordered set, and maps each of
 * seven block node classes to a new instance of its parser's factory.
 */
public final class BlockParserDefaults {
    public static final LinkedHashSet DEFAULT_TYPES = new LinkedHashSet<>(DocumentParser.getDefaultBlockParserTypes());
    public static final Map FACTORIES = new HashMap<>();

    static {
        FACTORIES.put(BlockQuote.class, new BlockQuoteParser.Factory());
        FACTORIES.put(Heading.class, new HeadingParser.Factory());
        FACTORIES.put(FencedCodeBlock.class, new FencedCodeBlockParser.Factory());
        FACTORIES.put(HtmlBlock.class, new HtmlBlockParser.Factory());
        FACTORIES.put(ThematicBreak.class, new ThematicBreakParser.Factory());
        FACTORIES.put(ListBlock.class, new ListBlockParser.Factory());
        FACTORIES.put(IndentedCodeBlock.class, new IndentedCodeBlockParser.Factory());
    }
}
