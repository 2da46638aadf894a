// Stand-in for commonmark's Text node: its class keys the Markdown visitors and span factories.
package unnamed;

public class TextNode extends org.commonmark.node.Text {
}
