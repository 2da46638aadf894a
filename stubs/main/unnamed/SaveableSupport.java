// Stand-in for androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.jvm.functions.Function0;

public final class SaveableSupport {
    /** The Object overload of rememberSaveable (Java cannot tell it from the MutableState overload). */
    private static final MethodHandle REMEMBER_SAVEABLE;

    static {
        try {
            REMEMBER_SAVEABLE = MethodHandles.publicLookup().findStatic(RememberSaveableKt.class, "rememberSaveable", MethodType.methodType(Object.class,
                    Object[].class, Saver.class, String.class, Function0.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** autoSaver, except that a MutableValueState is saved as the real snapshot state it wraps. */
    private static final Saver<Object, Object> STATE_SAVER = new Saver<Object, Object>() {
        @Override
        public Object save(SaverScope scope, Object value) {
            return value instanceof MutableValueState ? ((MutableValueState) value).real : value;
        }

        @Override
        public Object restore(Object saved) {
            return saved instanceof MutableState ? new MutableValueState((MutableState<?>) saved) : saved;
        }
    };

    private SaveableSupport() {
    }

    public static Object rememberSaveable(Object[] keys, Object init, AppComposer composer, int changed) {
        return remember(keys, STATE_SAVER, init, composer);
    }

    /** The second argument is a Saver, or null for the default one. */
    public static Object rememberSaveableKeyed(Object[] keys, Object saver, Object init, AppComposer composer, int changed, int defaults) {
        // A null saver falls back to STATE_SAVER, not to Compose's plain autoSaver.
        return remember(keys, saver == null ? STATE_SAVER : (Saver<?, ?>) saver, init, composer);
    }

    public static Object rememberSaveableWithSaver(Object[] keys, PairHolder saver, Object init, AppComposer composer, int changed) {
        return remember(keys, saver, init, composer);
    }

    private static Object remember(Object[] keys, Saver<?, ?> saver, Object init, AppComposer composer) {
        try {
            // The key is always null and both int flags are 0, so the callers' changed and
            // defaults are ignored; with no key, Compose falls back to the composite key hash.
            Object value = REMEMBER_SAVEABLE.invoke(keys, saver, (String) null, (Function0<?>) init, composer.real, 0, 0);
            composer.sync();
            return value;
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
