// Stand-in for material3's LocalTypography: the theme's type scale, read as an AppTypography.
package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

public final class TypographyLocals {
    public static final ProvidedLocal LOCAL_TYPOGRAPHY = new ProvidedLocal(TypographyKt.getLocalTypography()) {
        @Override
        public Object read(Object value) {
            return new AppTypography((Typography) value);
        }
    };

    private TypographyLocals() {
    }
}
