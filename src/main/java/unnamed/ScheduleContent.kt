/*
 * Composable pieces of the schedule and home tabs. Each class implements a FunctionN that the
 * composer or a list calls, and most wrap their body in compose(composer). They read
 * MutableValueState fields handed over by the screen, so they redraw when those states change.
 * Pager pages stand for days counted from today's page, and the date picker clamps its target to
 * pages 0..730. ClockTickEffect rewrites now at each minute, so lesson slots and cards re-judge
 * which lesson is past or current. The kind byte chooses the behaviour where one class serves
 * several places.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.DatePicker
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Turns minutes since midnight into zero-padded hours and minutes; for example, 545 gives "09:05".
 * Values of 1440 or more give hours above 23.
 */
internal fun hm(minutes: Int) = "%02d:%02d".format(minutes / 60, minutes % 60)

@Composable
private fun Heading(text: String) = Text(text, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold)

/** One day of the pager (page 365 is today): the shown class's lessons of that weekday. */
class SchedulePageContent(
    private val today: LocalDate,
    private val vm: CourseViewModel,
    private val lessons: MutableValueState,
    private val shownClass: SelectedIntState,
    private val scheduleState: MutableValueState,
    private val scheduleDetails: MutableValueState,
    private val now: MutableValueState,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    // The page number is turned into a date relative to today: page 366 is tomorrow and page 358
    // is a week ago. Lessons are kept only for the shown class and the date's ISO weekday, then
    // sorted by start time.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, page: Any?, composer: Any?, force: Any?): Any? = compose(composer) {
        val date = today.plusDays((page as Int) - 365L)
        val day = (lessons.value as List<ScheduleLesson>)
            .filter { it.classNumber == shownClass.intValue && it.day == date.dayOfWeek.value }
            .sortedBy { it.startMinutes }
        LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp, 8.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            // The formatted date gets its first character title-cased with RU_LOCALE rules.
            item { Heading(date.format(TeachbaseScreensKt.DAY_TITLE_FORMATTER).replaceFirstChar { it.titlecase(TeachbaseScreensKt.RU_LOCALE) }) }
            // Lessons are being read from the schedule's local copy, or it has not been read yet.
            if (scheduleState.value == true || scheduleDetails.value == null && (lessons.value as List<*>).isEmpty()) item { Sr(19, this) }
            else if (day.isEmpty()) item { Sr(20, this) }
            else {
                // The day's lesson rows are framed by one item before and one after.
                item { Csr(5, this) }
                // now is cast to ZonedDateTime. Every slot gets both the page date and the current
                // time, so past and current can be judged only against today's page.
                items(day) { TeachbaseScreensKt.LessonTimeSlot(it, date, now.value as ZonedDateTime, app, 0) }
                item { Csr(6, this) }
            }
        }
    }
}

/** The inside of one lesson card: number, subject, time and room; the current lesson shows its progress. */
class LessonCardContent(
    private val lesson: ScheduleLesson,
    private val past: Boolean,
    private val current: Boolean,
    private val secondOfDay: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Past lessons are drawn at 55% opacity; number, subject and time are laid out in a row, with
     * the text column taking the remaining width.
     */
    override fun invoke(scope: Any?, composer: Any?, force: Any?): Any? = compose(composer) {
        Row(Modifier.padding(16.dp).alpha(if (past) 0.55f else 1f), Arrangement.spacedBy(14.dp), Alignment.CenterVertically) {
            Text("${lesson.number}", style = MaterialTheme.typography.titleLarge, color = MaterialTheme.colorScheme.primary)
            Column(Modifier.weight(1f), Arrangement.spacedBy(2.dp)) {
                Text(lesson.subject, fontWeight = FontWeight.SemiBold)
                val room = if (lesson.room.isBlank()) "" else " · каб. ${lesson.room}"
                Text(hm(lesson.startMinutes) + "–" + hm(lesson.endMinutes) + room, style = MaterialTheme.typography.bodySmall)
                if (current) {
                    // Elapsed seconds over the lesson's length in seconds. For example, for a
                    // lesson from 540 to 585 minutes at secondOfDay 33300: (33300 − 32400) / 2700
                    // ≈ 0.33.
                    val progress = (secondOfDay - lesson.startMinutes * 60f) / ((lesson.endMinutes - lesson.startMinutes) * 60f)
                    LinearProgressIndicator({ progress }, Modifier.fillMaxWidth().padding(top = 6.dp))
                }
            }
        }
    }
}

