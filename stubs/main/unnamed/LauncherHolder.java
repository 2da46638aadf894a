// Stand-in for activity-compose's ActivityResultLauncherHolder: holds the launcher the registry gave.
package unnamed;

import androidx.activity.compose.ActivityResultLauncherHolder;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;

public final class LauncherHolder {
    /** The real holder; RegisterLauncherEffect sets its launcher on register and unregisters it on dispose. */
    public final ActivityResultLauncherHolder<Object> real = new ActivityResultLauncherHolder<>();

    /** Registers under key with the registry; results go to callback until unregister(). */
    public void register(ActivityResultRegistry registry, String key, ActivityResultContract<Object, Object> contract, ActivityResultCallback<Object> callback) {
        real.setLauncher(registry.register(key, contract, callback));
    }

    public void unregister() {
        real.unregister();
    }
}
