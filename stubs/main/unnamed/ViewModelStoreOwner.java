// Stand-in for androidx.lifecycle.ViewModelStoreOwner (with HasDefaultViewModelProviderFactory): a real owner.
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ViewModelStoreOwner {
    public final androidx.lifecycle.ViewModelStoreOwner real;
    /** The owner's default ViewModelProvider.Factory, made on first use. */
    public final Lazy defaultViewModelProviderFactory;

    public ViewModelStoreOwner(androidx.lifecycle.ViewModelStoreOwner real) {
        this.real = real;
        this.defaultViewModelProviderFactory = LazyKt.lazy(() -> real instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) real).getDefaultViewModelProviderFactory()
                : new ViewModelProvider.NewInstanceFactory());
    }

    /** The default creation extras. */
    public CreationExtras getDefaultViewModelCreationExtras() {
        return real instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) real).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
    }

    /** The view model store. */
    public ViewModelStore getViewModelStore() {
        return real.getViewModelStore();
    }
}
