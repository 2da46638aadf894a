// Stand-in for commonmark's Paragraph node: its class keys the Markdown visitors and span factories.
package unnamed;

public class ParagraphNode extends org.commonmark.node.Paragraph {
}
