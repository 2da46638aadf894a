/*
 * Robolectric tests of the account flows, run through UiDriver against the servers that StandIns
 * starts. They cover signing in as a student or a teacher, a rejected or blank sign-in, and
 * signing out. They also cover the session refresh rules, which are checked by calling the auth
 * component directly. Each test opens StandIns with use, so it is closed when the test ends. The
 * tests check both the texts on screen and the session JSON saved in shared preferences under
 * OauthStore.KEY.
 */
package online.caldavik

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.runBlocking
import online.caldavik.StandIns.Companion.STUDENT
import online.caldavik.StandIns.Companion.STUDENT_PASSWORD
import online.caldavik.StandIns.Companion.TEACHER
import online.caldavik.StandIns.Companion.TEACHER_PASSWORD
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppContainer
import unnamed.OauthStore

/** The Teachbase account: sign-in, its errors, teacher rights, sign-out and the session rules. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * This is a getter, so each read fetches the preferences of the current test's application.
     */
    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences(AppContainer.PREFS, 0)

    /**
     * This throws if no session is saved, and otherwise reads the owner id from the stored session
     * JSON.
     */
    private fun savedOwner() = JSONObject(prefs.getString(OauthStore.KEY, null)!!).getLong("resource_owner_id")

    @Test
    fun studentSignsInFromProfile() = StandIns().use {
        val ui = UiDriver()
        assertTrue(ui.signIn(STUDENT, STUDENT_PASSWORD))
        assertEquals(4101L, savedOwner())
        assertTrue(ui.waitForText("Teachbase подключён"))
        // A student account gets the connected message together with the refusal of teacher
        // rights.
        assertTrue(ui.waitForText("Teachbase не подтвердил права учителя для этого аккаунта"))
        ui.click("Главная")
        assertFalse(ui.hasText("Войдите через Teachbase"))
        ui.click("Расписание")
        assertFalse(ui.hasText("Войдите в Teachbase"))
        ui.click("Оценки")
        // The average score is shown with a decimal comma.
        assertTrue(ui.waitForText("87,5"))
        assertTrue(ui.waitForText("Учёба"))
    }

    @Test
    fun teacherSignInConfirmsRights() = StandIns().use {
        val ui = UiDriver()
        assertTrue(ui.signIn(TEACHER, TEACHER_PASSWORD))
        assertTrue(ui.waitForText("Права учителя подтверждены"))
        assertTrue(ui.waitForText("Ученики"))
        // With teacher rights the tab titles switch to the teacher list, so the student title
        // "Учёба" is absent.
        assertFalse(ui.hasText("Учёба"))
    }

    @Test
    fun signOutReturnsScreensToSignedOut() = StandIns().use {
        val ui = UiDriver()
        assertTrue(ui.signIn(TEACHER, TEACHER_PASSWORD))
        assertTrue(ui.waitForText("Ученики"))
        // A cookie is planted here so the test can check that signing out removes it together with
        // the session.
        prefs.edit().putString("teachbase.cookies", "session=1").commit()
        ui.click("Выйти")
        assertTrue(ui.waitForText("Войти в Teachbase"))
        assertNull(prefs.getString(OauthStore.KEY, null))
        assertNull(prefs.getString("teachbase.cookies", null))
        assertTrue(ui.waitForText("Учёба"))
        ui.click("Главная")
        assertTrue(ui.waitForText("Войдите через Teachbase"))
        ui.click("Расписание")
        assertTrue(ui.waitForText("Войдите в Teachbase"))
    }

    /** A wrong password is reported and keeps no session; a blank login or empty password can't be sent. */
    @Test
    fun signInErrors() = StandIns().use {
        val ui = UiDriver()
        ui.click("Профиль")
        ui.type("Логин или email", STUDENT)
        ui.type("Пароль", "uchenik-8")
        // With both fields filled, the button is enabled before the wrong password is sent.
        assertTrue(signInEnabled(ui))
        ui.click("Войти в Teachbase")
        assertTrue(ui.waitForText("Teachbase: вход не выполнен. Проверьте логин и пароль"))
        assertNull(prefs.getString(OauthStore.KEY, null))
        assertFalse(ui.hasText("Выйти"))
        // After the rejection the button is disabled. A login of only spaces keeps it disabled
        // even with the correct password.
        assertFalse(signInEnabled(ui))
        ui.type("Логин или email", "   ")
        ui.type("Пароль", STUDENT_PASSWORD)
        assertFalse(signInEnabled(ui))
    }

    /**
     * A session within 60 s of expiry is refreshed before use, a later one is not; a 401 gets one
     * refresh and a retry (teacher courses and profile); a refresh reply for another owner is
     * rejected and leaves the saved session alone.
     */
    @Test
    fun sessionRefreshRules() = StandIns().use { s ->
        val auth = (RuntimeEnvironment.getApplication() as DomikApp).appComponents.value.teachbase
        runBlocking {
            // An expiry of 30 s lies inside the 60 s margin, so the next fetchAccessToken must
            // refresh. The refreshed token is issued for 7200 s, so a second call returns it
            // unchanged.
            s.teachbase.setExpiresIn(30)
            auth.logIn(TEACHER, TEACHER_PASSWORD)
            val first = auth.getSavedSession()!!.getString("access_token")
            s.teachbase.setExpiresIn(7200)
            val refreshed = auth.fetchAccessToken()
            assertNotEquals(first, refreshed)
            assertEquals(refreshed, auth.fetchAccessToken())

            // After expireTokens, the teacher course request gets a 401, refreshes once and
            // retries, which changes the saved token.
            s.teachbase.expireTokens()
            assertEquals(2, auth.loadTeacherCourses().size)
            val teacher = auth.getSavedSession()!!
            assertNotEquals(refreshed, teacher.getString("access_token"))

            auth.logIn(STUDENT, STUDENT_PASSWORD)
            s.teachbase.expireTokens()
            assertEquals(87.5, auth.fetchAverageScore().score!!, 0.0)

            // This builds a student session carrying the teacher's refresh token with created_at
            // set to 0. The session therefore counts as expired, and its refresh answers for a
            // different owner.
            val foreign = auth.getSavedSession()!!.put("refresh_token", teacher.getString("refresh_token")).put("created_at", 0).toString()
            prefs.edit().putString(OauthStore.KEY, foreign).commit()
            val error = runCatching { auth.fetchAccessToken() }.exceptionOrNull()
            assertEquals("Teachbase: изменился владелец сессии", error?.message)
            // The rejected refresh must leave the saved session exactly as it was written.
            assertEquals(foreign, prefs.getString(OauthStore.KEY, null))
        }
    }

    /**
     * Finds the first clickable node that has a child with the sign-in text, and treats a missing
     * Disabled property as enabled. The call to first throws if there is no such node.
     */
    private fun signInEnabled(ui: UiDriver) = ui.nodes().first { n ->
        n.config.getOrNull(SemanticsActions.OnClick) != null &&
            n.children.any { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Войти в Teachbase" } }
    }.config.getOrNull(SemanticsProperties.Disabled) == null
}
