// Stand-in for the Markwon core plugin's text visitor: appends a text node's literal.
package unnamed;

import io.noties.markwon.MarkwonVisitor;

import org.commonmark.node.Text;

public final class TextVisitor implements MarkwonVisitor.NodeVisitor<Text> {
    public TextVisitor(MarkdownPlugin plugin) {
    }

    @Override
    public void visit(MarkwonVisitor visitor, Text text) {
        visitor.builder().append(text.getLiteral());
    }
}
