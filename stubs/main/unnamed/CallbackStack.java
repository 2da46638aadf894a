// Stand-in for kotlin ArrayDeque<OnBackPressedCallback>: the registered back callbacks, the last one on top
package unnamed;

import java.util.ArrayList;

public final class CallbackStack extends ArrayList<CallbackEntry> {
    public int getSize() {
        return size();
    }
}
