// Stand-in for androidx.compose.runtime.Updater.set: writes a value to the current node when it changed.
package unnamed;

import java.util.Objects;

public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static void set(AppComposer composer, NodeSetter setter, Object value) {
        Object real = AppComposer.unwrap(value);
        if (composer.real.getInserting() || !Objects.equals(composer.real.rememberedValue(), real)) {
            composer.real.updateRememberedValue(real);
            composer.real.apply(real, setter.real);
        }
        composer.sync();
    }
}
