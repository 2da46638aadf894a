package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Listeners (Function1) that are handed each published value; guard the list with lock. */
public final class ListenerRegistry {
    public static final Object lock = new Object();
    public static final List listeners = new ArrayList();

    private ListenerRegistry() {
    }
}
