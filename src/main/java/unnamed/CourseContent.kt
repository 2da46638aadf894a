/*
 * Builds two Compose screens as function objects. CourseListContent fills a LazyListScope with a
 * button and one card per matching course. CourseTreeContent draws a full-screen list of courses,
 * each of which can expand into a recursive tree of nodes. Both screens share MutableValueState
 * holders with their caller: every tap in the list sets courseListOpen to true, and the tree's
 * toggle button swaps expanded between a course id and null, so at most one course shows its nodes
 * at a time. Nodes finds the children of each id in the children map and recurses into them,
 * indenting each level.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/** The study list: "Открыть все материалы" and the courses found, or the empty state. */
class CourseListContent(private val matching: java.util.ArrayList<*>, private val courseListOpen: MutableValueState) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        val list = arg as LazyListScope
        // The button and every card below all set courseListOpen to true, so any tap opens the
        // same course list, not one particular course.
        list.item { OutlinedButton({ courseListOpen.value = true }) { Sr(1, this) } }
        // This item is added before the items call, so an empty list shows only the button and
        // this item.
        if (matching.isEmpty()) list.item { Csr(24, this) }
        // The unchecked cast expects matching to hold only CourseNode values; any other element
        // throws ClassCastException when its card is composed.
        list.items(matching as List<CourseNode>) { course ->
            Card({ courseListOpen.value = true }, Modifier.fillMaxWidth()) {
                Column(Modifier.padding(16.dp), Arrangement.spacedBy(4.dp)) {
                    Text(course.title, fontWeight = FontWeight.SemiBold)
                    if (course.body.isNotBlank()) {
                        // A body is cut to three lines with an ellipsis, and a blank body adds no
                        // Text, so that card shows only its title.
                        Text(course.body, style = MaterialTheme.typography.bodySmall, maxLines = 3, overflow = TextOverflow.Ellipsis)
                    }
                }
            }
        }
        // The Function1 form has to return a value, and the list builder ignores it.
        return Unit
    }
}

/**
 * The course tree dialog: courses, each opening its sections, materials (as Markdown) and tasks,
 * with "Оригинал в Teachbase" for nodes that have a Teachbase address.
 */
class CourseTreeContent(
    private val courses: List<*>,
    private val catalog: List<*>,
    private val children: Map<*, *>,
    private val context: Context,
    private val onBack: Function0<Any?>,
    private val expanded: MutableValueState,
    private val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, force: Any?): Any? = compose(composer) {
        Surface(Modifier.fillMaxSize()) {
            Column {
                Row(Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    IconButton({ onBack() }) { Ccl(7) }
                    Ccl(5)
                }
                LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                    // The sync status comes first, above every course card.
                    item { TeachbaseScreensKt.CourseSyncStatus(courses, catalog, app, 0) }
                    items(courses as List<CourseNode>) { course ->
                        Card(Modifier.fillMaxWidth()) {
                            Column(Modifier.padding(14.dp)) {
                                Text(course.title, style = MaterialTheme.typography.titleMedium)
                                // Tapping the open course sets expanded to null and collapses it.
                                // Tapping any other course stores that course's id instead, which
                                // also collapses the one that was open, because all cards share
                                // this one value.
                                TextButton({ expanded.value = if (expanded.value == course.id) null else course.id }) { Csr(12, this) }
                                // The tree starts at depth 0 with the course id as parent, so the
                                // map entry for the course id lists its top-level nodes.
                                if (expanded.value == course.id) Nodes(course.id, 0)
                            }
                        }
                    }
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Nodes(parentId: String, depth: Int) {
        // A parent with no entry in children is treated as having no children, and this is also
        // where the recursion ends.
        val nodes = children[parentId] as List<CourseNode>? ?: emptyList()
        // The hint appears only at depth 0, when the course itself has no nodes; empty deeper
        // levels show nothing.
        if (nodes.isEmpty() && depth == 0) Text("Материалы курса ещё не загружены", style = MaterialTheme.typography.bodySmall)
        for (node in nodes) {
            // The indent grows by 12 dp per level: top-level nodes at 0 dp, their children at 12
            // dp, grandchildren at 24 dp.
            Column(Modifier.padding(start = 12.dp * depth, top = 6.dp)) {
                // Nodes of type "module" are drawn semi-bold as headings; every other type uses
                // normal weight.
                Text(node.title, fontWeight = if (node.type == "module") FontWeight.SemiBold else FontWeight.Normal)
                if (node.body.isNotBlank()) TeachbaseScreensKt.MarkdownContent(node.body, app, 0)
                // The link button is shown only for nodes that are not modules and whose
                // originalUrl is not blank.
                if (node.type != "module" && node.originalUrl.isNotBlank()) TextButton({
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a context that is not an
                    // activity.
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(node.originalUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }) { Csr(16, this) }
                // Children are composed inside this node's Column, so they appear below its body
                // and its link.
                Nodes(node.id, depth + 1)
            }
        }
    }
}
