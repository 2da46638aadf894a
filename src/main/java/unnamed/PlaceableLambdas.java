package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Placement lambdas of a measured child; kind 0 places it at the layout's origin (ComposeScreenRenderer id 2). */
public final class PlaceableLambdas implements Function1<Placeable.PlacementScope, Unit> {
    public final MeasuredPlaceable placeable;
    public final byte kind;

    public PlaceableLambdas(MeasuredPlaceable placeable, byte kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Placeable.PlacementScope scope) {
        scope.placeRelative(placeable.real, 0, 0, 0.0f);
        return Unit.INSTANCE;
    }
}
