// Stand-in for foundation KeyboardActionScope and the focus moves its default IME actions use
package unnamed

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.ImeAction

/** Runs an IME action's default behaviour by its number: None 0, Default 1, Go .. Send 2-4, Previous 5, Next 6, Done 7. */
interface ImeActionScope : KeyboardActionScope {
    fun onImeAction(action: Int): Boolean

    override fun defaultKeyboardAction(imeAction: ImeAction) {
        onImeAction(listOf(ImeAction.None, ImeAction.Default, ImeAction.Go, ImeAction.Search, ImeAction.Send,
            ImeAction.Previous, ImeAction.Next, ImeAction.Done).indexOf(imeAction))
    }
}

/** Moves focus by direction number: 1 Next, 2 Previous, 3 Left, 4 Right, 5 Up, 6 Down. */
fun FocusManager.moveFocus(direction: Int): Boolean = moveFocus(listOf(FocusDirection.Next, FocusDirection.Previous,
    FocusDirection.Left, FocusDirection.Right, FocusDirection.Up, FocusDirection.Down)[direction - 1])
