// Stand-in for a renamed Compose marker interface: the supertype of EmptyMarker, no members called.
package unnamed;

public interface Marker {
}
