package unnamed

/**
 * A default handler of the Markdown configuration, by kind: 20 keeps image destinations as
 * written, 14 loads no images, 15 sizes images by their own bounds, 28 parses inlines the
 * commonmark way. The real Markwon that MarkdownRenderer builds has these same defaults.
 */
class TaggedHandler(@JvmField val kind: Byte)
