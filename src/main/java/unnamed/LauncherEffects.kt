@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.material3.SelectableDates
import java.util.Locale

/**
 * Registers the launcher's holder with the activity's result registry under the saved key, for the
 * contract (TaggedObject 13: a runtime permission request); the result goes to the current
 * callback. Unregisters when the effect leaves.
 */
class RegisterLauncherEffect(
    private val holder: LauncherHolder,
    private val registry: Any,
    private val key: String,
    private val contract: TaggedObject,
    private val onResult: MutableValueState,
    private val kind: Byte,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?): Any? {
        check(contract.kind.toInt() == 13) { "Unknown activity-result contract $contract" }
        holder.register(
            registry as ActivityResultRegistry,
            key,
            ActivityResultContracts.RequestPermission() as ActivityResultContract<Any, Any>,
            ActivityResultCallback { (onResult.value as Function1<Any?, Any?>)(it) },
        )
        return (scope as DisposableEffectScope).onDispose { holder.unregister() }
    }
}

/** Window insets of HomeContent: 5 pads by the keyboard (IME). */
class InsetLambdas(private val kind: Byte) : Function1<Any?, Any?> {
    // WindowInsetsHolder is internal to foundation-layout; its public getter is read by name.
    override fun invoke(holder: Any?): Any? = holder!!.javaClass.getMethod("getIme").invoke(holder) as WindowInsets
}

/** Saves the date picker state (1): selected day, shown month and the first and last year. */
class SaverLambdas(private val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, value: Any?): Any? {
        val state = (value as DatePickerStateHolder).state
        return listOf(state.selectedDateMillis, state.displayedMonthMillis, state.yearRange.first, state.yearRange.last)
    }
}

/** Restores what SaverLambdas 1 saved, with the selectable dates and locale (PairStateLambdas 6). */
internal fun restoreDatePicker(saved: List<Any?>, dates: Any?, locale: Any?) = DatePickerStateHolder(
    datePickerState(saved[0] as Long?, saved[1] as Long?, IntRange(saved[2] as Int, saved[3] as Int), dates as SelectableDates, locale as Locale),
    dates,
)
