// Stand-in for material3's DatePickerDefaults: the padding of the picker's title (start 24, top 16, end 12 dp).
package unnamed;

public final class DatePickerDefaults {
    public static final PaddingSpec CONTENT_PADDING = new PaddingSpec(24.0f, 16.0f, 12.0f, 0.0f);

    private DatePickerDefaults() {
    }
}
