// Stand-in for commonmark's InlineParserContextImpl: the delimiter processors and link references.
package unnamed;

public final class InlineParserHolder {
    public final PairHolder setup;

    public InlineParserHolder(PairHolder setup) {
        this.setup = setup;
    }
}
