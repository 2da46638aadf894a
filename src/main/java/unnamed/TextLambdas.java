package unnamed;

import kotlin.jvm.functions.Function1;

import org.w3c.dom.Element;

/** Text of an XLSX text element ("t"), for joinToString: kinds 19 (shared strings) and 20 (inline strings). */
public final class TextLambdas implements Function1 {
    public final byte kind;

    public TextLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object element) {
        return ((Element) element).getTextContent();
    }
}
