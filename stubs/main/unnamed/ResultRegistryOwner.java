// Stand-in for androidx.activity's ActivityResultRegistryOwner: the owning context (the activity),
// with its real result registry.
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.ActivityResultRegistryOwner;

public final class ResultRegistryOwner extends ContextWrapper {
    public final ActivityResultRegistry resultRegistry;

    /** owner is a context that owns a registry (a ComponentActivity). */
    public ResultRegistryOwner(Context owner) {
        super(owner);
        resultRegistry = ((ActivityResultRegistryOwner) owner).getActivityResultRegistry();
    }
}
