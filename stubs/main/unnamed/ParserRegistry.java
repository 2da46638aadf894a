// Stand-in for commonmark's Parser.Builder and Parser: block parser factories, block types or
// delimiter processors, the inline setup and the post-processors a real parser is built with.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class ParserRegistry {
    public Object parsers = new ArrayList<>();
    public Object blockTypes = new LinkedHashSet<>(BlockParserDefaults.DEFAULT_TYPES);
    public Object inlineSetup = new ArrayList<>();
    public Object postProcessors = new ArrayList<>();

    public ParserRegistry(byte kind) {
    }

    public ParserRegistry() {
    }
}
