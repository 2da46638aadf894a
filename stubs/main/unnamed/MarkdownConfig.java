// Stand-in for Markwon's MarkwonConfiguration: theme, span factories and link resolver of a renderer.
package unnamed;

import io.noties.markwon.LinkResolverDef;

public final class MarkdownConfig {
    public MarkdownTheme theme;
    public LinkResolverDef linkResolver;
    public Object urlProcessor;
    public Object imageHandler;
    public SpanFactoryMap spanFactories;

    public MarkdownConfig(int kind) {
    }
}
