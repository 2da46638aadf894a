/*
 * Robolectric tests for the schedule, run against the app's StandIns servers through UiDriver.
 * They compare what the Schedule tab and Home show with the lessons parsed from the bundled XLSX
 * asset. They also feed hand-built workbooks to AppContainer.importSchedule and ScheduleXlsxParser
 * and check which sheets are accepted and which refusal message each bad sheet gets. The helpers
 * row, week and xlsx at the end build those workbooks: week yields a complete valid grid, and each
 * case adds or removes rows from it to break exactly one rule. App statics are reset after every
 * test, so each test starts with a new container.
 */
package online.caldavik

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.room.util.performSuspending
import org.robolectric.RuntimeEnvironment
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import online.caldavik.servers.TeachbaseServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppContainer
import unnamed.AppDatabase
import unnamed.DatabaseTask
import unnamed.QueryMapper
import unnamed.ScheduleLesson
import unnamed.ScheduleXlsxParser
import unnamed.SyncSource
import unnamed.TeachbaseScreensKt
import unnamed.TimeZones

/** The Schedule tab, Home's next lesson and the import of the schedule's local copy. */
@RunWith(RobolectricTestRunner::class)
class ScheduleTest {
    /**
     * Runs after every test so that state one test leaves in statics does not carry into the next.
     */
    @After
    fun reset() = resetAppStatics()

    /**
     * This is a getter, not a stored value, so each access reads the application Robolectric made
     * for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as DomikApp
    /**
     * This reads appComponents.value again on every access rather than caching the container.
     */
    private val container: AppContainer get() = app.appComponents.value

    /**
     * These are the expected lessons, parsed from the AppContainer.SCHEDULE asset once per test
     * instance on first use. showsDay and the import test compare against them, including their
     * order.
     */
    @Suppress("UNCHECKED_CAST")
    private val shipped by lazy { ScheduleXlsxParser.parseSchedule(app.assets.open(AppContainer.SCHEDULE)) as List<ScheduleLesson> }

    /** Waits for the catalogue sync to store the courses (their names give the class). */
    private fun UiDriver.catalogued() = waitFor(120) { container.prefs.contains(AppContainer.CATALOG) }

    /**
     * The failure message lists every text on screen, so a failed wait shows what was displayed
     * instead.
     */
    private fun UiDriver.expect(ok: Boolean) = assertTrue("on screen: ${texts()}", ok)

    /**
     * Turns minutes since midnight into zero-padded "HH:MM", for example 525 becomes "08:45" and
     * 570 becomes "09:30".
     */
    private fun hm(m: Int) = "%02d:%02d".format(m / 60, m % 60)

    /**
     * The day pager shows [date]: its title, then [grade]'s lessons of that weekday in order (subject, time and room; the
     * list shows those that fit on screen) or the no-lessons card.
     */
    private fun UiDriver.showsDay(date: LocalDate, grade: Int) = waitFor {
        // Takes the expected rows in asset order, matching day against the ISO weekday number
        // (Monday 1 to Sunday 7). A weekday with no rows for the class gives an empty list.
        val day = shipped.filter { it.classNumber == grade && it.day == date.dayOfWeek.value }.map { listOf(it.subject, "${hm(it.startMinutes)}–${hm(it.endMinutes)} · каб. ${it.room}") }
        val texts = texts()
        // Each on-screen text that starts with "dd:dd–" is paired with the text just before it,
        // which is taken to be the lesson's subject.
        val shown = texts.withIndex().filter { Regex("^\\d\\d:\\d\\d–").containsMatchIn(it.value) }.map { listOf(texts[it.index - 1], it.value) }
        // The visible rows only have to be a prefix of the expected ones. For example, with six
        // lessons and four on screen, the four shown are compared with the first four expected.
        date.format(TeachbaseScreensKt.DAY_TITLE_FORMATTER) in texts &&
            if (day.isEmpty()) shown.isEmpty() && "На этот день уроков нет" in texts else shown.isNotEmpty() && shown == day.take(shown.size)
    }

