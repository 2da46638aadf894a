package online.caldavik

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.work.impl.WorkManagerImpl
import java.io.File
import java.time.Duration
import online.caldavik.servers.GptBridgeServer
import online.caldavik.servers.TeachbaseServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.AppHttpClient

/** The stand-in servers, with the app's host setting pointed at them; also clears WorkManager's
 *  static instances, which outlive each Robolectric application. */
class StandIns : AutoCloseable {
    val teachbase: TeachbaseServer = TeachbaseServer.start()
    val gpt: GptBridgeServer = GptBridgeServer.start(teachbase.baseUrl())

    init {
        System.setProperty(AppHttpClient.HOSTS_SETTING,
            "go.teachbase.ru=${teachbase.baseUrl()},lms.example=${gpt.baseUrl()}")
    }

    override fun close() {
        // The next test's application starts WorkManager afresh.
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        System.clearProperty(AppHttpClient.HOSTS_SETTING)
        gpt.close()
        teachbase.close()
    }

    companion object {
        const val STUDENT = "ivanov"
        const val STUDENT_PASSWORD = "uchenik-7"
        const val TEACHER = "petrova"
        const val TEACHER_PASSWORD = "uchitel-7"
    }
}

/** Drives MainActivity's Compose screen through its semantics tree, as a user would. */
class UiDriver {
    val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private val root: ViewRootForTest
        get() = composeRoot(activity.window.decorView) ?: error("no Compose view on screen")

    /** Lets the main looper and the app's background work run for [millis]. */
    fun idle(millis: Long = 100) {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
    }

    /** Waits up to [seconds] for [condition], running the main looper meanwhile. */
    fun waitFor(seconds: Long = 15, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            idle(100)
            if (condition()) return true
        }
        return condition()
    }

    fun waitForText(text: String, seconds: Long = 15): Boolean = waitFor(seconds) { hasText(text) }

    fun nodes(): List<SemanticsNode> = all(root.semanticsOwner.unmergedRootSemanticsNode)

    /** Every text on screen, editable ones included, in tree order. */
    fun texts(): List<String> = nodes().flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
    }

    fun hasText(text: String): Boolean = texts().any { it.contains(text) }

    /** Clicks the nearest clickable node that holds [text] (or whose content description is it). */
    fun click(text: String) {
        val node = nodes().firstOrNull { n -> labels(n).any { it == text } && clickableSelfOrParent(n) != null }
            ?: nodes().firstOrNull { n -> labels(n).any { it.contains(text) } && clickableSelfOrParent(n) != null }
            ?: error("nothing clickable shows \"$text\"; on screen: ${texts()}")
        clickableSelfOrParent(node)!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Types [value] into the text field labelled [label]. */
    fun type(label: String, value: String) {
        val field = nodes().firstOrNull { n ->
            n.config.getOrNull(SemanticsActions.SetText) != null && labels(n).any { it.contains(label) }
        } ?: error("no field \"$label\"; on screen: ${texts()}")
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        idle()
    }

    /** Signs in through the Profile tab and waits until Profile shows the signed-in state. */
    fun signIn(login: String, password: String): Boolean {
        click("Профиль")
        type("Логин или email", login)
        type("Пароль", password)
        click("Войти в Teachbase")
        return waitFor(30) { hasText("Выйти") }
    }

    /** Waits until Profile's sync status counts at least one course (Profile must be shown). */
    fun waitForCatalogue(seconds: Long = 120): Boolean =
        waitFor(seconds) { texts().any { Regex("Курсов в каталоге: [1-9]").containsMatchIn(it) } }

    /** Writes a PNG of the window to [file]. */
    fun screenshot(file: File) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun labels(n: SemanticsNode): List<String> =
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
            n.children.flatMap { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun clickableSelfOrParent(n: SemanticsNode?): SemanticsNode? = when {
        n == null -> null
        n.config.getOrNull(SemanticsActions.OnClick) != null -> n
        else -> clickableSelfOrParent(n.parent)
    }

    private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }

    private fun composeRoot(v: View): ViewRootForTest? =
        if (v is ViewRootForTest) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeRoot(g.getChildAt(it)) } }
}
