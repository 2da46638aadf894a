// Stand-in for androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner: its composition local.
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

import java.lang.reflect.Field;

public final class LocalViewModelStoreOwner {
    /** The real LocalViewModelStoreOwner local; its value is read as a ViewModelStoreOwner (null if none is provided). */
    public static final ProvidedLocal local = new ProvidedLocal(realLocal()) {
        @Override
        public Object read(Object value) {
            return value == null ? null : new ViewModelStoreOwner((androidx.lifecycle.ViewModelStoreOwner) value);
        }
    };

    private LocalViewModelStoreOwner() {
    }

    /** The library keeps the local private behind LocalViewModelStoreOwner.current. */
    private static ProvidableCompositionLocal<?> realLocal() {
        try {
            Field field = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.class.getDeclaredField("LocalViewModelStoreOwner");
            field.setAccessible(true);
            return (ProvidableCompositionLocal<?>) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
