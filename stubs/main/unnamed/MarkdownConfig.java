// Stand-in for Markwon's MarkwonConfiguration: theme, span factories and link resolver of a renderer.
package unnamed;

public final class MarkdownConfig {
    public MarkdownTheme theme;
    public LinkResolverImpl linkResolver;
    public Object urlProcessor;
    public Object imageHandler;
    public SpanFactoryMap spanFactories;

    public MarkdownConfig(int kind) {
    }
}
