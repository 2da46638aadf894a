// Stand-in for Markwon's MarkwonConfiguration.Builder: the parts a configuration is built from.
package unnamed;

public final class MarkdownConfigBuilder {
    public Object theme;
    public Object spanFactories;
    public Object syntaxHighlight;
    public Object linkResolver;
    public Object urlProcessor;
    public Object imageHandler;
    public Object imageSizeResolver;
}
