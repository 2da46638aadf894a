/*
 * A ProxySelector that routes every non-null URI directly. It answers with a one-element list
 * holding Proxy.NO_PROXY, and its single INSTANCE can be shared.
 */
package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class NoProxySelector extends ProxySelector {
    public static final NoProxySelector INSTANCE = new NoProxySelector();

    @Override
    public final List select(URI uri) {
        if (uri != null) return CollectionsKt.listOf(Proxy.NO_PROXY);
        // A null uri is reported through ComposeErrors.fail. null is returned only if fail returns
        // normally.
        ComposeErrors.fail("uri must not be null");
        return null;
    }

    @Override
    public final void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
    }
}
