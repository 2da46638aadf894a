/*
 * Implements one two-argument function whose behaviour is fixed per instance by the byte given to
 * the constructor and dispatched in invoke. Cases 2 through 26 are composable content blocks that
 * take a composer and an int. Each first asks the composer whether to run, then emits a text
 * label, an icon or a view-model-backed screen, or else skips to the group end, and returns Unit
 * on its normal path. Case 0 computes an offset that depends on layout direction. Cases 1 and 27
 * and the default branch work on coroutine contexts: case 1 builds a string and the others add an
 * element. Case 28 hands back its boolean argument, and icons are built once from path commands
 * and kept in static fields that later calls reuse.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Unit;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Shared holder for several small Compose and coroutine-context lambdas; {@link #classId} selects which one runs.
 */
public final class ComposeContentLambda implements Function2 {
    /**
     * Only the constructor sets this final field, so one instance always runs the same branch. Any
     * value outside 0..28, including a negative byte, falls through to the default branch.
     */
    public final byte classId;

    public ComposeContentLambda(byte classId) {
        this.classId = classId;
    }

    /**
     * Each branch casts p0 and p1 to the types it expects, so callers must match them. A wrong
     * type raises ClassCastException, and a null that is unboxed to an int or boolean raises
     * NullPointerException.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.classId) {
            case 0: {
                int space = (Integer) p0;
                LayoutDirection layoutDirection = (LayoutDirection) p1;
                // factor becomes -1 only for Ltr. Every other direction, and also a null p1, keeps
                // 1 and so yields the full value.
                float factor = 1.0f;
                if (layoutDirection == LayoutDirection.Ltr) {
                    factor = -1.0f;
                }
                // Yields 0 for Ltr and the whole value for any other direction, because
                // (1 + factor) is either 0 or 2. With space = 7, Rtl gives round(2 * 3.5) = 7 and Ltr gives
                // 0. The division runs in float, so results drift above 2^24: space = 16777217 in Rtl
                // returns 16777216.
                return Integer.valueOf(Math.round((1.0f + factor) * (space / 2.0f)));
            }
            // This is a step that joins context elements into text. With an empty accumulator the
            // element is written without a separator: starting from "" and adding A then B gives
            // "A" and then "A, B".
            case 1: {
                String acc = (String) p0;
                CoroutineContext.Element element = (CoroutineContext.Element) p1;
                return acc.length() == 0 ? element.toString() : acc + ", " + element;
            }
            case 2: {
                AppComposer composer = (AppComposer) p0;
                int intValue = (Integer) p1;
                // The composer receives bit 0 of the int and a flag that is false only when the
                // low two bits equal binary 10. For intValue 2 it gets (0, false), for 3 it gets
                // (1, true) and for 0 it gets (0, true). When it answers false, the branch calls
                // skipToGroupEnd and emits nothing. Every composable case below repeats this same
                // guard.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The owner comes first from the composition local. Only when that is null
                    // does the code fall back to the owner found through the current View's tree.
                    ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) composer.consume(LocalViewModelStoreOwner.local);
                    if (viewModelStoreOwner == null) {
                        // Each branch passes its own constant to startReplaceGroup, and both share the single
                        // end(false) below. Keep that pairing when branches are added or removed.
                        composer.startReplaceGroup(1260197609);
                        viewModelStoreOwner = ViewTreeOwners.findViewTreeViewModelStoreOwner((View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView()));
                    } else {
                        composer.startReplaceGroup(1260196493);
                    }
                    composer.end(false);
                    // Both lookups can leave the owner null, and that path ends at the
                    // illegalState call.
                    if (viewModelStoreOwner != null) {
                        CreationExtras defaultViewModelCreationExtras = viewModelStoreOwner.getDefaultViewModelCreationExtras();
                        KClass modelClass = Reflection.getOrCreateKotlinClass(CourseViewModel.class);
                        ViewModelStore viewModelStore = viewModelStoreOwner.getViewModelStore();
                        ViewModelProvider.Factory factory = (ViewModelProvider.Factory) viewModelStoreOwner.defaultViewModelProviderFactory.getValue();
                        // The provider is built from the owner's store, its default factory and
                        // its default creation extras, so the model belongs to that store rather
                        // than to this composition.
                        ViewModelProvider provider = new ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras);
                        // getQualifiedName returns null for local and anonymous classes, which is
                        // the case the illegalArgument message names. Such classes cannot form a
                        // key.
                        String canonicalName = modelClass.getQualifiedName();
                        if (canonicalName != null) {
                            // The key is the fixed default-key prefix followed by the qualified
                            // class name. Later calls against the same store with this key
                            // therefore get the existing instance instead of creating a new one on
                            // each recomposition.
                            UiHelpersKt.CourseScreen((CourseViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), modelClass), composer, 0);
                            return Unit.INSTANCE;
                        }
                        ComposeErrors.illegalArgument("Local and anonymous classes can not be ViewModels");
                    } else {
                        ComposeErrors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    // This line runs only if the error call above returns, and then the branch
                    // yields null instead of Unit.
                    return null;
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                AppComposer composer2 = (AppComposer) p0;
                int intValue = (Integer) p1;
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Draws a fixed label. Every Text branch in this class passes the same default
                    // arguments and the same trailing ints, and differs only in the string.
                    TextKt.Text("Нужно обновить Учебный Планер", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                AppComposer composer3 = (AppComposer) p0;
                int intValue = (Integer) p1;
                if (composer3.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextKt.Text("Поиск предметов", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                AppComposer composer4 = (AppComposer) p0;
                int intValue = (Integer) p1;
                if (composer4.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextKt.Text("Предметы и программы", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                AppComposer composer5 = (AppComposer) p0;
                int intValue = (Integer) p1;
                if (composer5.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextKt.Text("Эта версия больше не поддерживается. Установите актуальный APK, чтобы продолжить работу.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                AppComposer composer6 = (AppComposer) p0;
                int intValue = (Integer) p1;
                if (composer6.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The vector is built on first use and stored in CloseIconCache.closeIcon.
                    // Later calls find it non-null, skip the path construction and reuse the
                    // stored vector.
                    ImageVector imageVector = CloseIconCache.closeIcon;
                    if (imageVector == null) {
                        // The default size is 24 by 24 over a 24 by 24 viewport, so the path
                        // coordinates below map one to one onto the icon's size units.
                        ImageVector.Builder builder = new ImageVector.Builder("Outlined.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorKt.getDefaultFillType();
                        SolidColor solidColor = new SolidColor(Color.Black);
                        PathBuilder pathBuilder = new PathBuilder((byte) 1);
                        // Traces the outline of an X centred at (12, 12), starting and ending at
                        // (19, 6.41). Each outer corner sits 1.41 in from an edge, so each arm is
                        // about 2 units wide (1.41 times the square root of 2). The inner corners
                        // lie at 12 plus or minus 1.41.
                        pathBuilder.moveTo(19.0f, 6.41f);
                        pathBuilder.lineTo(17.59f, 5.0f);
                        pathBuilder.lineTo(12.0f, 10.59f);
                        pathBuilder.lineTo(6.41f, 5.0f);
                        pathBuilder.lineTo(5.0f, 6.41f);
                        pathBuilder.lineTo(10.59f, 12.0f);
                        pathBuilder.lineTo(5.0f, 17.59f);
                        pathBuilder.lineTo(6.41f, 19.0f);
                        pathBuilder.lineTo(12.0f, 13.41f);
                        pathBuilder.lineTo(17.59f, 19.0f);
                        pathBuilder.lineTo(19.0f, 17.59f);
                        pathBuilder.lineTo(13.41f, 12.0f);
                        pathBuilder.lineTo(19.0f, 6.41f);
                        pathBuilder.close();
                        // Adds the whole node list as one path filled with the black SolidColor,
                        // then builds the vector that gets cached.
                        ImageVector.Builder.addPath(builder, pathBuilder.nodes, solidColor);
                        imageVector = builder.build();
                        CloseIconCache.closeIcon = imageVector;
                    }
                    IconKt.Icon(imageVector, "Закрыть", null, 0L, composer6, 48, 12);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                AppComposer composer7 = (AppComposer) p0;
                int intValue = (Integer) p1;
                if (composer7.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextKt.Text("Все", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                AppComposer composer8 = (AppComposer) p0;
                int intValue = (Integer) p1;
                if (composer8.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Cached in ObjectsUtil.historyIcon, built on the first call and reused
                    // afterwards, the same as the close icon.
                    ImageVector imageVector2 = ObjectsUtil.historyIcon;
                    if (imageVector2 == null) {
                        ImageVector.Builder builder2 = new ImageVector.Builder("Outlined.History", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorKt.getDefaultFillType();
                        SolidColor solidColor2 = new SolidColor(Color.Black);
                        PathBuilder pathBuilder2 = new PathBuilder((byte) 1);
                        // First sub-path: an arc of radius 9 around (13, 12) from (13, 3) to (4,
                        // 12), an arrowhead from (1, 12) to (9, 12), and an inner arc of radius 7.
                        // The reflective curves continue each arc smoothly from the previous
                        // control point, and the last arc of radius 9 closes back at the top.
                        pathBuilder2.moveTo(13.0f, 3.0f);
                        pathBuilder2.curveToRelative(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f);
                        pathBuilder2.lineTo(1.0f, 12.0f);
                        pathBuilder2.lineToRelative(3.89f, 3.89f);
                        pathBuilder2.lineToRelative(0.07f, 0.14f);
                        pathBuilder2.lineTo(9.0f, 12.0f);
                        pathBuilder2.lineTo(6.0f, 12.0f);
                        pathBuilder2.curveToRelative(0.0f, -3.87f, 3.13f, -7.0f, 7.0f, -7.0f);
                        pathBuilder2.reflectiveCurveToRelative(7.0f, 3.13f, 7.0f, 7.0f);
                        pathBuilder2.reflectiveCurveToRelative(-3.13f, 7.0f, -7.0f, 7.0f);
                        pathBuilder2.curveToRelative(-1.93f, 0.0f, -3.68f, -0.79f, -4.94f, -2.06f);
                        pathBuilder2.lineToRelative(-1.42f, 1.42f);
                        pathBuilder2.curveTo(8.27f, 19.99f, 10.51f, 21.0f, 13.0f, 21.0f);
                        pathBuilder2.curveToRelative(4.97f, 0.0f, 9.0f, -4.03f, 9.0f, -9.0f);
                        pathBuilder2.reflectiveCurveToRelative(-4.03f, -9.0f, -9.0f, -9.0f);
                        pathBuilder2.close();
                        // Second sub-path is the clock hand. It runs from (12, 8) down to (12,
                        // 13), then diagonally to (16.25, 15.52) and (17.02, 14.24), back to
                        // (13.5, 12.15), and up to (13.5, 8).
                        pathBuilder2.moveTo(12.0f, 8.0f);
                        pathBuilder2.verticalLineToRelative(5.0f);
                        pathBuilder2.lineToRelative(4.25f, 2.52f);
                        pathBuilder2.lineToRelative(0.77f, -1.28f);
                        pathBuilder2.lineToRelative(-3.52f, -2.09f);
                        pathBuilder2.lineTo(13.5f, 8.0f);
                        pathBuilder2.close();
                        ImageVector.Builder.addPath(builder2, pathBuilder2.nodes, solidColor2);
                        imageVector2 = builder2.build();
                        ObjectsUtil.historyIcon = imageVector2;
                    }
                    IconKt.Icon(imageVector2, "История чатов", null, 0L, composer8, 48, 12);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                AppComposer composer9 = (AppComposer) p0;
                int intValue = (Integer) p1;
                if (composer9.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // This icon is cached in AddCommentIconCache.addCommentIcon, and this case is its
                    // only reader and writer.
                    ImageVector imageVector3 = AddCommentIconCache.addCommentIcon;
                    if (imageVector3 == null) {
                        ImageVector.Builder builder3 = new ImageVector.Builder("Outlined.AddComment", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorKt.getDefaultFillType();
                        SolidColor solidColor3 = new SolidColor(Color.Black);
                        PathBuilder pathBuilder3 = new PathBuilder((byte) 1);
                        // Outer sub-path: a rectangle from (2, 2) to (22, 18) whose corners are
                        // rounded with 1.1-unit controls. A tail runs from (18, 18) to (22, 22)
                        // and returns up the right edge to (22, 4).
                        pathBuilder3.moveTo(22.0f, 4.0f);
                        pathBuilder3.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder3.lineTo(4.0f, 2.0f);
                        pathBuilder3.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder3.verticalLineToRelative(12.0f);
                        pathBuilder3.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder3.horizontalLineToRelative(14.0f);
                        pathBuilder3.lineToRelative(4.0f, 4.0f);
                        pathBuilder3.lineTo(22.0f, 4.0f);
                        pathBuilder3.close();
                        // Inner sub-path traces the inside edge, x 4..20 and y 4..16, which leaves
                        // a 2-unit border. Its corner from (18.83, 16) to (20, 17.17) follows the
                        // slope of the tail.
                        pathBuilder3.moveTo(20.0f, 17.17f);
                        pathBuilder3.lineTo(18.83f, 16.0f);
                        pathBuilder3.lineTo(4.0f, 16.0f);
                        pathBuilder3.lineTo(4.0f, 4.0f);
                        pathBuilder3.horizontalLineToRelative(16.0f);
                        pathBuilder3.verticalLineToRelative(13.17f);
                        pathBuilder3.close();
                        // Third sub-path is a plus sign centred at (12, 10). Its vertical bar
                        // spans x 11..13 and y 5..15, and its horizontal bar spans x 7..17 and y
                        // 9..11.
                        pathBuilder3.moveTo(13.0f, 5.0f);
                        pathBuilder3.horizontalLineToRelative(-2.0f);
                        pathBuilder3.verticalLineToRelative(4.0f);
                        pathBuilder3.lineTo(7.0f, 9.0f);
                        pathBuilder3.verticalLineToRelative(2.0f);
                        pathBuilder3.horizontalLineToRelative(4.0f);
                        pathBuilder3.verticalLineToRelative(4.0f);
                        pathBuilder3.horizontalLineToRelative(2.0f);
                        pathBuilder3.verticalLineToRelative(-4.0f);
                        pathBuilder3.horizontalLineToRelative(4.0f);
                        pathBuilder3.lineTo(17.0f, 9.0f);
                        pathBuilder3.horizontalLineToRelative(-4.0f);
                        pathBuilder3.close();
                        ImageVector.Builder.addPath(builder3, pathBuilder3.nodes, solidColor3);
                        imageVector3 = builder3.build();
                        AddCommentIconCache.addCommentIcon = imageVector3;
                    }
                    IconKt.Icon(imageVector3, "Новый чат", null, 0L, composer9, 48, 12);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                AppComposer composer10 = (AppComposer) p0;
                int intValue = (Integer) p1;
                if (composer10.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Cached in UiHelpersKt.searchIcon with the same build-once pattern.
                    ImageVector imageVector4 = UiHelpersKt.searchIcon;
                    if (imageVector4 == null) {
                        ImageVector.Builder builder4 = new ImageVector.Builder("Outlined.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorKt.getDefaultFillType();
                        SolidColor solidColor4 = new SolidColor(Color.Black);
                        PathBuilder pathBuilder4 = new PathBuilder((byte) 1);
                        // Outer sub-path: a lens of radius 6.5 centred at (9.5, 9.5) joined to a
                        // handle. The handle runs from the edge between (15.5, 14) and (14, 15.5)
                        // out to the edge between (19, 20.49) and (20.49, 19).
                        pathBuilder4.moveTo(15.5f, 14.0f);
                        pathBuilder4.horizontalLineToRelative(-0.79f);
                        pathBuilder4.lineToRelative(-0.28f, -0.27f);
                        pathBuilder4.curveTo(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f);
                        pathBuilder4.curveTo(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f);
                        pathBuilder4.reflectiveCurveTo(3.0f, 5.91f, 3.0f, 9.5f);
                        pathBuilder4.reflectiveCurveTo(5.91f, 16.0f, 9.5f, 16.0f);
                        pathBuilder4.curveToRelative(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f);
                        pathBuilder4.lineToRelative(0.27f, 0.28f);
                        pathBuilder4.verticalLineToRelative(0.79f);
                        pathBuilder4.lineToRelative(5.0f, 4.99f);
                        pathBuilder4.lineTo(20.49f, 19.0f);
                        pathBuilder4.lineToRelative(-4.99f, -5.0f);
                        pathBuilder4.close();
                        // Inner sub-path is the lens's inside edge, radius 4.5 around the same
                        // centre, which makes the lens a ring 2 units thick.
                        pathBuilder4.moveTo(9.5f, 14.0f);
                        pathBuilder4.curveTo(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f);
                        pathBuilder4.reflectiveCurveTo(7.01f, 5.0f, 9.5f, 5.0f);
                        pathBuilder4.reflectiveCurveTo(14.0f, 7.01f, 14.0f, 9.5f);
                        pathBuilder4.reflectiveCurveTo(11.99f, 14.0f, 9.5f, 14.0f);
                        pathBuilder4.close();
                        ImageVector.Builder.addPath(builder4, pathBuilder4.nodes, solidColor4);
                        imageVector4 = builder4.build();
                        UiHelpersKt.searchIcon = imageVector4;
                    }
                    // Passes null as the content description, unlike the other icon branches, so
                    // this icon carries no accessibility label.
                    IconKt.Icon(imageVector4, null, null, 0L, composer10, 48, 12);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                AppComposer composer11 = (AppComposer) p0;
                int intValue = (Integer) p1;
                if (composer11.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextKt.Text("Спросите GPT\u2026", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                AppComposer composer12 = (AppComposer) p0;
                int intValue = (Integer) p1;
                if (composer12.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextKt.Text("История чатов", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                AppComposer composer13 = (AppComposer) p0;
                int intValue = (Integer) p1;
                if (composer13.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextKt.Text("Удалить все чаты?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                AppComposer composer14 = (AppComposer) p0;
                int intValue = (Integer) p1;
                if (composer14.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextKt.Text("История будет удалена с этого устройства.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                AppComposer composer15 = (AppComposer) p0;
                int intValue = (Integer) p1;
                if (composer15.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Cached in CloseIconCache.copyIcon, a field separate from closeIcon on the
                    // same holder, so the copy and close icons do not overwrite each other.
                    ImageVector imageVector5 = CloseIconCache.copyIcon;
                    if (imageVector5 == null) {
                        ImageVector.Builder builder5 = new ImageVector.Builder("Outlined.ContentCopy", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorKt.getDefaultFillType();
                        SolidColor solidColor5 = new SolidColor(Color.Black);
                        PathBuilder pathBuilder5 = new PathBuilder((byte) 1);
                        // Back sheet: an L-shaped outline 2 units thick along the top and left,
                        // from (16, 1) around to (2, 17).
                        pathBuilder5.moveTo(16.0f, 1.0f);
                        pathBuilder5.lineTo(4.0f, 1.0f);
                        pathBuilder5.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder5.verticalLineToRelative(14.0f);
                        pathBuilder5.horizontalLineToRelative(2.0f);
                        pathBuilder5.lineTo(4.0f, 3.0f);
                        pathBuilder5.horizontalLineToRelative(12.0f);
                        pathBuilder5.lineTo(16.0f, 1.0f);
                        pathBuilder5.close();
                        // Front sheet: an outer outline spanning x 6..21 and y 5..23 with rounded
                        // corners. The next sub-path, x 8..19 and y 7..21, is its inside edge.
                        pathBuilder5.moveTo(19.0f, 5.0f);
                        pathBuilder5.lineTo(8.0f, 5.0f);
                        pathBuilder5.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder5.verticalLineToRelative(14.0f);
                        pathBuilder5.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder5.horizontalLineToRelative(11.0f);
                        pathBuilder5.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder5.lineTo(21.0f, 7.0f);
                        pathBuilder5.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder5.close();
                        pathBuilder5.moveTo(19.0f, 21.0f);
                        pathBuilder5.lineTo(8.0f, 21.0f);
                        pathBuilder5.lineTo(8.0f, 7.0f);
                        pathBuilder5.horizontalLineToRelative(11.0f);
                        pathBuilder5.verticalLineToRelative(14.0f);
                        pathBuilder5.close();
                        ImageVector.Builder.addPath(builder5, pathBuilder5.nodes, solidColor5);
                        imageVector5 = builder5.build();
                        CloseIconCache.copyIcon = imageVector5;
                    }
                    // Unlike the other icon branches, this one passes a modifier that sizes the
                    // icon to 16 units instead of leaving the modifier null.
                    IconKt.Icon(imageVector5, "Скопировать ответ", Sizes.size(ModifierRoot.INSTANCE, 16.0f), 0L, composer15, 432, 8);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                AppComposer composer16 = (AppComposer) p0;
                int intValue = (Integer) p1;
                if (composer16.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextKt.Text("Доступ GPT к дневнику", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                AppComposer composer17 = (AppComposer) p0;
                int intValue = (Integer) p1;
                if (composer17.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextKt.Text("Логин или email", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                AppComposer composer18 = (AppComposer) p0;
                int intValue = (Integer) p1;
                if (composer18.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextKt.Text("Пароль", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                AppComposer composer19 = (AppComposer) p0;
                int intValue = (Integer) p1;
                if (composer19.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextKt.Text("Предмет", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262142);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                AppComposer composer20 = (AppComposer) p0;
                int intValue = (Integer) p1;
                if (composer20.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextKt.Text("Ссылка курса Teachbase", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                AppComposer composer21 = (AppComposer) p0;
                int intValue = (Integer) p1;
                if (composer21.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextKt.Text("5 от, %", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262142);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                AppComposer composer22 = (AppComposer) p0;
                int intValue = (Integer) p1;
                if (composer22.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextKt.Text("4 от, %", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                AppComposer composer23 = (AppComposer) p0;
                int intValue = (Integer) p1;
                if (composer23.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextKt.Text("3 от, %", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262142);
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                AppComposer composer24 = (AppComposer) p0;
                int intValue = (Integer) p1;
                if (composer24.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextKt.Text("Все", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262142);
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                AppComposer composer25 = (AppComposer) p0;
                int intValue = (Integer) p1;
                if (composer25.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Cached in DateRangeIconCache.dateRangeIcon with the same build-once pattern.
                    ImageVector imageVector6 = DateRangeIconCache.dateRangeIcon;
                    if (imageVector6 == null) {
                        ImageVector.Builder builder6 = new ImageVector.Builder("Outlined.DateRange", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorKt.getDefaultFillType();
                        SolidColor solidColor6 = new SolidColor(Color.Black);
                        PathBuilder pathBuilder6 = new PathBuilder((byte) 1);
                        // First sub-path is a 2-by-2 square at x 7..9 and y 11..13. The last two
                        // sub-paths add matching squares at x 15..17 and x 11..13, which gives a
                        // row of three day cells.
                        pathBuilder6.moveTo(7.0f, 11.0f);
                        pathBuilder6.horizontalLineToRelative(2.0f);
                        pathBuilder6.verticalLineToRelative(2.0f);
                        pathBuilder6.lineTo(7.0f, 13.0f);
                        pathBuilder6.verticalLineToRelative(-2.0f);
                        pathBuilder6.close();
                        // Calendar body: an outline spanning x 3..21 and y 4..22, with binding
                        // tabs rising to y 2 at x 6..8 and at x 16..18.
                        pathBuilder6.moveTo(21.0f, 6.0f);
                        pathBuilder6.verticalLineToRelative(14.0f);
                        pathBuilder6.curveToRelative(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f);
                        pathBuilder6.lineTo(5.0f, 22.0f);
                        pathBuilder6.curveToRelative(-1.11f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
                        pathBuilder6.lineToRelative(0.01f, -14.0f);
                        pathBuilder6.curveToRelative(0.0f, -1.1f, 0.88f, -2.0f, 1.99f, -2.0f);
                        pathBuilder6.horizontalLineToRelative(1.0f);
                        pathBuilder6.lineTo(6.0f, 2.0f);
                        pathBuilder6.horizontalLineToRelative(2.0f);
                        pathBuilder6.verticalLineToRelative(2.0f);
                        pathBuilder6.horizontalLineToRelative(8.0f);
                        pathBuilder6.lineTo(16.0f, 2.0f);
                        pathBuilder6.horizontalLineToRelative(2.0f);
                        pathBuilder6.verticalLineToRelative(2.0f);
                        pathBuilder6.horizontalLineToRelative(1.0f);
                        pathBuilder6.curveToRelative(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f);
                        pathBuilder6.close();
                        // The header strip (x 5..19, y 6..8) and the next sub-path, the day area
                        // (x 5..19, y 10..20), are inside edges of the body.
                        pathBuilder6.moveTo(5.0f, 8.0f);
                        pathBuilder6.horizontalLineToRelative(14.0f);
                        pathBuilder6.lineTo(19.0f, 6.0f);
                        pathBuilder6.lineTo(5.0f, 6.0f);
                        pathBuilder6.verticalLineToRelative(2.0f);
                        pathBuilder6.close();
                        pathBuilder6.moveTo(19.0f, 20.0f);
                        pathBuilder6.lineTo(19.0f, 10.0f);
                        pathBuilder6.lineTo(5.0f, 10.0f);
                        pathBuilder6.verticalLineToRelative(10.0f);
                        pathBuilder6.horizontalLineToRelative(14.0f);
                        pathBuilder6.close();
                        pathBuilder6.moveTo(15.0f, 13.0f);
                        pathBuilder6.horizontalLineToRelative(2.0f);
                        pathBuilder6.verticalLineToRelative(-2.0f);
                        pathBuilder6.horizontalLineToRelative(-2.0f);
                        pathBuilder6.verticalLineToRelative(2.0f);
                        pathBuilder6.close();
                        pathBuilder6.moveTo(11.0f, 13.0f);
                        pathBuilder6.horizontalLineToRelative(2.0f);
                        pathBuilder6.verticalLineToRelative(-2.0f);
                        pathBuilder6.horizontalLineToRelative(-2.0f);
                        pathBuilder6.verticalLineToRelative(2.0f);
                        pathBuilder6.close();
                        ImageVector.Builder.addPath(builder6, pathBuilder6.nodes, solidColor6);
                        imageVector6 = builder6.build();
                        DateRangeIconCache.dateRangeIcon = imageVector6;
                    }
                    IconKt.Icon(imageVector6, "Выбрать дату", null, 0L, composer25, 48, 12);
                } else {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                // Adds the element to the accumulated context, keeping any continuation interceptor last.
                CoroutineContext coroutineContext = (CoroutineContext) p0;
                CoroutineContext.Element element = (CoroutineContext.Element) p1;
                // Starts as the bare element, which is the answer when removing its key leaves
                // nothing. Adding X' to a context that holds only X with the same key yields X'
                // alone.
                CoroutineContext result = element;
                // Removing the element's key first makes the new element replace any existing
                // element with that key instead of appearing twice.
                CoroutineContext minusKey = coroutineContext.minusKey(element.getKey());
                EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
                if (minusKey != emptyCoroutineContext) {
                    ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
                    ContinuationInterceptor interceptor = (ContinuationInterceptor) minusKey.get(interceptorKey);
                    if (interceptor == null) {
                        // With no interceptor in the remainder, the element is simply appended
                        // after it.
                        result = new CombinedContext(minusKey, element);
                    } else {
                        // With an interceptor, it is taken out of the remainder and re-added on
                        // the outside, so it stays last whatever is added. For a remainder holding
                        // A and interceptor I, adding B gives CombinedContext(CombinedContext(A,
                        // B), I).
                        CoroutineContext withoutInterceptor = minusKey.minusKey(interceptorKey);
                        // If the interceptor was the only other element, the result is the new
                        // element followed by the interceptor.
                        if (withoutInterceptor == emptyCoroutineContext) {
                            result = new CombinedContext(element, interceptor);
                        } else {
                            result = new CombinedContext(new CombinedContext(withoutInterceptor, element), interceptor);
                        }
                    }
                }
                return result;
            }
            case 28: {
                // Unboxes and reboxes the value, and p1 is ignored. Boolean.valueOf returns the
                // shared TRUE or FALSE instance.
                boolean booleanValue = (Boolean) p0;
                return Boolean.valueOf(booleanValue);
            }
            // Handles every classId outside 0..28 by delegating to the context's own plus with the
            // element. This adds the element through CoroutineContext's standard logic rather than
            // the hand-built steps of case 27.
            default:
                return ((CoroutineContext) p0).plus((CoroutineContext.Element) p1);
        }
    }
}
