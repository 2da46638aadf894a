// Stand-in for material3's LocalColorScheme: the theme's colour scheme, read as an AppColorScheme.
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;

public final class ColorLocals {
    public static final ProvidedLocal LOCAL_COLORS = new ProvidedLocal(ColorSchemeKt.getLocalColorScheme()) {
        @Override
        public Object read(Object value) {
            return new AppColorScheme((ColorScheme) value);
        }
    };

    private ColorLocals() {
    }
}
