// Stand-in for ui's node invalidation sets (TeachbaseAuth kind 4): nodes tracked per pass, in insertion order
package unnamed

/** A set of tracked nodes in insertion order; kind is the variant the code builds (12). */
class NodeSet(val kind: Byte) {
    val items: MutableSet<TrackedNode> = LinkedHashSet()

    fun add(node: TrackedNode) = items.add(node)
}

/** A node of the tree; parent is null while it is detached. */
class TrackedNode {
    var parent: TrackedNode? = null
}

/** What TeachbaseAuth.dispatch does with a node, by ordinal (see dispatch). */
enum class NodeEvent { First, Second, FirstIfDetached, SecondIfDetached }
