// Stand-in for a renamed Compose class: the client type ClientHolder pairs with a buffer.
package unnamed;

public class Client {
}
