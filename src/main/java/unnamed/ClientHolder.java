package unnamed;

/**
 * Pairs one client with a buffer of its own, created per holder.
 */
public final class ClientHolder {
    public final gl1 client;
    public final r00 buffer = new r00((byte) 8);

    public ClientHolder(gl1 client) {
        this.client = client;
    }
}
