/*
 * Drives the app's wrappers around Compose, AndroidX Startup, emoji2, lifecycle, back dispatch and
 * coroutine plumbing through their entry points, with the real library objects underneath, inside
 * Robolectric. Most coroutine cases launch work and then call yield so the launched coroutine
 * reaches its suspension point before the next step; moving or dropping a yield changes what the
 * assertions see. The companion's created list is shared with the startup initializers and is
 * filled only in the startup case. Private helpers build fixtures: flatbuffer emoji metadata, a
 * scripted pointer stream, and Compose selection objects made by reflection.
 */
package online.caldavik

import android.app.Application
import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.LocaleList
import android.os.Looper
import android.provider.Settings
import android.text.DynamicLayout
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.window.BackEvent
import android.window.OnBackAnimationCallback
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.emoji2.text.MetadataRepo
import androidx.emoji2.text.flatbuffer.FlatBufferBuilder
import androidx.emoji2.text.flatbuffer.MetadataItem
import androidx.emoji2.text.flatbuffer.MetadataList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.startup.Initializer
import androidx.startup.StartupException
import java.net.Proxy
import java.net.URI
import java.util.concurrent.CancellationException
import kotlin.concurrent.thread
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.BackCallbackHandler
import unnamed.BitsHolder
import unnamed.CallbackEntry
import unnamed.ContentTextUtils
import unnamed.CourseViewModel
import unnamed.CursorMode
import unnamed.DragCallbacks
import unnamed.DragState
import unnamed.EmojiCallback
import unnamed.EmojiEntry
import unnamed.EmojiRepository
import unnamed.GlyphProbe
import unnamed.Haptics
import unnamed.LayoutInfo
import unnamed.LayoutSource
import unnamed.ListNavigator
import unnamed.Measurer
import unnamed.MethodReferenceLambda
import unnamed.ModelFetcher
import unnamed.ModelPicker
import unnamed.ModelStage
import unnamed.MutationSlot
import unnamed.NoProxySelector
import unnamed.NodeEvent
import unnamed.PackedValue
import unnamed.PointerOffset
import unnamed.RangeDefaults
import unnamed.ResumableEngine
import unnamed.ResumeOnceContinuation
import unnamed.ScrollOffsetTracker
import unnamed.SelectionController
import unnamed.Selector
import unnamed.SettingObserver
import unnamed.TeachbaseAuth
import unnamed.TeachbaseSync
import unnamed.TrackedNode
import unnamed.UiModifier
import unnamed.ValueState
import unnamed.ViewNode
import unnamed.emitLongBits
import unnamed.SelectionLayoutAccess
import unnamed.SelectableInfoAccess
import unnamed.SnapRule
import unnamed.SuspendBlockRunner