/**
 * Home: the sign-in prompt, or the class, the next lesson and today's lessons; the GPT card
 * (opens the chat, signed in or not) and open tasks.
 */
class NextLessonContent(
    private val selectedClass: Int?,
    private val nextLesson: ScheduleLesson?,
    private val teacher: ValueState,
    private val loggedIn: MutableValueState,
    private val openProfile: Function0<Any?>,
    private val now: ZonedDateTime,
    private val today: java.util.ArrayList<*>,
    private val openChat: Function0<Any?>,
    private val results: MutableValueState,
    private val kind: Byte,
) : Function1<Any?, Any?> {
    /**
     * Signed out, only the prompt card and the GPT card are added. Signed in, the list adds the
     * teacher or class rows, the next lesson, the GPT card, today's heading and lessons, and a
     * button that switches the tab to 1. The open-tasks part below runs in both cases.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        val list = arg as LazyListScope
        val date = now.toLocalDate()
        if (loggedIn.value != true) {
            list.item {
                Card {
                    Column(Modifier.padding(18.dp), Arrangement.spacedBy(10.dp)) {
                        Csr(18, this)
                        Button({ openProfile() }) { Csr(17, this) }
                    }
                }
            }
            list.item { Box(Modifier.clickable { openChat() }) { Sr(8, this@item) } }
        } else {
            // Teacher is checked first, so a teacher never gets the class prompt even with no
            // class selected.
            if (teacher.value == true) {
                list.item { Sr(10, this) }
                list.item { Sr(11, this) }
            } else if (selectedClass == null) {
                list.item { Csr(25, this) }
            }
            if (nextLesson != null) list.item {
                Heading("Следующий урок")
                TeachbaseScreensKt.LessonTimeSlot(nextLesson, date, now, app, 0)
            }
            list.item { Box(Modifier.clickable { openChat() }) { Sr(8, this@item) } }
            list.item { Heading(date.format(TeachbaseScreensKt.DAY_TITLE_FORMATTER)) }
            // items with an empty list adds nothing, so the placeholder and the lesson rows never
            // both appear.
            if (today.isEmpty()) list.item { Sr(20, this) }
            list.items(today as List<ScheduleLesson>) { TeachbaseScreensKt.LessonTimeSlot(it, date, now, app, 0) }
            list.item {
                val switchTab = LocalTabSwitch.current
                OutlinedButton({ switchTab(1) }) { Sr(16, this) }
            }
        }
        // Keeps tasks with no grade, a deadline, and a status other than "completed", sorted by
        // earliest deadline and cut to five. For example, seven matching tasks give the five due
        // soonest.
        val open = (results.value as List<AssignmentRow>).filter { !it.hasGrade() && it.deadline != null && it.status != "completed" }.sortedBy { it.deadline }.take(5)
        if (open.isNotEmpty()) list.item { Heading("Задания") }
        list.items(open) { task ->
            Card(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(14.dp)) {
                    Text(task.title, fontWeight = FontWeight.SemiBold)
                    // The filter above kept only tasks with a deadline, so the !! holds.
                    val due = Instant.ofEpochMilli(task.deadline!!).atZone(TimeZones.MOSCOW).format(TeachbaseScreensKt.SHORT_DATE_TIME_FORMATTER)
                    Text("${task.courseTitle} · до $due", style = MaterialTheme.typography.bodySmall)
                }
            }
        }
        return Unit
    }
}

/** Date picker "Выбрать": shows the chosen day in the pager. */
class DateConfirmContent(
    private val picker: DatePickerStateHolder,
    private val scope: CoroutineScopeHandle,
    private val pager: PagerState,
    private val today: LocalDate,
    private val open: MutableValueState,
) : Function2<Any?, Any?, Any?> {
    /**
     * The selected millis are read in UTC to get the calendar day. The target page is the start
     * page plus the day offset, clamped to 0..730. For example, a day 10 days ahead goes to start
     * plus 10, while a day two years ahead stops at page 730. The dialog closes even when nothing
     * was picked.
     */
    override fun invoke(composer: Any?, force: Any?): Any? = compose(composer) {
        TextButton({
            picker.selectedDateMillis?.let {
                val day = Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC).toLocalDate()
                scope.launch { pager.scrollToPage((PagerSupport.INITIAL_PAGE + ChronoUnit.DAYS.between(today, day).toInt()).coerceIn(0, 730)) }
            }
            open.value = false
        }) { Csr(7, this) }
    }
}

