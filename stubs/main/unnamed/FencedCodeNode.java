// Stand-in for commonmark's FencedCodeBlock node: its class keys the Markdown visitors and span factories.
package unnamed;

public class FencedCodeNode extends org.commonmark.node.FencedCodeBlock {
}
