/*
 * Implements a three-argument function whose behavior is picked by a byte id fixed at
 * construction: invoke switches on that id and runs one of the branches for ids 0 to 28, and every
 * other value falls to a default text branch. Ids 0, 1 and 2 are measure functions that measure a
 * single child and return a layout result. All other ids take a scope, an AppComposer and an
 * Integer of change flags, emit UI through the composer and return Unit. Most content branches
 * share one guard: the composer decides from the flags whether to emit or to skip to the end of
 * the group. Branches 3, 9 and 11 open, configure and close layout nodes by hand in a fixed order,
 * and branches 9 and 13 build vector icons and keep them in static IconCache fields for later
 * calls.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/** Composable content lambdas merged into one class; {@link #id} selects which one runs. */
public final class ComposeScreenRenderer implements Function3 {
    /**
     * Selects the branch that invoke runs. It is set once in the constructor and never reassigned,
     * so one instance always renders the same content. Values 0 to 28 have their own branches; any
     * other byte, negative ones included, reaches the default branch.
     */
    public final byte id;

    /**
     * No range check is made, so any byte is accepted here; an id outside 0 to 28 is only resolved
     * later, when invoke falls to its default branch.
     */
    public ComposeScreenRenderer(byte id) {
        this.id = id;
    }

    /**
     * Body for id 26. The arguments arrive from invoke as Object and are cast here: a first
     * argument that is not a RowScope, or a second that is not an AppComposer, fails with
     * ClassCastException before anything is emitted. It always returns Unit.
     */
    private final Object saveChoiceLabel(Object first, Object second, Object third) {
        RowScope scope = (RowScope) first;
        AppComposer composer = (AppComposer) second;
        // Unboxing throws NullPointerException if the flags argument is null, so a null here stops
        // the call before the guard.
        int changed = (Integer) third;
        // Calling getClass on a null scope throws NullPointerException, so this line works as a
        // null check; the scope is not used otherwise.
        scope.getClass();
        // shouldExecute receives two values: bit 0 of changed, and whether changed masked with 0x11 differs
        // from 16. Its result decides between emitting the label and skipping the group.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // Runs only on the execute path. The text is a fixed literal, so apart from the
            // composer nothing in the output depends on the arguments.
            TextKt.Text("\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c \u0432\u044b\u0431\u043e\u0440", null, 0L, 0L,
                    null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            // On the skip path nothing is emitted and the composer is told to move past this
            // group; every guarded body in this class ends its else branch the same way.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for id 27. It has the same cast, null-check and guard sequence as saveChoiceLabel and
     * differs only in the literal it emits.
     */
    private final Object disableAccessLabel(Object first, Object second, Object third) {
        RowScope scope = (RowScope) first;
        AppComposer composer = (AppComposer) second;
        int changed = (Integer) third;
        scope.getClass();
        // Worked example of the second value: changed 16 gives 16 & 0x11 = 16, so false; changed
        // 17 gives 17, so true; changed 0 gives 0, so true. Only a value with bit 4 set and bit 0
        // clear yields false.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            TextKt.Text("\u041e\u0442\u043a\u043b\u044e\u0447\u0438\u0442\u044c \u0434\u043e\u0441\u0442\u0443\u043f", null,
                    0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for id 28. Unlike the two label helpers it expects a ListItemScope as the first
     * argument, so a caller that passes a RowScope fails the cast on the first line.
     */
    private final Object profileHeader(Object first, Object second, Object third) {
        ListItemScope itemScope = (ListItemScope) first;
        AppComposer composer = (AppComposer) second;
        int changed = (Integer) third;
        itemScope.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // The guard is the same as in the label helpers, but the payload is the SectionHeader
            // composable with two fixed strings, a title and a subtitle, instead of a single Text.
            TeachbaseScreensKt.SectionHeader("\u041f\u0440\u043e\u0444\u0438\u043b\u044c",
                    "\u041d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438 \u0432\u0430\u0448\u0435\u0433\u043e \u0434\u043d\u0435\u0432\u043d\u0438\u043a\u0430",
                    composer, 54, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on id. The three parameters change type by branch. For ids 0 to 2 they are a
     * measure scope, a measurable and boxed constraints, and the branch returns a layout result.
     * For every other id they are a scope, an AppComposer and an Integer of change flags, and the
     * branch returns Unit. Arguments meant for a different id fail with ClassCastException in the
     * first cast they reach.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        byte id = this.id;
        // Shared by the measure branches below: cases 0 and 1 report no alignment lines by passing
        // this empty map.
        Map emptyAlignmentLines = MapsKt.emptyMap();
        // Starting modifier for every branch. Branches that need no padding pass it as it is, and
        // cases 6 and 11 build their padded modifiers from it.
        ModifierRoot emptyModifier = ModifierRoot.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // Always false, since nothing assigns it again. The later guards written as cond ? true :
        // fallback therefore reduce to cond itself and match the plain guards in cases 4 to 11.
        boolean fallback = false;
        // Each case ends in a return, so no case falls through into the next one.
        switch (id) {
            // Measure function that narrows its child on one axis. Worked example: if
            // roundToPx(10.0F) gives 25, totalPadding is 50, and a child measured at width 300
            // yields a layout 250 wide with the child's own height.
            case 0:
                {
                    LayoutMeasureScope scope = (LayoutMeasureScope) first;
                    LayoutMeasurable measurable = (LayoutMeasurable) second;
                    BoxedConstraints constraints = (BoxedConstraints) third;
                    // The 10 is converted by the scope and rounded to an int. All later arithmetic
                    // uses this int, so the offset and the reduction of the size use exactly the
                    // same amount after rounding.
                    int paddingPx = scope.roundToPx(10.0F);
                    long constraintsValue = constraints.value;
                    // Doubled padding. The same value offsets the constraints before measuring and
                    // is subtracted from the reported width afterwards, so the two stay in step.
                    int totalPadding = paddingPx * 2;
                    // The doubled padding goes in the first offset slot and zero in the second,
                    // the reverse of case 1, which is why this case changes the width and case 1
                    // changes the height.
                    MeasuredPlaceable placeable = measurable.measure(ConstraintsOps.offset(totalPadding, 0, constraintsValue));
                    int height = placeable.height;
                    // Placement is handed to PaddedPlacement together with the single padding
                    // rather than the doubled one; its byte 1 selects its variant.
                    return scope.layout(placeable.width - totalPadding, height, emptyAlignmentLines,
                            new PaddedPlacement(placeable, paddingPx, (byte) 1));
                }
            // Mirror of case 0. The doubled padding offsets the second constraint slot and is
            // taken off the height, while the width passes through unchanged. Worked example: with
            // paddingPx 25 and a child 400 high, the layout is 350 high.
            case 1:
                {
                    LayoutMeasureScope scope = (LayoutMeasureScope) first;
                    LayoutMeasurable measurable = (LayoutMeasurable) second;
                    BoxedConstraints constraints = (BoxedConstraints) third;
                    int paddingPx = scope.roundToPx(10.0F);
                    long constraintsValue = constraints.value;
                    int totalPadding = paddingPx * 2;
                    MeasuredPlaceable placeable = measurable.measure(ConstraintsOps.offset(0, totalPadding, constraintsValue));
                    // Computed before layout so that the reported height, not the child's measured
                    // height, is what the parent sees.
                    int height = placeable.height - totalPadding;
                    // PaddedPlacement gets byte 0 here instead of 1, so the two cases hand the
                    // same kind of placeable and padding to different placement variants.
                    return scope.layout(placeable.width, height, emptyAlignmentLines,
                            new PaddedPlacement(placeable, paddingPx, (byte) 0));
                }
            // Measures the child with the incoming constraints unchanged and reports the child's
            // own width and height, so this layout adds no space around it.
            case 2:
                {
                    LayoutMeasureScope scope = (LayoutMeasureScope) first;
                    MeasuredPlaceable placeable = ((LayoutMeasurable) second).measure(((BoxedConstraints) third).value);
                    int width = placeable.width;
                    int height = placeable.height;
                    // Variant 4 of RulerLambdas and variant 0 of PlaceableLambdas go to
                    // layoutWithRulers together with a fresh empty map instead of the shared one.
                    RulerLambdas rulers = new RulerLambdas((byte) 4);
                    PlaceableLambdas placement = new PlaceableLambdas(placeable, (byte) 0);
                    return scope.layoutWithRulers(width, height, MapsKt.emptyMap(), rulers, placement);
                }
            // Builds a column node directly on the composer. Unlike the other content branches it
            // has no shouldExecute guard, so it emits its node and both texts on every call.
            case 3:
                {
                    HeaderScope scope = (HeaderScope) first;
                    AppComposer composer = (AppComposer) second;
                    ((Integer) third).getClass();
                    // The Integer and the scope are only null-checked through getClass; the change
                    // flags are not read in this branch.
                    scope.getClass();
                    // The column stacks children from the top and centers them horizontally. The
                    // policy is computed before the node is opened because it is the first
                    // property set on that node.
                    HorizontalAlign horizontalAlignment = Alignments.centerHorizontally;
                    ColumnPolicy columnPolicy = ColumnSupport.columnPolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment,
                            composer, 48);
                    // The compound key hash folded to an int. Below, it is written to the node
                    // only when inserting or when it differs from the remembered value.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    // The locals map and the modifier are read before the node is opened and are
                    // stored on it by the setters that follow.
                    LocalsMap localMap = composer.currentCompositionLocalMap();
                    UiModifier modifier = ComposeUtils.materializeModifier(composer, emptyModifier);
                    NodeSetters.CONSTRUCTOR.getClass();
                    // The factory is used only when composer.inserting is true. On recomposition
                    // the existing node is taken over through useNode instead.
                    NodeConstructor factory = NodeSetters.CONSTRUCTOR;
                    // The node sequence is: start the reusable node, create it while inserting or
                    // take over the existing one otherwise, set its properties, emit the children,
                    // then call composer.end(true).
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The setters run in a fixed order: measure policy, locals, key hash,
                    // modifier. Only the key-hash step is conditional; the other three always go
                    // through NodeUpdates.set.
                    NodeUpdates.set(composer, NodeSetters.SET_MEASURE_POLICY, columnPolicy);
                    NodeUpdates.set(composer, NodeSetters.SET_LOCALS, localMap);
                    NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                    // When inserting, the hash is always written. Otherwise it is rewritten only
                    // if the remembered value no longer equals keyHash, so an unchanged hash costs
                    // a single comparison.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        NodeKeyHash.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeUpdates.set(composer, NodeSetters.SET_MODIFIER, modifier);
                    // Both texts are emitted after the node's properties are set and before
                    // composer.end(true), so they are placed inside the column.
                    TextKt.Text("\u0423\u0447\u0435\u0431\u043d\u044b\u0439 \u041f\u043b\u0430\u043d\u0435\u0440", null,
                            BrandColors.headerTitle, TextUnitKt.getSp(28), FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 1597446, 0, 262058);
                    // Second child of the column: it uses the subtitle color, a 16 sp size and
                    // medium weight, while the first text uses the title color, 28 sp and bold.
                    TextKt.Text("\u041f\u0443\u0442\u044c \u043a \u0443\u0441\u043f\u0435\u0445\u0443", null,
                            BrandColors.headerSubtitle, TextUnitKt.getSp(16), FontWeight.Companion.getMedium(), 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 1597446, 0, 262058);
                    // Pairs with startReusableNode above. In every branch of this class, each node
                    // that is opened is closed by one end(true) before the branch returns.
                    composer.end(true);
                    return unit;
                }
            // A guarded row label with its own literal. It has the same shape as the private label
            // helpers, written inline.
            case 4:
                {
                    RowScope scope = (RowScope) first;
                    AppComposer composer = (AppComposer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        TextKt.Text("\u0421\u043a\u0430\u0447\u0430\u0442\u044c \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0435",
                                null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // A list-item text whose color comes from the palette local and whose style is the
            // theme's caption. Both locals are consumed only on the execute path, so a skipped
            // call reads neither.
            case 5:
                {
                    ListItemScope itemScope = (ListItemScope) first;
                    AppComposer composer = (AppComposer) second;
                    int changed = (Integer) third;
                    itemScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // consume returns the current value of the local from the composer, and
                        // the cast assumes the provided value is an AppTheme.
                        TextStyleSpec caption = ((AppTheme) composer.consume(AppThemeLocals.current)).caption;
                        TextKt.Text("08:00 \u00b7 \u043d\u0430\u0447\u0430\u043b\u043e \u0434\u043d\u044f, \u0432\u0440\u0435\u043c\u044f \u043e\u043a\u043e\u043d\u0447\u0430\u043d\u0438\u044f \u043d\u0435 \u0443\u043a\u0430\u0437\u0430\u043d\u043e",
                                null, ((ColorPalette) composer.consume(ColorPaletteLocals.current)).secondaryText, 0L, null,
                                0L, null, 0L, 0, false, 0, 0, caption, composer, 6, 0, 131066);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Like case 5, but both locals are read into variables before the call and a padded
            // modifier built from the empty one is passed in the modifier slot; the flag ints
            // differ to match.
            case 6:
                {
                    ListItemScope itemScope = (ListItemScope) first;
                    AppComposer composer = (AppComposer) second;
                    int changed = (Integer) third;
                    itemScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        TextStyleSpec caption = ((AppTheme) composer.consume(AppThemeLocals.current)).caption;
                        long secondaryText = ((ColorPalette) composer.consume(ColorPaletteLocals.current)).secondaryText;
                        TextKt.Text("\u041d\u0435\u0434\u0435\u043b\u044c\u043d\u044b\u0439 \u0448\u0430\u0431\u043b\u043e\u043d \u0448\u043a\u043e\u043b\u044b. \u041a\u0430\u043d\u0438\u043a\u0443\u043b\u044b \u0438 \u0440\u0430\u0437\u043e\u0432\u044b\u0435 \u043e\u0442\u043c\u0435\u043d\u044b \u043d\u0435 \u0443\u043a\u0430\u0437\u0430\u043d\u044b \u0432 \u0438\u0441\u0442\u043e\u0447\u043d\u0438\u043a\u0435. \u041f\u0440\u0435\u0434\u043c\u0435\u0442\u044b \u0447\u0435\u0440\u0435\u0437 \u00ab/\u00bb \u0441\u043e\u0445\u0440\u0430\u043d\u0435\u043d\u044b \u0431\u0435\u0437 \u0432\u044b\u0431\u043e\u0440\u0430 \u0433\u0440\u0443\u043f\u043f\u044b.",
                                Paddings.padding(emptyModifier, 4.0F, 12.0F), secondaryText, 0L, null,
                                0L, null, 0L, 0, false, 0, 0, caption, composer, 54, 0, 131064);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Guarded row label; same shape as case 4.
            case 7:
                {
                    RowScope scope = (RowScope) first;
                    AppComposer composer = (AppComposer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        TextKt.Text("\u0412\u044b\u0431\u0440\u0430\u0442\u044c", null, 0L, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Guarded row label. Its literal is the same as the one in case 23, so either id
            // renders the same label.
            case 8:
                {
                    RowScope scope = (RowScope) first;
                    AppComposer composer = (AppComposer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        TextKt.Text("\u041e\u0442\u043c\u0435\u043d\u0430", null, 0L, 0L, null, 0L, null, 0L, 0, false,
                                0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Builds a row that holds an icon and a nested column of two texts. The nodes nest:
            // the row is opened first, the icon and the column are emitted inside it, and the
            // column is closed before the row.
            case 9:
                {
                    ColumnScope scope = (ColumnScope) first;
                    AppComposer composer = (AppComposer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Row children get 10 units of spacing and are centered vertically. A new
                        // SpacedArrangement is allocated on each execution of this branch.
                        RowPolicy rowPolicy = RowSupport.rowPolicy(
                                new SpacedArrangement(10.0F, true, new ComposeContentLambda((byte) 0)),
                                Alignments.centerVertically, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap localMap = composer.currentCompositionLocalMap();
                        UiModifier modifier = ComposeUtils.materializeModifier(composer, emptyModifier);
                        NodeSetters.CONSTRUCTOR.getClass();
                        // One factory serves both the row and the inner column, since both are
                        // created through the same constructor reference.
                        NodeConstructor factory = NodeSetters.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // The setter references are kept in locals because the inner column
                        // applies the same four setters with its own values.
                        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                        NodeUpdates.set(composer, setMeasurePolicy, rowPolicy);
                        NodeSetter setLocalMap = NodeSetters.SET_LOCALS;
                        NodeUpdates.set(composer, setLocalMap, localMap);
                        NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            NodeKeyHash.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                        NodeUpdates.set(composer, setModifier, modifier);
                        // The vector is built only when the cached field is null and is then
                        // stored, so later executions reuse the stored instance instead of
                        // rebuilding the path.
                        ImageVector cloudOff = IconCache.cloudOff;
                        if (cloudOff == null) {
                            // Width, height and viewport are all 24, matching the path coordinates
                            // below, which stay within 0 to 24 on both axes.
                            ImageVector.Builder builder = new ImageVector.Builder("Outlined.CloudOff", 24.0F, 24.0F, 24.0F,
                                    24.0F, 0L, 0, false, 96);
                            int fillType = VectorKt.getDefaultFillType();
                            SolidColor fill = new SolidColor(Color.Black);
                            // Three subpaths, each started with moveTo and ended with close, are
                            // collected in this one builder and added to the vector as a single
                            // path with a black fill.
                            PathBuilder path = new PathBuilder((byte) 1);
                            path.moveTo(24.0F, 15.0F);
                            path.curveToRelative(0.0F, -2.64F, -2.05F, -4.78F, -4.65F, -4.96F);
                            path.curveTo(18.67F, 6.59F, 15.64F, 4.0F, 12.0F, 4.0F);
                            path.curveToRelative(-1.33F, 0.0F, -2.57F, 0.36F, -3.65F, 0.97F);
                            path.lineToRelative(1.49F, 1.49F);
                            path.curveTo(10.51F, 6.17F, 11.23F, 6.0F, 12.0F, 6.0F);
                            path.curveToRelative(3.04F, 0.0F, 5.5F, 2.46F, 5.5F, 5.5F);
                            path.verticalLineToRelative(0.5F);
                            path.horizontalLineTo(19.0F);
                            path.curveToRelative(1.66F, 0.0F, 3.0F, 1.34F, 3.0F, 3.0F);
                            path.curveToRelative(0.0F, 0.99F, -0.48F, 1.85F, -1.21F, 2.4F);
                            path.lineToRelative(1.41F, 1.41F);
                            path.curveToRelative(1.09F, -0.92F, 1.8F, -2.27F, 1.8F, -3.81F);
                            path.close();
                            path.moveTo(4.41F, 3.86F);
                            path.lineTo(3.0F, 5.27F);
                            path.lineToRelative(2.77F, 2.77F);
                            path.horizontalLineToRelative(-0.42F);
                            path.curveTo(2.34F, 8.36F, 0.0F, 10.91F, 0.0F, 14.0F);
                            path.curveToRelative(0.0F, 3.31F, 2.69F, 6.0F, 6.0F, 6.0F);
                            path.horizontalLineToRelative(11.73F);
                            path.lineToRelative(2.0F, 2.0F);
                            path.lineToRelative(1.41F, -1.41F);
                            path.lineTo(4.41F, 3.86F);
                            path.close();
                            path.moveTo(6.0F, 18.0F);
                            path.curveToRelative(-2.21F, 0.0F, -4.0F, -1.79F, -4.0F, -4.0F);
                            path.reflectiveCurveToRelative(1.79F, -4.0F, 4.0F, -4.0F);
                            path.horizontalLineToRelative(1.73F);
                            path.lineToRelative(8.0F, 8.0F);
                            path.horizontalLineTo(6.0F);
                            path.close();
                            // The path nodes are added to the builder only after the last close;
                            // the later build call turns the builder into the cached vector.
                            ImageVector.Builder.addPath(builder, path.nodes, fill);
                            cloudOff = builder.build();
                            IconCache.cloudOff = cloudOff;
                        }
                        // Held in a local because the palette is consumed twice in this branch:
                        // for the icon tint here and for the secondary text color inside the
                        // column.
                        ProvidedLocal colorsLocal = ColorPaletteLocals.current;
                        IconKt.Icon(cloudOff, null, null, ((ColorPalette) composer.consume(colorsLocal)).iconTint,
                                composer, 48, 4);
                        // Inner column: 4 units between children and start alignment. It is opened
                        // with the same factory and setters as the row, while the row is still
                        // open.
                        ColumnPolicy columnPolicy = ColumnSupport.columnPolicy(
                                new SpacedArrangement(4.0F, true, new ComposeContentLambda((byte) 0)), Alignments.start,
                                composer, 6);
                        // Read again after the row is open instead of reusing the row's values,
                        // and these values are the ones stored on the inner node.
                        int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap innerLocalMap = composer.currentCompositionLocalMap();
                        UiModifier innerModifier = ComposeUtils.materializeModifier(composer, emptyModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(composer, setMeasurePolicy, columnPolicy);
                        NodeUpdates.set(composer, setLocalMap, innerLocalMap);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), innerKeyHash)) {
                            NodeKeyHash.updateKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash);
                        }
                        NodeUpdates.set(composer, setModifier, innerModifier);
                        // First text of the inner column, in semibold weight with no theme style
                        // passed.
                        TextKt.Text("\u0423\u0447\u0435\u0431\u043d\u044b\u0435 \u0434\u0430\u043d\u043d\u044b\u0435 Teachbase",
                                null, 0L, 0L, FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0,
                                262078);
                        // The caption style is consumed only for the second text; the first text
                        // passes no style.
                        TextStyleSpec caption = ((AppTheme) composer.consume(AppThemeLocals.current)).caption;
                        TextKt.Text("\u0410\u043a\u0442\u0438\u0432\u043d\u044b\u0435 \u0438 \u0430\u0440\u0445\u0438\u0432\u043d\u044b\u0435 \u043f\u0440\u043e\u0433\u0440\u0430\u043c\u043c\u044b \u043d\u0430\u0445\u043e\u0434\u044f\u0442\u0441\u044f \u0430\u0432\u0442\u043e\u043c\u0430\u0442\u0438\u0447\u0435\u0441\u043a\u0438 \u043f\u043e\u0441\u043b\u0435 \u0432\u0445\u043e\u0434\u0430. \u0420\u0430\u0431\u043e\u0442\u044b \u0438 \u043c\u0430\u0442\u0435\u0440\u0438\u0430\u043b\u044b \u0437\u0430\u0433\u0440\u0443\u0436\u0430\u044e\u0442\u0441\u044f \u043f\u043e\u0441\u0442\u0435\u043f\u0435\u043d\u043d\u043e \u0432 \u0444\u043e\u043d\u0435.",
                                null, ((ColorPalette) composer.consume(colorsLocal)).secondaryText, 0L, null, 0L, null, 0L,
                                0, false, 0, 0, caption, composer, 6, 0, 131066);
                        // The first end closes the inner column and the second closes the row.
                        // Dropping either one would leave the count of end calls below the two
                        // startReusableNode calls.
                        composer.end(true);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // List-item header that passes two fixed strings to SectionHeader; it has the same
            // guarded shape as profileHeader.
            case 10:
                {
                    ListItemScope itemScope = (ListItemScope) first;
                    AppComposer composer = (AppComposer) second;
                    int changed = (Integer) third;
                    itemScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        TeachbaseScreensKt.SectionHeader("\u041e\u0446\u0435\u043d\u043a\u0438",
                                "\u041a\u0430\u0436\u0434\u044b\u0439 \u0431\u0430\u043b\u043b \u043d\u0430 \u0441\u0432\u043e\u0451\u043c \u043c\u0435\u0441\u0442\u0435",
                                composer, 54, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Wraps the EmptyPlaceholder composable in a box node. The padded modifier, not the
            // empty one, is materialized onto the box, so the padding belongs to the box around
            // the placeholder.
            case 11:
                {
                    ListItemScope itemScope = (ListItemScope) first;
                    AppComposer composer = (AppComposer) second;
                    int changed = (Integer) third;
                    itemScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        UiModifier padded = Paddings.padding(emptyModifier, 18.0F, 0.0F, 2);
                        // The box centers its content. The boolean is passed as given.
                        BoxPolicy boxPolicy = BoxSupport.boxPolicy(Alignments.center, false);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap localMap = composer.currentCompositionLocalMap();
                        UiModifier modifier = ComposeUtils.materializeModifier(composer, padded);
                        NodeSetters.CONSTRUCTOR.getClass();
                        NodeConstructor factory = NodeSetters.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(composer, NodeSetters.SET_MEASURE_POLICY, boxPolicy);
                        NodeUpdates.set(composer, NodeSetters.SET_LOCALS, localMap);
                        NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            NodeKeyHash.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        NodeUpdates.set(composer, NodeSetters.SET_MODIFIER, modifier);
                        // Emitted between the setters and end(true), so it becomes the box's only
                        // child.
                        TeachbaseScreensKt.EmptyPlaceholder(0, composer);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // From this case on the guards use the ternary form; with fallback false, they test
            // the same condition as the earlier cases.
            case 12:
                {
                    RowScope scope = (RowScope) first;
                    AppComposer composer = (AppComposer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                        TextKt.Text("\u041c\u043e\u0434\u0443\u043b\u0438, \u0441\u0438\u043b\u043b\u0430\u0431\u0443\u0441\u044b \u0438 \u043c\u0430\u0442\u0435\u0440\u0438\u0430\u043b\u044b",
                                null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // List item that shows InfoCard with a cached vector icon built from three separately
            // filled paths.
            case 13:
                {
                    ListItemScope itemScope = (ListItemScope) first;
                    AppComposer composer = (AppComposer) second;
                    int changed = (Integer) third;
                    itemScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                        ImageVector insights = IconCache.insights;
                        if (insights == null) {
                            ImageVector.Builder builder = new ImageVector.Builder("Outlined.Insights", 24.0F, 24.0F, 24.0F,
                                    24.0F, 0L, 0, false, 96);
                            int fillType = VectorKt.getDefaultFillType();
                            long black;
                            // Color.Black is read once into black and reused for all three fills.
                            SolidColor fill = new SolidColor(black = Color.Black);
                            PathBuilder path = new PathBuilder((byte) 1);
                            path.moveTo(21.0F, 8.0F);
                            path.curveToRelative(-1.45F, 0.0F, -2.26F, 1.44F, -1.93F, 2.51F);
                            path.lineToRelative(-3.55F, 3.56F);
                            path.curveToRelative(-0.3F, -0.09F, -0.74F, -0.09F, -1.04F, 0.0F);
                            path.lineToRelative(-2.55F, -2.55F);
                            path.curveTo(12.27F, 10.45F, 11.46F, 9.0F, 10.0F, 9.0F);
                            path.curveToRelative(-1.45F, 0.0F, -2.27F, 1.44F, -1.93F, 2.52F);
                            path.lineToRelative(-4.56F, 4.55F);
                            path.curveTo(2.44F, 15.74F, 1.0F, 16.55F, 1.0F, 18.0F);
                            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.curveToRelative(1.45F, 0.0F, 2.26F, -1.44F, 1.93F, -2.51F);
                            path.lineToRelative(4.55F, -4.56F);
                            path.curveToRelative(0.3F, 0.09F, 0.74F, 0.09F, 1.04F, 0.0F);
                            path.lineToRelative(2.55F, 2.55F);
                            path.curveTo(12.73F, 16.55F, 13.54F, 18.0F, 15.0F, 18.0F);
                            path.curveToRelative(1.45F, 0.0F, 2.27F, -1.44F, 1.93F, -2.52F);
                            path.lineToRelative(3.56F, -3.55F);
                            path.curveTo(21.56F, 12.26F, 23.0F, 11.45F, 23.0F, 10.0F);
                            path.curveTo(23.0F, 8.9F, 22.1F, 8.0F, 21.0F, 8.0F);
                            path.close();
                            ImageVector.Builder.addPath(builder, path.nodes, fill);
                            // The second and third subpaths use their own PathBuilders and
                            // SolidColor instances of the same black, so the finished vector holds
                            // three separate paths.
                            SolidColor secondFill = new SolidColor(black);
                            PathBuilder secondPath = new PathBuilder((byte) 1);
                            secondPath.moveTo(15.0F, 9.0F);
                            secondPath.lineToRelative(0.94F, -2.07F);
                            secondPath.lineToRelative(2.06F, -0.93F);
                            secondPath.lineToRelative(-2.06F, -0.93F);
                            secondPath.lineToRelative(-0.94F, -2.07F);
                            secondPath.lineToRelative(-0.92F, 2.07F);
                            secondPath.lineToRelative(-2.08F, 0.93F);
                            secondPath.lineToRelative(2.08F, 0.93F);
                            secondPath.close();
                            ImageVector.Builder.addPath(builder, secondPath.nodes, secondFill);
                            SolidColor thirdFill = new SolidColor(black);
                            PathBuilder thirdPath = new PathBuilder((byte) 1);
                            thirdPath.moveTo(3.5F, 11.0F);
                            thirdPath.lineToRelative(0.5F, -2.0F);
                            thirdPath.lineToRelative(2.0F, -0.5F);
                            thirdPath.lineToRelative(-2.0F, -0.5F);
                            thirdPath.lineToRelative(-0.5F, -2.0F);
                            thirdPath.lineToRelative(-0.5F, 2.0F);
                            thirdPath.lineToRelative(-2.0F, 0.5F);
                            thirdPath.lineToRelative(2.0F, 0.5F);
                            thirdPath.close();
                            ImageVector.Builder.addPath(builder, thirdPath.nodes, thirdFill);
                            // Stored like the icon in case 9, so only an execution that finds the
                            // field null pays for building the paths.
                            insights = builder.build();
                            IconCache.insights = insights;
                        }
                        // InfoCard receives the icon, a title literal and a body literal, followed
                        // by the composer and its flag value.
                        TeachbaseScreensKt.InfoCard(insights, "\u0412\u0430\u0448\u0430 \u0443\u0441\u043f\u0435\u0432\u0430\u0435\u043c\u043e\u0441\u0442\u044c \u043f\u043e\u044f\u0432\u0438\u0442\u0441\u044f \u0437\u0434\u0435\u0441\u044c",
                                "\u0421\u0440\u0435\u0434\u043d\u0438\u0439 \u0431\u0430\u043b\u043b, \u0438\u0441\u0442\u043e\u0440\u0438\u044f \u0438 \u0433\u0440\u0430\u0444\u0438\u043a\u0438 \u0440\u0430\u0441\u0441\u0447\u0438\u0442\u044b\u0432\u0430\u044e\u0442\u0441\u044f \u0442\u043e\u043b\u044c\u043a\u043e \u043f\u043e \u043d\u0430\u0441\u0442\u043e\u044f\u0449\u0438\u043c \u043f\u0440\u043e\u0432\u0435\u0440\u0435\u043d\u043d\u044b\u043c \u0440\u0430\u0431\u043e\u0442\u0430\u043c.",
                                composer, 432);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Guarded row label. Its literal is the same as the one in case 19.
            case 14:
                {
                    RowScope scope = (RowScope) first;
                    AppComposer composer = (AppComposer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                        TextKt.Text("\u0417\u0430\u043a\u0440\u044b\u0442\u044c", null, 0L, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Guarded row label with a short literal.
            case 15:
                {
                    RowScope scope = (RowScope) first;
                    AppComposer composer = (AppComposer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                        TextKt.Text("\u0412\u0441\u0435", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Guarded row label.
            case 16:
                {
                    RowScope scope = (RowScope) first;
                    AppComposer composer = (AppComposer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                        TextKt.Text("\u041e\u0440\u0438\u0433\u0438\u043d\u0430\u043b \u0432 Teachbase", null, 0L, 0L,
                                null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Guarded row label.
            case 17:
                {
                    RowScope scope = (RowScope) first;
                    AppComposer composer = (AppComposer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                        TextKt.Text("\u041e\u0442\u043a\u0440\u044b\u0442\u044c \u043f\u0440\u043e\u0444\u0438\u043b\u044c",
                                null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Column body with two texts. The first uses the theme's title style with bold weight
            // and the second the theme's body style; the theme local is consumed once for each
            // text.
            case 18:
                {
                    ColumnScope scope = (ColumnScope) first;
                    AppComposer composer = (AppComposer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                        ProvidedLocal themeLocal = AppThemeLocals.current;
                        TextStyleSpec title = ((AppTheme) composer.consume(themeLocal)).title;
                        TextKt.Text("\u0412\u043e\u0439\u0434\u0438\u0442\u0435 \u0447\u0435\u0440\u0435\u0437 Teachbase",
                                null, 0L, 0L, FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, title, composer, 1572870, 0,
                                131006);
                        TextKt.Text("\u041f\u043e\u0441\u043b\u0435 \u0432\u0445\u043e\u0434\u0430 \u0434\u043d\u0435\u0432\u043d\u0438\u043a \u043e\u043f\u0440\u0435\u0434\u0435\u043b\u0438\u0442 \u0440\u043e\u043b\u044c \u0438 \u043a\u043b\u0430\u0441\u0441. \u0411\u0435\u0437 \u0430\u0432\u0442\u043e\u0440\u0438\u0437\u0430\u0446\u0438\u0438 \u0440\u0430\u0441\u043f\u0438\u0441\u0430\u043d\u0438\u0435 \u0443\u0447\u0435\u043d\u0438\u043a\u0430 \u043d\u0435 \u043f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0435\u0442\u0441\u044f.",
                                null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                ((AppTheme) composer.consume(themeLocal)).body, composer, 6, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Guarded row label, identical in output to case 14.
            case 19:
                {
                    RowScope scope = (RowScope) first;
                    AppComposer composer = (AppComposer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                        TextKt.Text("\u0417\u0430\u043a\u0440\u044b\u0442\u044c", null, 0L, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Guarded row label.
            case 20:
                {
                    RowScope scope = (RowScope) first;
                    AppComposer composer = (AppComposer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                        TextKt.Text("\u0423\u0434\u0430\u043b\u0438\u0442\u044c \u0438\u0441\u0442\u043e\u0440\u0438\u044e",
                                null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Takes a ListItemScope rather than a RowScope, but emits a plain Text like the row
            // labels.
            case 21:
                {
                    ListItemScope itemScope = (ListItemScope) first;
                    AppComposer composer = (AppComposer) second;
                    int changed = (Integer) third;
                    itemScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                        TextKt.Text("\u0427\u0430\u0442\u043e\u0432 \u043f\u043e\u043a\u0430 \u043d\u0435\u0442", null,
                                0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Guarded row label.
            case 22:
                {
                    RowScope scope = (RowScope) first;
                    AppComposer composer = (AppComposer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                        TextKt.Text("\u0423\u0434\u0430\u043b\u0438\u0442\u044c", null, 0L, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Guarded row label, identical in output to case 8.
            case 23:
                {
                    RowScope scope = (RowScope) first;
                    AppComposer composer = (AppComposer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                        TextKt.Text("\u041e\u0442\u043c\u0435\u043d\u0430", null, 0L, 0L, null, 0L, null, 0L, 0, false,
                                0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // The icon comes from IconSet.emptyMaterialsIcon on every execution; this branch does
            // not cache it.
            case 24:
                {
                    ListItemScope itemScope = (ListItemScope) first;
                    AppComposer composer = (AppComposer) second;
                    int changed = (Integer) third;
                    itemScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                        TeachbaseScreensKt.InfoCard(IconSet.emptyMaterialsIcon(),
                                "\u041c\u0430\u0442\u0435\u0440\u0438\u0430\u043b\u044b \u043d\u0435 \u043d\u0430\u0439\u0434\u0435\u043d\u044b",
                                "\u041f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u044e\u0442\u0441\u044f \u0442\u043e\u043b\u044c\u043a\u043e \u043a\u0443\u0440\u0441\u044b, \u0434\u043e\u0441\u0442\u0443\u043f\u043d\u044b\u0435 \u0432\u0430\u0448\u0435\u043c\u0443 \u0430\u043a\u043a\u0430\u0443\u043d\u0442\u0443 Teachbase.",
                                composer, 432);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // List item that emits only the avatar composable, with a null first argument and the
            // compact placeholder kind.
            case 25:
                {
                    ListItemScope itemScope = (ListItemScope) first;
                    AppComposer composer = (AppComposer) second;
                    int changed = (Integer) third;
                    itemScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                        TeachbaseScreensKt.GptAvatar(null, PlaceholderKinds.compact, composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Ids 26 to 28 go to the private helpers, which use the same casts, null checks and
            // guard as the inline cases.
            case 26:
                return saveChoiceLabel(first, second, third);
            case 27:
                return disableAccessLabel(first, second, third);
            case 28:
                return profileHeader(first, second, third);
            // Any id not listed above, including the negative byte values and 29 to 127, lands
            // here and is treated as a row label. Arguments of another shape fail the RowScope or
            // AppComposer cast.
            default:
                {
                    RowScope scope = (RowScope) first;
                    AppComposer composer = (AppComposer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    // Same guard as the other ternary cases; since fallback is false, only the
                    // masked test of changed decides.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                        TextKt.Text("\u0412\u043e\u0439\u0442\u0438 \u0432 Teachbase", null, 0L, 0L, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
