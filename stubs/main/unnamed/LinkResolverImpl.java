// Stand-in for Markwon's LinkResolverDef: opens a tapped link with the real resolver.
package unnamed;

public final class LinkResolverImpl extends io.noties.markwon.LinkResolverDef {
    public LinkResolverImpl(byte kind) {
    }
}
