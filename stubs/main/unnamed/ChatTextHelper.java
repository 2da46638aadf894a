// Stand-in for kotlin.text.StringsKt under ScheduleXlsxParser's and TeachbaseAuth's name (an alias of StringUtilsKt)
package unnamed;

public final class ChatTextHelper extends StringUtilsKt {
    private ChatTextHelper() {
    }
}
