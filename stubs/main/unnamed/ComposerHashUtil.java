// Stand-in for small Kotlin string/hash helpers (concat, mixHash, ...) of the data files; a mixed holder.
package unnamed;

public final class ComposerHashUtil {
    private ComposerHashUtil() {
    }

    // Members of other owners (concat, concatPair, mixHash) follow; the node key-hash update is TextHelpers.updateKeyHash.
}
