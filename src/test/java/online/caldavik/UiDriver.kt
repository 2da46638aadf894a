package online.caldavik

import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.net.NetworkCapabilities.NET_CAPABILITY_NOT_METERED
import android.net.NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING
import android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import androidx.work.impl.WorkManagerImpl
import java.io.File
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import online.caldavik.servers.GptBridgeServer
import online.caldavik.servers.TeachbaseServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.AppHttpClient

/** Clears the statics that outlive one Robolectric application; call after each app test. */
fun resetAppStatics() {
    // The next test's application starts WorkManager afresh.
    for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
        WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
    }
    resetUiStatics()
}

private var uiStaticsApp: Any? = null

/** The UI statics: also cleared before a test's first screen starts, whatever the test before left. */
fun resetUiStatics() {
    // The default view model factory keeps the first application; the next test's view model needs its own.
    ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
    // Compose's main-thread dispatcher outlives the test, but Robolectric drops the tasks it posted
    // to the looper: forget them, or it waits for them forever and the next screen never recomposes.
    val main = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
    fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
    for (name in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) field(name).setBoolean(main, false)
    (field("toRunTrampolined").get(main) as MutableCollection<*>).clear()
    (field("toRunOnFrame").get(main) as MutableCollection<*>).clear()
}

/** The stand-in servers, with the app's host setting pointed at them; also clears WorkManager's
 *  and the view model factory's static instances, which outlive each Robolectric application. */
class StandIns(data: File = File(TeachbaseServer.DATA_FILE)) : AutoCloseable {
    val teachbase: TeachbaseServer = TeachbaseServer.start(data)
    val gpt: GptBridgeServer = GptBridgeServer.start(teachbase.baseUrl())

    init {
        System.setProperty(AppHttpClient.HOSTS_SETTING,
            "go.teachbase.ru=${teachbase.baseUrl()},lms.example=${gpt.baseUrl()}")
        // Robolectric's network has no validated internet, so WorkManager's network constraint
        // would hold the app's workers back: report one, as a connected device does.
        val network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(network).setNetworkCallbacksEnabled(true)
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, ShadowNetworkCapabilities.newInstance().also { caps ->
            listOf(NET_CAPABILITY_INTERNET, NET_CAPABILITY_VALIDATED, NET_CAPABILITY_NOT_METERED, NET_CAPABILITY_NOT_ROAMING)
                .forEach { shadowOf(caps).addCapability(it) }
        })
    }

    override fun close() {
        resetAppStatics()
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
    init {
        // Once per test (per application): a second screen in the same test shares the first's.
        val app = RuntimeEnvironment.getApplication()
        if (app !== uiStaticsApp) resetUiStatics()
        uiStaticsApp = app
    }

    val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    init {
        // From now on frames come only as idle() advances the clock: by default Robolectric fires the
        // next frame at once, so a running animation (a progress indicator) would keep idle() from returning.
        ShadowChoreographer.setPaused(true)
    }

    /** The shown dialog's screen while one is open, else the activity's. */
    private val root: ViewRootForTest
        get() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let(::composeRoot)
            ?: composeRoot(activity.window.decorView) ?: error("no Compose view on screen")

    /** Lets the main looper and the app's background work run for [millis]. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun idle(millis: Long = 100) {
        val end = System.currentTimeMillis() + millis
        do {
            // Sends state writes to the screens: Compose's own notifier, started once per JVM, may be
            // among the tasks an earlier test left behind.
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // Robolectric draws no frames, and a frame is where Compose lays out (lazy list items).
            setOf(composeRoot(activity.window.decorView), root).forEach { it?.measureAndLayoutForTest() }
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

    /** Clicks the nearest clickable node that holds [text] (or whose content description is it),
     *  scrolling down to it. */
    fun click(text: String) {
        val node = seek { clickable(text) } ?: error("nothing clickable shows \"$text\"; on screen: ${texts()}")
        clickableSelfOrParent(node)!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Types [value] into the text field labelled [label], scrolling down to it. */
    fun type(label: String, value: String) {
        val field = seek {
            nodes().firstOrNull { n -> n.config.getOrNull(SemanticsActions.SetText) != null && labels(n).any { it.contains(label) } }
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

    /** Writes a PNG of the window (the shown dialog's, while one is open) to [file]. */
    fun screenshot(file: File) {
        val view = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView ?: activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun labels(n: SemanticsNode): List<String> =
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
            n.children.flatMap { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** What [find] finds, scrolling the screen's list down to it when it lies below. */
    private fun seek(find: () -> SemanticsNode?): SemanticsNode? {
        var node = find()
        for (step in 1..10) node = node ?: if (scrollDown()) find() else break
        return node
    }

    private fun clickable(text: String): SemanticsNode? =
        nodes().firstOrNull { n -> labels(n).any { it == text } && clickableSelfOrParent(n) != null }
            ?: nodes().firstOrNull { n -> labels(n).any { it.contains(text) } && clickableSelfOrParent(n) != null }

    /** Scrolls the last vertical list on screen down by half its height; false without one. */
    private fun scrollDown(): Boolean {
        val list = nodes().lastOrNull { it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null &&
            it.config.getOrNull(SemanticsActions.ScrollBy) != null } ?: return false
        list.config[SemanticsActions.ScrollBy].action!!.invoke(0f, list.size.height / 2f)
        idle()
        return true
    }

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
