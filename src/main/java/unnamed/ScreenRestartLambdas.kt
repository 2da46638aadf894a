/*
 * Runs a restart block for the screen that its kind byte selects, passing the view model, and for
 * kind 0 it builds the tab scaffold. MainScreen keeps three values in saveable state: the selected
 * tab, the introduction flag and the chat flag. It reads teacher rights, sign-in state and the
 * current error from the view model's state flows. It provides its tab switcher through
 * LocalTabSwitch so nested screens can change tab. The introduction flag starts from the
 * "onboarding.done" preference and is written back to it when the introduction is passed.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The main screen of the view model (kind 0: tab scaffold), and the restart blocks of the
 * screens that take only the view model.
 */
class ScreenRestartLambdas(private val vm: CourseViewModel, private val changed: Int, private val kind: Byte) :
    Function2<Any?, Any?, Any?> {
    /**
     * Kind 0 with no changed bits is the form that renders MainScreen.
     */
    constructor(vm: CourseViewModel) : this(vm, 0, 0)

    /**
     * The force argument is not read, and the composer must be an AppComposer or the cast throws.
     */
    override fun invoke(composer: Any?, force: Any?): Any? {
        val c = composer as AppComposer
        // The lowest bit of the changed mask is set before it is passed on, so a changed value of
        // 4 reaches the screen as 5.
        val flags = changed or 1
        when (kind.toInt()) {
            // Only kind 0 goes through compose to run real composable content. The other kinds
            // call the screen functions directly with the composer and flags, and any kind above 7
            // falls to AppThemeWrapper.
            0 -> compose(c) { MainScreen(vm) }
            1 -> TeachbaseScreensKt.CoursesTab(vm, c, flags)
            2, 3 -> TeachbaseScreensKt.CatalogInfo(vm, c, flags)
            4 -> TeachbaseScreensKt.ProfileScreen(vm, c, flags)
            5 -> TeachbaseScreensKt.ErrorBanner(vm, c, flags)
            6 -> TeachbaseScreensKt.CourseSearch(vm, c, flags)
            7 -> TeachbaseScreensKt.ScheduleSourceStatus(vm, c, flags)
            else -> TeachbaseScreensKt.AppThemeWrapper(vm, c, flags)
        }
        return Unit
    }
}

/**
 * The tabs; Home shows the introduction until it is passed (its button or signing in), and again
 * after "Повторить знакомство" (tab switch to -1); then the dashboard, or the GPT chat opened from it.
 */
@Composable
private fun MainScreen(vm: CourseViewModel) {
    val prefs = vm.appContainer.prefs
    var tab by rememberSaveable { mutableIntStateOf(0) }
    // A fresh install with no stored flag reads false here, so it starts with the introduction
    // shown.
    var intro by rememberSaveable { mutableStateOf(!prefs.getBoolean("onboarding.done", false)) }
    var chatOpen by rememberSaveable { mutableStateOf(false) }
    val teacher by vm.teacherRightsConfirmed.collectAsState()
    val loggedIn by vm.isLoggedIn.collectAsState()
    val error by vm.errorMessage.collectAsState()
    // This lambda is remembered so the same instance reaches LocalTabSwitch on every
    // recomposition. A negative index reopens the introduction on the first tab, so switchTab(-1)
    // sets intro to true and tab to 0. Every switch also closes the chat.
    val switchTab = remember { { index: Int -> if (index < 0) intro = true; tab = index.coerceAtLeast(0); chatOpen = false } }
    // This lambda is rebuilt on each composition. It writes the flag asynchronously with apply and
    // hides the introduction at once.
    val passIntro = { prefs.edit().putBoolean("onboarding.done", true).apply(); intro = false }
    // Signing in passes the introduction.
    LaunchedEffect(loggedIn) { if (loggedIn) passIntro() }
    // Profile is index 4, which is handled by the else branch below, so any index of 4 or more
    // shows ProfileScreen.
    val openProfile = remember { action0 { switchTab(4) } }
    val openChat = remember { action0 { chatOpen = true } }
    // TAB_ICONS is indexed by the same index as these titles, so it needs at least as many entries
    // as either title list or the icon lookup throws.
    val titles = if (teacher) TeachbaseScreensKt.TEACHER_TAB_TITLES else TeachbaseScreensKt.STUDENT_TAB_TITLES
    CompositionLocalProvider(LocalTabSwitch provides switchTab) {
        Scaffold(bottomBar = {
            NavigationBar {
                titles.forEachIndexed { index, title ->
                    NavigationBarItem(
                        selected = tab == index,
                        onClick = { switchTab(index) },
                        icon = { VectorIconView(TeachbaseScreensKt.TAB_ICONS[index] as ImageVector) },
                        label = { Text(title as String) },
                    )
                }
            }
        }) { padding ->
            Column(Modifier.padding(padding).fillMaxSize()) {
                if (error != null) {
                    // Tapping the banner clears errorMessage, and the next recomposition drops the
                    // banner because error is then null.
                    Box(Modifier.fillMaxWidth().height(96.dp).clickable { vm.errorMessage.value = null }) {
                        TeachbaseScreensKt.ErrorBanner(vm, app, 0)
                    }
                }
                // The weight lets the tab content take the height that remains after the optional
                // 96 dp banner.
                Box(Modifier.weight(1f)) {
                    when (tab) {
                        0 -> if (intro) {
                            Column(
                                Modifier.fillMaxSize().padding(24.dp),
                                Arrangement.spacedBy(20.dp, Alignment.CenterVertically),
                                Alignment.CenterHorizontally,
                            ) {
                                Csr(3, this)
                                TeachbaseScreensKt.GptAvatar(null, ComposableContent(ComposeScreenRenderer(9)), app, 48)
                                // The button marks the introduction as passed and then switches
                                // straight to tab 4.
                                Button({ passIntro(); switchTab(4) }) { Csr(29, this) }
                            }
                        } else if (chatOpen) {
                            // Back closes the chat instead of leaving the screen. The handler
                            // exists only while this branch is composed.
                            BackHandler { chatOpen = false }
                            TeachbaseScreensKt.HomeContent(vm, openProfile, app, 0)
                        } else {
                            // The dashboard gets openChat, which is the only path in this file
                            // that sets chatOpen to true.
                            TeachbaseScreensKt.NextLessonCard(vm, openProfile, openChat, app, 0)
                        }
                        1 -> TeachbaseScreensKt.CatalogInfo(vm, app, 0)
                        2 -> TeachbaseScreensKt.CourseSearch(vm, app, 0)
                        3 -> TeachbaseScreensKt.CoursesTab(vm, app, 0)
                        else -> TeachbaseScreensKt.ProfileScreen(vm, app, 0)
                    }
                }
            }
        }
    }
}
