/*
 * Robolectric tests that drive MainActivity's Study, Grades and Profile tabs through UiDriver
 * against the StandIns servers. They check on-screen texts, stored preferences, started intents,
 * requested permissions and the status bar appearance. Some tests first write a changed copy of
 * the Teachbase data file to a temp file and start the servers from it. A separate class calls the
 * grade and HTML rules directly on the plain JVM.
 */
package online.caldavik

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.WindowCompat
import java.io.File
import online.caldavik.StandIns.Companion.STUDENT
import online.caldavik.StandIns.Companion.STUDENT_PASSWORD
import online.caldavik.servers.TeachbaseServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.AppContainer
import unnamed.GRADE_FIVE
import unnamed.GRADE_FOUR
import unnamed.GRADE_OTHER
import unnamed.GRADE_THREE
import unnamed.AssignmentRow
import unnamed.ContentTextUtils
import unnamed.TeachbaseScreensKt

/** Study, grades, Profile's settings and actions, and the error banner, through MainActivity. */
@RunWith(RobolectricTestRunner::class)
class StudyGradesProfileTest {
    /**
     * These are the app's SharedPreferences in private mode (0), read again on each access. The
     * tests check the "five", "four", "three" and "theme" keys there.
     */
    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences(AppContainer.PREFS, 0)

    /** Signs the student in and waits until the details of all seven courses are loaded. */
    private fun signedIn(): UiDriver = UiDriver().apply {
        assertTrue(signIn(STUDENT, STUDENT_PASSWORD))
        // Waits until the details of all seven courses are cached, so the tabs show loaded data.
        // On failure the message lists the screen's texts.
        assertTrue(texts().toString(), waitFor(90) { hasText("подробности в кеше: 7") })
    }

