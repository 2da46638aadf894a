// Stand-in for androidx.lifecycle.ViewModelStoreOwner (with HasDefaultViewModelProviderFactory): a real owner.
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ViewModelStoreOwner {
    public final androidx.lifecycle.ViewModelStoreOwner real;
    /** The owner's default ViewModelProviderFactory, made on first use. */
    public final Lazy t;

    public ViewModelStoreOwner(androidx.lifecycle.ViewModelStoreOwner real) {
        this.real = real;
        this.t = LazyKt.lazy(() -> new ViewModelProviderFactory(real instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) real).getDefaultViewModelProviderFactory()
                : new ViewModelProvider.NewInstanceFactory()));
    }

    /** The default creation extras. */
    public CreationExtras a() {
        return new CreationExtras(real instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) real).getDefaultViewModelCreationExtras()
                : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE);
    }

    /** The view model store. */
    public ViewModelStore c() {
        return new ViewModelStore(real.getViewModelStore());
    }
}
