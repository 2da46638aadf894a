// Stand-in for commonmark's ListItem node: its class keys the Markdown visitors and span factories.
package unnamed;

public class ListItemNode extends org.commonmark.node.ListItem {
}
