package unnamed;

/** Helpers for TreeNode trees. */
public final class TreeNodes {
    private TreeNodes() {
    }

    /** Gives node the depth given and each node below it its parent's depth plus one. */
    public static void update(TreeNode node, int depth) {
        node.depth = depth;
        for (TreeNode child : node.children) {
            update(child, depth + 1);
        }
    }
}
