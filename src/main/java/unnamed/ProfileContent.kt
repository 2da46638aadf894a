/*
 * Builds the profile tab as a LazyListScope block: invoke adds one item per section in a fixed
 * order, and Section wraps most of them in a padded full-width Card. Every value shown or edited
 * is a MutableValueState passed in by the caller. Text fields write each keystroke straight into
 * those states, and the buttons read them back on click and hand them to CourseViewModel (signIn,
 * signOut, refresh, addCourse, setTheme, saveThresholds). The sync section also collects
 * vm.syncRunning and reads scheduleState to decide whether a progress bar shows.
 */
package unnamed

import android.content.Context
import android.os.Build
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import java.time.Instant
import java.time.format.DateTimeFormatter

/**
 * Single-line OutlinedTextField bound to a state: the value is cast to String, so the state must
 * already hold a String, and every edit replaces it whole. When password is set, the text is
 * masked and the password keyboard is used; password wins over number if both are set.
 */
@Composable
private fun Field(state: MutableValueState, label: Int, modifier: Modifier = Modifier, password: Boolean = false, number: Boolean = false) =
    OutlinedTextField(
        state.value as String, { state.value = it }, modifier,
        label = { Ccl(label) },
        singleLine = true,
        visualTransformation = if (password) PasswordVisualTransformation() else androidx.compose.ui.text.input.VisualTransformation.None,
        keyboardOptions = KeyboardOptions(keyboardType = if (password) KeyboardType.Password else if (number) KeyboardType.Number else KeyboardType.Text),
    )

/**
 * Each pair is a stored theme key and its chip title. The key is what setTheme receives and what
 * themeMode is compared with, so a chip shows as selected only when themeMode holds exactly that
 * key.
 */
private val THEMES = listOf("system" to "Как в системе", "light" to "Светлая", "dark" to "Тёмная")

/**
 * The profile list: Teachbase sign-in or sign-out, sync state and courses, added course links,
 * theme, grade thresholds, notifications, the introduction again, and the version footer.
 */
