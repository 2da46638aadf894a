// Stand-in for a merged Compose class built with a kind byte: the buffer each ClientHolder owns.
package unnamed;

public final class ClientBuffer {
    public final byte kind;

    public ClientBuffer(byte kind) {
        this.kind = kind;
    }
}
