// Stand-in for activity-compose's ActivityResultLauncherHolder: holds the launcher the registry gave.
package unnamed;

import androidx.activity.compose.ActivityResultLauncherHolder;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;

public final class LauncherHolder {
    private final ActivityResultLauncherHolder<Object> real = new ActivityResultLauncherHolder<>();

    /** Registers contract with registry under key; results go to callback. */
    public void register(ActivityResultRegistry registry, String key, ActivityResultContract<Object, Object> contract,
            ActivityResultCallback<Object> callback) {
        real.setLauncher(registry.register(key, contract, callback));
    }

    public void unregister() {
        real.unregister();
    }

    public void launch(Object input) {
        real.launch(input, null);
    }
}
