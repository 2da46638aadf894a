package unnamed

import androidx.compose.foundation.pager.PagerState
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.widget.TextView
import androidx.core.view.WindowCompat
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.UUID
import kotlinx.coroutines.launch

/** Dialog and chip state actions: kinds 10, 14 and 15 open, 18 clears the class choice, the others close. */
class ToggleLambdas(private val state: MutableValueState, private val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        state.value = when (kind.toInt()) {
            10, 14, 15 -> true
            18 -> null
            else -> false
        }
        return Unit
    }
}

/** Text field change: writes the new text (4: chat input, 5: search query). */
class TextChangeLambdas(private val state: MutableValueState, private val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(text: Any?): Any? {
        state.value = text
        return Unit
    }
}

/** Class chip click: 2 shows the class in the schedule, 3 filters the courses by it. */
class ChipClickLambdas(private val classNumber: Int, private val state: Any, private val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        if (kind.toInt() == 2) (state as SelectedIntState).intValue = classNumber
        else (state as MutableValueState).value = classNumber
        return Unit
    }
}

/** Initial values of saveable states: 2 is the day pager's page count (365 days each way). */
class SaveableInitLambdas(private val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? = when (kind.toInt()) {
        2 -> 731
        6 -> StateFactory.mutableStateOf(null)
        else -> StateFactory.mutableStateOf("")
    }
}

/** 7: day pager key (the page), 8: notification permission result, 13: the Markdown TextView. */
class FactoryLambdas(private val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? = when (kind.toInt()) {
        7 -> arg
        13 -> TextView(arg as Context)
        else -> Unit
    }
}

/** Key of the activity-result launcher. */
class KeyFactoryLambdas(private val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? = UUID.randomUUID().toString()
}

/** Status and navigation bar icons follow the theme: light icons on dark. */
class SystemBarsLambdas(private val view: View, private val dark: Boolean, private val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        var context: Context? = view.context
        while (context is ContextWrapper && context !is Activity) context = context.baseContext
        val window = (context as? Activity)?.window ?: return Unit
        WindowCompat.getInsetsController(window, view).run {
            isAppearanceLightStatusBars = !dark
            isAppearanceLightNavigationBars = !dark
        }
        return Unit
    }
}

/** Send button: sends the input while idle, stops the reply while one is streaming. */
class SendMessageAction(
    private val vm: CourseViewModel,
    private val sending: MutableValueState,
    private val input: MutableValueState,
    private val kind: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? {
        val text = input.value as String
        if (sending.value == true) {
            vm.stop()
        } else if (text.isNotBlank()) {
            vm.send(text)
            input.value = ""
        }
        return Unit
    }
}

/** Week strip click: scrolls the day pager to the day (page 365 is today). */
class SelectDayAction(
    private val scope: CoroutineScopeHandle,
    private val pager: PagerState,
    private val today: LocalDate,
    private val day: LocalDate,
    private val kind: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? {
        scope.launch { pager.animateScrollToPage(PagerSupport.INITIAL_PAGE + ChronoUnit.DAYS.between(today, day).toInt()) }
        return Unit
    }
}

/** "Сегодня": back to today's page. */
class ScrollToTodayAction(private val scope: CoroutineScopeHandle, private val pager: PagerState) : Function0<Any?> {
    override fun invoke(): Any? {
        scope.launch { ListNavigator(pager, 3)() }
        return Unit
    }
}

/** Markdown view update: colours, then the text rendered by the renderer. */
class MarkdownViewUpdate(
    private val textColor: Int,
    private val linkColor: Int,
    private val renderer: MarkdownRenderer,
    private val markdown: String,
) : Function1<Any?, Any?> {
    override fun invoke(view: Any?): Any? {
        val text = view as TextView
        text.setTextColor(textColor)
        text.setLinkTextColor(linkColor)
        renderer.setMarkdown(text, markdown)
        return Unit
    }
}
