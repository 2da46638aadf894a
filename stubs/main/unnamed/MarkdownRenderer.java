// Stand-in for Markwon's MarkwonImpl: renders Markdown into a TextView with a real Markwon built from
// the parser setup, node visitors, span factories, theme and plugins the code assembled.
package unnamed;

import android.widget.TextView;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.Markwon;
import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.MarkwonPlugin;
import io.noties.markwon.MarkwonSpansFactory;
import io.noties.markwon.MarkwonVisitor;
import io.noties.markwon.SpanFactory;
import io.noties.markwon.core.MarkwonTheme;

import org.commonmark.parser.Parser;
import org.commonmark.parser.PostProcessor;
import org.commonmark.parser.block.BlockParserFactory;
import org.commonmark.parser.delimiter.DelimiterProcessor;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class MarkdownRenderer {
    private final ParserRegistry parser;
    private final VisitorBuilder visitors;
    private final MarkdownConfig config;
    private final List<MarkwonPlugin> plugins;
    private Markwon markwon;

    /** visitorSetup pairs the VisitorBuilder with the MarkdownConfig. */
    public MarkdownRenderer(ParserRegistry parser, PairHolder visitorSetup, List plugins) {
        this.parser = parser;
        this.visitors = (VisitorBuilder) visitorSetup.first;
        this.config = (MarkdownConfig) visitorSetup.second;
        this.plugins = plugins;
    }

    /** Parses markdown and sets the rendered text on view; the real Markwon is built once, for the view's context. */
    public void setMarkdown(TextView view, String markdown) {
        if (markwon == null) {
            markwon = Markwon.builderNoCore(view.getContext()).usePlugins(plugins).usePlugin(new Setup()).build();
        }
        markwon.setMarkdown(view, markdown);
    }

    /** Hands this renderer's parts to the real builders. */
    private final class Setup extends AbstractMarkwonPlugin {
        @Override
        public void configureParser(Parser.Builder builder) {
            // The factory list already holds the enabled core parsers, in order.
            builder.enabledBlockTypes(Collections.emptySet());
            for (Object factory : (List<?>) parser.parsers) {
                builder.customBlockParserFactory((BlockParserFactory) factory);
            }
            for (Object processor : (List<?>) parser.blockTypes) {
                builder.customDelimiterProcessor((DelimiterProcessor) processor);
            }
            for (Object processor : (List<?>) parser.postProcessors) {
                builder.postProcessor((PostProcessor) processor);
            }
        }

        @Override
        public void configureTheme(MarkwonTheme.Builder builder) {
            MarkdownTheme theme = config.theme;
            builder.blockMargin(theme.blockMargin).codeBlockMargin(theme.codePadding).blockQuoteWidth(theme.quoteWidth).bulletWidth(theme.bulletWidth)
                    .headingBreakHeight(theme.breakHeight).thematicBreakHeight(theme.dividerHeight);
        }

        @Override
        public void configureConfiguration(MarkwonConfiguration.Builder builder) {
            builder.linkResolver(config.linkResolver);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void configureVisitor(MarkwonVisitor.Builder builder) {
            for (Map.Entry<Class, MarkwonVisitor.NodeVisitor> entry : visitors.visitors.entrySet()) {
                builder.on(entry.getKey(), entry.getValue());
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public void configureSpansFactory(MarkwonSpansFactory.Builder builder) {
            for (Map.Entry<Class, SpanFactory> entry : config.spanFactories.factories.entrySet()) {
                builder.setFactory(entry.getKey(), entry.getValue());
            }
        }
    }
}
