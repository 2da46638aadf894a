package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A node of a tree that knows its depth below the root. */
public class TreeNode {
    public final List<TreeNode> children = new ArrayList<>();
    public int depth;
}
