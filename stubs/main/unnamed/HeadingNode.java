// Stand-in for commonmark's Heading node: its class keys the Markdown visitors and span factories.
package unnamed;

public class HeadingNode extends org.commonmark.node.Heading {
}
