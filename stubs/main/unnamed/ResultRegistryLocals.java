// Stand-in for activity-compose's LocalActivityResultRegistryOwner: the registry owner among the
// context and its base contexts (the activity), or null.
package unnamed;

import android.content.ContextWrapper;

import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class ResultRegistryLocals {
    public static final ProvidedLocal LOCAL_OWNER = new ProvidedLocal(AndroidCompositionLocals_androidKt.getLocalContext()) {
        @Override
        public Object read(Object context) {
            for (Object c = context; c instanceof ContextWrapper; c = ((ContextWrapper) c).getBaseContext()) {
                if (c instanceof ActivityResultRegistryOwner) {
                    return new ResultRegistryOwner((ContextWrapper) c);
                }
            }
            return null;
        }
    };

    private ResultRegistryLocals() {
    }
}
