// Stand-in for androidx.compose.runtime SnapshotStateKt: mutableStateOf and rememberUpdatedState.
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

public final class StateFactory {
    private StateFactory() {
    }

    public static MutableValueState mutableStateOf(Object value) {
        return new MutableValueState(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }

    public static MutableValueState rememberUpdatedState(Object value, AppComposer composer) {
        MutableValueState state = new MutableValueState(SnapshotStateKt.rememberUpdatedState(value, composer.real, 0));
        composer.sync();
        return state;
    }
}