    @Test
    fun studentSeesClassScheduleByDayAndNextLesson() = StandIns().use {
        val ui = UiDriver()
        ui.click("Расписание")
        ui.expect(ui.waitForText("Войдите в Teachbase"))
        // The schedule needs the catalogue, because the class is read from the course names.
        assertTrue(ui.signIn(StandIns.STUDENT, StandIns.STUDENT_PASSWORD) && ui.catalogued())
        ui.click("Расписание")
        // Today is taken in Moscow time, so the day the test expects does not depend on the JVM's
        // default zone.
        val today = LocalDate.now(TimeZones.MOSCOW)
        // Builds the standalone Russian month name and year, capitalised, as the calendar header
        // shows it.
        val month = today.format(DateTimeFormatter.ofPattern("LLLL yyyy", Locale.forLanguageTag("ru"))).replaceFirstChar { it.titlecase() }
        ui.expect(ui.waitForText(month) && ui.texts().containsAll(listOf("ПН", "ВТ", "СР", "ЧТ", "ПТ", "СБ", "ВС", "${today.dayOfMonth}")))
        // The student's courses name classes 6 and 7: the schedule is class 7's.
        ui.expect(ui.showsDay(today, 7))
        // with(DayOfWeek.MONDAY) stays inside the current Monday-to-Sunday week. On a Monday,
        // clicking ПН would not change the day, so Tuesday is clicked instead.
        val monday = today.with(DayOfWeek.MONDAY)
        ui.click(if (today == monday) "ВТ" else "ПН")
        ui.expect(ui.showsDay(if (today == monday) monday.plusDays(1) else monday, 7))
        ui.click("СБ")
        ui.expect(ui.showsDay(monday.plusDays(5), 7))
        ui.click("Сегодня")
        ui.expect(ui.showsDay(today, 7))
        // The date picker, in the shown month: another week, another weekday.
        val picked = if (today.dayOfMonth <= 20) today.plusDays(8) else today.minusDays(8)
        ui.click("Выбрать дату")
        // The picker's day cells are found by their English "MMMM d, yyyy" label.
        ui.click(picked.format(DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.US)))
        ui.click("Выбрать")
        ui.expect(ui.showsDay(picked, 7))

        // A refused copy: its reason shows in the source line, the stored lessons stay.
        runBlocking { container.importSchedule(xlsx(week(), header = "klass")) }
        // The header "klass" makes the import fail. The same day must still list the asset's
        // lessons, which shows that the stored rows survived the refusal.
        ui.expect(ui.waitForText("Изменилась структура столбцов Schedule") && ui.showsDay(picked, 7))

