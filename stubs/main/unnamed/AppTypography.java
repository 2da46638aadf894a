// Stand-in for material3's Typography: the real type scale's styles the code reads.
package unnamed;

import androidx.compose.material3.Typography;

/**
 * Keeps five of material3 Typography's fifteen styles; the others are absent.
 */
public final class AppTypography {
    public final TextStyleSpec bodyMedium;
    public final TextStyleSpec bodySmall;
    public final TextStyleSpec labelSmall;
    public final TextStyleSpec titleLarge;
    public final TextStyleSpec titleMedium;

    AppTypography(Typography typography) {
        bodyMedium = new TextStyleSpec(typography.getBodyMedium());
        bodySmall = new TextStyleSpec(typography.getBodySmall());
        labelSmall = new TextStyleSpec(typography.getLabelSmall());
        titleLarge = new TextStyleSpec(typography.getTitleLarge());
        titleMedium = new TextStyleSpec(typography.getTitleMedium());
    }
}