/** The app's library pieces, each through its own code with the real library beneath. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LibraryPiecesTest {
    /**
     * A getter rather than a stored value, so each read returns the application Robolectric set up
     * for the running test.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    /** Startup components for TeachbaseAuth's startup role; [created] records the order they are made in. */
    class StartA : Initializer<String> {
        // Appends its name to the shared created list, so the startup case can check creation
        // order.
        override fun create(context: Context) = "A".also { created += it }
        override fun dependencies() = emptyList<Class<out Initializer<*>>>()
    }
    class StartB : Initializer<String> {
        override fun create(context: Context) = "B".also { created += it }
        /**
         * Depending on StartA forces A to be created before B, even though only B is discovered
         * from metadata.
         */
        override fun dependencies() = listOf(StartA::class.java)
    }
    /**
     * CycleA and CycleB depend on each other, so initializing either one must end in cycle
     * detection.
     */
    class CycleA : Initializer<Unit> {
        override fun create(context: Context) = Unit
        override fun dependencies() = listOf(CycleB::class.java)
    }
    class CycleB : Initializer<Unit> {
        override fun create(context: Context) = Unit
        override fun dependencies() = listOf(CycleA::class.java)
    }
    companion object {
        /**
         * Static across all cases; the startup case clears it before it relies on its contents.
         */
        val created = mutableListOf<String>()
    }

    /**
     * Wraps the call in coroutineScope so invoke gets a scope to run in, and returns the block's
     * result, which is how the high-priority call yields "high".
     */
    private suspend fun mutate(slot: MutationSlot, priority: MutatePriority, block: suspend () -> Any?) =
        coroutineScope { TeachbaseSync(priority, slot, block).invoke(this) }

    @Test
    fun mutationSlotPriorities() = runBlocking<Unit> {
        val slot = MutationSlot()
        val log = mutableListOf<String>()
        // A higher priority interrupts the running mutation and runs once it has let go of the lock.
        val low = launch { mutate(slot, MutatePriority.Default) { log += "low"; awaitCancellation() } }
        // Lets the low-priority mutation start, log "low" and suspend while it still holds the
        // slot.
        yield()
        // UserInput outranks Default, so this call cancels the low mutation and runs its own block
        // once the slot is released.
        assertEquals("high", mutate(slot, MutatePriority.UserInput) { log += "high"; "high" })
        // Waits for the cancelled low mutation to finish so the slot is free before the next step.
        low.join()
        assertTrue(low.isCancelled)
        // An equal priority replaces too; a lower one is refused and the running one goes on.
        val first = launch { mutate(slot, MutatePriority.UserInput) { awaitCancellation() } }
        yield()
        // Same priority as first, so second replaces it rather than being refused.
        val second = launch { mutate(slot, MutatePriority.UserInput) { log += "second"; awaitCancellation() } }
        first.join()
        assertTrue(first.isCancelled)
        // Default is below the running UserInput mutation, so the caller gets a
        // CancellationException and its block never runs; that is why "refused" is missing from
        // the log.
        assertTrue(runCatching { mutate(slot, MutatePriority.Default) { log += "refused" } }.exceptionOrNull() is CancellationException)
        assertTrue(second.isActive)
        // Frees the slot so the final Default mutation is not refused.
        second.cancelAndJoin()
        // A finished mutation leaves the slot free for any priority.
        mutate(slot, MutatePriority.Default) { log += "after" }
        // first's block logs nothing and the refused block never ran, so only four entries appear.
        assertEquals(listOf("low", "high", "second", "after"), log)
    }

    @Test
    fun snapshotObserverRerunsOnlyForStateItRead() = runBlocking<Unit> {
        val read = mutableStateOf(1)
        val other = mutableStateOf(0)
        var runs = 0
        val seen = mutableListOf<Any?>()
        // Each run reads read.value and divides by 10; runs counts the executions, and seen gets
        // the results that are emitted.
        val job = launch { TeachbaseSync { runs++; read.value / 10 }.invoke(FlowCollector<Any?> { seen += it }) }
        // The first run happens here: runs becomes 1 and 1 / 10 = 0 is emitted.
        yield()
        // other is never read by the block, so this write does not trigger a rerun and runs stays
        // 1.
        Snapshot.withMutableSnapshot { other.value = 1 }
        yield()
        assertEquals(1, runs)
        // Re-run, but an equal result is not emitted again.
        Snapshot.withMutableSnapshot { read.value = 5 }
        yield()
        assertEquals(2, runs)
        // 20 / 10 = 2 differs from 0, so it is emitted, giving seen = [0, 2].
        Snapshot.withMutableSnapshot { read.value = 20 }
        yield()
        assertEquals(listOf<Any?>(0, 2), seen)
        job.cancelAndJoin()
    }

    @Test
    fun animatorScaleIsReadOnEachChangeUntilCancelled() = runBlocking<Unit> {
        val resolver = app.contentResolver
        val uri = Settings.Global.getUriFor("animator_duration_scale")
        // Conflated, so several change signals sent before the reader runs collapse into one
        // pending read.
        val changes = Channel<Any?>(Channel.CONFLATED)
        val observer = SettingObserver(changes)
        val seen = mutableListOf<Float>()
        // Registers the observer for the animator scale URI and emits a fresh reading each time a
        // change arrives on the channel.
        val job = launch { TeachbaseSync(resolver, uri, observer, changes, app).invoke(FlowCollector<Float> { seen += it }) }
        yield()
        // Exactly one registration, and it is the given observer.
        assertEquals(listOf(observer), shadowOf(resolver).getContentObservers(uri).toList())
        // No value before the first change signal, so there is no initial read at subscription.
        assertEquals(emptyList<Float>(), seen)
        observer.onChange(false)
        yield()
        // The first change read the default scale 1f; this one reads the 0.5 just written, giving
        // [1f, 0.5f].
        Settings.Global.putFloat(resolver, "animator_duration_scale", 0.5f)
        observer.onChange(false)
        yield()
        assertEquals(listOf(1f, 0.5f), seen)
        job.cancelAndJoin()
        // Cancelling the collecting job unregisters the observer from the resolver.
        assertTrue(shadowOf(resolver).getContentObservers(uri).isEmpty())
    }

    @Test
    fun backDispatchOrderRegistrationAndFallback() {
        var fallback = 0
        val seen = mutableListOf<String>()
        // The lambda is the fallback, used when no callback is in the list.
        val back = BackCallbackHandler { fallback++ }
        val registered = mutableListOf<OnBackInvokedCallback>()
        // A fake dispatcher that records what the handler registers, so the case can check
        // registration and reach the system callback.
        back.dispatcher = object : OnBackInvokedDispatcher {
            override fun registerOnBackInvokedCallback(priority: Int, callback: OnBackInvokedCallback) { registered += callback }
            override fun unregisterOnBackInvokedCallback(callback: OnBackInvokedCallback) { registered -= callback }
        }
        // The list is empty, so the back press goes to the fallback and fallback becomes 1.
        back.dispatchBack()
        assertEquals(1, fallback)
        // Adding to the list alone does not register with the system; updateHasCallbacks must
        // follow each change.
        fun add(name: String) {
            back.callbacks.add(CallbackEntry { seen += name })
            back.updateHasCallbacks()
        }
        add("one")
        add("two")
        // Registered once, with the animation stages of API 34.
        val system = registered.single() as OnBackAnimationCallback
        // No gesture is in progress, so the topmost callback, "two", gets this back press.
        system.onBackInvoked()
        // The callback on top when the gesture started gets it, then the top one again.
        val event = BackEvent(0f, 0f, 0.5f, BackEvent.EDGE_LEFT)
        // The gesture starts while "two" is on top, so "two" becomes the gesture's callback.
        system.onBackStarted(event)
        add("three")
        system.onBackProgressed(event)
        // "three" was added mid-gesture, but the invoke still goes to "two", which held the
        // gesture; the plain dispatchBack after it reaches the new top, "three".
        system.onBackInvoked()
        back.dispatchBack()
        // A cancelled gesture forgets its callback.
        back.callbacks.removeAt(2)
        system.onBackStarted(event)
        add("four")
        // Cancelling drops the callback captured at the start ("two"), so the next dispatchBack
        // reaches the current top, "four".
        system.onBackCancelled()
        back.dispatchBack()
        assertEquals(listOf("two", "two", "three", "four"), seen)
        back.callbacks.clear()
        back.updateHasCallbacks()
        // With the list empty, updateHasCallbacks unregisters the system callback.
        assertTrue(registered.isEmpty())
    }

    @Test
    fun startupInitializesDependenciesFirstOnceAndFindsCycles() {
        // Clears the singleton so getInstance builds a new instance around this test's
        // application.
        TeachbaseAuth.instance = null
        val startup = TeachbaseAuth.getInstance(app)
        // A second getInstance returns the same object.
        assertSame(startup, TeachbaseAuth.getInstance(app))
        created.clear()
        // Only entries valued "androidx.startup" that name an Initializer are discovered.
        val metadata = android.os.Bundle().apply {
            putString(StartB::class.java.name, "androidx.startup")
            putString(StartA::class.java.name, "other")
            putString(String::class.java.name, "androidx.startup")
        }
        startup.initializeComponents(metadata)
        // The second pass finds both initialized already, so created still holds just ["A", "B"],
        // A before B.
        startup.initializeComponents(metadata)
        assertEquals(listOf("A", "B"), created)
        // A is already initialized, so initComponent returns its stored result "A".
        assertEquals("A", startup.initComponent(StartA::class.java, HashSet()))
        val cycle = assertThrows(StartupException::class.java) { startup.initComponent(CycleA::class.java, HashSet()) }
        // Walks the whole cause chain, because the cycle message may sit on a wrapped cause rather
        // than the top exception.
        assertTrue(generateSequence<Throwable>(cycle) { it.cause }
            .any { it.message == "Cannot initialize ${CycleA::class.java.name}. Cycle detected." })
    }

    @Test
    fun authRolesThreadValuesLocalesNodesAndEmail() {
        // Thread values: the main thread's value, and a slot per other thread.
        val values = TeachbaseAuth(11.toByte())
        values.setCurrentValue("main")
        val others = (1..2).map { n ->
            val got = mutableListOf<Any?>()
            // A new thread first sees null rather than the main value; of two sets, the later one
            // wins, so thread 1 ends with "b1".
            thread { got += values.getCurrentValue(); values.setCurrentValue("a$n"); values.setCurrentValue("b$n"); got += values.getCurrentValue() }.join()
            got
        }
        assertEquals(listOf(listOf(null, "b1"), listOf(null, "b2")), others)
        // Values set on the other threads leave the main thread's value as it was.
        assertEquals("main", values.getCurrentValue())
        // Locales: rebuilt only when the default list changes.
        val locales = TeachbaseAuth(0.toByte())
        val saved = LocaleList.getDefault()
        LocaleList.setDefault(LocaleList.forLanguageTags("ru-RU,en-US"))
        val first = locales.getLocales()
        assertEquals(listOf("ru-RU", "en-US"), first.map { it.toLanguageTag() })
        // The default list is unchanged, so the same list instance comes back.
        assertSame(first, locales.getLocales())
        LocaleList.setDefault(LocaleList.forLanguageTags("de-DE"))
        assertEquals(listOf("de-DE"), locales.getLocales().map { it.toLanguageTag() })
        // Restores the process-wide default so later cases are not affected.
        LocaleList.setDefault(saved)
        // Node sets: tracked only while attached and listed in the first or second set.
        val nodes = TeachbaseAuth(4.toByte())
        // A node with a parent counts as attached; detached has none.
        val attached = TrackedNode().apply { parent = TrackedNode() }
        val detached = TrackedNode()
        assertFalse(nodes.hasPendingActions())
        // On an attached node, FirstIfDetached only records a pending action and does not track
        // it.
        nodes.dispatch(attached, NodeEvent.FirstIfDetached)
        assertTrue(nodes.hasPendingActions())
        assertFalse(nodes.isTracked(attached))
        nodes.dispatch(detached, NodeEvent.SecondIfDetached)
        assertFalse(nodes.isTracked(detached))
        // Giving detached a parent makes the earlier SecondIfDetached dispatch take effect, and it
        // becomes tracked.
        detached.parent = attached
        assertTrue(nodes.isTracked(detached))
        // The plain First event tracks an attached node directly.
        nodes.dispatch(attached, NodeEvent.First)
        assertTrue(nodes.isTracked(attached))
        // An observed value counts as changed when it or a parent's has changed.
        val parentState = mutableStateOf("a")
        val childState = mutableStateOf("x")
        // The child has the parent state as its parent, so a change in either counts for the
        // child.
        val child = TeachbaseAuth(ValueState(childState), TeachbaseAuth(ValueState(parentState), null))
        assertFalse(child.hasChanged())
        parentState.value = "b"
        assertTrue(child.hasChanged())
        // The parent goes back to its first value "a", so here only the child's own change reports
        // true.
        parentState.value = "a"
        childState.value = "y"
        assertTrue(child.hasChanged())
    }

    @Test
    fun authRolesImeActionsAndLifecycleDispatch() {
        val ime = TeachbaseAuth()
        val log = mutableListOf<Any>()
        // Records moveFocus directions so the log shows which actions moved focus.
        ime.holder = object : FocusManager {
            override fun clearFocus(force: Boolean) {}
            override fun moveFocus(focusDirection: FocusDirection) = log.add(focusDirection)
        }
        ime.store = object : SoftwareKeyboardController {
            override fun show() {}
            override fun hide() { log += "hide" }
        }
        // None and Default need no keyboard actions; the others do.
        assertFalse(ime.onImeAction(1))
        // Action 6 does need them, and cache is still uninitialized, so the read fails.
        assertThrows(UninitializedPropertyAccessException::class.java) { ime.onImeAction(6) }
        ime.cache = KeyboardActions()
        // 6 moves focus Next, 5 moves it Previous, 7 hides the keyboard, and 3 returns false
        // because the empty KeyboardActions has nothing for it.
        assertEquals(listOf(true, true, true, false), listOf(6, 5, 7, 3).map(ime::onImeAction))
        assertEquals(listOf(FocusDirection.Next, FocusDirection.Previous, "hide"), log)
        // 8 lies outside the accepted values and is refused.
        assertThrows(IllegalArgumentException::class.java) { ime.onImeAction(8) }
        // Lifecycle dispatch: the pending event runs at once when the next is posted.
        val owner = object : LifecycleOwner {
            // createUnsafe skips the registry's main-thread checks.
            val registry = LifecycleRegistry.createUnsafe(this)
            override val lifecycle get() = registry
        }
        val dispatch = TeachbaseAuth().apply { store = owner.registry; cache = Handler(Looper.getMainLooper()) }
        // Only posted to the handler, so the state stays INITIALIZED until something runs it.
        dispatch.postDispatch(Lifecycle.Event.ON_CREATE)
        assertEquals(Lifecycle.State.INITIALIZED, owner.registry.currentState)
        // Posting ON_START first runs the pending ON_CREATE at once, moving the state to CREATED;
        // ON_START itself is still queued.
        dispatch.postDispatch(Lifecycle.Event.ON_START)
        assertEquals(Lifecycle.State.CREATED, owner.registry.currentState)
        // Draining the main looper runs the queued ON_START, reaching STARTED.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Lifecycle.State.STARTED, owner.registry.currentState)
    }

    private fun emojiRepository(vararg emoji: Pair<IntArray, Boolean>): EmojiRepository {
        // Builds emoji metadata in flatbuffer form: each item takes its index as id, the given
        // emoji-style flag, and its code points.
        val b = FlatBufferBuilder(256)
        val items = emoji.mapIndexed { i, (codePoints, emojiStyle) ->
            MetadataItem.createMetadataItem(b, i, emojiStyle, 0, 0, 10, 10, MetadataItem.createCodepointsVector(b, codePoints))
        }
        b.finish(MetadataList.createMetadataList(b, 1, MetadataList.createListVector(b, items.toIntArray()), 0))
        // MetadataRepo has no accessible constructor for this list, so it is opened by reflection
        // and built on Typeface.DEFAULT.
        val repo = MetadataRepo::class.java.getDeclaredConstructor(Typeface::class.java, MetadataList::class.java)
            .apply { isAccessible = true }.newInstance(Typeface.DEFAULT, MetadataList.getRootAsMetadataList(b.dataBuffer()))
        return EmojiRepository(repo)
    }

    @Test
    fun emojiScanPresentationCountAndGlyphRules() {
        // A default-emoji code point, a text-default code point, and a two-code-point flag
        // sequence.
        val repo = emojiRepository(intArrayOf(0x1F600) to true, intArrayOf(0x263A) to false, intArrayOf(0x1F1F7, 0x1F1FA) to false)
        val scan = TeachbaseAuth().apply { holder = GlyphProbe(); cache = repo }
        val found = mutableListOf<String>()
        var stopAfter = Int.MAX_VALUE
        val collect = object : EmojiCallback {
            override fun handleEmoji(sequence: CharSequence, start: Int, end: Int, entry: EmojiEntry): Boolean {
                found += sequence.substring(start, end)
                // Returning false once found reaches stopAfter makes processEmoji stop scanning.
                return found.size < stopAfter
            }
            override fun result(): Any = found.toList()
        }
        fun scan(text: String, max: Int = 10, replaceAll: Boolean = true): Any? {
            found.clear()
            return scan.processEmoji(text, 0, text.length, max, replaceAll, collect)
        }
        // An emoji-default code point counts alone, a text-default one only with U+FE0F, U+FE0E ends a
        // match, sequences always count, a failed walk restarts one code point on, and a match still
        // open at the end is flushed.
        assertEquals(listOf("😀", "☺\uFE0F", "🇷🇺", "😀"), scan("a😀 ☺ ☺\uFE0E ☺\uFE0F 🇷🇺 🇷😀"))
        // max = 2 caps the matches, so the third smile is never reported.
        assertEquals(listOf("😀", "😀"), scan("😀😀😀", max = 2))
        stopAfter = 1
        // The callback returns false after the first match, so the scan stops there.
        assertEquals(listOf("😀"), scan("😀😀"))
        stopAfter = Int.MAX_VALUE
        // Without replaceAll, emoji the font draws are skipped and not counted; the glyph check is
        // kept in the entry's low two bits, next to bit 4.
        val smile = repo.root.children.get(0x1F600).entry
        val face = repo.root.children.get(0x263A).entry
        smile.glyphState = 2
        face.glyphState = 1
        // The font draws the smile, so it is skipped and not counted against max = 1, leaving room
        // for ☺ with U+FE0F, which is reported.
        assertEquals(listOf("☺\uFE0F"), scan("😀☺\uFE0F", max = 1, replaceAll = false))
        face.glyphState = 4
        // With the low two bits at zero, hasGlyphs runs the check and stores its result there,
        // keeping the 4 flag intact.
        scan.hasGlyphs("☺", 0, 1, face)
        assertEquals(4, face.glyphState and 4)
        assertNotEquals(0, face.glyphState and 3)
    }

    @Test
    fun longBitsComeInArrayLowHighOrder() = runBlocking<Unit> {
        val out = mutableListOf<Long>()
        // The array values come first in order, then set bits as offset plus bit index: the first
        // word's bits 0, 2 and 63 give 100, 102 and 163, and the second word's bits 0 and 63 give
        // 164 and 227.
        emitLongBits(BitsHolder(0b101L or Long.MIN_VALUE, 1L or Long.MIN_VALUE, 100L, longArrayOf(7L, 3L)), FlowCollector { out += it })
        assertEquals(listOf(7L, 3L, 100L, 102L, 163L, 164L, 227L), out)
    }

    /**
     * The arguments map to id, uptime, position, pressed, previous uptime, previous position,
     * previous pressed and consumed; y = 1 keeps the pointer inside the 100 by 100 bounds.
     */
    private fun change(id: Long, pressed: Boolean, x: Float, wasPressed: Boolean = true, consumed: Boolean = false) =
        PointerInputChange(PointerId(id), 0L, Offset(x, 1f), pressed, 0L, Offset(x, 1f), wasPressed, consumed)

    /** A gesture's pointer events: the Main pass moves on to the next one, the Final pass reads it again. */
    private class Pointers(vararg changes: List<PointerInputChange>) : AwaitPointerEventScope {
        val events = changes.map { PointerEvent(it) }
        // Starts at -1 so the first Main-pass await returns event 0.
        var i = -1
        override val size = IntSize(100, 100)
        override val currentEvent get() = events[i]
        // Throws if read.
        override val viewConfiguration get() = error("unused")
        override val density = 1f
        override val fontScale = 1f
        override suspend fun awaitPointerEvent(pass: PointerEventPass): PointerEvent {
            // The yield makes each await a real suspension point, as a live pointer stream would
            // be.
            yield()
            // Only non-Final passes advance, so a Final-pass await sees the same event the Main
            // pass just returned.
            if (pass != PointerEventPass.Final) i++
            return events[i]
        }
    }

    @Test
    fun longPressLoopFollowsItsPointer() = runBlocking<Unit> {
        suspend fun follow(vararg changes: List<PointerInputChange>): PointerInputChange? {
            val out = Ref.ObjectRef<PointerInputChange?>()
            // Starts with pointer 1 pressed at x = 0 and returns the last change the loop
            // followed.
            ModelPicker(Ref.BooleanRef(), Ref.ObjectRef<PointerInputChange>().apply { element = change(1, true, 0f) }, out)
                .invoke(ModelFetcher(Pointers(*changes)))
            return out.element
        }
        // Moves are followed until every pointer is up; a lifted pointer hands over to a pressed one;
        // a consumed change or leaving the bounds ends the loop.
        assertEquals(5f, follow(listOf(change(1, true, 5f)), listOf(change(1, false, 5f)))!!.position.x)
        // Pointer 1 lifts while 2 is pressed, so tracking moves to 2; its next change is consumed
        // and ends the loop, leaving id 2.
        assertEquals(PointerId(2), follow(listOf(change(1, false, 0f), change(2, true, 3f)), listOf(change(2, true, 4f, consumed = true)))!!.id)
        // x = 150 lies outside the 100-wide bounds, so the loop ends on that change.
        assertEquals(150f, follow(listOf(change(1, true, 150f)))!!.position.x)
        // awaitFirstDown (ResumableContinuation): the first event whose pointers are all newly down and,
        // as asked at the start, unconsumed.
        val down = change(3, true, 0f, wasPressed = false)
        // Event 1 has pointer 1 already pressed before, so it is not a first down; event 2 is
        // newly down but consumed; event 3 qualifies.
        val events = ModelFetcher(Pointers(listOf(change(1, true, 5f)), listOf(change(2, true, 0f, wasPressed = false, consumed = true)), listOf(down)))
        // The continuation from suspendCoroutineUninterceptedOrReturn is handed to
        // ResumableEngine.run, and the coroutine gets whatever the engine resumes it with.
        assertSame(down, suspendCoroutineUninterceptedOrReturn { ResumableEngine.run(events, true, ModelStage.Main, it) })
    }

    @Test
    fun cursorDragMovesTheCursorAndFeelsEachNewOffset() {
        val text = TextMeasurer(createFontFamilyResolver(app), Density(1f), LayoutDirection.Ltr).measure("one two three")
        val moves = mutableListOf<Long>()
        var haptics = 0
        lateinit var state: DragState
        // The change callback records each new selection and writes it back, so the next drag
        // starts from the updated value.
        state = DragState(DragState.Value(AnnotatedString("one two three"), 0L), Selector(OffsetMapping.Identity)) {
            moves += it.selection
            state.value = it
        }
        state.selectionManager = SelectionController().apply { layout = LayoutInfo(text) }
        state.hapticFeedback = Haptics(object : HapticFeedback {
            override fun performHapticFeedback(hapticFeedbackType: HapticFeedbackType) { haptics++ }
        })
        val drag = DragCallbacks(state)
        drag.onStart(0L)
        assertEquals(CursorMode.Cursor, state.draggingHandle)
        // A move within the same offset changes nothing; out of touch mode there is no haptic.
        val width = text.size.width.toFloat()
        // Drags add up: a total of 0.1 still maps to offset 0, so nothing changes and no haptic
        // fires.
        drag.onDrag(PointerOffset.pack(0.1f, 0f))
        // A total of width + 0.1 reaches the end, offset 13; the cursor moves and, in touch mode,
        // one haptic fires.
        drag.onDrag(PointerOffset.pack(width, 0f))
        state.selectionManager.touchModeState.value = false
        // The total returns to 0.1, offset 0, so the cursor moves to packed 0; touch mode is off,
        // so haptics stay at 1.
        drag.onDrag(PointerOffset.pack(-width, 0f))
        assertEquals(listOf(ContentTextUtils.packRange(13, 13), 0L), moves)
        assertEquals(1, haptics)
        drag.onEnd()
        assertNull(state.draggingHandle)
    }

    @Test
    fun listNavigatorStaysInsideThePages() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // 731 pages, starting on the last one, 730.
        val pager = PagerState(currentPage = 730) { 731 }
        activity.setContent { HorizontalPager(pager) { } }
        // Runs composition and layout so the pager is laid out before any scrolling.
        shadowOf(Looper.getMainLooper()).idle()
        fun go(mode: Int): Int {
            runBlocking { ListNavigator(pager, mode.toByte())() }
            return pager.currentPage
        }
        // From 730, mode 1 stays at the last page, 0 goes back to 729, 1 returns to 730 and stays
        // there, and 3 jumps to 365.
        assertEquals(listOf(730, 729, 730, 730, 365), listOf(1, 0, 1, 1, 3).map(::go))
        runBlocking { pager.scrollToPage(0) }
        // From page 0, mode 0 stays at 0, 1 moves to 1, and 2 leaves it on 1.
        assertEquals(listOf(0, 1, 1), listOf(0, 1, 2).map(::go))
    }

    @Test
    fun scrollOffsetCacheKeyTellsFlagsApart() {
        val text = SpannableStringBuilder("ab\ncd")
        // A 1000-pixel width so lines break only at newlines.
        val tracker = ScrollOffsetTracker(LayoutSource(DynamicLayout.Builder.obtain(text, TextPaint(), 1000).build()))
        // Offset 1 falls after "a", so the horizontal offset is positive.
        val x = tracker.computeOffset(1, false, true, true)
        assertTrue(x > 0f)
        // Offset 1 now starts a line: only the cached key still gives the old value, cache or not.
        text.insert(0, "\n")
        assertEquals(x, tracker.computeOffset(1, false, false, true))
        // Changing only the last flag builds a new key, so the value is computed again and gives
        // 0.
        assertEquals(0f, tracker.computeOffset(1, false, false, false))
        // A different first flag also misses the cache and gives 0.
        assertEquals(0f, tracker.computeOffset(1, true, false, true))
        // The original key is still cached, so the stale x comes back.
        assertEquals(x, tracker.computeOffset(1, false, false, true))
    }

    @Test
    fun continuationFramesResumeTheirOwners() = runBlocking<Unit> {
        var pending: Continuation<Any?>? = null
        // Stores the continuation and returns COROUTINE_SUSPENDED, so the caller stays suspended
        // until the test resumes it by hand.
        val park: (Continuation<Any?>) -> Any? = { pending = it; COROUTINE_SUSPENDED }
        // ResumableState: SuspendBlockRunner.runBlock returns what its frame is resumed with.
        val value = async { SuspendBlockRunner().runBlock(park) }
        // Lets runBlock reach park before pending is resumed.
        yield()
        pending!!.resume("done")
        assertEquals("done", value.await())
        // ContinuationState: a session resumed with a failure ends with it.
        val session = async { runCatching { ViewNode(app).resume(park) } }
        yield()
        pending!!.resumeWithException(IllegalStateException("ended"))
        assertEquals("ended", session.await().exceptionOrNull()?.message)
        // SuspendContinuation: the velocity left is what the connection did not take.
        val connection = object : RangeDefaults {
            override suspend fun onPostFling(consumed: Long, available: Long) = suspendCoroutineUninterceptedOrReturn { park(it) }
        }
        // (3, 4) is available; the connection takes (1, 1), so (2, 3) is what remains.
        val left = async { Measurer(connection).onPostFling(0L, PackedValue.of(3f, 4f).packedValue) }
        yield()
        pending!!.resume(PackedValue.of(1f, 1f))
        assertEquals(PackedValue.of(2f, 3f).packedValue, (left.await() as PackedValue).packedValue)
        // ResumeOnceContinuation: a second resume fails.
        val once = ResumeOnceContinuation(Continuation<Any?>(EmptyCoroutineContext) {}, EmptyCoroutineContext)
        // The first afterResume goes through; the second throws IllegalStateException.
        once.afterResume("first")
        assertThrows(IllegalStateException::class.java) { once.afterResume("second") }
    }

    @Test
    fun callableKeyEqualityAndNoProxy() {
        // Only the receiver and the flags vary between calls; the owner, name, signature and the
        // other numbers stay fixed.
        fun newChat(receiver: Any, flags: Int = 0) =
            MethodReferenceLambda(0, receiver, CourseViewModel::class.java, "newChat", "newChat()V", flags, 7)
        val vm = Any()
        assertEquals(newChat(vm), newChat(vm))
        assertEquals(newChat(vm).hashCode(), newChat(vm).hashCode())
        assertEquals(newChat(vm, 4), newChat(vm, 5))
        assertNotEquals(newChat(vm), newChat(Any()))
        assertNotEquals(newChat(vm), newChat(vm, 2))
        // Every address goes direct; a null one is refused.
        assertEquals(listOf(Proxy.NO_PROXY), NoProxySelector.INSTANCE.select(URI("https://go.teachbase.ru/")))
        assertThrows(IllegalArgumentException::class.java) { NoProxySelector.INSTANCE.select(null) }
    }

    /**
     * Builds Compose's internal SelectableInfo by reflection, with selectable id 1, slot 0, raw
     * start and end handle offsets, the previous raw offset and the layout, and wraps it for the
     * helpers.
     */
    private fun selectable(start: Int, end: Int, previous: Int, text: TextLayoutResult) =
        SelectableInfoAccess::class.java.constructors[0].newInstance(Class.forName("androidx.compose.foundation.text.selection.SelectableInfo")
            .constructors[0].newInstance(1L, 0, start, end, previous, text)) as SelectableInfoAccess

    /**
     * Builds a SingleSelectionLayout for the start handle, with no previous selection, around the
     * given info.
     */
    private fun startHandle(span: SelectableInfoAccess) =
        SelectionLayoutAccess::class.java.constructors[0].newInstance(Class.forName("androidx.compose.foundation.text.selection.SingleSelectionLayout")
            .constructors[0].apply { isAccessible = true }.newInstance(true, 0, 0, null, span.real)) as SelectionLayoutAccess

    @Test
    fun selectionHandlesSnapToBoundaries() {
        val text = TextMeasurer(createFontFamilyResolver(app), Density(1f), LayoutDirection.Ltr).measure("one two three")
        fun Selection.offsets() = listOf(start.offset, end.offset, handlesCrossed)
        // 1 snaps to words and 0 to paragraphs; in "one two three", "two" spans 4..7.
        val words = SnapRule(1, null)
        // Each handle takes its end of the word; crossed handles swap ends; paragraphs span the text.
        assertEquals(listOf(4, 7, false), ContentTextUtils.createHandles(startHandle(selectable(5, 6, -1, text)), words).offsets())
        // Reversed raw offsets keep the start on its own end, 7, and set handlesCrossed.
        assertEquals(listOf(7, 4, true), ContentTextUtils.createHandles(startHandle(selectable(6, 5, -1, text)), words).offsets())
        assertEquals(listOf(0, 13, false), ContentTextUtils.createHandles(startHandle(selectable(5, 6, -1, text)), SnapRule(0, null)).offsets())
        // Moving the start handle: unmoved keeps its anchor, shrinking keeps the raw offset, growing
        // from a word boundary takes the whole word, growing from inside one keeps the raw offset, and
        // an anchor of another text snaps.
        fun move(start: Int, previous: Int, anchor: Selection.AnchorInfo) =
            selectable(start, 13, previous, text).let { ContentTextUtils.adjustToBoundary(startHandle(it), it, anchor) }
        val atWord = Selection.AnchorInfo(ResolvedTextDirection.Ltr, 4, 1L)
        // Start and previous are both 4, so the handle has not moved and the same anchor instance
        // comes back.
        assertSame(atWord, move(4, 4, atWord))
        // 4→5 shrinks and keeps raw 5; 4→2 grows from the boundary 4 and takes all of "one", 0;
        // 5→1 grows from inside "two" and keeps raw 1; an anchor with selectable id 2 belongs to
        // another text and snaps to 4.
        assertEquals(listOf(5, 0, 1, 4), listOf(move(5, 4, atWord), move(2, 4, atWord),
            move(1, 5, Selection.AnchorInfo(ResolvedTextDirection.Ltr, 5, 1L)), move(5, 4, Selection.AnchorInfo(ResolvedTextDirection.Ltr, 4, 2L))).map { it.offset })
        // Packed ranges are clamped into the text, and a negative end is refused.
        assertEquals(ContentTextUtils.packRange(0, 5), ContentTextUtils.coerceRange(5, -2L shl 32 or 9L))
        assertEquals(ContentTextUtils.packRange(2, 3), ContentTextUtils.coerceRange(5, ContentTextUtils.packRange(2, 3)))
        assertThrows(IllegalArgumentException::class.java) { ContentTextUtils.packRange(1, -1) }
    }

    @Test
    fun alphaLayerIsLeftOutOnlyAtFullOpacity() {
        val plain = UiModifier(Modifier)
        // At alpha 1 the same modifier instance comes back, with no layer added.
        assertSame(plain, ContentTextUtils.applyAlpha(plain, 1f))
        assertNotSame(plain, ContentTextUtils.applyAlpha(plain, 0f))
    }
}
