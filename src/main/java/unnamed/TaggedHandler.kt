package unnamed

import io.noties.markwon.image.AsyncDrawableLoader
import io.noties.markwon.image.ImageSizeResolverDef
import io.noties.markwon.image.destination.ImageDestinationProcessor
import org.commonmark.internal.InlineParserImpl
import org.commonmark.parser.InlineParserFactory

/**
 * A default handler of the Markdown configuration, by kind: 20 keeps image destinations as
 * written, 14 loads no images, 15 sizes images by their own bounds, 28 parses inlines the
 * commonmark way. real is the Markwon/commonmark object.
 */
class TaggedHandler(@JvmField val kind: Byte) {
    @JvmField
    val real: Any = when (kind.toInt()) {
        20 -> ImageDestinationProcessor.noOp()
        14 -> AsyncDrawableLoader.noOp()
        15 -> ImageSizeResolverDef()
        else -> InlineParserFactory { InlineParserImpl(it) }
    }
}
