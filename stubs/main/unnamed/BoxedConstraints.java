// Stand-in for ui-unit's Constraints, boxed: the packed constraints a layout lambda is measured with.
package unnamed;

public final class BoxedConstraints {
    public final long value;

    public BoxedConstraints(long value) {
        this.value = value;
    }
}