        // Home's next lesson: one that has not ended today.
        runBlocking {
            // The inserted lesson runs from minute 0 to 24 × 60 on today's weekday for class 7, so
            // it has not ended whatever the current time is.
            performSuspending(container.chats.db, false, true) {
                AppDatabase.exec(it, "INSERT INTO lessons (id, grade, day, number, subject, start, `end`, room, status, sourceRow) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                    "probe", 7, today.dayOfWeek.value, 0, "Проба", 0, 24 * 60, "", "scheduled", 0)
            }
        }
        ui.click("Главная")
        // indexOf gives -1 for a missing text. A missing header fails because -1 is not in the
        // range. A missing "Проба" makes the range 0 until -1, which is empty.
        assertTrue(ui.waitFor { ui.texts().let { t -> t.indexOf("Следующий урок") in 0 until t.indexOf("Проба") } })
        // Home's assistant row: the subtitle stands under the title.
        val (title, subtitle) = listOf("GPT-помощник", "Чат по расписанию").map { t ->
            ui.nodes().single { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.startsWith(t) } }.boundsInRoot
        }
        // Bounds are in root coordinates, where y grows downward.
        assertTrue(subtitle.top >= title.bottom)
    }

    @Test
    fun teacherPicksClass() = StandIns().use {
        val ui = UiDriver()
        assertTrue(ui.signIn(StandIns.TEACHER, StandIns.TEACHER_PASSWORD) && ui.catalogued())
        ui.click("Расписание")
        val monday = LocalDate.now(TimeZones.MOSCOW).with(DayOfWeek.MONDAY)
        // Waits for this text before clicking, so the teacher's view has loaded.
        ui.expect(ui.waitForText("Ученики"))
        ui.click("ПН")
        // The teacher's course names class 8; the chips show another class.
        ui.expect(ui.showsDay(monday, 8))
        // The chip labelled "5" switches the schedule to class 5.
        ui.click("5")
        ui.expect(ui.showsDay(monday, 5))
    }

    @Test
    fun studentWithoutClassIsAsked() {
        // The stand-in's data with every class taken out of the course names.
        val data = File.createTempFile("teachbase", ".json").apply { deleteOnExit() }
        // Removing every " N класс" leaves no course name to derive a class from.
        data.writeText(File(TeachbaseServer.DATA_FILE).readText().replace(Regex(" \\d+ класс"), ""))
        StandIns(data).use {
            val ui = UiDriver()
            assertTrue(ui.signIn(StandIns.STUDENT, StandIns.STUDENT_PASSWORD) && ui.catalogued())
            ui.click("Расписание")
            ui.expect(ui.waitForText("Класс не определён"))
        }
    }

    /**
     * Reads the stored lessons; the cast to List<ScheduleLesson> is what the callers rely on.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun stored() = performSuspending(container.chats.db, true, false) { DatabaseTask(1).invoke(it) } as List<ScheduleLesson>

    /**
     * Returns null both when there is no "sheets" source and when there is more than one.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun sheets() =
        (performSuspending(container.chats.db, true, false) { QueryMapper(27).invoke(it) } as List<SyncSource>).singleOrNull { it.key == "sheets" }

    @Test
    fun importReplacesLessonsAndKeepsThemOnRefusal() = runBlocking {
        // The app reads its copy as it starts.
        withTimeout(20_000) { while (sheets() == null || container.scheduleImporting.value) delay(20) }
        val lessons = stored()
        assertEquals(shipped.map { it.id to it.subject }, lessons.map { it.id to it.subject })
        assertEquals(null, sheets()!!.error)
        // week() holds lesson 1 of class 1 on day 1 from 08:00 to 08:45. The added lesson 2 starts
        // at 08:30, fifteen minutes before that ends.
        container.importSchedule(xlsx(week() + listOf(row(1, 1, 2, "08:30", "09:15"))))
        assertEquals("Уроки пересекаются: 1 класс, день 1", sheets()!!.error)
        // After the refusal, the ids stay exactly as they were before it.
        assertEquals(lessons.map { it.id }, stored().map { it.id })
        container.importSchedule(xlsx(week()))
        // 11 classes × 5 days × 1 lesson gives 55, replacing every lesson from the asset.
        assertEquals(55, stored().size)
        assertEquals(null, sheets()!!.error)
    }
}

/** ScheduleXlsxParser's rules, over small sheets built here. */
class ScheduleXlsxParserTest {
    @Suppress("UNCHECKED_CAST")
    private fun parse(bytes: ByteArray) = ScheduleXlsxParser.parseSchedule(bytes.inputStream()) as List<ScheduleLesson>

    /**
     * Gives the thrown message, or null when the sheet parses. Because of that null, the list
     * comparison also catches a sheet that wrongly passes.
     */
    private fun refusal(bytes: ByteArray) = runCatching { parse(bytes) }.exceptionOrNull()?.message

    @Test
    fun readsLessonsSorted() {
        // Rows out of order; an empty slot still counts for its day; an unknown subject gets a placeholder; lessons may touch.
        val rows = week().reversed().dropLast(1) + listOf(row(1, 1, 1, "", "", "", "empty"), row(1, 1, 3, "08:45", "09:30", "", "unknown"),
            row(1, 1, 2, "08:00", "08:45", "Химия"))
        // The rows are week() without its first row (class 1, day 1, lesson 1) plus three rows: 54
        // + 3 = 57. The one with an empty status yields no lesson, which leaves 56.
        val lessons = parse(xlsx(rows))
        assertEquals(56, lessons.size)
        // Ids are "class:day:lesson", sorted. No 1:1:1 exists because that row holds no lesson.
        assertEquals(listOf("1:1:2", "1:1:3", "1:2:1"), lessons.take(3).map { it.id })
        // Lesson 1:1:3 (08:45 = 525, 09:30 = 570) sits in sheet row 57: the header is row 1, the
        // 54 week rows are rows 2–55, and the empty slot is row 56.
        with(lessons[1]) { assertEquals(listOf("Предмет уточняется", 525, 570, "101", 57), listOf(subject, startMinutes, endMinutes, room, sourceRow)) }
    }

