/*
 * Holds the function objects the chat screen and its dialogs hand to Compose: dialog buttons, the
 * category checklist, the message list, the settings history, a single message bubble, the
 * auto-scroll effect and the error list. Most classes pick their behaviour by a kind byte, and
 * each kind casts its untyped a and b fields to what that kind expects. A MutableValueState passed
 * in is the shared switch between pieces, for example a dialog's open flag or the category
 * selection. Restart kinds call back into TeachbaseScreensKt with the stored changed flags plus
 * bit 1.
 */
package unnamed

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import java.time.Instant
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Chat dialog parts (8: "Удалить историю", 9: "Удалить", 11: "Сохранить выбор", 12: the data
 * categories) and the restart blocks of HomeContent (10) and CourseSyncStatus (13).
 */
class ScreenLambdas(private val kind: Byte, private val changed: Int, private val a: Any?, private val b: Any?) :
    Function2<Any?, Any?, Any?> {
    /**
     * Puts kind last and starts with changed at 0, for callers that build dialog parts rather than
     * restart blocks.
     */
    constructor(a: Any?, b: Any?, kind: Byte) : this(kind, 0, a, b)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, force: Any?): Any? {
        val c = composer as AppComposer
        // An unknown kind falls to the else branch, the category checklist, and so does 12.
        when (kind.toInt()) {
            // A restart re-invokes the same composable with the stored arguments and the stored
            // flags plus bit 1.
            10 -> TeachbaseScreensKt.HomeContent(a as CourseViewModel, b as Function0<*>, c, changed or 1)
            13 -> TeachbaseScreensKt.CourseSyncStatus(a as List<*>, b as List<*>, c, changed or 1)
            8 -> compose(c) {
                // Hides this dialog (a) before raising the second one (b), so only the
                // confirmation stays open.
                TextButton({ (a as MutableValueState).value = false; (b as MutableValueState).value = true }) { Csr(20, this) }
            }
            9 -> compose(c) {
                // Clears the history first, then closes the dialog.
                TextButton({ (a as CourseViewModel).clearHistory(); (b as MutableValueState).value = false }) { Csr(22, this) }
            }
            11 -> compose(c) {
                // Hands the selection as it stands at click time to the callback in a.
                TextButton({ (a as Function1<Any?, Any?>).invoke((b as MutableValueState).value) }) { Csr(26, this) }
            }
            else -> compose(c) {
                val selection = b as MutableValueState
                Column {
                    // selection holds an immutable Set<String>. Every toggle assigns a new set,
                    // and that assignment is what the state observes.
                    for (category in a as List<DataCategory>) {
                        val selected = selection.value as Set<String>
                        // Adds the id when absent and removes it when present. For example,
                        // {"grades"} becomes {"grades", "schedule"} when schedule is tapped, then
                        // {"schedule"} when grades is tapped again.
                        val toggle = { selection.value = if (category.id in selected) selected - category.id else selected + category.id }
                        Row(Modifier.fillMaxWidth().clickable(onClick = toggle), verticalAlignment = Alignment.CenterVertically) {
                            // The checkbox ignores the value it is given and calls the same toggle
                            // as the row, so either tap flips the category once.
                            Checkbox(category.id in selected, { toggle() })
                            Text(category.title)
                        }
                    }
                }
            }
        }
        return Unit
    }
}

/** 12: "Отключить доступ" shares no categories; 13 and 14 restart ChatMessageBubble and BarChartCard. */
class PairLambdas(private val a: Any?, private val changed: Int, private val kind: Byte) : Function2<Any?, Any?, Any?> {
    /**
     * Starts with changed at 0, for the button use of kind 12.
     */
    constructor(onToggle: Function1<Any?, Any?>, kind: Byte) : this(onToggle, 0, kind)

    override fun invoke(composer: Any?, force: Any?): Any? {
        val c = composer as AppComposer
        when (kind.toInt()) {
            // Passes an empty set, so every category is switched off at once.
            12 -> compose(c) { TextButton({ (a as Function1<Any?, Any?>).invoke(emptySet<String>()) }) { Csr(27, this) } }
            13 -> TeachbaseScreensKt.ChatMessageBubble(a as ChatMessage, c, changed or 1)
            else -> TeachbaseScreensKt.BarChartCard(a as java.util.ArrayList<*>, c, changed or 1)
        }
        return Unit
    }
}

/** 25: the chat's message list, 26: saves the shared categories, 6: restores the date picker state. */
class PairStateLambdas(private val a: Any?, private val b: Any?, private val kind: Byte) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (kind.toInt()) {
            25 -> {
                val messages = (a as ValueState).value as List<ChatMessage>
                val list = arg as LazyListScope
                // An empty history shows one placeholder item. Otherwise the items are keyed by
                // message id, so a bubble keeps its identity while its text changes.
                if (messages.isEmpty()) list.item { Csr(11, this) }
                else list.items(messages, { it.id }) { TeachbaseScreensKt.ChatMessageBubble(it, app, 0) }
            }
            // Saves the categories first, then closes the dialog held in b.
            26 -> {
                (a as CourseViewModel).setSharedCategories(arg as Set<String>)
                (b as MutableValueState).value = false
            }
            else -> return restoreDatePicker(arg as List<Any?>, a, b)
        }
        return Unit
    }
}

