// Stand-in for the Markwon core plugin's node visitors: one per node kind, writing the text and
// the render props that the span factories read.
package unnamed;

import io.noties.markwon.MarkwonVisitor;
import io.noties.markwon.core.CoreProps;

import org.commonmark.node.Code;
import org.commonmark.node.FencedCodeBlock;
import org.commonmark.node.Heading;
import org.commonmark.node.IndentedCodeBlock;
import org.commonmark.node.Link;
import org.commonmark.node.ListBlock;
import org.commonmark.node.ListItem;
import org.commonmark.node.Node;
import org.commonmark.node.OrderedList;

public final class NodeVisitors implements MarkwonVisitor.NodeVisitor<Node> {
    /** 0 divider, 1 heading, 2 soft break, 3 hard break, 4 paragraph, 5 link, 6 strong, 7 emphasis,
     *  8 quote, 9 inline code, 10 fenced code, 11 indented code, 12 image, 13 list item, 14 list. */
    public final byte kind;

    public NodeVisitors(byte kind) {
        this.kind = kind;
    }

    @Override
    public void visit(MarkwonVisitor visitor, Node node) {
        switch (kind) {
            case 2:
                visitor.builder().append(' ');
                return;
            case 3:
                visitor.ensureNewLine();
                return;
            case 5:
                CoreProps.LINK_DESTINATION.set(visitor.renderProps(), ((Link) node).getDestination());
                break;
            case 9:
                int start = visitor.length();
                visitor.builder().append('\u00a0').append(((Code) node).getLiteral()).append('\u00a0');
                visitor.setSpansForNodeOptional(node, start);
                return;
            case 10:
            case 11:
                visitor.blockStart(node);
                int codeStart = visitor.length();
                // Unlike Markwon, the code skips the syntax highlighter and
                // CoreProps.CODE_BLOCK_INFO stays unset.
                String code = kind == 10 ? ((FencedCodeBlock) node).getLiteral() : ((IndentedCodeBlock) node).getLiteral();
                visitor.builder().append('\u00a0').append('\n').append(code);
                visitor.ensureNewLine();
                visitor.builder().append('\u00a0');
                visitor.setSpansForNodeOptional(node, codeStart);
                visitor.blockEnd(node);
                return;
        }
        Node parent = node.getParent();
        // A paragraph inside a tight list item takes no block spacing of its own.
        boolean block = kind <= 1 || kind == 8 || kind == 14
                || kind == 4 && !(parent != null && parent.getParent() instanceof ListBlock && ((ListBlock) parent.getParent()).isTight());
        // Markwon also sets CoreProps.PARAGRAPH_IS_IN_TIGHT_LIST for paragraphs; this stub never
        // does.
        if (block) {
            visitor.blockStart(node);
        }
        int start = visitor.length();
        if (kind == 0) {
            visitor.builder().append('\u00a0');
        }
        visitor.visitChildren(node);
        // Markwon's image visitor also sets the image props, such as the destination; this stub
        // sets none.
        if (kind == 12 && visitor.length() == start) {
            visitor.builder().append('\uFFFC');
        } else if (kind == 1) {
            CoreProps.HEADING_LEVEL.set(visitor.renderProps(), ((Heading) node).getLevel());
        } else if (kind == 13 && parent instanceof OrderedList) {
            // Markwon raises the OrderedList's start number after each item; this counts earlier
            // siblings and leaves the list unchanged.
            int number = ((OrderedList) parent).getStartNumber();
            for (Node item = parent.getFirstChild(); item != node; item = item.getNext()) {
                number++;
            }
            CoreProps.LIST_ITEM_TYPE.set(visitor.renderProps(), CoreProps.ListItemType.ORDERED);
            CoreProps.ORDERED_LIST_ITEM_NUMBER.set(visitor.renderProps(), number);
        } else if (kind == 13) {
            int level = 0;
            for (Node up = parent; up != null; up = up.getParent()) {
                if (up instanceof ListItem) {
                    level++;
                }
            }
            CoreProps.LIST_ITEM_TYPE.set(visitor.renderProps(), CoreProps.ListItemType.BULLET);
            CoreProps.BULLET_LIST_ITEM_LEVEL.set(visitor.renderProps(), level);
        }
        if (kind != 14) {
            visitor.setSpansForNodeOptional(node, start);
        }
        if (block) {
            visitor.blockEnd(node);
        } else if (kind == 13 && visitor.hasNext(node)) {
            visitor.ensureNewLine();
        }
    }
}
