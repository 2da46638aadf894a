// Stand-in helpers for Compose, material3 and foundation calls whose JVM names are mangled; the Java
// adapters of this package call them (composables with the explicit Composer tail).
@file:OptIn(ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color as RealColor
import androidx.compose.ui.graphics.SolidColor as RealSolidColor
import androidx.compose.ui.graphics.vector.ImageVector as RealImageVector
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Locale

/** A content lambda of this code (ComposableContent or a real composable lambda) as real content. */
@Suppress("UNCHECKED_CAST")
private fun content(fn: Any?) = fn as (@Composable () -> Unit)?

private fun color(value: Long) = RealColor(value.toULong())

/** Text; mask bits (of the code's Text): 4 colour, 16 font size left at their defaults. */
@Composable
fun text(text: String, modifier: Modifier, color: Long, fontSize: Long, weight: FontWeight?, align: Int, style: TextStyle?, mask: Int) =
    Text(
        text, modifier, if (mask and 4 != 0) RealColor.Unspecified else color(color),
        if (mask and 16 != 0) TextUnit.Unspecified else Float.fromBits(fontSize.toInt()).sp,
        fontWeight = weight, textAlign = if (align == 0) null else TextAlign.values()[align - 1], style = style ?: LocalTextStyle.current,
    )

/** Icon; mask bit 8 leaves the tint at the content colour. */
@Composable
fun icon(vector: RealImageVector, description: String?, modifier: Modifier, tint: Long, mask: Int) =
    Icon(vector, description, modifier, if (mask and 8 != 0) LocalContentColor.current else color(tint))

@Composable
@Suppress("UNCHECKED_CAST")
fun alertDialog(onDismiss: Any, confirm: Any, dismiss: Any?, title: Any?, text: Any?) =
    AlertDialog(onDismiss as () -> Unit, content(confirm)!!, dismissButton = content(dismiss), title = content(title), text = content(text))

@Composable
fun cardColors(container: Long) = CardDefaults.cardColors(containerColor = color(container))

@Composable
fun circularProgress() = CircularProgressIndicator()

@Composable
@Suppress("UNCHECKED_CAST")
fun linearProgress(progress: Any, modifier: Modifier) =
    LinearProgressIndicator({ ((progress as () -> Any?)() as Number).toFloat() }, modifier)

@Composable
@Suppress("UNCHECKED_CAST")
fun datePickerDialog(onDismiss: Any, confirm: Any, dismiss: Any?, body: Any) =
    DatePickerDialog(onDismiss as () -> Unit, content(confirm)!!, dismissButton = content(dismiss)) { ComposableContent(body).invoke(this, currentComposer, 0) }

fun datePickerState(selected: Long?, displayed: Long?, years: IntRange, dates: SelectableDates, locale: Locale): DatePickerState =
    DatePickerState(locale, selected, displayed, years, DisplayMode.Picker, dates)

fun rounded(radius: Float) = RoundedCornerShape(radius.dp)

fun borderStroke(width: Float, color: Long) = BorderStroke(width.dp, color(color))

fun height(modifier: Modifier, height: Float) = modifier.height(height.dp)

fun size(modifier: Modifier, size: Float) = modifier.size(size.dp)

fun widthIn(modifier: Modifier, max: Float) = modifier.widthIn(max = max.dp)

fun vectorBuilder(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, autoMirror: Boolean) =
    RealImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

fun addPath(builder: RealImageVector.Builder, nodes: List<PathNode>, fill: Brush) {
    builder.addPath(nodes, fill = fill)
}

fun solidColor(value: Long) = RealSolidColor(color(value))

fun linearGradient(colors: List<*>, end: Long) =
    Brush.linearGradient(colors.map { color((it as Color).value) }, end = Offset(Float.fromBits((end ushr 32).toInt()), Float.fromBits(end.toInt())))

fun withAlpha(alpha: Float, value: Long) = color(value).copy(alpha = alpha).value.toLong()

fun toArgb(value: Long) = color(value).toArgb()