/** Dialog buttons: 0 and 2 "Закрыть", 1 and 3 "Отмена"; 4 is the send button's icon. */
class DialogButtonContent(private val state: MutableValueState, private val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? = compose(composer) {
        // Every button kind only sets the state to false; for kinds 0 to 3 the state is the
        // dialog's open flag.
        val close = { state.value = false }
        when (kind.toInt()) {
            0 -> TextButton(close) { Csr(14, this) }
            1 -> TextButton(close) { Csr(8, this) }
            2 -> TextButton(close) { Csr(19, this) }
            3 -> TextButton(close) { Csr(23, this) }
            else -> if (state.value == true) CircularProgressIndicator(Modifier.size(22.dp), strokeWidth = 2.dp)
            else Icon(Icons.AutoMirrored.Filled.Send, "Отправить")
        }
    }
}

/** The categories button's label: how many of the four categories GPT may read. */
class CategoryBadgeContent(private val shared: ValueState, private val kind: Byte) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, force: Any?): Any? = compose(composer) {
        Ccl(17)
        // Counts the shared set against a fixed four. For example, {"schedule", "grades"} reads ":
        // 2 из 4".
        Text(": ${(shared.value as Set<*>).size} из 4")
    }
}

/** The model, and the chat history: opens a chat (not while a reply streams); the current one is highlighted. */
class SettingsDialogContent(
    private val selectedModel: ValueState,
    private val sending: ValueState,
    private val vm: CourseViewModel,
    private val open: MutableValueState,
    private val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? = compose(composer) {
        // Both flows are collected as state, so the list redraws when a chat is added or the
        // current chat changes.
        val chats by vm.chats.collectAsState()
        val currentChat by vm.currentChatId.collectAsState()
        Column {
            Text("Модель: ${selectedModel.value}", style = MaterialTheme.typography.labelLarge)
            // The height is capped at 360 dp, so a long history scrolls inside the dialog.
            LazyColumn(Modifier.heightIn(max = 360.dp)) {
                // With no chats, only the placeholder shows; items over the empty list adds
                // nothing.
                if (chats.isEmpty()) item { Csr(21, this) }
                items(chats as List<ChatRow>) { chat ->
                    val current = chat.id == currentChat
                    ListItem(
                        headlineContent = { Text(chat.title) },
                        modifier = Modifier.clickable(enabled = sending.value != true) { vm.openChat(chat.id); open.value = false },
                        supportingContent = {
                            Text(Instant.ofEpochMilli(chat.createdAt).atZone(TimeZones.MOSCOW).format(TeachbaseScreensKt.SHORT_DATE_TIME_FORMATTER))
                        },
                        colors = if (current) ListItemDefaults.colors(MaterialTheme.colorScheme.secondaryContainer) else ListItemDefaults.colors(),
                    )
                }
            }
        }
    }
}

/** One chat message inside its card: user text, or the GPT reply as Markdown with its state and a copy button. */
class ChatBubbleContent(
    private val fromUser: Boolean,
    private val message: ChatMessage,
    private val clipboard: ClipboardManager,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, force: Any?): Any? = compose(composer) {
        Column(Modifier.padding(14.dp, 10.dp), Arrangement.spacedBy(4.dp)) {
            // User messages show only their text; the early return skips the state line and the
            // copy button.
            if (fromUser) {
                Text(message.text)
                return@Column
            }
            // Empty reply text shows an ellipsis until the first streamed text arrives.
            if (message.text.isEmpty()) Text("…") else TeachbaseScreensKt.MarkdownContent(message.text, app, 0)
            // Any status other than the three listed maps to null, and the copy button shows in
            // its place.
            val state = when (message.status) {
                "streaming" -> "Печатает…"
                "error" -> "Ответ не получен"
                "interrupted" -> "Ответ прерван"
                else -> null
            }
            // While a state text is shown there is no copy button, so only replies with an
            // unlisted status can be copied.
            if (state != null) Text(state, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            else IconButton({ clipboard.setText(AnnotatedString(message.text)) }) { Ccl(16) }
        }
    }
}

/** Keeps the newest message in view while messages arrive and the reply grows. */
class ScrollEffects(
    private val listState: LazyListState,
    private val messages: ValueState,
    private val completion: Continuation<*>?,
    private val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend {
            val count = (messages.value as List<*>).size
            // The count is read when the block runs, and the list scrolls to the last index: five
            // messages go to index 4. With no messages nothing scrolls, because index -1 would be
            // invalid.
            if (count > 0) listState.animateScrollToItem(count - 1)
        }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

/** The error banner's list: the view model's error message in an error card. */
class ErrorListContent(private val errors: MutableValueState, private val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        (arg as LazyListScope).items(listOfNotNull(errors.value)) {
            Card(Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(MaterialTheme.colorScheme.errorContainer)) {
                // The error is shown through toString.
                Text(it.toString(), Modifier.padding(14.dp), MaterialTheme.colorScheme.onErrorContainer)
            }
        }
        return Unit
    }
}
