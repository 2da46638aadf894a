// Stand-in for small tagged library objects the code tells apart by kind (activity-result contract, ...).
package unnamed;

/**
 * A marker object with a kind, created by the code where it needs such an object (13:
 * activity-result contract, 20: Markwon syntax highlight); their behaviour belongs with the
 * widgets that use them.
 */
public class TaggedObject {
    public final byte kind;

    public TaggedObject(byte kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return kind == 0 ? "Empty" : "TaggedObject(" + kind + ")";
    }
}
