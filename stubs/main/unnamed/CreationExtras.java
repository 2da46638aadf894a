// Stand-in for androidx.lifecycle.viewmodel.CreationExtras: real view model creation extras.
package unnamed;

public final class CreationExtras {
    public final androidx.lifecycle.viewmodel.CreationExtras real;

    public CreationExtras(androidx.lifecycle.viewmodel.CreationExtras real) {
        this.real = real;
    }
}
