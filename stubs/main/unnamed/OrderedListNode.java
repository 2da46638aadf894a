// Stand-in for commonmark's OrderedList node: its class keys the Markdown visitors and span factories.
package unnamed;

public class OrderedListNode extends org.commonmark.node.OrderedList {
}
