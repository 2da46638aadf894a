// Stand-in for ui's autofill node: the virtual id an autofill request names.
package unnamed;

public final class Bounds {
    public final int id;

    public Bounds(int id) {
        this.id = id;
    }
}
