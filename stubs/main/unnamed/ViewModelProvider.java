// Stand-in for androidx.lifecycle.ViewModelProvider: gets or creates a view model in a store.
package unnamed;

import kotlin.reflect.KClass;

public final class ViewModelProvider {
    public final androidx.lifecycle.ViewModelProvider real;

    public ViewModelProvider(ViewModelStore store, ViewModelProviderFactory factory, CreationExtras extras) {
        this.real = new androidx.lifecycle.ViewModelProvider(store.real, factory.real, extras.real);
    }

    /** The view model of the class under the key, created by the factory on first request. */
    @SuppressWarnings("unchecked")
    public Object j(KClass modelClass, String key) {
        return real.get(key, modelClass);
    }
}
