/*
 * Supplies twenty-one small Compose content blocks behind one ComposableLambda: the byte kind
 * fixed at construction picks a switch branch in render, and each call emits that branch's UI into
 * the composer it is given. Most branches emit one text label inside a column, row or list-item
 * scope; the others draw avatars, a section header, a footer, a loading spinner, an info card, or
 * a whole row built node by node. Every branch first casts its three arguments, then lets the
 * composer decide from bits 0 and 4 of the change flags whether to emit content or skip to the end
 * of its group. Two branches build vector icons on first use and cache them in static fields, so
 * later renders reuse one instance.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.text.font.FontWeight;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable content blocks; {@code kind} selects which one is rendered.
 */
public final class ScreenRenderer implements ComposableLambda {
    /**
     * Set once in the constructor and only read afterwards; render switches on it, so values 0 to
     * 19 select their own branches and every other byte value, negatives included, reaches the
     * default branch that shows the no-lessons card.
     */
    public final byte kind;

    /**
     * Accepts any byte without checking it; an out-of-range value is not rejected here but
     * silently renders the default branch.
     */
    public ScreenRenderer(byte kind) {
        this.kind = kind;
    }

    /**
     * Called with the scope, the Composer as untypedComposer and the boxed Integer change flags as
     * boxedChanged. The casts throw ClassCastException if the caller passes types that do not match this
     * kind, and a null boxedChanged throws NullPointerException on unboxing. Every branch returns Unit, so
     * the result carries no data.
     */
    @Override
    public final Object render(Object scope, Object untypedComposer, Object boxedChanged) {
        byte kind = this.kind;
        // Root modifier that branches 15, 17 and 19 start their padding and size chains from; the
        // other branches never touch it.
        ModifierRoot modifierHolder = ModifierRoot.INSTANCE;
        // Shared Unit returned by every branch; each case ends in a return, so no case falls
        // through into the next.
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            // Branches 0–3, 5, 6, 9, 12, 13, 14, 16 and 18 all have this shape: cast scope to
            // ColumnScope, emit one label with default styling, and differ only in the text (here
            // the official-website label).
            case 0:
                ColumnScope columnScope = (ColumnScope) scope;
                AppComposer composer = (AppComposer) untypedComposer;
                int intValue = (Integer) boxedChanged;
                // The cast accepts null, so this call is what turns a null scope into a
                // NullPointerException before anything is emitted.
                columnScope.getClass();
                // The first argument is bit 0 of the flags and the second is true unless bits 0
                // and 4 equal exactly 16; for flags 16 it receives (0, false), for 17 it receives
                // (1, true), for 0 it receives (0, true).
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Only the text and composer differ from the defaults; the trailing triple 6,
                    // 0, 262142 is passed to Text unchanged and recurs in every plain label in
                    // this switch.
                    TextKt.Text("Официальный сайт", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    // Taken when shouldExecute returns false, so the group's previously emitted
                    // content is kept and nothing new is emitted.
                    composer.skipToGroupEnd();
                }
                return unit;
            // Plain label for opening all materials; same shape as branch 0.
            case 1:
                ColumnScope columnScope2 = (ColumnScope) scope;
                AppComposer composer2 = (AppComposer) untypedComposer;
                int intValue2 = (Integer) boxedChanged;
                columnScope2.getClass();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    TextKt.Text("Открыть все материалы", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            // Plain logout label; same shape as branch 0.
            case 2:
                ColumnScope columnScope3 = (ColumnScope) scope;
                AppComposer composer3 = (AppComposer) untypedComposer;
                int intValue3 = (Integer) boxedChanged;
                columnScope3.getClass();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    TextKt.Text("Выйти", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            // Plain label for all subjects and courses; same shape as branch 0.
            case 3:
                ColumnScope columnScope4 = (ColumnScope) scope;
                AppComposer composer4 = (AppComposer) untypedComposer;
                int intValue4 = (Integer) boxedChanged;
                columnScope4.getClass();
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    TextKt.Text("Все предметы и курсы", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            // Row-scoped notice that the class is not yet determined: a semibold heading followed
            // by a body paragraph saying no confirmed class was found and none will be assigned at
            // random.
            case 4:
                RowScope rowScope = (RowScope) scope;
                AppComposer composer5 = (AppComposer) untypedComposer;
                int intValue5 = (Integer) boxedChanged;
                rowScope.getClass();
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16)) {
                    // Passes a FontWeight, and its trailing integers differ from the plain-label
                    // triple; a text style of null leaves the style to Text's own handling.
                    TextKt.Text("Класс пока не определён", null, 0L, 0L, FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, null, composer5, 1572870, 0, 262078);
                    // The body style comes from the theme local read through composer.consume; the
                    // cast throws ClassCastException if that local holds something other than an
                    // AppTheme.
                    TextKt.Text("В доступных курсах Teachbase не найдено подтверждённое обозначение класса. Случайный класс назначен не будет.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((AppTheme) composer5.consume(AppThemeLocals.theme)).bodyStyle, composer5, 6, 0, 131070);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            // Plain label for an additional course link; same shape as branch 0.
            case 5:
                ColumnScope columnScope5 = (ColumnScope) scope;
                AppComposer composer6 = (AppComposer) untypedComposer;
                int intValue6 = (Integer) boxedChanged;
                columnScope5.getClass();
                if (composer6.shouldExecute(intValue6 & 1, (intValue6 & 17) != 16)) {
                    TextKt.Text("Дополнительная ссылка курса", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            // Plain label for adding a course; same shape as branch 0.
            case 6:
                ColumnScope columnScope6 = (ColumnScope) scope;
                AppComposer composer7 = (AppComposer) untypedComposer;
                int intValue7 = (Integer) boxedChanged;
                columnScope6.getClass();
                if (composer7.shouldExecute(intValue7 & 1, (intValue7 & 17) != 16)) {
                    TextKt.Text("Добавить курс", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            // Row-scoped assistant notice: a semibold title in the theme's title style, then a
            // muted paragraph about the server key and about data transfer needing explicit user
            // permission.
            case 7:
                RowScope rowScope2 = (RowScope) scope;
                AppComposer composer8 = (AppComposer) untypedComposer;
                int intValue8 = (Integer) boxedChanged;
                rowScope2.getClass();
                if (composer8.shouldExecute(intValue8 & 1, (intValue8 & 17) != 16)) {
                    // The theme is consumed separately for each text rather than cached in a
                    // local, so each read goes through the composer.
                    TextStyleSpec textStyle = ((AppTheme) composer8.consume(AppThemeLocals.theme)).titleStyle;
                    TextKt.Text("ИИ-помощник", null, 0L, 0L, FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, textStyle, composer8, 1572870, 0, 131006);
                    TextStyleSpec textStyle2 = ((AppTheme) composer8.consume(AppThemeLocals.theme)).bodyStyle;
                    // Unlike the plain labels this passes an explicit color, the muted color from
                    // LocalThemeColors, which is why its mask 131066 differs from the title's
                    // 131006.
                    TextKt.Text("Серверный ключ не хранится в APK. Передача учебных данных должна быть явно разрешена пользователем; пароли и сессии Teachbase исключаются.", null, ((ThemeColors) composer8.consume(LocalThemeColors.current)).mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer8, 6, 0, 131066);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            // List-item avatar using AppIcons.gptAvatar; branch 11 calls the same composable with
            // the student avatar icon instead.
            case 8:
                ListItemScope itemScope = (ListItemScope) scope;
                AppComposer composer9 = (AppComposer) untypedComposer;
                int intValue9 = (Integer) boxedChanged;
                itemScope.getClass();
                if (composer9.shouldExecute(intValue9 & 1, (intValue9 & 17) != 16)) {
                    // The first argument is null, so GptAvatar receives no caller modifier; the
                    // flags argument is 48.
                    TeachbaseScreensKt.GptAvatar(null, AppIcons.gptAvatar, composer9, 48);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            // Plain label for repeating the introduction; same shape as branch 0.
            case 9:
                ColumnScope columnScope7 = (ColumnScope) scope;
                AppComposer composer10 = (AppComposer) untypedComposer;
                int intValue10 = (Integer) boxedChanged;
                columnScope7.getClass();
                if (composer10.shouldExecute(intValue10 & 1, (intValue10 & 17) != 16)) {
                    TextKt.Text("Повторить знакомство", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            // List-item section header with a title for students and a subtitle that teacher
            // access is confirmed; both strings are fixed.
            case 10:
                ListItemScope itemScope2 = (ListItemScope) scope;
                AppComposer composer11 = (AppComposer) untypedComposer;
                int intValue11 = (Integer) boxedChanged;
                itemScope2.getClass();
                if (composer11.shouldExecute(intValue11 & 1, (intValue11 & 17) != 16)) {
                    TeachbaseScreensKt.SectionHeader("Ученики", "Доступ учителя подтверждён Teachbase", composer11, 54, 0);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            // Same GptAvatar call as branch 8 but with AppIcons.studentAvatar, so changing
            // GptAvatar changes both avatars.
            case 11:
                ListItemScope itemScope3 = (ListItemScope) scope;
                AppComposer composer12 = (AppComposer) untypedComposer;
                int intValue12 = (Integer) boxedChanged;
                itemScope3.getClass();
                if (composer12.shouldExecute(intValue12 & 1, (intValue12 & 17) != 16)) {
                    TeachbaseScreensKt.GptAvatar(null, AppIcons.studentAvatar, composer12, 48);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            // Plain label for saving thresholds; same shape as branch 0.
            case 12:
                ColumnScope columnScope8 = (ColumnScope) scope;
                AppComposer composer13 = (AppComposer) untypedComposer;
                int intValue13 = (Integer) boxedChanged;
                columnScope8.getClass();
                if (composer13.shouldExecute(intValue13 & 1, (intValue13 & 17) != 16)) {
                    TextKt.Text("Сохранить пороги", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            // Plain label for refreshing now; same shape as branch 0.
            case 13:
                ColumnScope columnScope9 = (ColumnScope) scope;
                AppComposer composer14 = (AppComposer) untypedComposer;
                int intValue14 = (Integer) boxedChanged;
                columnScope9.getClass();
                if (composer14.shouldExecute(intValue14 & 1, (intValue14 & 17) != 16)) {
                    TextKt.Text("Обновить сейчас", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            // Plain label for allowing notifications; same shape as branch 0.
            case 14:
                ColumnScope columnScope10 = (ColumnScope) scope;
                AppComposer composer15 = (AppComposer) untypedComposer;
                int intValue15 = (Integer) boxedChanged;
                columnScope10.getClass();
                if (composer15.shouldExecute(intValue15 & 1, (intValue15 & 17) != 16)) {
                    TextKt.Text("Разрешить уведомления", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            // List-item footer: a two-line caption, split by the embedded newline, drawn in the
            // body style with the muted color.
            case 15:
                ListItemScope itemScope4 = (ListItemScope) scope;
                AppComposer composer16 = (AppComposer) untypedComposer;
                int intValue16 = (Integer) boxedChanged;
                itemScope4.getClass();
                if (composer16.shouldExecute(intValue16 & 1, (intValue16 & 17) != 16)) {
                    // Style and color are read before the Text call so both are resolved within
                    // this group before being passed as arguments.
                    TextStyleSpec footerStyle = ((AppTheme) composer16.consume(AppThemeLocals.theme)).bodyStyle;
                    long footerColor = ((ThemeColors) composer16.consume(LocalThemeColors.current)).mutedColor;
                    // The modifier first fills the full width and then pads by 12, so the padding
                    // sits inside the full-width box; TextAlignValue(3) is passed as the alignment
                    // argument.
                    TextKt.Text("Демо Дневник 0.5.2 · нативное приложение\nPowered by ExampleStudio · Europe/Moscow", Paddings.padding(Sizes.fillMaxWidth(modifierHolder, 1.0f), 12.0f), footerColor, 0L, null, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, footerStyle, composer16, 54, 0, 130040);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            // Plain label for the full schedule; same shape as branch 0.
            case 16:
                ColumnScope columnScope11 = (ColumnScope) scope;
                AppComposer composer17 = (AppComposer) untypedComposer;
                int intValue17 = (Integer) boxedChanged;
                columnScope11.getClass();
                if (composer17.shouldExecute(intValue17 & 1, (intValue17 & 17) != 16)) {
                    TextKt.Text("Всё расписание", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            // Row-scoped card built node by node: an outer row holding a gradient avatar box, a
            // weighted text column and a trailing arrow icon, in that order.
            case 17:
                RowScope rowScope3 = (RowScope) scope;
                AppComposer composer18 = (AppComposer) untypedComposer;
                int intValue18 = (Integer) boxedChanged;
                rowScope3.getClass();
                if (composer18.shouldExecute(intValue18 & 1, (intValue18 & 17) != 16)) {
                    // Outer row padding of 20 on every side, applied to the root modifier.
                    UiModifier rowModifier = Paddings.padding(modifierHolder, 20.0f);
                    // The row spaces children 14 apart and centers them, so the avatar, text
                    // column and arrow sit on one line with equal 14 gaps.
                    RowPolicy rowPolicy = RowSupport.rowPolicy(new SpacedArrangement(14.0f, true, new ComposeContentLambda((byte) 0)), Alignments.Center, composer18, 54);
                    // Key hash for the row node, taken from composer.nextFlagsSlot with
                    // Long.hashCode, which XORs the high and low 32 bits; for a slot value of 5
                    // the hash is 5.
                    int hash = Long.hashCode(composer18.nextFlagsSlot);
                    LocalsMap currentCompositionLocalMap = composer18.currentCompositionLocalMap();
                    // Turns the padded modifier into the form the node stores, using the
                    // composer's current state.
                    UiModifier materialize = ComposeUtils.materializeModifier(composer18, rowModifier);
                    // The getClass call only forces a NullPointerException if CONSTRUCTOR is null,
                    // before a node is started.
                    NodeSetters.CONSTRUCTOR.getClass();
                    NodeConstructor composeNodeFactory = NodeSetters.CONSTRUCTOR;
                    // Opens the row node; each startReusableNode in this branch is matched by an
                    // endNode(true), and the three pairs must stay in this nesting order.
                    composer18.startReusableNode();
                    // On first composition a new node is made from the factory; on later passes
                    // the existing node at this position is reused instead.
                    if (composer18.inserting) {
                        composer18.createNode(composeNodeFactory);
                    } else {
                        composer18.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                    // Measure policy and locals are written on every pass, whether the node was
                    // just created or reused.
                    NodeUpdates.set(composer18, setMeasurePolicy, rowPolicy);
                    NodeSetter setResolvedCompositionLocals = NodeSetters.SET_LOCALS;
                    NodeUpdates.set(composer18, setResolvedCompositionLocals, currentCompositionLocalMap);
                    NodeSetter setCompositeKeyHash = NodeSetters.SET_KEY_HASH;
                    // The key hash is written only when the node is new or the remembered value
                    // differs from the current hash, so an unchanged slot skips the update.
                    if (composer18.inserting || !Intrinsics.areEqual(composer18.rememberedValue(), hash)) {
                        NodeKeyHash.updateKeyHash(hash, composer18, hash, setCompositeKeyHash);
                    }
                    NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                    // The modifier is set last, after policy, locals and key hash, matching the
                    // order used for the box and column below.
                    NodeUpdates.set(composer18, setModifier, materialize);
                    // Avatar is a 48 by 48 square clipped to a circle, so the gradient drawn on it
                    // next appears round.
                    UiModifier avatarModifier = ScreenParts.clip(Sizes.size(modifierHolder, 48.0f), RoundedCornerShapeKt.getCircleShape());
                    Color[] colorArr = {new Color(ColorTokens.gradientStart), new Color(ColorTokens.gradientEnd)};
                    List list = CollectionsKt.listOf(colorArr);
                    // Background is a two-stop gradient from ColorTokens.gradientStart to
                    // gradientEnd; the long constant is passed to GradientBrush unchanged.
                    UiModifier background = FoundationModifiers.background(avatarModifier, new GradientBrush(list, 9187343241974906880L));
                    // The avatar box aligns its content to the top start; the false argument is
                    // passed through as given.
                    BoxPolicy boxPolicy = BoxSupport.boxPolicy(Alignments.TopStart, false);
                    // Same create-or-reuse sequence as the row, repeated for the avatar box with
                    // its own hash, locals and modifier.
                    int hash2 = Long.hashCode(composer18.nextFlagsSlot);
                    LocalsMap currentCompositionLocalMap2 = composer18.currentCompositionLocalMap();
                    UiModifier materialize2 = ComposeUtils.materializeModifier(composer18, background);
                    composer18.startReusableNode();
                    if (composer18.inserting) {
                        composer18.createNode(composeNodeFactory);
                    } else {
                        composer18.useNode();
                    }
                    NodeUpdates.set(composer18, setMeasurePolicy, boxPolicy);
                    NodeUpdates.set(composer18, setResolvedCompositionLocals, currentCompositionLocalMap2);
                    if (composer18.inserting || !Intrinsics.areEqual(composer18.rememberedValue(), hash2)) {
                        NodeKeyHash.updateKeyHash(hash2, composer18, hash2, setCompositeKeyHash);
                    }
                    NodeUpdates.set(composer18, setModifier, materialize2);
                    // The avatar glyph is tinted white so it stands out on the gradient; null is
                    // passed as the content description.
                    IconKt.Icon(GptAvatarIcon.get(), null, null, Color.White, composer18, 3120, 4);
                    // Closes the avatar box before the column starts, so the column becomes the
                    // box's sibling inside the row rather than its child.
                    composer18.endNode(true);
                    // Weight 1 with fill true makes the column take all row width left over after
                    // the avatar and arrow, pushing the arrow to the end.
                    LayoutWeightElement element = new LayoutWeightElement(1.0f, true);
                    // Column stacks its texts from the top and aligns them to the start edge.
                    ColumnPolicy m = ColumnSupport.columnPolicy(Arrangement.INSTANCE.getTop(), Alignments.start, composer18, 0);
                    // Third pass of the node sequence, for the text column, with its hash read
                    // afresh from nextFlagsSlot.
                    int hash3 = Long.hashCode(composer18.nextFlagsSlot);
                    LocalsMap currentCompositionLocalMap3 = composer18.currentCompositionLocalMap();
                    UiModifier materialize3 = ComposeUtils.materializeModifier(composer18, element);
                    composer18.startReusableNode();
                    if (composer18.inserting) {
                        composer18.createNode(composeNodeFactory);
                    } else {
                        composer18.useNode();
                    }
                    NodeUpdates.set(composer18, setMeasurePolicy, m);
                    NodeUpdates.set(composer18, setResolvedCompositionLocals, currentCompositionLocalMap3);
                    if (composer18.inserting || !Intrinsics.areEqual(composer18.rememberedValue(), hash3)) {
                        NodeKeyHash.updateKeyHash(hash3, composer18, hash3, setCompositeKeyHash);
                    }
                    NodeUpdates.set(composer18, setModifier, materialize3);
                    TextStyleSpec textStyle3 = ((AppTheme) composer18.consume(AppThemeLocals.theme)).titleStyle;
                    // Semibold title in the theme title style, using the same flags as the title
                    // in branch 7.
                    TextKt.Text("GPT-помощник", null, 0L, 0L, FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, textStyle3, composer18, 1572870, 0, 131006);
                    TextStyleSpec textStyle4 = ((AppTheme) composer18.consume(AppThemeLocals.theme)).bodyStyle;
                    // Subtitle in the body style with the theme's secondary color rather than the
                    // muted color used in branches 7 and 15.
                    TextKt.Text("Чат по расписанию, оценкам и заданиям", null, ((ThemeColors) composer18.consume(LocalThemeColors.current)).secondaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle4, composer18, 6, 0, 131066);
                    // Closes the column so the arrow icon that follows is placed in the row, not
                    // under the subtitle.
                    composer18.endNode(true);
                    // The arrow vector is cached in a static field; it is built only while the
                    // field is null, and later renders reuse the stored instance.
                    ImageVector imageVector = AppIcons.arrowForward;
                    if (imageVector == null) {
                        // Builder for a 24 by 24 vector with a 24 by 24 viewport; the trailing 96
                        // is passed through as given.
                        ImageVector.Builder builder = new ImageVector.Builder("Outlined.ArrowForward", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorKt.getDefaultFillType();
                        SolidColor solidBrush = new SolidColor(Color.Black);
                        // The path commands that follow trace the outlined forward arrow named in
                        // the builder, ending in a close so the shape is filled.
                        PathBuilder pathBuilder = new PathBuilder((byte) 1);
                        pathBuilder.moveTo(12.0f, 4.0f);
                        pathBuilder.relativeLineTo(-1.41f, 1.41f);
                        pathBuilder.lineTo(16.17f, 11.0f);
                        pathBuilder.horizontalLineTo(4.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.horizontalLineToRelative(12.17f);
                        pathBuilder.relativeLineTo(-5.58f, 5.59f);
                        pathBuilder.lineTo(12.0f, 20.0f);
                        pathBuilder.relativeLineTo(8.0f, -8.0f);
                        pathBuilder.relativeLineTo(-8.0f, -8.0f);
                        pathBuilder.close();
                        // The single path is filled with a solid black brush; Icon applies its own
                        // tint when drawing.
                        ImageVector.Builder.addPath(builder, pathBuilder.nodes, solidBrush);
                        imageVector = builder.build();
                        // Stores the built vector so the next render skips construction.
                        AppIcons.arrowForward = imageVector;
                    }
                    // The arrow carries a content description for accessibility, unlike the avatar
                    // icon, which passes null.
                    IconKt.Icon(imageVector, "Открыть GPT", null, 0L, composer18, 48, 12);
                    // Closes the outer row; the three endNode calls here close the box, the column
                    // and the row in that order.
                    composer18.endNode(true);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            // Plain label for today; same shape as branch 0.
            case 18:
                ColumnScope columnScope12 = (ColumnScope) scope;
                AppComposer composer19 = (AppComposer) untypedComposer;
                int intValue19 = (Integer) boxedChanged;
                columnScope12.getClass();
                if (composer19.shouldExecute(intValue19 & 1, (intValue19 & 17) != 16)) {
                    TextKt.Text("Сегодня", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262142);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            // List-item loading state: a full-width box padded by 60 with a circular progress
            // indicator inside.
            case 19:
                ListItemScope itemScope5 = (ListItemScope) scope;
                AppComposer composer20 = (AppComposer) untypedComposer;
                int intValue20 = (Integer) boxedChanged;
                itemScope5.getClass();
                if (composer20.shouldExecute(intValue20 & 1, (intValue20 & 17) != 16)) {
                    // Full width first, then padding of 60 on every side, reserving vertical space
                    // around the spinner.
                    UiModifier progressBoxModifier = Paddings.padding(Sizes.fillMaxWidth(modifierHolder, 1.0f), 60.0f);
                    BoxPolicy boxMeasurePolicy = BoxSupport.boxPolicy(Alignments.TopStart, false);
                    int hash4 = Long.hashCode(composer20.nextFlagsSlot);
                    LocalsMap currentCompositionLocalMap4 = composer20.currentCompositionLocalMap();
                    UiModifier materialize4 = ComposeUtils.materializeModifier(composer20, progressBoxModifier);
                    NodeSetters.CONSTRUCTOR.getClass();
                    NodeConstructor composeNodeFactory2 = NodeSetters.CONSTRUCTOR;
                    // Same create-or-reuse sequence as the nodes in branch 17, here for a single
                    // box.
                    composer20.startReusableNode();
                    if (composer20.inserting) {
                        composer20.createNode(composeNodeFactory2);
                    } else {
                        composer20.useNode();
                    }
                    NodeUpdates.set(composer20, NodeSetters.SET_MEASURE_POLICY, boxMeasurePolicy);
                    NodeUpdates.set(composer20, NodeSetters.SET_LOCALS, currentCompositionLocalMap4);
                    NodeSetter setCompositeKeyHash2 = NodeSetters.SET_KEY_HASH;
                    // The key hash is written only on insert or when the remembered value differs,
                    // as in the other node blocks.
                    if (composer20.inserting || !Intrinsics.areEqual(composer20.rememberedValue(), hash4)) {
                        NodeKeyHash.updateKeyHash(hash4, composer20, hash4, setCompositeKeyHash2);
                    }
                    NodeUpdates.set(composer20, NodeSetters.SET_MODIFIER, materialize4);
                    // Every indicator argument is left at its default, with 63 passed as the last
                    // argument.
                    ProgressIndicators.CircularProgressIndicator(null, 0L, 0.0f, 0L, 0, 0.0f, composer20, 0, 63);
                    // Closes the only node this branch opens.
                    composer20.endNode(true);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            // Reached for every kind not listed above, including negative bytes: shows an info
            // card saying there are no lessons on the chosen day.
            default:
                ListItemScope itemScope6 = (ListItemScope) scope;
                AppComposer composer21 = (AppComposer) untypedComposer;
                int intValue21 = (Integer) boxedChanged;
                itemScope6.getClass();
                if (composer21.shouldExecute(intValue21 & 1, (intValue21 & 17) != 16)) {
                    // The sun vector is cached in SunIcons.wbSunny the same way as the arrow in
                    // branch 17: built only while the field is null.
                    ImageVector imageVector2 = SunIcons.wbSunny;
                    if (imageVector2 == null) {
                        // Builder for a 24 by 24 vector named after the outlined sunny icon; the
                        // arguments match the arrow builder.
                        ImageVector.Builder builder2 = new ImageVector.Builder("Outlined.WbSunny", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorKt.getDefaultFillType();
                        SolidColor solidBrush2 = new SolidColor(Color.Black);
                        PathBuilder pathBuilder2 = new PathBuilder((byte) 1);
                        // Each moveTo starts a separate subpath closed with close, so the rays and
                        // the two circular outlines are filled as distinct shapes.
                        pathBuilder2.moveTo(6.76f, 4.84f);
                        pathBuilder2.relativeLineTo(-1.8f, -1.79f);
                        pathBuilder2.relativeLineTo(-1.41f, 1.41f);
                        pathBuilder2.relativeLineTo(1.79f, 1.79f);
                        pathBuilder2.close();
                        pathBuilder2.moveTo(1.0f, 10.5f);
                        pathBuilder2.horizontalLineToRelative(3.0f);
                        pathBuilder2.verticalLineToRelative(2.0f);
                        pathBuilder2.lineTo(1.0f, 12.5f);
                        pathBuilder2.close();
                        pathBuilder2.moveTo(11.0f, 0.55f);
                        pathBuilder2.horizontalLineToRelative(2.0f);
                        pathBuilder2.lineTo(13.0f, 3.5f);
                        pathBuilder2.horizontalLineToRelative(-2.0f);
                        pathBuilder2.close();
                        pathBuilder2.moveTo(19.04f, 3.045f);
                        pathBuilder2.relativeLineTo(1.408f, 1.407f);
                        pathBuilder2.relativeLineTo(-1.79f, 1.79f);
                        pathBuilder2.relativeLineTo(-1.407f, -1.408f);
                        pathBuilder2.close();
                        pathBuilder2.moveTo(17.24f, 18.16f);
                        pathBuilder2.relativeLineTo(1.79f, 1.8f);
                        pathBuilder2.relativeLineTo(1.41f, -1.41f);
                        pathBuilder2.relativeLineTo(-1.8f, -1.79f);
                        pathBuilder2.close();
                        pathBuilder2.moveTo(20.0f, 10.5f);
                        pathBuilder2.horizontalLineToRelative(3.0f);
                        pathBuilder2.verticalLineToRelative(2.0f);
                        pathBuilder2.horizontalLineToRelative(-3.0f);
                        pathBuilder2.close();
                        pathBuilder2.moveTo(12.0f, 5.5f);
                        // The outer circle is drawn as one curve and three reflective curves, each
                        // spanning a quarter of the outline.
                        pathBuilder2.curveToRelative(-3.31f, 0.0f, -6.0f, 2.69f, -6.0f, 6.0f);
                        pathBuilder2.reflectiveCurveToRelative(2.69f, 6.0f, 6.0f, 6.0f);
                        pathBuilder2.reflectiveCurveToRelative(6.0f, -2.69f, 6.0f, -6.0f);
                        pathBuilder2.reflectiveCurveToRelative(-2.69f, -6.0f, -6.0f, -6.0f);
                        pathBuilder2.close();
                        pathBuilder2.moveTo(12.0f, 15.5f);
                        // The inner circle is traced the same way with a smaller radius, leaving
                        // the center open between the two outlines.
                        pathBuilder2.curveToRelative(-2.21f, 0.0f, -4.0f, -1.79f, -4.0f, -4.0f);
                        pathBuilder2.reflectiveCurveToRelative(1.79f, -4.0f, 4.0f, -4.0f);
                        pathBuilder2.reflectiveCurveToRelative(4.0f, 1.79f, 4.0f, 4.0f);
                        pathBuilder2.reflectiveCurveToRelative(-1.79f, 4.0f, -4.0f, 4.0f);
                        pathBuilder2.close();
                        pathBuilder2.moveTo(11.0f, 19.5f);
                        pathBuilder2.horizontalLineToRelative(2.0f);
                        pathBuilder2.verticalLineToRelative(2.95f);
                        pathBuilder2.horizontalLineToRelative(-2.0f);
                        pathBuilder2.close();
                        pathBuilder2.moveTo(3.55f, 18.54f);
                        pathBuilder2.relativeLineTo(1.41f, 1.41f);
                        pathBuilder2.relativeLineTo(1.79f, -1.8f);
                        pathBuilder2.relativeLineTo(-1.41f, -1.41f);
                        pathBuilder2.close();
                        // All subpaths go into a single path filled with solid black.
                        ImageVector.Builder.addPath(builder2, pathBuilder2.nodes, solidBrush2);
                        imageVector2 = builder2.build();
                        // Stores the built sun icon so later renders of any default-kind block
                        // reuse it.
                        SunIcons.wbSunny = imageVector2;
                    }
                    // The card shows the icon, a title that there are no lessons this day and an
                    // explanation that the weekly schedule has none on the chosen day, with flags
                    // 432.
                    TeachbaseScreensKt.InfoCard(imageVector2, "На этот день уроков нет", "В недельном расписании отсутствуют занятия на выбранный день.", composer21, 432);
                } else {
                    // As in every other branch, skipping keeps the card previously emitted for
                    // this group.
                    composer21.skipToGroupEnd();
                }
                return unit;
        }
    }
}