    /**
     * Walks the View tree depth first and collects each TextView's text. Views that are neither a
     * TextView nor a ViewGroup contribute nothing.
     */
    private fun viewTexts(v: View): List<String> =
        if (v is TextView) listOf(v.text.toString())
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { viewTexts(g.getChildAt(it)) } }.orEmpty()

    @Test
    fun studyFiltersCoursesAndOpensTheirTree() {
        // Two course names test the class rule: "17 класс" is no class 7, "7 КЛ." is.
        val data = File.createTempFile("teachbase", ".json").apply {
            deleteOnExit()
            // Each replace needs the JSON fragment to match exactly; if it does not match, the
            // text stays unchanged.
            writeText(File(TeachbaseServer.DATA_FILE).readText()
                .replace("\"Физика 7 класс\", \"total_score\"", "\"Физика 7 КЛ.\", \"total_score\"")
                .replace("\"Информатика 7 класс\"", "\"Информатика 17 класс\""))
        }
        StandIns(data).use {
            val ui = signedIn()
            ui.click("Учёба")
            // The class found in the catalogue is chosen: "7 КЛ." is class 7, "17 класс" is not.
            assertTrue(ui.waitForText("Алгебра 7 класс"))
            ui.type("Поиск предметов", "физика")
            assertTrue(ui.waitForText("Физика 7 КЛ."))
            ui.type("Поиск предметов", "информатика")
            // With the class 7 filter on, the renamed "Информатика 17 класс" no longer matches.
            assertTrue(ui.waitForText("Материалы не найдены"))
            ui.click("Все")
            assertTrue(ui.waitForText("Информатика 17 класс"))
            ui.type("Поиск предметов", "")
            ui.click("6 класс")
            assertTrue(ui.waitForText("Русский язык 6 класс"))
            assertFalse(ui.hasText("Алгебра 7 класс"))
            // The search looks in titles and descriptions, in any case.
            ui.click("Все")
            ui.type("Поиск предметов", "ФУНКЦИИ")
            assertTrue(ui.waitForText("Алгебра 7 класс"))
            assertFalse(ui.hasText("Геометрия 7 класс"))
            ui.type("Поиск предметов", "")

            ui.click("Алгебра 7 класс")
            assertTrue(ui.waitForText("Предметы и программы"))
            ui.click("Модули, силлабусы и материалы")
            for (text in listOf("Линейные уравнения", "Конспект: уравнения", "Домашняя работа №1 (10 б.)", "Контрольная работа")) {
                assertTrue(text, ui.waitForText(text))
            }
            // The material's Editor.js blocks, stripped of HTML, as Markdown.
            val shown = viewTexts(ShadowDialog.getLatestDialog().window!!.decorView)
            assertTrue(shown.toString(), "Уравнение с одной переменной\n\nКорень уравнения — значение переменной, при котором равенство верно." in shown.first())
            ui.click("Оригинал в Teachbase")
            // nextStartedActivity takes the intent started by the click, for session 301, material
            // 30111.
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals("https://go.teachbase.ru/education/listener/course_sessions/301/materials/30111", intent.dataString)
            ui.click("Закрыть")
            assertFalse(ui.hasText("Предметы и программы"))
        }
    }

    @Test
    fun gradesFollowTheThresholdsAndSubject() = StandIns().use {
        val ui = signedIn()
        ui.click("Оценки")
        for (text in listOf("Средний балл", "87,5", "Оценено работ: 4 из 8", "9/10  5")) assertTrue(text, ui.waitForText(text))
        // 81 % is a 5 by the default thresholds (81/61/41).
        assertTrue(ui.waitForText("81/100  5"))
        ui.click("Предмет")
        ui.click("Геометрия 7 класс")
        assertTrue(ui.waitForText("Оценено работ: 1 из 8") && ui.waitForText("4/15  2"))
        assertFalse(ui.hasText("Диктант"))
        ui.click("Все")

        ui.click("Профиль")
        ui.type("5 от", "90")
        ui.click("Сохранить пороги")
        assertEquals(90, prefs.getInt("five", 0))
        ui.click("Оценки")
        // At a 90 threshold, 81 % falls to a 4, while 9/10 is 90 % and stays a 5.
        assertTrue(ui.waitForText("81/100  4") && ui.waitForText("9/10  5"))

        // "Обновить сейчас" syncs again; its failure shows in the status.
        it.teachbase.close()
        ui.click("Профиль")
        ui.click("Обновить сейчас")
        assertTrue(ui.waitFor { ui.texts().any { t -> "Failed to connect" in t } })
    }

    @Test
    fun themeIsStoredAndApplied() = StandIns().use {
        // Light status bars are expected for the light theme and dark ones for the dark theme.
        fun UiDriver.lightBars() = WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars
        val ui = UiDriver()
        assertTrue(ui.lightBars())
        ui.click("Профиль")
        ui.click("Тёмная")
        assertEquals("dark", prefs.getString("theme", null))
        assertFalse(ui.lightBars())
        // A new screen keeps it; "system" follows the night mode.
        assertFalse(UiDriver().lightBars())
        ui.click("Светлая")
        assertTrue(ui.lightBars())
        ui.click("Как в системе")
        // "+night" switches the configuration to night mode, so a new activity that follows the
        // system gets dark bars.
        RuntimeEnvironment.setQualifiers("+night")
        assertFalse(UiDriver().lightBars())
    }

    @Test
    fun profileActions() = StandIns().use {
        val ui = UiDriver()
        ui.click("Оценки")
        assertTrue(ui.waitForText("Ваша успеваемость появится здесь"))
        ui.click("Профиль")
        // The thresholds' defaults.
        ui.click("Сохранить пороги")
        assertTrue(listOf("81", "61", "41").all { it in ui.texts() })
        assertEquals(listOf(81, 61, 41), listOf("five", "four", "three").map { prefs.getInt(it, 0) })
        ui.click("Все предметы и курсы")
        // Before sign-in the catalogue is empty.
        assertTrue(ui.waitForText("Предметы и программы") && ui.waitForText("Курсов в каталоге: 0"))
        ui.click("Закрыть")

        // A link without a course session number is reported in the banner; a click dismisses it.
        ui.click("Дополнительная ссылка курса")
        ui.type("Предмет", "Химия 8 класс")
        ui.type("Ссылка курса Teachbase", "https://go.teachbase.ru/education")
        ui.click("Добавить курс")
        // The link has no /course_sessions/<number> part.
        assertTrue(ui.waitForText("В ссылке нет номера курса Teachbase"))
        ui.click("В ссылке нет номера курса Teachbase")
        assertFalse(ui.hasText("В ссылке нет номера курса Teachbase"))
        ui.click("Дополнительная ссылка курса")
        ui.type("Предмет", "Химия 8 класс")
        ui.type("Ссылка курса Teachbase", "https://go.teachbase.ru/education/listener/course_sessions/308")
        ui.click("Добавить курс")
        ui.click("Учёба")
        // The added subject "Химия 8 класс" gives the Study tab an "8 класс" chip.
        assertTrue(ui.waitForText("8 класс"))

        ui.click("Профиль")
        ui.click("Разрешить уведомления")
        assertEquals(listOf("android.permission.POST_NOTIFICATIONS"), shadowOf(ui.activity).lastRequestedPermission.requestedPermissions.toList())
        // The version footer ends the list.
        ui.nodes().last { it.config.getOrNull(SemanticsActions.ScrollBy) != null }.config[SemanticsActions.ScrollBy].action!!(0f, 5000f)
        ui.idle()
        assertTrue(ui.waitForText("Демо Дневник 0.5.2 · нативное приложение"))
        ui.click("Повторить знакомство")
        assertTrue(ui.waitForText("Путь к успеху"))
    }
}

