// Stand-in for the Compose compiler's key-hash update of a layout node.
package unnamed;

public final class NodeKeyHash {
    private NodeKeyHash() {
    }

    /** The caller found the node new or its remembered hash different: remember the hash and set it on the node. */
    public static void updateKeyHash(int hash, AppComposer composer, int value, NodeSetter setter) {
        composer.real.updateRememberedValue(hash);
        composer.real.apply(value, setter.real);
        composer.sync();
    }
}
