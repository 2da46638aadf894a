package online.caldavik

import androidx.work.WorkManager
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app as a user sees it (not part of the test run; README: "Start"): the stand-in
 * servers, MainActivity under Robolectric, optionally a Teachbase sign-in (-Dlogin, -Dpassword),
 * a tab (-Dtab=<tab title>) and texts to click (-Dclick=<text>;<text>); prints the texts on screen
 * and writes target/app-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    @Test
    fun start() {
        StandIns().use {
            val ui = UiDriver()
            ui.idle(1000)
            System.getProperty("login")?.takeIf { it.isNotBlank() }?.let { login ->
                // The catalogue sync pages through Teachbase with a pause before each request, then
                // the app's TeachbaseDetailsWorker loads the courses one by one.
                if (ui.signIn(login, System.getProperty("password").orEmpty()) && ui.waitForCatalogue()) ui.waitFor(60) {
                    WorkManager.getInstance(ui.activity).getWorkInfosForUniqueWork("teachbase-details-now").get().any { it.state.isFinished }
                }
                ui.idle(3000)
            }
            System.getProperty("tab")?.takeIf { it.isNotBlank() }?.let { ui.click(it) }
            // Then clicks each text of -Dclick in turn ("a;b"), e.g. to open a dialog.
            System.getProperty("click")?.split(";")?.filter { it.isNotBlank() }?.forEach { ui.idle(500); ui.click(it) }
            ui.idle(1500)
            println("=== on screen ===")
            ui.texts().forEach(::println)
            ui.screenshot(File("target/app-screen.png"))
            println("=== screenshot: target/app-screen.png ===")
        }
    }
}
