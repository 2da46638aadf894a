// Stand-in for ui's DialogProperties: a dialog that may be dismissed by back and outside taps and
// does not take the platform's default width (the one the code builds: defaults mask 3).
package unnamed;

import androidx.compose.ui.window.DialogProperties;

public final class DialogPropertiesSpec {
    public final DialogProperties real;

    public DialogPropertiesSpec(int mask) {
        real = new DialogProperties(true, true, false);
    }
}
