// Stand-in for androidx.lifecycle.ViewTreeViewModelStoreOwner: the owner set on a view tree.
package unnamed;

import android.view.View;

import androidx.lifecycle.ViewTreeViewModelStoreOwner;

public final class ViewTreeOwners {
    private ViewTreeOwners() {
    }

    public static ViewModelStoreOwner findViewTreeViewModelStoreOwner(View view) {
        androidx.lifecycle.ViewModelStoreOwner owner = ViewTreeViewModelStoreOwner.get(view);
        return owner == null ? null : new ViewModelStoreOwner(owner);
    }
}
