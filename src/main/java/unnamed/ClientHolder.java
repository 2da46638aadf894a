/*
 * Pairs a Client with its own ClientBuffer, built from the byte 8.
 */
package unnamed;

public final class ClientHolder {
    public final Client client;
    public final ClientBuffer buffer = new ClientBuffer((byte) 8);

    public ClientHolder(Client client) {
        this.client = client;
    }
}
