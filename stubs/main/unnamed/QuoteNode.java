// Stand-in for commonmark's BlockQuote node: its class keys the Markdown visitors and span factories.
package unnamed;

public class QuoteNode extends org.commonmark.node.BlockQuote {
}
