/*
 * Robolectric tests of the chat screen opened from Home, and of runGptChat called directly,
 * against the chat and sign-in servers that StandIns starts. Most tests go through chat(), which
 * cancels background work, marks onboarding done, optionally signs in and clicks "Открыть GPT"
 * before it runs the test body. The screen is read through semantics nodes, and reply text is read
 * from Android TextViews. Stored chats and messages are checked by querying the chat database with
 * performBlocking. Requests that the chat server received are taken back from its mock so their
 * bodies and headers can be checked.
 */
package online.caldavik

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.room.util.performBlocking
import androidx.work.WorkManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ChatHistoryQuery
import unnamed.ChatMessage
import unnamed.ChatRow
import unnamed.DatabaseTask
import unnamed.runGptChat

/** The GPT chat on Home against the GPT bridge and Teachbase stand-ins. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {
    /**
     * These are getters, so each use reads the current application and its container.
     */
    private val app get() = RuntimeEnvironment.getApplication() as DomikApp
    private val container get() = app.appComponents.value

    @Test
    fun signedOutChatAsksForSignInAndLeadsToProfile() = chat(signedIn = false) { _, ui ->
        assertTrue(ui.waitForText("Войдите в Teachbase"))
        ui.click("Войти в Teachbase")
        assertTrue(ui.waitForText("Логин или email"))
    }

    @Test
    fun sentMessageShowsReplyAsItStreamsAndIsStored() = chat { s, ui ->
        ui.send("Привет") // the first reply loads the Markdown view's classes, which takes a while
        ui.click("Новый чат")
        // The slower pace keeps the reply streaming long enough for a partial text to be seen.
        s.gpt.setPace(8, 100)
        val question = "Как сложить 1/3 и 1/4?"
        ui.type("Спросите", question)
        ui.click("Отправить")
        assertTrue(ui.waitForText(question))
        // While the reply streams (seconds at this pace), the field is locked and the send button, showing progress, stops it.
        assertTrue(ui.waitFor { ui.replies().lastOrNull().orEmpty().isNotEmpty() })
        // This text is captured as soon as any reply shows, and later it must be a strict prefix
        // of the final reply, which shows the text grew while streaming.
        val partial = ui.replies().last()
        // While streaming, the input is disabled, but the send button shows progress and stays
        // enabled so it can stop the reply.
        assertTrue(ui.hasText("Печатает…") && !ui.inputEnabled() && ui.sending() && ui.sendEnabled())
        assertTrue(ui.waitFor(30) { !ui.sending() && !ui.hasText("Печатает…") })
        val reply = ui.replies().last()
        assertEquals("Вы спросили: «$question». Данные дневника не переданы. Сообщений в истории: 1.", reply)
        assertTrue(partial != reply && reply.startsWith(partial))
        // When streaming ends, the field is enabled again and send is disabled.
        assertTrue(ui.inputEnabled() && !ui.sendEnabled())
        val chat = chats().first()
        // The chat takes its title from its first question.
        assertEquals(question, chat.title)
        assertEquals(listOf("user" to question, "model" to reply), messages(chat.id).map { it.role to it.text })
        // Both stored messages end in the complete status.
        assertTrue(messages(chat.id).all { it.status == "complete" })
    }

    @Test
    fun newChatHistoryAndClearingIt() = chat { _, ui ->
        ui.send("Первый вопрос")
        ui.click("Новый чат")
        // Starting a new chat clears the visible conversation before the second question is sent.
        assertTrue(ui.waitFor { !ui.hasText("Первый вопрос") })
        ui.send("Второй вопрос")
        ui.click("История чатов")
        assertTrue(ui.waitForText("Модель: gpt-6-luna"))
        // History lists the chats newest first.
        assertTrue(ui.waitFor { ui.texts().filter { it.endsWith("вопрос") } == listOf("Второй вопрос", "Первый вопрос") })
        ui.click("Первый вопрос")
        assertTrue(ui.waitFor { ui.hasText("Первый вопрос") && !ui.hasText("Второй вопрос") })
        ui.click("История чатов")
        ui.click("Удалить историю")
        assertTrue(ui.waitForText("Удалить все чаты?"))
        // Confirming the deletion empties the chat table.
        ui.click("Удалить")
        assertTrue(ui.waitFor { chats().isEmpty() })
        ui.click("История чатов")
        assertTrue(ui.waitFor { ui.hasText("Чатов пока нет") })
    }

    @Test
    fun sharedCategoriesGoToTheBridgeAndStartANewChat() = chat { s, ui ->
        ui.send("Без данных")
        ui.click("Доступ GPT к дневнику")
        ui.click("Оценки и баллы")
        ui.click("Сохранить выбор")
        // Only the grades category is stored in the shared set.
        assertEquals(setOf("grades"), container.prefs.getStringSet("gpt.shared", null))
        assertTrue(ui.waitForText(": 1 из 4"))
        ui.send("С оценками")
        // The first two requests on the mock belong to the two sends. The context string of each
        // is parsed so the key sets can be compared: no keys before sharing, and average and
        // grades after it.
        val contexts = List(2) { JSONObject(JSONObject(s.gpt.mock().takeRequest().body.readUtf8()).getString("context")) }
        assertEquals(setOf<String>(), contexts[0].keys().asSequence().toSet())
        assertEquals(setOf("average", "grades"), contexts[1].keys().asSequence().toSet())
        // The changed scope signature put the second message in a chat of its own.
        assertEquals(2, chats().size)
        assertTrue(ui.replies().last().endsWith("Учтены данные: average, grades. Сообщений в истории: 1."))
    }

    @Test
    fun rejectedTokenIsRefreshedOnceAndTheRequestRetried() = chat { s, ui ->
        s.teachbase.expireTokens()
        ui.send("Вопрос")
        // Exactly one reply is shown, even though the server is called twice.
        assertTrue(ui.replies().single().startsWith("Вы спросили: «Вопрос»"))
        // The two requests carry different Authorization headers, because the first token was
        // rejected, refreshed once, and the retry sent the new token.
        val auth = List(2) { s.gpt.mock().takeRequest().getHeader("Authorization") }
        assertTrue(auth[0] != auth[1])
        assertEquals(2, s.gpt.mock().requestCount)
    }

    @Test
    fun errorEventOrEmptyReplyMarksTheMessageAsError() = chat { s, ui ->
        s.gpt.failNext("overloaded")
        ui.send("Первый")
        // A stream error shows the failure notice and the no-reply text, and the click that
        // follows is made on that notice.
        assertTrue(ui.waitForText("GPT не смог завершить ответ") && ui.waitForText("Ответ не получен"))
        ui.click("GPT не смог завершить ответ")
        s.gpt.answerEmptyNext()
        ui.send("Второй")
        assertTrue(ui.waitForText("GPT вернул пустой ответ"))
        // Reversing the newest-first chat list puts the first chat's reply before the second's.
        // Both replies end as error; the first keeps its partial text and the second stays empty.
        val replies = chats().reversed().flatMap { messages(it.id) }.filter { it.role == "model" }
        assertEquals(listOf("error", "error"), replies.map { it.status })
        assertTrue(replies[0].text.startsWith("Вы спросили") && replies[1].text.isEmpty())
    }

    @Test
    fun stoppedReplyAndReplyLeftStreamingByACrashAreInterrupted() = chat { s, ui ->
        s.gpt.setPace(8, 100)
        ui.type("Спросите", "Вопрос")
        ui.click("Отправить")
        assertTrue(ui.waitFor { ui.replies().lastOrNull().orEmpty().isNotEmpty() })
        // The click action is called directly because, while a reply streams, the send button
        // stops it.
        ui.sendButton().config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(ui.waitFor { ui.hasText("Ответ прерван") })
        val chat = chats().single()
        // What arrived stays.
        assertTrue(messages(chat.id).last().let { it.status == "interrupted" && it.text.startsWith("Вы") })
        // A reply still streaming when the app died is marked interrupted when it starts again.
        val crashed = ChatMessage("crashed", chat.id, "model", "Обрыв", System.currentTimeMillis(), "streaming")
        runBlocking { container.messageStore.addMessage(crashed) }
        // Calling onCreate again runs the app's start-up, which must turn the leftover streaming
        // message into an interrupted one.
        app.onCreate()
        assertTrue(ui.waitFor { messages(chat.id).last().status == "interrupted" })
    }

    @Test
    fun requestSendsTheLastTwentyCompleteMessagesWithinTheLimits() = StandIns().use { s ->
        runBlocking { container.signIn(StandIns.STUDENT, StandIns.STUDENT_PASSWORD) }
        // Every message is in chat "c", with id m plus its index and a timestamp equal to its
        // index.
        fun message(i: Int, role: String, text: String, status: String = "complete") = ChatMessage("m$i", "c", role, text, i.toLong(), status)
        // Roles cycle through user, model and system over indices 0 to 21. Then come an overlong
        // user message and four that must be skipped: a blank one, an interrupted one, an error
        // and a streaming one.
        val history = List(22) { message(it, listOf("user", "model", "system")[it % 3], "Сообщение $it") } +
            listOf(message(22, "user", "я".repeat(5000)), message(23, "user", "  "), message(24, "model", "Обрыв", "interrupted"),
                message(25, "model", "Сбой", "error"), message(26, "model", "", "streaming"))
        val context = JSONObject().put("schedule", "урок ".repeat(3000))
        val tokens = StringBuilder()
        runBlocking { runGptChat(history, context, container.streamProcessor) { tokens.append(it) } }
        val body = JSONObject(s.gpt.mock().takeRequest().body.readUtf8())
        val sent = body.getJSONArray("messages").let { a -> List(a.length()) { a.getJSONObject(it) } }
        // Messages 0 to 22 are the eligible ones, 23 in all, and the last twenty of them are 3 to
        // 22. Message 22 is cut from 5000 to 4000 characters. User keeps its role, while both
        // model and system are sent as assistant, so message 5 goes as assistant.
        assertEquals((3..21).map { "Сообщение $it" } + "я".repeat(4000), sent.map { it.getString("content") })
        assertEquals((3..22).map { if (it % 3 == 0 || it == 22) "user" else "assistant" }, sent.map { it.getString("role") })
        // The context is sent as its JSON string cut to the first 12000 characters.
        assertEquals(context.toString().take(12000), body.getString("context"))
        // The reply reports the 20 messages it received.
        assertTrue(tokens.endsWith("Сообщений в истории: 20."))
        // With nothing complete and non-blank left, no request is made.
        val blank = listOf(message(0, "user", " "), message(1, "model", "Обрыв", "interrupted"))
        // With nothing eligible, runGptChat fails before sending, so the request count stays at
        // the 1 from the earlier call.
        val failure = runCatching { runBlocking { runGptChat(blank, null, container.streamProcessor) { } } }.exceptionOrNull()
        assertEquals("Введите сообщение", failure?.message)
        assertEquals(1, s.gpt.mock().requestCount)
    }

    /** Opens the chat from Home (onboarding passed), signed in through the app's container unless [signedIn] is false. */
    private fun chat(signedIn: Boolean = true, test: (StandIns, UiDriver) -> Unit) = StandIns().use { s ->
        // Background sync is not part of these tests: it would change the catalogue (so the chat's
        // scope) or refresh the session under them.
        WorkManager.getInstance(app).cancelAllWork().result.get()
        // Onboarding is marked done so Home opens on the dashboard with its chat button instead of
        // the introduction.
        container.prefs.edit().putBoolean("onboarding.done", true).commit()
        if (signedIn) runBlocking { container.signIn(StandIns.STUDENT, StandIns.STUDENT_PASSWORD) }
        val ui = UiDriver()
        ui.idle(500)
        ui.click("Открыть GPT")
        test(s, ui)
    }

    @Suppress("UNCHECKED_CAST")
    private fun chats() = runBlocking(Dispatchers.IO) { performBlocking(container.chats.db, true, false) { DatabaseTask(9).invoke(it) } as List<ChatRow> }

    /**
     * Reads up to 100 messages of one chat through ChatHistoryQuery.
     */
    private fun messages(chatId: String) = runBlocking(Dispatchers.IO) { performBlocking(container.chats.db, true, false, ChatHistoryQuery(chatId, 100)) }

    /** Types and sends [text], then waits until the reply has stopped streaming. */
    private fun UiDriver.send(text: String) {
        type("Спросите", text)
        click("Отправить")
        assertTrue(waitFor(30) { !sending() && !hasText("Печатает…") })
    }

    /**
     * The call to single requires exactly one editable field on screen, and a missing Disabled
     * property counts as enabled.
     */
    private fun UiDriver.inputEnabled() =
        nodes().single { it.config.getOrNull(SemanticsProperties.EditableText) != null }.config.getOrNull(SemanticsProperties.Disabled) == null

    /** The send button: its icon, or the progress it shows while a reply streams. */
    private fun UiDriver.sendButton() = nodes().single { n ->
        n.children.any { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Отправить") } ||
            n.children.any { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) != null }
    }

    private fun UiDriver.sendEnabled() = sendButton().config.getOrNull(SemanticsProperties.Disabled) == null

    /**
     * A reply counts as still sending while the send button has a progress child.
     */
    private fun UiDriver.sending() = sendButton().children.any { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) != null }

    /** The GPT replies on screen (Markdown, shown in TextViews). */
    private fun UiDriver.replies(): List<String> = textViews(activity.window.decorView)

    /**
     * Walks the view tree depth first and collects each TextView's text in layout order, so the
     * tests take the last entry as the newest reply.
     */
    private fun textViews(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { textViews(v.getChildAt(it)) }
        else -> emptyList()
    }
}
