// Stand-in for commonmark's Image node: its class keys the Markdown visitors and span factories.
package unnamed;

public class ImageNode extends org.commonmark.node.Image {
}
