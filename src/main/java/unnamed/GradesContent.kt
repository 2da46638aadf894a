/*
 * Builds the grades tab as a LazyListScope filler and draws its bar chart. percent works out a
 * percentage for each work, and grade maps that percentage to 5..2 using GradeThresholds.
 * GradesListContent uses both for each row and passes the non-null percentages to BarChartCard,
 * whose bars BarChartDraw paints. The list reads shared MutableValueState holders for courses,
 * sources, subject, thresholds and results. Its buttons write subject, subjectDialogOpen and
 * courseListOpen.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import java.time.Instant
import java.time.format.DateTimeFormatter

/** Percentage of a result: score of maximum, else the percentage Teachbase gave. */
private fun percent(result: AssignmentRow): Double? {
    val max = result.maxScore
    val score = result.score
    // The max must be positive so the division is defined. For example, 7 of 10 gives 70.0. A zero
    // max or a missing score falls back to result.percent, which may also be null.
    return if (max != null && score != null && max > 0.0) score / max * 100.0 else result.percent
}

/** Grade 5..2 of a result's percentage by the thresholds. */
private fun grade(result: AssignmentRow, thresholds: GradeThresholds): Int? {
    val pct = percent(result) ?: return null
    // The thresholds are checked from the top, and the first one reached wins. With thresholds
    // 85/70/50, 72% gives 4 and 40% gives 2. A missing percentage gives null, not 2.
    return when {
        pct >= thresholds.high -> 5
        pct >= thresholds.medium -> 4
        pct >= thresholds.low -> 3
        else -> 2
    }
}

/** The grades tab: header, average, filters, chart and graded works coloured by the thresholds, course sync. */
class GradesListContent(
    private val profileSource: SyncSource?,
    private val average: Double?,
    private val graded: java.util.ArrayList<*>,
    private val courses: MutableValueState,
    private val sources: MutableValueState,
    private val courseListOpen: MutableValueState,
    private val subjectDialogOpen: MutableValueState,
    private val subject: MutableValueState,
    private val thresholds: MutableValueState,
    private val results: MutableValueState,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        val list = arg as LazyListScope
        val works = graded as List<AssignmentRow>
        val limits = thresholds.value as GradeThresholds
        list.item { Csr(10, this) }
        list.item {
            Card(Modifier.fillMaxWidth().padding(horizontal = 18.dp)) {
                Column(Modifier.padding(16.dp), Arrangement.spacedBy(4.dp)) {
                    Text("Средний балл", style = MaterialTheme.typography.labelLarge)
                    // The average passed in is used first. Otherwise the average is computed from
                    // the graded works, and it stays null when there are none.
                    val shown = average ?: if (works.isEmpty()) null else TeachbaseScreensKt.averageGrade(works)
                    Text(TeachbaseScreensKt.formatGrade(shown), style = MaterialTheme.typography.headlineMedium, fontWeight = FontWeight.Bold)
                    // The count compares graded works with every entry in results, graded or not.
                    Text("Оценено работ: ${works.size} из ${(results.value as List<*>).size}", style = MaterialTheme.typography.bodySmall)
                    profileSource?.updatedAt?.let {
                        // updatedAt is read as epoch milliseconds and shown in Moscow time as
                        // day.month hours:minutes.
                        val time = Instant.ofEpochMilli(it).atZone(TimeZones.MOSCOW).format(DateTimeFormatter.ofPattern("dd.MM HH:mm"))
                        Text("Teachbase: $time", style = MaterialTheme.typography.bodySmall)
                    }
                    profileSource?.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                }
            }
        }
        list.item {
            @OptIn(ExperimentalLayoutApi::class)
            FlowRow(Modifier.padding(horizontal = 18.dp), Arrangement.spacedBy(8.dp)) {
                OutlinedButton({ subjectDialogOpen.value = true }) {
                    Ccl(20)
                    (subject.value as String?)?.let { id -> (courses.value as List<CourseNode>).firstOrNull { it.subject == id }?.let { Text(": " + it.title) } }
                }
                // Setting subject to null also hides this button on the next composition.
                if (subject.value != null) TextButton({ subject.value = null }) { Csr(15, this) }
                OutlinedButton({ courseListOpen.value = true }) { Csr(12, this) }
            }
        }
        if (works.isEmpty()) {
            list.item { Csr(13, this) }
        } else {
            // Works without a percentage are left out of the chart, so it may have fewer bars than
            // there are rows below.
            list.item { TeachbaseScreensKt.BarChartCard(java.util.ArrayList(works.mapNotNull { percent(it) }), app, 0) }
            list.items(works) { work ->
                Row(Modifier.fillMaxWidth().padding(horizontal = 18.dp), verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text(work.title, fontWeight = FontWeight.SemiBold)
                        Text(work.courseTitle, style = MaterialTheme.typography.bodySmall)
                    }
                    val value = grade(work, limits)
                    // The score/max prefix appears only when both values are known, followed by
                    // two spaces before the grade.
                    val score = if (work.score != null && work.maxScore != null)
                        TeachbaseScreensKt.formatGrade(work.score) + "/" + TeachbaseScreensKt.formatGrade(work.maxScore) + "  " else ""
                    // An ungraded work shows a dash and gets the colour for grade 0.
                    Text(score + (value?.toString() ?: "—"), color = Color(TeachbaseScreensKt.gradeColor(value ?: 0).toULong()), fontWeight = FontWeight.Bold)
                }
            }
        }
        list.item {
            Column(Modifier.padding(horizontal = 18.dp)) {
                TeachbaseScreensKt.CourseSyncStatus(courses.value as List<*>, sources.value as List<*>, app, 0)
            }
        }
        return Unit
    }
}

/** The chart's bars: each work's percentage (0..100) in the bar colour. */
class BarChartDraw(private val kind: Byte, private val color: Long, private val data: java.util.ArrayList<*>) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        val draw = arg as DrawScope
        // Returning early on an empty list also keeps the width from being divided by zero.
        if (data.isEmpty()) return Unit
        // Each value gets an equal slot, and its bar fills the middle 70% of that slot. For
        // example, width 300 with 3 values gives 100 px slots and 70 px bars starting at 15, 115
        // and 215.
        val slot = draw.size.width / data.size
        data.forEachIndexed { index, value ->
            val height = draw.size.height * ((value as Number).toFloat() / 100f).coerceIn(0.02f, 1f)
            draw.drawRect(
                Color(color.toULong()),
                Offset(index * slot + slot * 0.15f, draw.size.height - height),
                Size(slot * 0.7f, height),
            )
        }
        return Unit
    }
}
