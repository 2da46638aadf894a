// Stand-in for ui-text LocaleList and Locale, built from the platform's java.util.Locale
package unnamed

import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.intl.LocaleList

typealias LocaleSet = LocaleList
typealias LocaleEntry = Locale

// The parameter is nullable only so the function does not clash with Locale's internal constructor.
fun LocaleEntry(locale: java.util.Locale?): Locale = Locale(locale!!.toLanguageTag())