/** The rules the grades and materials rest on (plain JVM: no application is started). */
class StudyGradesRulesTest {
    @Test
    fun gradeRules() {
        // 5, 4 and 3 each get their own colour, and both 2 and 0 fall to GRADE_OTHER.
        assertEquals(listOf(GRADE_FIVE, GRADE_FOUR, GRADE_THREE, GRADE_OTHER, GRADE_OTHER),
            listOf(5, 4, 3, 2, 0).map { TeachbaseScreensKt.gradeColor(it) })
        fun row(score: Double?, max: Double?) = AssignmentRow("t", "c", "c", "", "", "", null, "completed", score, max, null, "", false, "", "", "", null)
        // Scores of maxima as one percentage; else the mean of the marks given.
        assertEquals(76.67, TeachbaseScreensKt.averageGrade(listOf(row(8.0, 10.0), row(15.0, 20.0))), 0.01)
        // With a row that has no maximum, the result is the mean of the given scores, (5 + 4) / 2
        // = 4.5. The row with no score is left out.
        assertEquals(4.5, TeachbaseScreensKt.averageGrade(listOf(row(5.0, 10.0), row(4.0, null), row(null, 5.0))), 0.0)
        // Maxima of zero also fall back to the mean of the scores: (2 + 4) / 2 = 3.
        assertEquals(3.0, TeachbaseScreensKt.averageGrade(listOf(row(2.0, 0.0), row(4.0, 0.0))), 0.0)
        // Whole values print without decimals, others with one decimal and a comma, and null
        // prints as "—".
        assertEquals(listOf("4", "4,7", "—"), listOf(4.0, 4.67, null).map { TeachbaseScreensKt.formatGrade(it) })
    }

    @Test
    fun stripHtmlMasksProtectedLinksAndTokens() {
        // The script is dropped entirely, the URL with a token parameter and the dotted token are
        // masked, the paragraph becomes a line break, and the entities are decoded to "&" and
        // "<b>".
        assertEquals("Видео: [защищённая ссылка]\nключ [служебный токен исключён] & <b>",
            ContentTextUtils.stripHtml("<script>x()</script><p>Видео: https://v.example/w?a=1&token=abc</p>" +
                "ключ eyJhbGciOi.eyJzdWIi.c2lnbmF0dXJl &amp; &lt;b&gt;"))
    }
}