class ProfileContent(
    private val profileSource: SyncSource?,
    private val vm: CourseViewModel,
    private val loggedIn: MutableValueState,
    private val login: MutableValueState,
    private val password: MutableValueState,
    private val scheduleState: MutableValueState,
    private val context: Context,
    private val courses: MutableValueState,
    private val sources: MutableValueState,
    private val courseListOpen: MutableValueState,
    private val extraLink: MutableValueState,
    private val subject: MutableValueState,
    private val courseLink: MutableValueState,
    private val themeMode: MutableValueState,
    private val highText: MutableValueState,
    private val mediumText: MutableValueState,
    private val lowText: MutableValueState,
    private val launcher: ManagedLauncher,
) : Function1<Any?, Any?> {
    // The caller passes a LazyListScope, so the cast fails on anything else. Each list.item body
    // is composed lazily when its row becomes visible, and each re-reads its states at that time.
    override fun invoke(arg: Any?): Any? {
        val list = arg as LazyListScope
        list.item { Csr(28, this) }
        list.item { Section { Account() } }
        list.item {
            Section {
                // Shown only when there is a sync source and it has updatedAt. The epoch millis
                // are formatted in TimeZones.MOSCOW as day.month hours:minutes, for example "05.03
                // 14:07".
                profileSource?.updatedAt?.let {
                    val time = Instant.ofEpochMilli(it).atZone(TimeZones.MOSCOW).format(DateTimeFormatter.ofPattern("dd.MM HH:mm"))
                    Text("Teachbase обновлён $time", style = MaterialTheme.typography.bodySmall)
                }
                // A Teachbase sync ("Обновить сейчас", sign-in) or the schedule's import runs.
                val syncing by vm.syncRunning.collectAsState()
                // Either flag is enough to show the bar. scheduleState is compared with true, so a
                // null or false value hides it.
                if (syncing || scheduleState.value == true) LinearProgressIndicator(Modifier.fillMaxWidth())
                // Both states must hold lists here, or the casts throw.
                TeachbaseScreensKt.CourseSyncStatus(courses.value as List<*>, sources.value as List<*>, app, 0)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Button({ vm.refresh() }) { Sr(13, this) }
                    // Only sets the flag; whoever owns courseListOpen opens the list.
                    OutlinedButton({ courseListOpen.value = true }) { Sr(3, this) }
                }
            }
        }
        list.item { Section { CourseLinks() } }
        list.item {
            Section {
                Text("Тема", style = MaterialTheme.typography.titleSmall)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // The chip click calls setTheme and does not write themeMode itself. The
                    // selection moves only once themeMode changes; for example, with "dark"
                    // stored, only the third chip is selected.
                    for ((mode, title) in THEMES) FilterChip(themeMode.value == mode, { vm.setTheme(mode) }, { Text(title) })
                }
            }
        }
        list.item {
            Section {
                Text("Пороги оценок", style = MaterialTheme.typography.titleSmall)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // weight(1f) on all three splits the row evenly. The number keyboard is only a
                    // hint, so non-numeric text can still reach the parsing below.
                    Field(highText, 22, Modifier.weight(1f), number = true)
                    Field(mediumText, 23, Modifier.weight(1f), number = true)
                    Field(lowText, 24, Modifier.weight(1f), number = true)
                }
                // Each field is trimmed before parsing. For example, " 85 " gives 85, while "8.5"
                // or "" gives null.
                val high = (highText.value as String).trim().toIntOrNull()
                val medium = (mediumText.value as String).trim().toIntOrNull()
                val low = (lowText.value as String).trim().toIntOrNull()
                // The button is enabled only when all three values parsed. The click runs with the
                // values of the same composition, so the !! cannot throw.
                Button({ vm.saveThresholds(high!!, medium!!, low!!) }, enabled = high != null && medium != null && low != null) { Sr(12, this) }
            }
        }
        list.item {
            Section {
                // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older
                // devices get no button.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    OutlinedButton({ launcher.launch("android.permission.POST_NOTIFICATIONS") }) { Sr(14, this) }
                }
                // The tab switch is read from LocalTabSwitch during composition; the click passes
                // it -1.
                val switchTab = LocalTabSwitch.current
                TextButton({ switchTab(-1) }) { Sr(9, this) }
            }
        }
        list.item { Sr(15, this) }
        return Unit
    }

    // Column children get 16dp padding and 10dp gaps. content runs in ColumnScope, so sections can
    // use Column-only modifiers.
    @Composable
    private fun Section(content: @Composable ColumnScope.() -> Unit) = Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp), Arrangement.spacedBy(10.dp)) { content() }
    }

    @Composable
    private fun ColumnScope.Account() {
        // Compared with true, so a null state counts as signed out.
        if (loggedIn.value == true) {
            Text("Teachbase подключён", style = MaterialTheme.typography.titleSmall)
            OutlinedButton({ vm.signOut() }) { Sr(2, this) }
        } else {
            Csr(9, this)
            Field(login, 18, Modifier.fillMaxWidth())
            Field(password, 19, Modifier.fillMaxWidth(), password = true)
            // The login is trimmed, but the password is sent exactly as typed and the field is
            // cleared right after the call. The button needs a non-blank login and a non-empty
            // password, so a password of spaces is accepted.
            Button(
                { vm.signIn((login.value as String).trim(), password.value as String); password.value = "" },
                enabled = (login.value as String).isNotBlank() && (password.value as String).isNotEmpty(),
            ) { Csr(29, this) }
        }
        // Shown in both branches, so a sync error stays visible after sign-in or sign-out.
        profileSource?.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
    }

    /** "Добавить курс": subject and Teachbase link, shown after "Дополнительная ссылка курса". */
    @Composable
    private fun ColumnScope.CourseLinks() {
        // Until extraLink is true, only the button that opens the form is shown; the return skips
        // the fields.
        if (extraLink.value != true) {
            OutlinedButton({ extraLink.value = true }) { Sr(5, this) }
            return
        }
        Field(subject, 20, Modifier.fillMaxWidth())
        Field(courseLink, 21, Modifier.fillMaxWidth())
        // The link is trimmed but the subject is passed as typed. Afterwards both fields are
        // emptied and the form collapses. The button is enabled only when both fields are
        // non-blank.
        Button({
            vm.addCourse(subject.value as String, (courseLink.value as String).trim())
            subject.value = ""
            courseLink.value = ""
            extraLink.value = false
        }, enabled = (subject.value as String).isNotBlank() && (courseLink.value as String).isNotBlank()) { Sr(6, this) }
    }
}
