// Stand-in for an R8-renamed Compose class: the client type ClientHolder pairs with a buffer.
package unnamed;

public class Client {
}
