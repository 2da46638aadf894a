package online.caldavik

import androidx.room.util.performSuspending
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppContainer
import unnamed.AssignmentRow
import unnamed.Course
import unnamed.CourseJson
import unnamed.CourseNode
import unnamed.DatabaseTask
import unnamed.QueryMapper
import unnamed.SyncPrefs
import unnamed.SyncSource

/** The Teachbase catalogue sync (TeachbaseSync kind 2) and the course details (TeachbaseCourseLoader). */
@RunWith(RobolectricTestRunner::class)
class SyncTest {
    @Test
    fun signInSyncsTheCatalogueAndLoadsCourseDetails() = StandIns().use {
        val ui = UiDriver()
        assertTrue(ui.signIn(StandIns.STUDENT, StandIns.STUDENT_PASSWORD))
        // runSync stores the catalogue, then the app's TeachbaseDetailsWorker loads every course.
        assertTrue(ui.waitForText("Курсов в каталоге: 7 · подробности в кеше: 7", 60))
        val container = (ui.activity.application as DomikApp).appComponents.value
        @Suppress("UNCHECKED_CAST")
        val catalogue = CourseJson.parseCourses(container.prefs.getString(AppContainer.CATALOG, null)) as List<Course>
        // Program items (the event skipped, page 2 followed), then assigned program sessions, then
        // the course sessions only listed as such, each once; archived ones too.
        assertEquals(listOf(301L, 302, 303, 305, 304, 306, 307), catalogue.map { it.id })
        assertEquals(listOf("Математика 7 класс", "Олимпиадная подготовка", "Информатика 7 класс"),
            catalogue.filter { it.id in listOf(302L, 306, 307) }.map { it.subject })
        assertTrue(ui.waitFor { SyncPrefs.isSyncPending(ui.activity) })
        ui.click("Учёба")
        assertTrue(ui.waitForText("Алгебра 7 класс"))
        assertTrue(ui.waitForText("Геометрия 7 класс") && !ui.hasText("Материалы не найдены"))
    }

    @Test
    fun catalogueRefusesARepeatedPage() = StandIns().use { standIns ->
        val container = signedIn()
        standIns.alter { path, body ->
            if (path.startsWith("/api/v2/edu_programs/11/items?page=1&")) body.replace("\"next_page\":2", "\"next_page\":1") else body
        }
        assertFalse(runBlocking { container.syncTeachbase(true) })
        assertNull(container.prefs.getString(AppContainer.CATALOG, null))
        assertEquals("Teachbase: каталог вернул повторную страницу", container.source("teachbase-catalog").error)
    }

    @Test
    fun courseDetailsMapTasksAndStopAtAnEchoOfAnotherTask() = StandIns().use { standIns ->
        val container = signedIn()
        runBlocking { container.addCourse("Алгебра", "https://go.teachbase.ru/education/listener/course_sessions/301") }
        standIns.alter { path, body -> if (path.endsWith("/tasks/30113")) body.replace("\"id\":30113", "\"id\":30112") else body }
        assertTrue(runBlocking { container.syncDetails(8) }.failed)
        assertTrue(container.read<AssignmentRow>(4).isEmpty() && container.read<CourseNode>(3).isEmpty())
        assertEquals("Teachbase: получено другое задание", container.source("teachbase-course:301").error)

        // Course 302 with a status the mapping does not know, no deadline of its own and a date in its name.
        runBlocking { container.addCourse("Геометрия", "https://go.teachbase.ru/education/listener/course_sessions/302") }
        standIns.alter { path, body ->
            when {
                path == "/mobile/v3/course_sessions/302" -> body.replace("Геометрия 7 класс", "Геометрия до 25.12.2030")
                path.endsWith("/tasks/30212") -> body.replace("\"failed\"", "\"draft\"").replace("\"deadline\"", "\"due\"")
                else -> body
            }
        }
        val now = System.currentTimeMillis()
        assertEquals(2, runBlocking { container.syncDetails(8) }.updatedCount)
        val tasks = container.read<AssignmentRow>(4).associateBy { it.id.substringAfterLast(':') }
        assertEquals(listOf("completed", "upcoming", "review", "unknown"), listOf("30112", "30113", "30122", "30212").map { tasks[it]!!.status })
        // Score, the maximum from "(10 б.)" in the title, percent and the completion time.
        with(tasks["30112"]!!) { assertEquals(listOf(9.0, 10.0, 90.0, 1764500000000.0), listOf(score, maxScore, percent, takenAt?.toDouble())) }
        with(tasks["30113"]!!) {
            assertTrue(deadline!! in now + 19 * 3_600_000L..now + 21 * 3_600_000L)
            assertEquals(Triple(false, "Teachbase", 20.0), Triple(deadlineInferred, deadlineSource, maxScore))
        }
        // "до dd.MM.yyyy" in the section name, else in the course name: the end of that day in Moscow.
        fun endOf(date: LocalDate) = date.plusDays(1).atStartOfDay(ZoneId.of("Europe/Moscow")).toInstant().toEpochMilli() - 1
        with(tasks["30122"]!!) {
            assertEquals(listOf(endOf(LocalDate.now().plusDays(5)), true, "Название темы или курса", 30.0), listOf(deadline, deadlineInferred, deadlineSource, maxScore))
        }
        assertEquals(listOf(endOf(LocalDate.of(2030, 12, 25)), true, 4.0), tasks["30212"]!!.let { listOf(it.deadline, it.deadlineInferred, it.score) })
        val nodes = container.read<CourseNode>(3).associateBy { it.id }
        with(nodes["tb:301:course"]!!) { assertEquals(listOf(60.0, 42.0, 100.0), listOf(progress, earned, maximum)) }
        assertEquals("tb:301:section:3011", nodes["tb:301:task:30113"]!!.parentId)
        assertTrue(nodes["tb:301:material:30111"]!!.body.contains("Уравнение с одной переменной"))
    }
}

/** The app's container, signed in as the student (no screen: nothing idles the main looper). */
internal fun signedIn(): AppContainer = (RuntimeEnvironment.getApplication() as DomikApp).appComponents.value.also {
    runBlocking { it.signIn(StandIns.STUDENT, StandIns.STUDENT_PASSWORD) }
}

/** Rows of DatabaseTask [kind] (3 course nodes, 4 assignments), read off the main thread. */
@Suppress("UNCHECKED_CAST")
internal fun <T> AppContainer.read(kind: Int): List<T> =
    runBlocking(Dispatchers.IO) { performSuspending(chats.db, true, false) { DatabaseTask(kind.toByte()).invoke(it) } as List<T> }

@Suppress("UNCHECKED_CAST")
internal fun AppContainer.source(key: String): SyncSource =
    runBlocking(Dispatchers.IO) { performSuspending(chats.db, true, false) { QueryMapper(27).invoke(it) } as List<SyncSource> }
        .first { it.key == key }

/** Passes the Teachbase stand-in's replies through [change] (path, body -> body; null answers HTTP 503). */
internal fun StandIns.alter(change: (String, String) -> String?) {
    val served = teachbase
    teachbase.mock().dispatcher = object : Dispatcher() {
        override fun dispatch(request: RecordedRequest): MockResponse = served.dispatch(request).let { reply ->
            change(request.path!!, reply.getBody()?.readUtf8().orEmpty())?.let { reply.setBody(it) } ?: MockResponse().setResponseCode(503)
        }
    }
}
