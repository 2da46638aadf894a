// Stand-in for an R8-merged Compose class built with a kind byte: the buffer each ClientHolder owns.
package unnamed;

public final class r00 {
    public final byte kind;

    public r00(byte kind) {
        this.kind = kind;
    }
}
