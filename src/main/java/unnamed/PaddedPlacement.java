package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Placement of a child that was measured larger than its layout by padding on both sides (ComposeScreenRenderer
 * ids 0 and 1): it is placed back by padding, so it overhangs the layout evenly. Kind 1 shifts it left, kind 0 up.
 */
public final class PaddedPlacement implements Function1<Placeable.PlacementScope, Unit> {
    public final MeasuredPlaceable placeable;
    public final int padding;
    public final byte kind;

    public PaddedPlacement(MeasuredPlaceable placeable, int padding, byte kind) {
        this.placeable = placeable;
        this.padding = padding;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Placeable.PlacementScope scope) {
        if (kind == 1) {
            scope.placeRelative(placeable.real, -padding, 0, 0.0f);
        } else {
            scope.placeRelative(placeable.real, 0, -padding, 0.0f);
        }
        return Unit.INSTANCE;
    }
}