/** 4: the date picker inside its dialog; 6: a GptAvatar card's content, padded. */
class CardContentLambdas(private val content: Any?, private val kind: Byte) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Kind 4 needs content to be a DatePickerStateHolder; any other kind puts content in a column
     * with 18dp padding.
     */
    override fun invoke(scope: Any?, composer: Any?, force: Any?): Any? = compose(composer) {
        if (kind.toInt() == 4) DatePicker((content as DatePickerStateHolder).state)
        else Column(Modifier.padding(18.dp), Arrangement.spacedBy(10.dp)) { Content(content, this) }
    }
}

/** Class chip label: the class number (0, schedule) or "N класс" (1, study). */
class ChipLabelLambdas(private val classNumber: Int, private val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? = compose(composer) {
        // Kind 1 adds "класс" after the number; every other kind shows the bare number.
        Text(if (kind.toInt() == 1) "$classNumber класс" else "$classNumber")
    }
}

/** Updates the schedule's clock at each minute, so the current lesson follows the time. */
class ClockTickEffect(private val now: MutableValueState, private val completion: Continuation<*>?, private val kind: Byte) : Function2<Any?, Any?, Any?> {
    /**
     * Each pass waits until the next whole minute; for example, at 42,500 ms past the minute it
     * waits 17,500 ms. The loop has no exit of its own and ends only when its coroutine is
     * cancelled. startCoroutineUninterceptedOrReturn runs the block in the caller's continuation.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend {
            while (true) {
                delay(60_000L - System.currentTimeMillis() % 60_000L)
                now.value = ZonedDateTime.now(TimeZones.MOSCOW)
            }
        }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

/**
 * Subject filter dialog (2) and the restart blocks of NextLessonCard (3), CourseList (4),
 * MainTabs (5) and LessonTimeSlot (6).
 */
class TripleLambdas(private val a: Any?, private val b: Any?, private val c: Any?, private val changed: Int, private val kind: Byte) :
    Function2<Any?, Any?, Any?> {
    /**
     * Instances built with this constructor start with changed at 0.
     */
    constructor(a: Any?, b: Any?, c: Any?, kind: Byte) : this(a, b, c, 0, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, force: Any?): Any? {
        val app = composer as AppComposer
        // Bit 1 is ORed in for every restart call.
        val flags = changed or 1
        when (kind.toInt()) {
            3 -> TeachbaseScreensKt.NextLessonCard(a as CourseViewModel, b as Function0<*>, c as Function0<*>, app, flags)
            4 -> TeachbaseScreensKt.CourseList(a as List<*>, b as List<*>, c as Function0<*>, app, flags)
            5 -> TeachbaseScreensKt.MainTabs(a as Set<*>, b as Function0<*>, c as Function1<*, *>, app, flags)
            6 -> TeachbaseScreensKt.LessonTimeSlot(a as ScheduleLesson, b as LocalDate, c as ZonedDateTime, app, flags)
            else -> compose(app) {
                val subject = a as MutableValueState
                // Only nodes of type "course" are listed.
                val courses = ((b as MutableValueState).value as List<CourseNode>).filter { it.type == "course" }
                LazyColumn {
                    // The leading null row means no filter and sets the subject to null. Any row
                    // click also closes the dialog by writing false to c.
                    items(listOf(null) + courses) { course ->
                        Row(
                            Modifier.fillMaxWidth().clickable { subject.value = course?.subject; (c as MutableValueState).value = false },
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // onClick is null because the whole row handles the click. The null
                            // row is selected when no subject is set.
                            RadioButton(subject.value == course?.subject, null)
                            if (course == null) Ccl(25) else Text(course.title)
                        }
                    }
                }
            }
        }
        return Unit
    }
}
