// Stand-in for commonmark's StrongEmphasis node: its class keys the Markdown visitors and span factories.
package unnamed;

public class StrongNode extends org.commonmark.node.StrongEmphasis {
}
