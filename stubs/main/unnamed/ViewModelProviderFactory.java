// Stand-in for androidx.lifecycle.ViewModelProvider.Factory: a real view model factory.
package unnamed;

import androidx.lifecycle.ViewModelProvider;

public final class ViewModelProviderFactory {
    public final ViewModelProvider.Factory real;

    public ViewModelProviderFactory(ViewModelProvider.Factory real) {
        this.real = real;
    }
}
