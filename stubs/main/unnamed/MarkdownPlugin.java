// Stand-in for Markwon's CorePlugin: after the text is set, links in it become tappable.
package unnamed;

import android.text.method.LinkMovementMethod;
import android.widget.TextView;

public class MarkdownPlugin extends io.noties.markwon.AbstractMarkwonPlugin {
    @Override
    public void afterSetText(TextView textView) {
        if (textView.getMovementMethod() == null) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
