// Stand-in for commonmark's BulletList node: its class keys the Markdown visitors and span factories.
package unnamed;

public class BulletListNode extends org.commonmark.node.BulletList {
}
