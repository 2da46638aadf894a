// Stand-in for commonmark's IndentedCodeBlock node: its class keys the Markdown visitors and span factories.
package unnamed;

public class IndentedCodeNode extends org.commonmark.node.IndentedCodeBlock {
}