    @Test
    fun refusesBadSheets() {
        // week() fills sheet rows 2–56, so a single added bad row is row 57 in every message.
        // "3/2/1" repeats a row week() already has, and drop(1) removes class 1's Monday.
        val cases = listOf(
            xlsx(week(), header = "klass") to "Изменилась структура столбцов Schedule",
            xlsx(week() + listOf(row(1, 1, 2, status = "cancelled"))) to "Неизвестный статус, строка 57",
            xlsx(week() + listOf(row(3, 2, 1))) to "Повтор урока 3/2/1",
            xlsx(week() + listOf(row(1, 1, 2, "08:30", "09:15"))) to "Уроки пересекаются: 1 класс, день 1",
            xlsx(week() + listOf(row(1, 1, 2, "8:60", "9:30"))) to "Некорректное время, строка 57",
            xlsx(week() + listOf(row(1, 1, 2, "8.50", "9:30"))) to "Нераспознанное время, строка 57",
            xlsx(week() + listOf(row(1, 1, 2, "09:30", "09:30"))) to "Урок заканчивается раньше начала, строка 57",
            xlsx(week() + listOf(listOf("", "Понедельник", "2", "09:00", "09:45", "Химия", "101", "scheduled"))) to "Нет класса, строка 57",
            xlsx(week() + listOf(listOf("1", "", "2", "09:00", "09:45", "Химия", "101", "scheduled"))) to "Некорректный класс, день или урок, строка 57",
            xlsx(week().drop(1)) to "В Schedule найдены не все классы и дни. Кеш сохранён.",
            xlsx(week(), doctype = "<!DOCTYPE worksheet>") to "XLSX: внешние сущности запрещены",
        )
        // Comparing whole lists reports every case's message in one failure.
        assertEquals(cases.map { it.second }, cases.map { refusal(it.first) })
    }
}

/**
 * Index 0 is day 1, so a day outside 1..5 throws in row.
 */
private val DAYS = listOf("Понедельник", "Вторник", "Среда", "Четверг", "Пятница")

/** One row of the sheet: class, day (1-5), lesson, start, end, subject, room, status. */
internal fun row(grade: Int, day: Int, lesson: Int, start: String = "09:00", end: String = "09:45", subject: String = "Химия", status: String = "scheduled") =
    listOf("$grade", DAYS[day - 1], "$lesson", start, end, subject, "101", status)

/** Lesson 1 (08:00-08:45) of every class 1-11 on every day 1-5. */
internal fun week() = (1..11).flatMap { grade -> (1..5).map { day -> row(grade, day, 1, "08:00", "08:45", "Математика") } }

/** An XLSX whose Schedule sheet holds [header] and [rows]; an empty cell is left out. */
internal fun xlsx(rows: List<List<String>>, header: String = "class", doctype: String = ""): ByteArray {
    // The header becomes sheet row 1, so lines[i] is written as r = i + 1.
    val lines = listOf(listOf(header, "day", "lesson", "start", "end", "subject", "room", "status")) + rows
    // Columns run 'A' + j, so the eight fields are A to H. Empty values get no cell at all, so the
    // parser sees a missing cell rather than an empty string.
    val sheet = lines.withIndex().joinToString("") { (i, cells) ->
        "<row r=\"${i + 1}\">" + cells.withIndex().filter { it.value.isNotEmpty() }
            .joinToString("") { (j, v) -> "<c r=\"${'A' + j}${i + 1}\" t=\"inlineStr\"><is><t>$v</t></is></c>" } + "</row>"
    }
    // The workbook names the sheet "Schedule" and points to it through the relationship id "s" and
    // worksheets/s.xml. The doctype, if given, goes before the worksheet root.
    val parts = mapOf(
        "xl/workbook.xml" to "<workbook xmlns:r=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships\"><sheets><sheet name=\"Schedule\" r:id=\"s\"/></sheets></workbook>",
        "xl/_rels/workbook.xml.rels" to "<Relationships><Relationship Id=\"s\" Target=\"worksheets/s.xml\"/></Relationships>",
        "xl/worksheets/s.xml" to "$doctype<worksheet><sheetData>$sheet</sheetData></worksheet>",
    )
    // use closes the ZipOutputStream, which writes the central directory, before toByteArray reads
    // the buffer.
    return ByteArrayOutputStream().also { out ->
        ZipOutputStream(out).use { zip -> parts.forEach { (name, text) -> zip.putNextEntry(ZipEntry(name)); zip.write(text.toByteArray()) } }
    }.toByteArray()
}
