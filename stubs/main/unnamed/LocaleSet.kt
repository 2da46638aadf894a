// Stand-in for ui-text LocaleList and Locale, built from the platform's java.util.Locale
package unnamed

import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.intl.LocaleList

typealias LocaleSet = LocaleList
typealias LocaleEntry = Locale

fun LocaleEntry(locale: java.util.Locale?): Locale = Locale(locale!!.toLanguageTag())
