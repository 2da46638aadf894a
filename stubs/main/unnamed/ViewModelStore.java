// Stand-in for androidx.lifecycle.ViewModelStore: a real view model store.
package unnamed;

public final class ViewModelStore {
    public final androidx.lifecycle.ViewModelStore real;

    public ViewModelStore(androidx.lifecycle.ViewModelStore real) {
        this.real = real;
    }
}
