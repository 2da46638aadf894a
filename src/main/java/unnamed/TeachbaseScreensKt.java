/*
 * Renders the screens of a study app with Compose: a chat screen, a schedule with a day pager and
 * week strip, a course catalog and search, a grades list and a profile. It also provides helpers
 * for averaging, coloring and formatting grades. Most composables collect flows from a shared
 * CourseViewModel as state. They remember derived values and callbacks in the composer, keyed on
 * what those values read, and hand lazy-list or dialog content objects the state those objects
 * need. Nearly every composable opens a restart group, skips its body when its change mask shows
 * no moved input, and afterwards stores its arguments on the restart scope. Sync sources are found
 * by key to show freshness and error lines. Dialogs open and close through remembered boolean
 * states.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultRegistry;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.SelectableDates;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.window.DialogProperties;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.CharsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import io.noties.markwon.LinkResolverDef;

import org.commonmark.node.BlockQuote;
import org.commonmark.node.BulletList;
import org.commonmark.node.Code;
import org.commonmark.node.Emphasis;
import org.commonmark.node.FencedCodeBlock;
import org.commonmark.node.HardLineBreak;
import org.commonmark.node.Heading;
import org.commonmark.node.Image;
import org.commonmark.node.IndentedCodeBlock;
import org.commonmark.node.Link;
import org.commonmark.node.ListItem;
import org.commonmark.node.OrderedList;
import org.commonmark.node.Paragraph;
import org.commonmark.node.SoftLineBreak;
import org.commonmark.node.StrongEmphasis;
import org.commonmark.node.Text;
import org.commonmark.node.ThematicBreak;

public abstract class TeachbaseScreensKt {
    /**
     * Russian locale shared by the date formatters and by formatGrade. Changing it changes month
     * and weekday words and also the decimal separator, which is a comma for this locale.
     */
    public static final Locale RU_LOCALE = Locale.forLanguageTag("ru");
    /**
     * Pattern gives the day number, the full month name and the full weekday name, spelled out in
     * Russian words.
     */
    public static final DateTimeFormatter DAY_TITLE_FORMATTER = DateTimeFormatter.ofPattern("d MMMM, EEEE", RU_LOCALE);
    /**
     * Short form: the day number, an abbreviated month and a 24-hour time.
     */
    public static final DateTimeFormatter SHORT_DATE_TIME_FORMATTER = DateTimeFormatter.ofPattern("d MMM, HH:mm", RU_LOCALE);
    /**
     * Five titles for the student navigation. Position i is meant to pair with TAB_ICONS position
     * i, so the order of both lists has to change together.
     */
    public static final List STUDENT_TAB_TITLES = CollectionsKt.listOf(new String[]{"Главная", "Расписание", "Учёба", "Оценки", "Профиль"});
    /**
     * Same as the student list except the third title, so the icon list can be shared by both
     * roles.
     */
    public static final List TEACHER_TAB_TITLES = CollectionsKt.listOf(new String[]{"Главная", "Расписание", "Ученики", "Оценки", "Профиль"});
    /**
     * Assigned once in the static initializer below, after any missing vector icons have been
     * built.
     */
    public static final List TAB_ICONS;

    static {
        // The home icon is cached in a static field of another class. It is built here only when
        // that field is still null, and the result is stored back so later readers reuse the same
        // instance.
        ImageVector home = ComposeSupport.homeIcon;
        if (home == null) {
            // The viewport is 24 by 24 units and is drawn at 24 by 24 size, so path coordinates
            // below map one to one onto the icon's units.
            ImageVector.Builder builder = new ImageVector.Builder("Outlined.Home", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int fillType = VectorKt.getDefaultFillType();
            SolidColor fill = new SolidColor(Color.Black);
            PathBuilder path = new PathBuilder((byte) 1);
            // The inner outline of the house is traced first. The outer outline starts at the
            // second moveTo, so both subpaths end up in one path filled with the same solid black.
            path.moveTo(12.0f, 5.69f);
            path.lineToRelative(5.0f, 4.5f);
            path.verticalLineTo(18.0f);
            path.horizontalLineToRelative(-2.0f);
            path.verticalLineToRelative(-6.0f);
            path.horizontalLineTo(9.0f);
            path.verticalLineToRelative(6.0f);
            path.horizontalLineTo(7.0f);
            path.verticalLineToRelative(-7.81f);
            path.lineToRelative(5.0f, -4.5f);
            path.moveTo(12.0f, 3.0f);
            path.lineTo(2.0f, 12.0f);
            path.horizontalLineToRelative(3.0f);
            path.verticalLineToRelative(8.0f);
            path.horizontalLineToRelative(6.0f);
            path.verticalLineToRelative(-6.0f);
            path.horizontalLineToRelative(2.0f);
            path.verticalLineToRelative(6.0f);
            path.horizontalLineToRelative(6.0f);
            path.verticalLineToRelative(-8.0f);
            path.horizontalLineToRelative(3.0f);
            path.lineTo(12.0f, 3.0f);
            path.close();
            // The finished node list is added as a single path. The builder then turns all paths
            // added so far into one ImageVector.
            ImageVector.Builder.addPath(builder, path.nodes, fill);
            home = builder.build();
            ComposeSupport.homeIcon = home;
        }

        // The schedule and study icons come ready-made from helper accessors, so only three icons
        // are assembled in this block.
        ImageVector schedule = WidgetSupport.scheduleIcon();
        ImageVector study = ThemeAccess.studyIcon();

        // The bar chart is built from explicit node lists rather than a PathBuilder. Each of its
        // three bars is a separate closed rectangle added as its own path.
        ImageVector barChart = StateSupport.barChartIcon;
        if (barChart == null) {
            ImageVector.Builder builder = new ImageVector.Builder("Outlined.BarChart", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int fillType = VectorKt.getDefaultFillType();
            long black = Color.Black;
            SolidColor fill = new SolidColor(black);
            ArrayList nodes = new ArrayList<>(32);
            // Traced: move to (4,9), go right 4, down 11, left 4, then close. This gives a bar
            // spanning x 4 to 8 and y 9 to 20, the left and middle-height bar.
            nodes.add(new MoveToNode(4.0f, 9.0f));
            nodes.add(new RelativeHorizontalNode(4.0f));
            nodes.add(new RelativeVerticalNode(11.0f));
            nodes.add(new RelativeHorizontalNode(-4.0f));
            // One ClosePathNode instance is shared by all three node lists, because the close
            // command carries no coordinates.
            ClosePathNode closeNode = ClosePathNode.INSTANCE;
            nodes.add(closeNode);
            ImageVector.Builder.addPath(builder, nodes, fill);
            SolidColor fill2 = new SolidColor(black);
            ArrayList nodes2 = new ArrayList<>(32);
            // Starting at (16,13) and applying the same relative steps gives the right bar, x 16
            // to 20 and y 13 to 20, which is the shortest of the three.
            nodes2.add(new MoveToNode(16.0f, 13.0f));
            nodes2.add(new RelativeHorizontalNode(4.0f));
            nodes2.add(new RelativeVerticalNode(7.0f));
            nodes2.add(new RelativeHorizontalNode(-4.0f));
            nodes2.add(closeNode);
            ImageVector.Builder.addPath(builder, nodes2, fill2);
            SolidColor fill3 = new SolidColor(black);
            ArrayList nodes3 = new ArrayList<>(32);
            // Starting at (10,4) gives the middle bar, x 10 to 14 and y 4 to 20. It is the
            // tallest, and all three bars share the bottom edge at y 20.
            nodes3.add(new MoveToNode(10.0f, 4.0f));
            nodes3.add(new RelativeHorizontalNode(4.0f));
            nodes3.add(new RelativeVerticalNode(16.0f));
            nodes3.add(new RelativeHorizontalNode(-4.0f));
            nodes3.add(closeNode);
            ImageVector.Builder.addPath(builder, nodes3, fill3);
            barChart = builder.build();
            StateSupport.barChartIcon = barChart;
        }

        // The outlined person icon follows the same build-once-then-cache pattern as the home
        // icon, using its own static field.
        ImageVector person = ScrollSupport.personOutlineIcon;
        if (person == null) {
            ImageVector.Builder builder = new ImageVector.Builder("Outlined.PersonOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int fillType = VectorKt.getDefaultFillType();
            SolidColor fill = new SolidColor(Color.Black);
            PathBuilder path = new PathBuilder((byte) 1);
            path.moveTo(12.0f, 5.9f);
            path.curveToRelative(1.16f, 0.0f, 2.1f, 0.94f, 2.1f, 2.1f);
            path.reflectiveCurveToRelative(-0.94f, 2.1f, -2.1f, 2.1f);
            path.reflectiveCurveTo(9.9f, 9.16f, 9.9f, 8.0f);
            path.reflectiveCurveToRelative(0.94f, -2.1f, 2.1f, -2.1f);
            // This relative move is appended straight onto the builder's own node list. It
            // therefore sits between the head curves before it and the body curves after it. The
            // same list is later passed to addPath.
            RelativeMoveNode moveNode = new RelativeMoveNode(0.0f, 9.0f);
            ArrayList nodes = path.nodes;
            nodes.add(moveNode);
            path.curveToRelative(2.97f, 0.0f, 6.1f, 1.46f, 6.1f, 2.1f);
            path.verticalLineToRelative(1.1f);
            path.lineTo(5.9f, 18.1f);
            path.lineTo(5.9f, 17.0f);
            path.curveToRelative(0.0f, -0.64f, 3.13f, -2.1f, 6.1f, -2.1f);
            path.moveTo(12.0f, 4.0f);
            path.curveTo(9.79f, 4.0f, 8.0f, 5.79f, 8.0f, 8.0f);
            path.reflectiveCurveToRelative(1.79f, 4.0f, 4.0f, 4.0f);
            path.reflectiveCurveToRelative(4.0f, -1.79f, 4.0f, -4.0f);
            path.reflectiveCurveToRelative(-1.79f, -4.0f, -4.0f, -4.0f);
            path.close();
            path.moveTo(12.0f, 13.0f);
            path.curveToRelative(-2.67f, 0.0f, -8.0f, 1.34f, -8.0f, 4.0f);
            path.verticalLineToRelative(3.0f);
            path.horizontalLineToRelative(16.0f);
            path.verticalLineToRelative(-3.0f);
            path.curveToRelative(0.0f, -2.66f, -5.33f, -4.0f, -8.0f, -4.0f);
            path.close();
            ImageVector.Builder.addPath(builder, nodes, fill);
            person = builder.build();
            ScrollSupport.personOutlineIcon = person;
        }
        // The order must match the tab title lists: home, schedule, study, grades chart, profile.
        TAB_ICONS = CollectionsKt.listOf(new ImageVector[]{home, schedule, study, barChart, person});
    }

    /**
     * Counts catalog nodes whose type is "course", and counts course-prefixed sync sources that
     * carry an update time (cached) or an error (failed). It then shows a summary line, a progress
     * bar with a note while cached is below the total, a failure line, and any error of the
     * catalog source. All three counts are rebuilt on every run of the body from the two lists
     * passed in.
     */
    public static final void CourseSyncStatus(List courses, List catalog, AppComposer composer, int changed) {
        composer.startRestartGroup(1937343539);
        // Each argument gets a three-bit slot above bit 0. The value 4 marks it changed and 2
        // marks it unchanged, so courses uses bits 1 to 3 and catalog uses bits 4 to 6. Example:
        // changed 0 with both lists unchanged gives 2 | 16 = 18. Then 18 & 0x13 equals 18, so the
        // second argument is false and the body may be skipped.
        int dirty = changed | (composer.changedInstance(courses) ? 4 : 2) | (composer.changedInstance(catalog) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            int courseCount;
            // An empty list short-cuts to zero without creating an iterator.
            if (courses != null && courses.isEmpty()) {
                courseCount = 0;
            } else {
                Iterator iterator = courses.iterator();
                courseCount = 0;
                while (iterator.hasNext()) {
                    // The pre-increment goes negative only after wrapping past Integer.MAX_VALUE.
                    // throwCountOverflow then throws, and the following throw null is never
                    // reached.
                    if (Intrinsics.areEqual(((CourseNode) iterator.next()).type, "course") && ++courseCount < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            int cachedCount;
            if (catalog != null && catalog.isEmpty()) {
                cachedCount = 0;
            } else {
                Iterator iterator = catalog.iterator();
                cachedCount = 0;
                while (iterator.hasNext()) {
                    SyncSource source = (SyncSource) iterator.next();
                    // Only keys with the course prefix count. A source that has both an update
                    // time and an error is counted in both the cached and the failed tally.
                    if (StringsKt.startsWith(source.key, "teachbase-course:", false) && source.updatedAt != null && ++cachedCount < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            int failedCount;
            if (catalog != null && catalog.isEmpty()) {
                failedCount = 0;
            } else {
                Iterator iterator = catalog.iterator();
                failedCount = 0;
                while (iterator.hasNext()) {
                    SyncSource source = (SyncSource) iterator.next();
                    if (StringsKt.startsWith(source.key, "teachbase-course:", false) && source.error != null && ++failedCount < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            // The summary line puts the catalog course count next to the cached count, for example
            // 12 and 9.
            String summary = "Курсов в каталоге: " + courseCount + " · подробности в кеше: " + cachedCount;
            ProvidedLocal typography = TypographyLocals.LOCAL_TYPOGRAPHY;
            TextKt.Text(summary, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer.consume(typography)).bodySmall, composer, 0, 0, 131070);
            // Example: 12 courses and 9 cached shows the bar and the background note, while 12 of
            // 12 opens an empty group instead. Both branches start a replace group with their own
            // key, and the single end below closes whichever one was opened.
            if (cachedCount < courseCount) {
                composer.startReplaceGroup(-368692916);
                // The progress object is rebuilt only when either count changes. It is passed as a
                // Function0, so the bar reads its progress through that function instead of
                // receiving a fixed number.
                boolean invalid = composer.changedInt(courseCount) | composer.changedInt(cachedCount);
                Object progress = composer.rememberedValue();
                if (invalid || progress == Composer.Companion.getEmpty()) {
                    progress = new ProgressFraction(courseCount, cachedCount);
                    composer.updateRememberedValue(progress);
                }
                ProgressIndicators.linearProgress((Function0) progress, Sizes.fillMaxWidth(ModifierRoot.INSTANCE, 1.0f), 0L, 0L, 0, 0.0f, null, composer, 48, 124);
                TextKt.Text("Продолжение загрузки выполняется в фоне при наличии сети.",
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer.consume(typography)).labelSmall, composer, 6, 0, 131070);
            } else {
                composer.startReplaceGroup(-397064209);
            }
            composer.end(false);
            // The failure line appears only when at least one course-prefixed source has an error.
            // It is drawn in the theme's error color and points the user to the profile for
            // details.
            if (failedCount > 0) {
                composer.startReplaceGroup(-368452263);
                String failedText = "Не удалось обновить курсов: " + failedCount + ". Статус доступен в профиле.";
                TextStyleSpec style = ((AppTypography) composer.consume(typography)).bodySmall;
                TextKt.Text(failedText, null, ((AppColorScheme) composer.consume(ColorLocals.LOCAL_COLORS)).error, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
            } else {
                composer.startReplaceGroup(-397064209);
            }
            composer.end(false);
            // Linear search for the first source whose key is the catalog key. It yields null when
            // none exists, and the error line below then stays absent.
            Iterator iterator = catalog.iterator();
            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!Intrinsics.areEqual(((SyncSource) found).key, "teachbase-catalog"));
            SyncSource catalogSource = (SyncSource) found;
            String error;
            if (catalogSource != null) {
                error = catalogSource.error;
            } else {
                error = null;
            }
            // An error text is shown only when the catalog source exists and its error field is
            // non-null. Each case opens its own replace group so the slot layout stays stable
            // between the two.
            if (error == null) {
                composer.startReplaceGroup(-368238705);
            } else {
                composer.startReplaceGroup(-368238704);
                TextStyleSpec style = ((AppTypography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodySmall;
                TextKt.Text(error, null, ((AppColorScheme) composer.consume(ColorLocals.LOCAL_COLORS)).error, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart is needed. Otherwise the block receives the
        // original arguments and change mask, so this group can be recomposed on its own.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenLambdas((byte) 13, changed, courses, catalog);
        }
    }

    /**
     * Shows a dialog listing four data categories with a selection kept in remembered state. The
     * second parameter, state, is handed to the dialog as its first argument. onToggle is given to
     * two of the dialog's composable slots, and the category list and selection go to a third.
     */
    public static final void MainTabs(Set selectedIds, Function0 state, Function1 onToggle, AppComposer composer, int changed) {
        composer.startRestartGroup(-1004976514);
        // Only selectedIds (bits 1 to 3) and onToggle (bits 7 to 9) are compared. Whatever the
        // caller put in the middle slot for state passes through unchanged. Example: both
        // unchanged with changed 0 gives 2 | 128 = 130. 130 | 16 would be 146, so a caller that
        // marks state as unchanged allows skipping.
        int dirty = changed | (composer.changedInstance(selectedIds) ? 4 : 2) | (composer.changedInstance(onToggle) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Remembered with no key, so the selection is seeded from selectedIds only on first
            // composition. A different set passed later does not reset choices made while the
            // dialog stays composed.
            Object selection = composer.rememberedValue();
            if (selection == Composer.Companion.getEmpty()) {
                selection = StateFactory.mutableStateOf(selectedIds);
                composer.updateRememberedValue(selection);
            }
            MutableValueState selectionState = (MutableValueState) selection;
            // Each category pairs a stable id (schedule, grades, assignments, materials) with a
            // Russian label. The selection set is presumably keyed by these ids, so renaming an id
            // affects stored selections.
            List categories = CollectionsKt.listOf(new DataCategory[]{new DataCategory("schedule", "Расписание и предметы"),
                    new DataCategory("grades", "Оценки и баллы"),
                    new DataCategory("assignments", "Задания и дедлайны"),
                    new DataCategory("materials", "Названия материалов и прогресс")});
            // Three composable slots are built here. One gets onToggle and the selection state,
            // one gets onToggle alone, and one gets the category list and the selection state. The
            // title comes from a shared ScreenParts constant.
            Dialogs.alertDialog(state, ComposeSupport.composableLambda(1698498870, new ScreenLambdas(onToggle, selectionState, (byte) 11), composer), null,
                    ComposeSupport.composableLambda(1075217268, new PairLambdas(onToggle, (byte) 12), composer), ScreenParts.categoriesDialogTitle,
                    ComposeSupport.composableLambda(-2007188783, new ScreenLambdas(categories, selectionState, (byte) 12), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772598,
                    16276);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TripleLambdas(selectedIds, state, onToggle, changed, (byte) 5);
        }
    }

    /**
     * Resolves whether the dark theme applies, then updates the system bars and wraps the app
     * content in the theme. The mode string "dark" forces dark, "system" follows the device night
     * mode, and any other value gives light.
     */
    public static final void AppThemeWrapper(CourseViewModel vm, AppComposer composer, int changed) {
        composer.startRestartGroup(839327496);
        int dirty = (composer.changedInstance(vm) ? 4 : 2) | changed;
        // Starts true, so the "dark" branch needs no assignment and only the other branches clear
        // it.
        boolean dark = true;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ValueState themeMode = StateSupport.collectAsState(vm.themeMode, composer);
            if (Intrinsics.areEqual((String) themeMode.getValue(), "dark")) {
                composer.startReplaceGroup(-894041318);
            } else {
                composer.startReplaceGroup(-860123472);
                if (Intrinsics.areEqual((String) themeMode.getValue(), "system")) {
                    composer.startReplaceGroup(-860122883);
                    // uiMode & 0x30 isolates the platform night-mode bits, and 32 (0x20) is the
                    // night-yes value. Example: uiMode 0x21 masks to 0x20, so dark stays true,
                    // while 0x11 masks to 0x10 and gives light.
                    if ((((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).uiMode & 0x30) != 32) {
                        dark = false;
                    }
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-894004360);
                    composer.end(false);
                    dark = false;
                }
            }
            composer.end(false);
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            // The bars effect is rebuilt only when the view or the dark flag changes. sideEffect
            // runs it after each successful composition, so the bars follow theme switches.
            boolean invalid = composer.changedInstance(view) | composer.changedBoolean(dark);
            Object barsEffect = composer.rememberedValue();
            if (invalid || barsEffect == Composer.Companion.getEmpty()) {
                barsEffect = new SystemBarsLambdas(view, dark, (byte) 2);
                composer.updateRememberedValue(barsEffect);
            }
            ComposeSupport.sideEffect((Function0) barsEffect, composer);
            // The themed content lambda is given the view model. The dark flag decides which theme
            // appTheme applies around it.
            AppThemeKt.appTheme(48, ComposeSupport.composableLambda(-1833346987, new ScreenRestartLambdas(vm), composer), composer, dark);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenRestartLambdas(vm, changed, (byte) 9);
        }
    }

    /**
     * Draws a centered column with a 76 dp circle holding a 34 dp icon, a semibold centered title
     * and a subtitle in the variant color. It is used for empty and sign-in prompts elsewhere in
     * this file.
     */
    public static final void InfoCard(ImageVector icon, String title, String subtitle, AppComposer composer, int changed) {
        composer.startRestartGroup(34683500);
        // The icon's bits are always computed with changed(). Title and subtitle are compared only
        // when the caller left their slots empty. Example: HomeContent passes 432 (0x1B0). Its
        // 0x30 and 0x180 bits are set, so neither string is compared and the caller's verdict is
        // kept.
        int dirty = (composer.changed(icon) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        int dirty2 = (changed & 0x180) == 0 ? dirty | (composer.changed(subtitle) ? 256 : 128) : dirty;
        // The body runs unless bit 0 is clear and all three slots read as unchanged. Unchanged
        // means dirty2 & 0x93 equals 146, which is 2 | 16 | 128.
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x93) != 146)) {
            ModifierRoot root = ModifierRoot.INSTANCE;
            UiModifier columnModifier = Paddings.padding(Sizes.fillMaxWidth(root, 1.0f), 28.0f);
            HorizontalAlign centerHorizontally = Alignments.centerHorizontally;
            ColumnPolicy columnPolicy = ColumnSupport.columnPolicy(new SpacedArrangement(14.0f, true, new ComposeContentLambda((byte) 0)), centerHorizontally, composer, 54);
            // This block and its twins below create a layout node on first insertion or reuse the
            // existing one, then push the measure policy, the composition locals, the key hash and
            // the materialized modifier. The key hash is written only when inserting or when it
            // differs from the remembered one.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentCompositionLocalMap();
            UiModifier materialized = ComposeUtils.materializeModifier(composer, columnModifier);
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdates.set(composer, setPolicy, columnPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            NodeUpdates.set(composer, setLocals, locals);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                NodeKeyHash.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdates.set(composer, setModifier, materialized);
            // The circle is a 76 dp box clipped to a circle shape, with the secondary container
            // color as background. The icon is centered inside it by the box policy.
            UiModifier circle = ScreenParts.clip(Sizes.size(root, 76.0f), RoundedCornerShapeKt.getCircleShape());
            ProvidedLocal colors = ColorLocals.LOCAL_COLORS;
            UiModifier circleBackground = FoundationModifiers.background(circle, ((AppColorScheme) composer.consume(colors)).secondaryContainer, RectangleShapeKt.getRectangleShape());
            BoxPolicy boxPolicy = BoxSupport.boxPolicy(Alignments.center, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap boxLocals = composer.currentCompositionLocalMap();
            UiModifier boxMaterialized = ComposeUtils.materializeModifier(composer, circleBackground);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, setPolicy, boxPolicy);
            NodeUpdates.set(composer, setLocals, boxLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                NodeKeyHash.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            NodeUpdates.set(composer, setModifier, boxMaterialized);
            // dirty2 & 0xe forwards the icon's own change bits to Icon's first slot. 0x1b0 marks
            // the remaining arguments as known to the callee.
            IconKt.Icon(icon, null, Sizes.size(root, 34.0f), ((AppColorScheme) composer.consume(colors)).primary, composer,
                    dirty2 & 0xe | 0x1b0, 0);
            // end(true) closes the circle's node. The later end(true) closes the outer column, and
            // the order has to mirror the startReusableNode calls.
            composer.end(true);
            ProvidedLocal typography = TypographyLocals.LOCAL_TYPOGRAPHY;
            TextStyleSpec titleStyle = ((AppTypography) composer.consume(typography)).titleMedium;
            // dirty2 >> 3 & 0xe moves the title's slot (bits 4 to 6) into the first slot Text
            // reads. Example: a title slot of 0x20 becomes 4, meaning changed.
            TextKt.Text(title, null, 0L, 0L, FontWeight.Companion.getSemiBold(), 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, titleStyle, composer, dirty2 >> 3 & 0xe | 0x180000, 0,
                    129982);
            TextStyleSpec subtitleStyle = ((AppTypography) composer.consume(typography)).bodyMedium;
            // The subtitle's bits sit two slots up, so they are shifted by 6 before masking to
            // reach Text's first slot.
            TextKt.Text(subtitle, null, ((AppColorScheme) composer.consume(colors)).onSurfaceVariant, 0L, null, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, subtitleStyle, composer, dirty2 >> 6 & 0xe, 0,
                    130042);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new InfoCardRestarter(icon, title, subtitle, changed);
        }
    }

    /**
     * Builds the chat screen. A header holds settings and new-chat buttons and a category button.
     * Below it is either a sign-in prompt or the message list with an input row, followed by three
     * optional dialogs. The second parameter, padding, is used as the click action of the sign-in
     * button.
     */
    public static final void HomeContent(CourseViewModel vm, Function0 padding, AppComposer composer, int changed) {
        composer.startRestartGroup(-1890664413);
        int dirty = changed | (composer.changedInstance(vm) ? 4 : 2) | (composer.changedInstance(padding) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ValueState messages = StateSupport.collectAsState(vm.chatMessages, composer);
            MutableValueState selectedModel = StateSupport.collectAsState(vm.selectedModel, composer);
            MutableValueState sending = StateSupport.collectAsState(vm.isSending, composer);
            ValueState loggedIn = StateSupport.collectAsState(vm.isLoggedIn, composer);
            ValueState sharedCategories = StateSupport.collectAsState(vm.sharedCategories, composer);
            // Input text uses rememberSaveable with no keys, so it survives configuration changes.
            // The initializer lambda itself is remembered once so the same object is passed each
            // time.
            Object[] noKeys = new Object[0];
            Object inputInit = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (inputInit == empty) {
                inputInit = new SaveableInitLambdas((byte) 3);
                composer.updateRememberedValue(inputInit);
            }
            MutableValueState input = (MutableValueState) SaveableSupport.rememberSaveable(noKeys, (Function0) inputInit, composer, 48);
            Object settingsValue = composer.rememberedValue();
            if (settingsValue == empty) {
                // Three remembered booleans drive the settings, categories and clear-history
                // dialogs. Each starts closed and persists for as long as this screen stays in
                // composition.
                settingsValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(settingsValue);
            }
            MutableValueState settingsOpen = (MutableValueState) settingsValue;
            Object categoriesValue = composer.rememberedValue();
            if (categoriesValue == empty) {
                categoriesValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(categoriesValue);
            }
            MutableValueState categoriesOpen = (MutableValueState) categoriesValue;
            Object clearValue = composer.rememberedValue();
            if (clearValue == empty) {
                clearValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(clearValue);
            }
            MutableValueState clearOpen = (MutableValueState) clearValue;
            LazyListState listState = ListStateFactory.remember(0, composer, 3);
            // The auto-scroll keys are the message count and the length of the last message's
            // text. A new message or a growing last message (its length going from 40 to 55, say)
            // changes a key and restarts the effect.
            Integer messageCount = ((List) messages.getValue()).size();
            ChatMessage lastMessage = (ChatMessage) CollectionsKt.lastOrNull((List) messages.getValue());
            String lastText;
            Integer lastLength;
            if (lastMessage != null && (lastText = lastMessage.text) != null) {
                lastLength = lastText.length();
            } else {
                lastLength = null;
            }
            // The scroll effect lambda is rebuilt when the messages state object or the list state
            // changes, so it always captures the current pair.
            boolean scrollInvalid = composer.changed(messages) | composer.changed(listState);
            Object scrollEffect = composer.rememberedValue();
            if (scrollInvalid || scrollEffect == empty) {
                scrollEffect = new ScrollEffects(listState, messages, null, (byte) 28);
                composer.updateRememberedValue(scrollEffect);
            }
            // launchedEffect2 is keyed on the count and the last length. A null last length, for
            // an empty list or a message without text, is still a valid key value.
            ComposeSupport.launchedEffect2(messageCount, lastLength, (Function2) scrollEffect, composer);
            // The root column fills the screen and applies window insets through the supplied
            // lambda.
            UiModifier rootModifier = ComposeUtils.withInsets(Sizes.FILL_MAX_SIZE, new InsetLambdas((byte) 5));
            HorizontalAlign start = Alignments.start;
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            ColumnPolicy columnPolicy = ColumnSupport.columnPolicy(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentCompositionLocalMap();
            UiModifier materialized = ComposeUtils.materializeModifier(composer, rootModifier);
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdates.set(composer, setPolicy, columnPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            NodeUpdates.set(composer, setLocals, locals);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                NodeKeyHash.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdates.set(composer, setModifier, materialized);
            ModifierRoot root = ModifierRoot.INSTANCE;
            UiModifier headerModifier = Paddings.padding(Sizes.fillMaxWidth(root, 1.0f), 0.0f,
                    0.0f, 10.0f, 0.0f, 11);
            VerticalAlign centerVertically = Alignments.centerVertically;
            RowPolicy headerPolicy = RowSupport.rowPolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap headerLocals = composer.currentCompositionLocalMap();
            UiModifier headerMaterialized = ComposeUtils.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, setPolicy, headerPolicy);
            NodeUpdates.set(composer, setLocals, headerLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
                NodeKeyHash.updateKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            NodeUpdates.set(composer, setModifier, headerMaterialized);
            // A weight of 1 with fill makes the title column take all free width in the header
            // row, so the two icon buttons sit at its end.
            LayoutWeightElement titleWeight = new LayoutWeightElement(1.0f, true);
            ColumnPolicy titlePolicy = ColumnSupport.columnPolicy(top, start, composer, 0);
            int titleKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap titleLocals = composer.currentCompositionLocalMap();
            UiModifier titleMaterialized = ComposeUtils.materializeModifier(composer, titleWeight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, setPolicy, titlePolicy);
            NodeUpdates.set(composer, setLocals, titleLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), titleKeyHash)) {
                NodeKeyHash.updateKeyHash(titleKeyHash, composer, titleKeyHash, setKeyHash);
            }
            NodeUpdates.set(composer, setModifier, titleMaterialized);
            // 54 is 0x36, which marks both the title slot (bits 1 to 3) and the subtitle slot
            // (bits 4 to 6) as known to the callee. The constant strings are therefore never
            // compared.
            SectionHeader("GPT", "GPT-6 Luna · учебный помощник", composer, 54, 0);
            composer.end(true);
            // The settings opener is remembered without keys because it only captures
            // settingsOpen, which is itself a stable remembered state.
            Object openSettings = composer.rememberedValue();
            if (openSettings == empty) {
                openSettings = new ToggleLambdas(settingsOpen, (byte) 14);
                composer.updateRememberedValue(openSettings);
            }
            ComposeUtils.iconButton((Function0) openSettings, null, false, null, null, ScreenParts.settingsIcon, composer, 1572870, 62);
            int vmDirty = dirty & 0xe;
            // If the caller's bits already say the view model changed (value 4), the lambda is
            // rebuilt without asking. Otherwise changedInstance decides. Example: vmDirty 2 with
            // the same instance gives 0, and the cached lambda is reused.
            int vmChanged = vmDirty != 4 && !composer.changedInstance(vm) ? 0 : 1;
            Object newChat = composer.rememberedValue();
            if (vmChanged != 0 || newChat == empty) {
                newChat = new MethodReferenceLambda(0, vm, CourseViewModel.class, "newChat", "newChat()V", 0, (byte) 7);
                composer.updateRememberedValue(newChat);
            }
            // New chat is disabled while a message is being sent, read fresh from the sending
            // state on each composition.
            ComposeUtils.iconButton((Function0) (MethodReferenceLambda) newChat, null, !(Boolean) sending.getValue(), null, null, ScreenParts.newChatIcon, composer, 1572864, 58);
            composer.end(true);
            Object openCategories = composer.rememberedValue();
            if (openCategories == empty) {
                openCategories = new ToggleLambdas(categoriesOpen, (byte) 15);
                composer.updateRememberedValue(openCategories);
            }
            // The outlined button opens the categories dialog. Its content lambda reads the shared
            // categories state, so a badge can reflect the current selection.
            Buttons.outlinedButton((Function0) openCategories, Paddings.padding(root, 12.0f, 0.0f, 2), false, null, null, null,
                    ComposeSupport.composableLambda(499024016, new CategoryBadgeContent(sharedCategories, (byte) 1), composer), composer, 805306422, 508);
            int vmChangedFlag;
            // The signed-out branch shows a centered prompt. vmChangedFlag is set to 1 in both
            // branches, so the later categories check reduces to the same vm test as the new-chat
            // button.
            if (!(Boolean) loggedIn.getValue()) {
                composer.startReplaceGroup(300100350);
                LayoutWeightElement boxWeight = new LayoutWeightElement(1.0f, true);
                BoxPolicy boxPolicy = BoxSupport.boxPolicy(Alignments.center, false);
                int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap boxLocals = composer.currentCompositionLocalMap();
                UiModifier boxMaterialized = ComposeUtils.materializeModifier(composer, boxWeight);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(composer, setPolicy, boxPolicy);
                NodeUpdates.set(composer, setLocals, boxLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                    NodeKeyHash.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                NodeUpdates.set(composer, setModifier, boxMaterialized);
                ColumnPolicy promptPolicy = ColumnSupport.columnPolicy(top, Alignments.centerHorizontally, composer, 48);
                int promptKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap promptLocals = composer.currentCompositionLocalMap();
                UiModifier promptMaterialized = ComposeUtils.materializeModifier(composer, root);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(composer, setPolicy, promptPolicy);
                NodeUpdates.set(composer, setLocals, promptLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), promptKeyHash)) {
                    NodeKeyHash.updateKeyHash(promptKeyHash, composer, promptKeyHash, setKeyHash);
                }
                NodeUpdates.set(composer, setModifier, promptMaterialized);
                // 432 marks title and subtitle as known to InfoCard, so only the icon is compared
                // there.
                InfoCard(ComposeSupport.signInIcon(), "Войдите в Teachbase",
                        "После входа GPT будет доступен без личного API-ключа. Запросы проходят через защищённый серверный мост.",
                        composer, 432);
                // The sign-in button's click is the padding parameter. dirty >> 3 & 0xe forwards
                // that parameter's change bits into the button's first slot.
                Buttons.button(padding, null, false, null, null, null, null, null, ScreenParts.signInLabel, composer, dirty >> 3 & 0xe | 0x30000000, 510);
                composer.end(true);
                composer.end(true);
                // Three ends close, in order, the prompt column, the weighted box and the replace
                // group opened for this branch.
                composer.end(false);
                vmChangedFlag = 1;
            } else {
                composer.startReplaceGroup(300543216);
                // The message list takes all height left over by the header and input row through
                // a weight of 1.
                UiModifier listModifier = Sizes.fillMaxWidth(new LayoutWeightElement(1.0f, true), 1.0f);
                PaddingSpec listPadding = new PaddingSpec(16.0f, 16.0f, 16.0f, 16.0f);
                SpacedArrangement listSpacing = new SpacedArrangement(14.0f, true, new ComposeContentLambda((byte) 0));
                // The list content is rebuilt when the messages or input state objects change. The
                // content object reads both when items are built.
                boolean listInvalid = composer.changed(messages) | composer.changed(input);
                Object listContent = composer.rememberedValue();
                if (listInvalid || listContent == empty) {
                    listContent = new PairStateLambdas(messages, input, (byte) 25);
                    composer.updateRememberedValue(listContent);
                }
                ListSupport.lazyColumn(listModifier, listState, listPadding, listSpacing, null, null, false, null, (Function1) listContent, composer, 24960, 488);
                UiModifier inputRowModifier = Paddings.padding(Sizes.fillMaxWidth(root, 1.0f),
                        14.0f, 10.0f);
                VerticalAlign bottom = Alignments.bottom;
                RowPolicy inputRowPolicy = RowSupport.rowPolicy(new SpacedArrangement(8.0f, true, new ComposeContentLambda((byte) 0)), bottom, composer, 54);
                int inputKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap inputLocals = composer.currentCompositionLocalMap();
                UiModifier inputMaterialized = ComposeUtils.materializeModifier(composer, inputRowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(composer, setPolicy, inputRowPolicy);
                NodeUpdates.set(composer, setLocals, inputLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), inputKeyHash)) {
                    NodeKeyHash.updateKeyHash(inputKeyHash, composer, inputKeyHash, setKeyHash);
                }
                NodeUpdates.set(composer, setModifier, inputMaterialized);
                String inputText = (String) input.getValue();
                LayoutWeightElement fieldWeight = new LayoutWeightElement(1.0f, true);
                RoundedCornerShape fieldShape = ShapeFactory.rounded(22.0f);
                // The text field is disabled while a send is in progress, so the text cannot be
                // edited mid-request.
                boolean fieldEnabled = !(Boolean) sending.getValue();
                boolean inputChanged = composer.changed(input);
                Object onInputChange = composer.rememberedValue();
                if (inputChanged || onInputChange == empty) {
                    onInputChange = new TextChangeLambdas(input, (byte) 4);
                    composer.updateRememberedValue(onInputChange);
                }
                TextFields.outlinedTextField(inputText, (Function1) onInputChange, fieldWeight, fieldEnabled, null, null, ScreenParts.messagePlaceholder, null, null, null, null, false, 5, 0, fieldShape, null,
                        composer, 12582912, 100663296, 6029168);
                // The send button is enabled while a send is in progress or when the input has
                // non-blank text. Example: "  " with sending false gives disabled.
                boolean sendEnabled = (Boolean) sending.getValue() || !StringsKt.isBlank((String) input.getValue());
                UiModifier sendModifier = Sizes.size(root, 52.0f);
                // The send action is rebuilt when the sending state, the view model or the input
                // state changes. vmDirty == 4 trusts the caller's changed bit without asking
                // again.
                boolean sendInvalid = composer.changed(sending) | (vmDirty == 4 || composer.changedInstance(vm)) | composer.changed(input);
                Object sendAction = composer.rememberedValue();
                if (sendInvalid || sendAction == empty) {
                    sendAction = new SendMessageAction(vm, sending, input, (byte) 0);
                    composer.updateRememberedValue(sendAction);
                }
                Function0 onSend = (Function0) sendAction;
                // The button's icon content reads the sending state, so what it shows can switch
                // while a request runs.
                ComposeUtils.filledIconButton(1572912, ComposeSupport.composableLambda(-1160693307, new DialogButtonContent(sending, (byte) 4), composer), composer, onSend, null, sendModifier, null, sendEnabled);
                vmChangedFlag = 1;
                composer.end(true);
                composer.end(false);
            }
            composer.end(true);
            // The categories dialog reuses MainTabs with the current shared set, a dismiss lambda
            // that closes it, and a save lambda that gets the view model and the open flag.
            if ((Boolean) categoriesOpen.getValue()) {
                composer.startReplaceGroup(-157220837);
                Set shared = (Set) sharedCategories.getValue();
                Object closeCategories = composer.rememberedValue();
                if (closeCategories == empty) {
                    closeCategories = new ToggleLambdas(categoriesOpen, (byte) 16);
                    composer.updateRememberedValue(closeCategories);
                }
                Function0 onDismiss = (Function0) closeCategories;
                // vmChangedFlag is always 1 at this point, so this repeats the rule used for the
                // new-chat lambda. The save lambda is rebuilt only when the view model changes.
                int vmChangedAgain = vmDirty != 4 && !composer.changedInstance(vm) ? 0 : vmChangedFlag;
                Object saveCategories = composer.rememberedValue();
                if (vmChangedAgain != 0 || saveCategories == empty) {
                    saveCategories = new PairStateLambdas(vm, categoriesOpen, (byte) 26);
                    composer.updateRememberedValue(saveCategories);
                }
                MainTabs(shared, onDismiss, (Function1) saveCategories, composer, 48);
            } else {
                composer.startReplaceGroup(-624684001);
            }
            composer.end(false);
            if ((Boolean) settingsOpen.getValue()) {
                composer.startReplaceGroup(-157217015);
                Object closeSettings = composer.rememberedValue();
                if (closeSettings == empty) {
                    closeSettings = new ToggleLambdas(settingsOpen, (byte) 12);
                    composer.updateRememberedValue(closeSettings);
                }
                // The settings dialog builds one slot from the settings flag, one from both the
                // settings and clear flags, and one from the model, sending state, view model and
                // settings flag. Its group is closed inside each branch, while the other dialogs
                // close theirs after the if.
                Dialogs.alertDialog((Function0) closeSettings, ComposeSupport.composableLambda(1681843289, new DialogButtonContent(settingsOpen, (byte) 2), composer), null,
                        ComposeSupport.composableLambda(-684191781, new ScreenLambdas(settingsOpen, clearOpen, (byte) 8), composer), ScreenParts.settingsDialogTitle,
                        ComposeSupport.composableLambda(61722910, new SettingsDialogContent(selectedModel, sending, vm, settingsOpen, (byte) 1), composer), null, 0L, 0L, 0L, 0L, null, composer,
                        1772598, 16276);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-624684001);
                composer.end(false);
            }
            if ((Boolean) clearOpen.getValue()) {
                composer.startReplaceGroup(-157199181);
                Object closeClear = composer.rememberedValue();
                if (closeClear == empty) {
                    closeClear = new ToggleLambdas(clearOpen, (byte) 13);
                    composer.updateRememberedValue(closeClear);
                }
                // The clear-history dialog slots get the view model with the clear flag, and the
                // clear flag alone. Title and text are shared ScreenParts constants.
                Dialogs.alertDialog((Function0) closeClear, ComposeSupport.composableLambda(-1444927752, new ScreenLambdas(vm, clearOpen, (byte) 9), composer), null,
                        ComposeSupport.composableLambda(484004474, new DialogButtonContent(clearOpen, (byte) 3), composer), ScreenParts.clearHistoryTitle, ScreenParts.clearHistoryText, null, 0L, 0L, 0L, 0L, null, composer,
                        1772598, 16276);
            } else {
                composer.startReplaceGroup(-624684001);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenLambdas((byte) 10, changed, vm, padding);
        }
    }

    /**
     * Builds the grades screen. It reads results, thresholds, sync sources, the stored average and
     * courses, filters graded results by the chosen subject, and hands everything to one lazy-list
     * content object. A full-screen course list and a subject picker open from remembered flags.
     */
    public static final void CoursesTab(CourseViewModel onboardingState, AppComposer composer, int changed) {
        composer.startRestartGroup(1692562698);
        int dirty = changed | (composer.changedInstance(onboardingState) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            MutableValueState results = StateSupport.collectAsState(onboardingState.taskResults, composer);
            MutableValueState thresholds = StateSupport.collectAsState(onboardingState.gradeThresholds, composer);
            MutableValueState sources = StateSupport.collectAsState(onboardingState.syncSources, composer);
            // Searches for the profile sync source. average is reset to null on every pass, so it
            // starts as null whichever way the loop ends.
            Iterator iterator = ((List) sources.getValue()).iterator();
            Double average;
            Object found;
            do {
                boolean hasNext = iterator.hasNext();
                average = null;
                if (!hasNext) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!Intrinsics.areEqual(((SyncSource) found).key, "teachbase-profile"));
            SyncSource profileSource = (SyncSource) found;
            String storedAverage = onboardingState.appContainer.prefs.getString("teachbase.average", null);
            if (storedAverage != null) {
                average = StringsKt.toDoubleOrNull(storedAverage);
            }
            MutableValueState courses = StateSupport.collectAsState(onboardingState.courses, composer);
            Object courseListValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (courseListValue == empty) {
                courseListValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(courseListValue);
            }
            MutableValueState courseListOpen = (MutableValueState) courseListValue;
            Object[] noKeys = new Object[0];
            Object subjectInit = composer.rememberedValue();
            if (subjectInit == empty) {
                subjectInit = new SaveableInitLambdas((byte) 6);
                composer.updateRememberedValue(subjectInit);
            }
            // The subject is saved across configuration changes. A null subject means no filter,
            // as the test below shows.
            MutableValueState subject = (MutableValueState) SaveableSupport.rememberSaveable(noKeys, (Function0) subjectInit, composer, 48);
            Object subjectDialogValue = composer.rememberedValue();
            if (subjectDialogValue == empty) {
                subjectDialogValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(subjectDialogValue);
            }
            MutableValueState subjectDialogOpen = (MutableValueState) subjectDialogValue;
            // Keeps results that have a grade and, when a subject is set, whose courseId equals
            // it. Example: subject null keeps every graded result, while subject "c7" keeps only
            // graded results with courseId "c7".
            Iterable allResults = (List) results.getValue();
            ArrayList graded = new ArrayList<>();
            for (Object item : allResults) {
                AssignmentRow result = (AssignmentRow) item;
                if (result.hasGrade() && ((String) subject.getValue() == null || Intrinsics.areEqual(result.courseId, (String) subject.getValue()))) {
                    graded.add(item);
                }
            }
            FillElement fillMaxSize = Sizes.FILL_MAX_SIZE;
            PaddingSpec listPadding = Paddings.paddingValues(0.0f, 0.0f, 0.0f, 24.0f, 7);
            SpacedArrangement listSpacing = new SpacedArrangement(12.0f, true, new ComposeContentLambda((byte) 0));
            // The content object is rebuilt when any of the ten inputs changes. The change checks
            // run on every composition, so none may be moved behind a condition.
            boolean invalid = composer.changed(courses) | composer.changed(sources) | composer.changed(subject) | composer.changed(profileSource) | composer.changed(average) | composer.changedInstance(graded) | composer.changed(thresholds) | composer.changed(results);
            Object listContent = composer.rememberedValue();
            if (invalid || listContent == empty) {
                listContent = new GradesListContent(profileSource, average, graded, courses, sources, courseListOpen, subjectDialogOpen, subject, thresholds, results);
                composer.updateRememberedValue(listContent);
            }
            ListSupport.lazyColumn(fillMaxSize, null, listPadding, listSpacing, null, null, false, null, (Function1) listContent, composer, 24966, 490);
            if ((Boolean) courseListOpen.getValue()) {
                composer.startReplaceGroup(-1239698907);
                List courseItems = (List) courses.getValue();
                List sourceItems = (List) sources.getValue();
                Object closeCourses = composer.rememberedValue();
                if (closeCourses == empty) {
                    closeCourses = new ToggleLambdas(courseListOpen, (byte) 8);
                    composer.updateRememberedValue(closeCourses);
                }
                // 384 marks the close callback's slot as known, and the remembered close lambda
                // keeps the same instance across compositions.
                CourseList(courseItems, sourceItems, (Function0) closeCourses, composer, 384);
            } else {
                composer.startReplaceGroup(190360312);
            }
            composer.end(false);
            if ((Boolean) subjectDialogOpen.getValue()) {
                composer.startReplaceGroup(-1239695999);
                Object closeSubjects = composer.rememberedValue();
                if (closeSubjects == empty) {
                    closeSubjects = new ToggleLambdas(subjectDialogOpen, (byte) 9);
                    composer.updateRememberedValue(closeSubjects);
                }
                // The subject picker body gets the subject state, the courses and its own open
                // flag, so picking a subject can also close it.
                Dialogs.alertDialog((Function0) closeSubjects, ComposeSupport.composableLambda(274661780, new DialogButtonContent(subjectDialogOpen, (byte) 0), composer), null, null, ScreenParts.subjectDialogTitle,
                        ComposeSupport.composableLambda(-363284369, new TripleLambdas(subject, courses, subjectDialogOpen, (byte) 2), composer), null, 0L, 0L, 0L, 0L, null, composer, 1769526,
                        16284);
            } else {
                composer.startReplaceGroup(190360312);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenRestartLambdas(onboardingState, changed, (byte) 1);
        }
    }

    /**
     * Draws a bold title and an optional subtitle in a padded column. Bit 2 of defaults means the
     * subtitle argument was omitted, and the body then forces it to null.
     */
    public static final void SectionHeader(String title, String subtitle, AppComposer composer, int changed, int defaults) {
        composer.startRestartGroup(224573935);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Only the subtitle has a default, so bit 2 (value 2) is the only defaults bit read here.
        int subtitleDefault = defaults & 2;
        String shownSubtitle;
        if (subtitleDefault != 0) {
            // An omitted subtitle gets the known bits 0x30, so it never causes recomposition by
            // itself.
            dirty |= 0x30;
            shownSubtitle = subtitle;
        } else if ((changed & 0x30) == 0) {
            shownSubtitle = subtitle;
            dirty |= composer.changed(subtitle) ? 32 : 16;
        } else {
            shownSubtitle = subtitle;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Example: CatalogInfo calls with defaults 2, so whatever subtitle was passed, no
            // subtitle line is drawn.
            if (subtitleDefault != 0) {
                shownSubtitle = null;
            }
            UiModifier columnModifier = Paddings.padding(Sizes.fillMaxWidth(ModifierRoot.INSTANCE, 1.0f), 20.0f,
                    10.0f);
            ColumnPolicy columnPolicy = ColumnSupport.columnPolicy(Arrangement.INSTANCE.getTop(), Alignments.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentCompositionLocalMap();
            UiModifier materialized = ComposeUtils.materializeModifier(composer, columnModifier);
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, NodeSetters.SET_MEASURE_POLICY, columnPolicy);
            NodeUpdates.set(composer, NodeSetters.SET_LOCALS, locals);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                NodeKeyHash.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdates.set(composer, NodeSetters.SET_MODIFIER, materialized);
            ProvidedLocal typography = TypographyLocals.LOCAL_TYPOGRAPHY;
            TextStyleSpec titleStyle = ((AppTypography) composer.consume(typography)).titleLarge;
            // dirty & 0xe forwards the title's own change bits to Text. 0x180000 marks the fixed
            // bold weight as known.
            TextKt.Text(title, null, 0L, 0L, FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, dirty & 0xe | 0x180000, 0, 131006);
            if (shownSubtitle != null) {
                composer.startReplaceGroup(-2053068172);
                TextStyleSpec subtitleStyle = ((AppTypography) composer.consume(typography)).bodyMedium;
                // The subtitle bits sit one slot up, so they are shifted by 3 before masking to
                // land in Text's first slot.
                TextKt.Text(shownSubtitle, null, ((AppColorScheme) composer.consume(ColorLocals.LOCAL_COLORS)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, dirty >> 3 & 0xe, 0,
                        131066);
            } else {
                composer.startReplaceGroup(-2059792227);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter receives the effective subtitle, which is null when it was defaulted,
            // so a restart repeats what was drawn.
            scope.block = new SectionHeaderRestarter(changed, defaults, title, shownSubtitle);
        }
    }

    /**
     * Finds today's lessons, for the selected class or for every class when teacher rights are
     * confirmed, and picks the next one that has not ended. It passes these with login state and
     * results to one lazy-list content object. padding and snackbarHost are only forwarded to that
     * content.
     */
    public static final void NextLessonCard(CourseViewModel vm, Function0 padding, Function0 snackbarHost, AppComposer composer, int changed) {
        composer.startRestartGroup(1327452511);
        int dirty = changed | (composer.changedInstance(vm) ? 4 : 2) | (composer.changedInstance(padding) ? 32 : 16) | (composer.changedInstance(snackbarHost) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ValueState lessons = StateSupport.collectAsState(vm.lessons, composer);
            MutableValueState results = StateSupport.collectAsState(vm.taskResults, composer);
            MutableValueState loggedIn = StateSupport.collectAsState(vm.isLoggedIn, composer);
            ValueState teacher = StateSupport.collectAsState(vm.teacherRightsConfirmed, composer);
            ValueState classNumber = StateSupport.collectAsState(vm.classNumber, composer);
            // The current moment in the Moscow zone field is taken anew on each composition, so a
            // recomposition re-evaluates which lesson is next.
            ZonedDateTime now = ZonedDateTime.now(TimeZones.MOSCOW);
            Integer selectedClass = (Integer) classNumber.getValue();
            Iterable allLessons = (List) lessons.getValue();
            ArrayList today = new ArrayList<>();
            for (Object item : allLessons) {
                ScheduleLesson lesson = (ScheduleLesson) item;
                // A lesson is dropped when the user is not a teacher and no class is set or its
                // class differs, or when its day is not today's ISO day number (Monday is 1,
                // Sunday is 7).
                if (!(Boolean) teacher.getValue() && (selectedClass == null || lesson.classNumber != selectedClass.intValue())
                        || lesson.day != now.getDayOfWeek().getValue()) {
                    continue;
                }
                today.add(item);
            }
            int size = today.size();
            int index = 0;
            Object candidate;
            // Takes the first lesson in list order whose end is after now. Example: a lesson
            // ending at minute 600 ends at second 36000. At exactly 10:00:00 the second of day is
            // 36000, so that lesson is skipped as finished.
            do {
                if (index >= size) {
                    candidate = null;
                    break;
                }
                candidate = today.get(index);
                index++;
            } while (((ScheduleLesson) candidate).endMinutes * 60 <= now.toLocalTime().toSecondOfDay());
            ScheduleLesson nextLesson = (ScheduleLesson) candidate;
            FillElement fillMaxSize = Sizes.FILL_MAX_SIZE;
            PaddingSpec listPadding = Paddings.paddingValues(18.0f, 0.0f, 18.0f, 28.0f, 2);
            SpacedArrangement listSpacing = new SpacedArrangement(14.0f, true, new ComposeContentLambda((byte) 0));
            // (dirty & 0x70) == 32 and (dirty & 0x380) == 256 take the caller's verdict on padding
            // and snackbarHost. The other inputs are compared directly.
            boolean invalid = (dirty & 0x70) == 32 | (composer.changed(teacher) | composer.changed(loggedIn) | composer.changed(selectedClass) | composer.changed(nextLesson)) | composer.changedInstance(now)
                    | composer.changedInstance(today) | (dirty & 0x380) == 256 | composer.changed(results);
            Object listContent = composer.rememberedValue();
            if (invalid || listContent == Composer.Companion.getEmpty()) {
                NextLessonContent content = new NextLessonContent(selectedClass, nextLesson, teacher, loggedIn, padding, now, today, snackbarHost, results, (byte) 2);
                composer.updateRememberedValue(content);
                listContent = content;
            }
            ListSupport.lazyColumn(fillMaxSize, null, listPadding, listSpacing, null, null, false, null, (Function1) listContent, composer, 24966, 490);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TripleLambdas(vm, padding, snackbarHost, changed, (byte) 3);
        }
    }

    /**
     * Draws one lesson card, highlighted when it is in progress. It works out whether the lesson
     * is current or past from the selected date and the current time.
     */
    public static final void LessonTimeSlot(ScheduleLesson lessonSlot, LocalDate selectedDate, ZonedDateTime todayZoned, AppComposer composer, int changed) {
        int endMinute = lessonSlot.endMinutes;
        composer.startRestartGroup(77176949);
        int dirty = changed | (composer.changed(lessonSlot) ? 4 : 2) | (composer.changedInstance(selectedDate) ? 32 : 16) | (composer.changedInstance(todayZoned) ? 256 : 128);
        boolean past = true;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The current time is turned into seconds since midnight, and lesson bounds in minutes
            // are multiplied by 60 to compare. Example: minute 585 is second 35100.
            int secondOfDay = todayZoned.toLocalTime().toSecondOfDay();
            boolean current;
            // Current only on today's date, with start ≤ now < end. Example: start 540, end 585,
            // now 35099 s gives current. At 35100 s it is not current.
            if (Intrinsics.areEqual(selectedDate, todayZoned.toLocalDate())) {
                int startSecond = lessonSlot.startMinutes * 60;
                if (secondOfDay < endMinute * 60 && startSecond <= secondOfDay) {
                    current = true;
                } else {
                    current = false;
                }
            } else {
                current = false;
            }
            // past starts true. It is cleared for a date after today, or for today while now is
            // before the lesson's end. Example: yesterday stays past, tomorrow is never past, and
            // today becomes past at the end second.
            if (selectedDate.compareTo(todayZoned.toLocalDate()) >= 0 && (!selectedDate.equals(todayZoned.toLocalDate()) || secondOfDay < endMinute * 60)) {
                past = false;
            }
            UiModifier cardModifier = Sizes.fillMaxWidth(ModifierRoot.INSTANCE, 1.0f);
            RoundedCornerShape cardShape = ShapeFactory.rounded(22.0f);
            long containerColor;
            // A current lesson uses the primary container color. Any other lesson uses the plain
            // surface container, and each case sits in its own replace group.
            if (current) {
                composer.startReplaceGroup(1152618949);
                containerColor = ThemeAccess.colorScheme(composer).primaryContainer;
            } else {
                composer.startReplaceGroup(1152620488);
                containerColor = ThemeAccess.colorScheme(composer).surfaceContainer;
            }
            composer.end(false);
            CardColors cardColors = Buttons.cardColors(containerColor, composer, 0);
            BorderStroke border;
            if (current) {
                composer.startReplaceGroup(1152621785);
                // A current lesson also gets a 1 dp border in the primary color at half alpha.
                // Other lessons get no border.
                border = WidgetSupport.borderStroke(1.0f, Color.withAlpha(0.5f, ThemeAccess.colorScheme(composer).primary));
                composer.end(false);
            } else {
                composer.startReplaceGroup(1371608392);
                composer.end(false);
                border = null;
            }
            // The card content gets the slot, both flags and the second of day, so it can show
            // progress within the running lesson.
            ScreenParts.card(cardModifier, cardShape, cardColors, null, border, ComposeSupport.composableLambda(96919399, new LessonCardContent(lessonSlot, past, current, secondOfDay), composer), composer, 196614, 8);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TripleLambdas(lessonSlot, selectedDate, todayZoned, changed, (byte) 6);
        }
    }

    /**
     * Renders Markdown through an Android TextView. A renderer is assembled from plugins, a
     * spacing theme, node visitors, span factories and block parsers, and is remembered per
     * Context. Text and link colors come from the current theme, and an update lambda pushes
     * colors, renderer and text into the view.
     */
    public static final void MarkdownContent(String markdown, AppComposer composer, int changed) {
        composer.startRestartGroup(378572179);
        int dirty = changed | (composer.changed(markdown) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ProvidedLocal colors = ColorLocals.LOCAL_COLORS;
            // Theme colors are converted to ARGB ints because the TextView needs platform color
            // ints, not Compose colors.
            int textColor = DrawSupport.toArgb(((AppColorScheme) composer.consume(colors)).onSurface);
            int linkColor = DrawSupport.toArgb(((AppColorScheme) composer.consume(colors)).accent);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean contextChanged = composer.changed(context);
            Object rendererValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The renderer is rebuilt only when the Context changes. Recomposition for a new
            // Markdown string reuses it.
            if (contextChanged || rendererValue == empty) {
                ArrayList plugins = new ArrayList<>(3);
                TextView.BufferType bufferType = TextView.BufferType.SPANNABLE;
                plugins.add(new MarkdownPlugin());
                plugins.add(new MarkdownPlugin());
                if (plugins.isEmpty()) {
                    ComposeErrors.illegalState("No plugins were added to this builder. Use #usePlugin method to add them");
                    return;
                }
                // Plugins are ordered by checking for cycles and then inserting. Each not yet
                // placed plugin is put at the front, since every one here is a MarkdownPlugin.
                // Example: with distinct instances A then B, the order becomes [B, A].
                int pluginCount = plugins.size();
                ArrayList ordered = new ArrayList<>(pluginCount);
                HashSet visiting = new HashSet<>(3);
                int total = plugins.size();
                int index = 0;
                while (index < total) {
                    Object item = plugins.get(index);
                    index++;
                    MarkdownPlugin plugin = (MarkdownPlugin) item;
                    if (!ordered.contains(plugin)) {
                        if (visiting.contains(plugin)) {
                            String message = "Cyclic dependency chain found: " + visiting;
                            throw new IllegalStateException(message);
                        }
                        visiting.add(plugin);
                        visiting.remove(plugin);
                        if (!ordered.contains(plugin)) {
                            if (MarkdownPlugin.class.isAssignableFrom(plugin.getClass())) {
                                ordered.add(0, plugin);
                                continue;
                            }
                            ordered.add(plugin);
                        }
                    }
                }
                ParserRegistry parserSetup = new ParserRegistry((byte) 6);
                // Spacing is in pixels, as density times dp, rounded by adding 0.5 and truncating.
                // Example: density 1.5 gives code padding 12, block margin 36, quote and bullet
                // width 6, and divider and break height 2.
                float density = context.getResources().getDisplayMetrics().density;
                MarkdownTheme theme = new MarkdownTheme();
                theme.codePadding = (int) (8.0f * density + 0.5f);
                theme.blockMargin = (int) (24.0f * density + 0.5f);
                int quoteWidth = theme.quoteWidth = (int) (4.0f * density + 0.5f);
                theme.breakHeight = theme.dividerHeight = (int) (density * 1.0f + 0.5f);
                theme.bulletWidth = quoteWidth;
                MarkdownConfigBuilder configBuilder = new MarkdownConfigBuilder();
                VisitorBuilder visitors = new VisitorBuilder((byte) 0);
                HashMap spanFactories = new HashMap<>(3);
                int orderedCount = ordered.size();
                int pluginIndex = 0;
                // Registration runs once per plugin. The span map's put replaces an earlier entry
                // for the same class, so after the loop each node class maps to one factory.
                while (pluginIndex < orderedCount) {
                    Object item = ordered.get(pluginIndex);
                    pluginIndex++;
                    MarkdownPlugin plugin = (MarkdownPlugin) item;
                    visitors.register(Text.class, new TextVisitor(plugin));
                    visitors.register(StrongEmphasis.class, new NodeVisitors((byte) 6));
                    visitors.register(Emphasis.class, new NodeVisitors((byte) 7));
                    visitors.register(BlockQuote.class, new NodeVisitors((byte) 8));
                    visitors.register(Code.class, new NodeVisitors((byte) 9));
                    visitors.register(FencedCodeBlock.class, new NodeVisitors((byte) 10));
                    visitors.register(IndentedCodeBlock.class, new NodeVisitors((byte) 11));
                    visitors.register(Image.class, new NodeVisitors((byte) 12));
                    visitors.register(BulletList.class, new NodeVisitors((byte) 14));
                    visitors.register(OrderedList.class, new NodeVisitors((byte) 14));
                    visitors.register(ListItem.class, new NodeVisitors((byte) 13));
                    visitors.register(ThematicBreak.class, new NodeVisitors((byte) 0));
                    visitors.register(Heading.class, new NodeVisitors((byte) 1));
                    visitors.register(SoftLineBreak.class, new NodeVisitors((byte) 2));
                    visitors.register(HardLineBreak.class, new NodeVisitors((byte) 3));
                    visitors.register(Paragraph.class, new NodeVisitors((byte) 4));
                    visitors.register(Link.class, new NodeVisitors((byte) 5));
                    // Fenced and indented code blocks share one factory instance, so both kinds of
                    // block are styled the same way.
                    SpanFactories codeSpans = new SpanFactories((byte) 1);
                    spanFactories.put(StrongEmphasis.class, new SpanFactories((byte) 7));
                    spanFactories.put(Emphasis.class, new SpanFactories((byte) 3));
                    spanFactories.put(BlockQuote.class, new SpanFactories((byte) 0));
                    spanFactories.put(Code.class, new SpanFactories((byte) 2));
                    spanFactories.put(FencedCodeBlock.class, codeSpans);
                    spanFactories.put(IndentedCodeBlock.class, codeSpans);
                    spanFactories.put(ListItem.class, new SpanFactories((byte) 6));
                    spanFactories.put(Heading.class, new SpanFactories((byte) 4));
                    spanFactories.put(Link.class, new SpanFactories((byte) 5));
                    spanFactories.put(ThematicBreak.class, new SpanFactories((byte) 8));
                }
                // A fresh theme receives all six computed spacing values and is the one that goes
                // into the config builder.
                MarkdownTheme themeCopy = new MarkdownTheme();
                themeCopy.blockMargin = theme.blockMargin;
                themeCopy.quoteWidth = theme.quoteWidth;
                themeCopy.dividerHeight = theme.dividerHeight;
                themeCopy.codePadding = theme.codePadding;
                themeCopy.breakHeight = theme.breakHeight;
                themeCopy.bulletWidth = theme.bulletWidth;
                // The span factory map is wrapped unmodifiable before being handed on, so nothing
                // can add entries after this point.
                Map spanFactoryMap = Collections.unmodifiableMap(spanFactories);
                SpanFactoryMap spanFactoryHolder = new SpanFactoryMap(spanFactoryMap, (byte) 21);
                configBuilder.theme = themeCopy;
                configBuilder.spanFactories = spanFactoryHolder;
                // Each config entry is set to a default only when it is still null, so a value
                // already present in the builder would be kept.
                if ((TaggedObject) configBuilder.syntaxHighlight == null) {
                    configBuilder.syntaxHighlight = new TaggedObject((byte) 20);
                }
                if ((LinkResolverDef) configBuilder.linkResolver == null) {
                    configBuilder.linkResolver = new LinkResolverDef();
                }
                if ((TaggedHandler) configBuilder.urlProcessor == null) {
                    configBuilder.urlProcessor = new TaggedHandler((byte) 20);
                }
                if ((TaggedHandler) configBuilder.imageHandler == null) {
                    configBuilder.imageHandler = new TaggedHandler((byte) 14);
                }
                if ((TaggedHandler) configBuilder.imageSizeResolver == null) {
                    configBuilder.imageSizeResolver = new TaggedHandler((byte) 15);
                }
                // The final config copies the theme, link resolver, URL processor, image handler
                // and span factories out of the builder.
                MarkdownConfig config = new MarkdownConfig(0);
                config.theme = (MarkdownTheme) configBuilder.theme;
                config.linkResolver = (LinkResolverDef) configBuilder.linkResolver;
                config.urlProcessor = (TaggedHandler) configBuilder.urlProcessor;
                config.imageHandler = (TaggedHandler) configBuilder.imageHandler;
                config.spanFactories = (SpanFactoryMap) configBuilder.spanFactories;
                PairHolder visitorSetup = new PairHolder(visitors, config, (byte) 16);
                ParserRegistry parser = new ParserRegistry();
                ArrayList customParsers = (ArrayList) parserSetup.parsers;
                Set enabledTypes = (LinkedHashSet) parserSetup.blockTypes;
                LinkedHashSet defaultTypes = BlockParserDefaults.DEFAULT_TYPES;
                // Custom parsers go first, then one default factory per enabled block type, taken
                // in the set's iteration order. That is insertion order for a LinkedHashSet.
                ArrayList blockParsers = new ArrayList<>();
                blockParsers.addAll(customParsers);
                for (Class type : (Set<Class>) enabledTypes) {
                    blockParsers.add(BlockParserDefaults.FACTORIES.get(type));
                }
                parser.parsers = blockParsers;
                parser.inlineSetup = new TaggedHandler((byte) 28);
                parser.blockTypes = (ArrayList) parserSetup.inlineSetup;
                ArrayList postProcessors = (ArrayList) (parser.postProcessors = (ArrayList) parserSetup.postProcessors);
                Map noOptions = Collections.EMPTY_MAP;
                PairHolder inlineSetup = new PairHolder(postProcessors, noOptions, (byte) 10);
                new InlineParserHolder(inlineSetup);
                List pluginList = Collections.unmodifiableList(ordered);
                // The renderer combines the parser, the visitor setup and an unmodifiable view of
                // the ordered plugins. It is stored in the composer slot for later compositions.
                rendererValue = new MarkdownRenderer(parser, visitorSetup, pluginList);
                composer.updateRememberedValue(rendererValue);
            }
            MarkdownRenderer renderer = (MarkdownRenderer) rendererValue;
            UiModifier viewModifier = Sizes.fillMaxWidth(ModifierRoot.INSTANCE, 1.0f);
            // The view factory is remembered with no key, so the same factory is given to
            // androidView each time.
            Object factoryValue = composer.rememberedValue();
            if (factoryValue == empty) {
                factoryValue = new FactoryLambdas((byte) 13);
                composer.updateRememberedValue(factoryValue);
            }
            Function1 factory = (Function1) factoryValue;
            // The update lambda is rebuilt when either color, the renderer or the Markdown string
            // changes. (dirty & 0xe) == 4 is the string's changed bit.
            boolean invalid = composer.changedInt(textColor) | composer.changedInt(linkColor) | composer.changedInstance(renderer) | (dirty & 0xe) == 4;
            Object updateValue = composer.rememberedValue();
            if (invalid || updateValue == empty) {
                updateValue = new MarkdownViewUpdate(textColor, linkColor, renderer, markdown);
                composer.updateRememberedValue(updateValue);
            }
            AndroidViews.androidView(factory, viewModifier, (Function1) updateValue, composer, 54);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MarkdownRestarter(markdown, changed);
        }
    }

    /**
     * Shows all courses in a full-screen dialog as a tree. It groups nodes by parent id, picks out
     * course-type nodes as roots, and tracks which node is expanded in remembered state. Catalog
     * sources and the Context go to the tree content.
     */
    public static final void CourseList(List courses, List catalog, Function0 onBack, AppComposer composer, int changed) {
        composer.startRestartGroup(-1372650387);
        int dirty = (composer.changedInstance(courses) ? 4 : 2) | changed | (composer.changedInstance(catalog) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean coursesChanged = composer.changed(courses);
            Object groupedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (coursesChanged || groupedValue == empty) {
                // Groups nodes by parentId in first-seen order. Example: [a(p1), b(null), c(p1)]
                // gives {p1:[a,c], null:[b]}. A null parent id is a valid key in this map.
                LinkedHashMap grouped = new LinkedHashMap<>();
                groupedValue = grouped;
                Iterator iterator = courses.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    String parentId = ((CourseNode) item).parentId;
                    Object group = grouped.get(parentId);
                    if (group == null) {
                        group = new ArrayList<>();
                        grouped.put(parentId, group);
                    }
                    ((List) group).add(item);
                }
                composer.updateRememberedValue(groupedValue);
            }
            Map childrenByParent = (Map) groupedValue;
            // The second changed(courses) call is needed because each changed call compares
            // against and advances its own slot. Reusing the first result would shift the slot
            // order.
            boolean coursesChanged2 = composer.changed(courses);
            Object topLevelValue = composer.rememberedValue();
            if (coursesChanged2 || topLevelValue == empty) {
                // Only nodes whose type is "course" become roots. Their children are then found
                // through the grouped map.
                ArrayList topLevel = new ArrayList<>();
                topLevelValue = topLevel;
                Iterator iterator = courses.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    if (Intrinsics.areEqual(((CourseNode) item).type, "course")) {
                        topLevel.add(item);
                    }
                }
                composer.updateRememberedValue(topLevelValue);
            }
            List courseItems = (List) topLevelValue;
            Object expandedValue = composer.rememberedValue();
            if (expandedValue == empty) {
                // Nothing is expanded at first. The tree content writes the expanded node into
                // this state.
                expandedValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(expandedValue);
            }
            MutableValueState expanded = (MutableValueState) expandedValue;
            WidgetSupport.fullScreenDialog(onBack, new DialogProperties(true, true, false), ComposeSupport.composableLambda(-694796796, new CourseTreeContent(courseItems, catalog, childrenByParent, context, onBack, expanded, (byte) 1), composer), composer,
                    438);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TripleLambdas(courses, catalog, onBack, changed, (byte) 4);
        }
    }

    /**
     * Draws one chat message as a card. User messages sit at the end in the primary container
     * color, and others sit at the start in the surface container color. The clipboard manager
     * goes to the bubble content.
     */
    public static final void ChatMessageBubble(ChatMessage message, AppComposer composer, int changed) {
        composer.startRestartGroup(879993735);
        int dirty = (composer.changed(message) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Only the exact role "user" counts as the user's own message. Any other role,
            // including null, is laid out as a reply.
            boolean fromUser = Intrinsics.areEqual(message.role, "user");
            ClipboardManager clipboard = (ClipboardManager) composer.consume(CompositionLocalsKt.getLocalClipboardManager());
            UiModifier columnModifier = Sizes.fillMaxWidth(ModifierRoot.INSTANCE, 1.0f);
            HorizontalAlign alignment = fromUser ? Alignments.end : Alignments.start;
            ColumnPolicy columnPolicy = ColumnSupport.columnPolicy(Arrangement.INSTANCE.getTop(), alignment, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentCompositionLocalMap();
            UiModifier materialized = ComposeUtils.materializeModifier(composer, columnModifier);
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, NodeSetters.SET_MEASURE_POLICY, columnPolicy);
            NodeUpdates.set(composer, NodeSetters.SET_LOCALS, locals);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                NodeKeyHash.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdates.set(composer, NodeSetters.SET_MODIFIER, materialized);
            // The bubble width is capped at 560 dp, so long messages wrap instead of spanning wide
            // screens.
            UiModifier bubbleModifier = Sizes.widthIn(560.0f);
            RoundedCornerShape bubbleShape = ShapeFactory.rounded(20.0f);
            long containerColor;
            if (fromUser) {
                composer.startReplaceGroup(1271701869);
                containerColor = ((AppColorScheme) composer.consume(ColorLocals.LOCAL_COLORS)).primaryContainer;
            } else {
                composer.startReplaceGroup(1271703408);
                containerColor = ((AppColorScheme) composer.consume(ColorLocals.LOCAL_COLORS)).surfaceContainer;
            }
            composer.end(false);
            ScreenParts.card(bubbleModifier, bubbleShape, Buttons.cardColors(containerColor, composer, 0), null, null, ComposeSupport.composableLambda(90299247, new ChatBubbleContent(fromUser, message, clipboard), composer), composer, 196614, 24);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PairLambdas(message, changed, (byte) 13);
        }
    }

    /**
     * Draws a full-width rounded card whose content comes from isTyping. The modifier argument is
     * not applied to the card.
     */
    public static final void GptAvatar(UiModifier modifier, ComposableContent isTyping, AppComposer composer, int changed) {
        composer.startRestartGroup(1004728064);
        // changed | 6 marks the first slot as known, so the modifier never triggers recomposition.
        // Only isTyping's slot and bit 0 decide skipping.
        int dirty = changed | 6;
        UiModifier usedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The body always uses the bare modifier root. The given modifier is only handed to
            // the restarter when the body is skipped.
            usedModifier = ModifierRoot.INSTANCE;
            ScreenParts.card(Sizes.fillMaxWidth(usedModifier, 1.0f), ShapeFactory.rounded(24.0f), Buttons.cardColors(((AppColorScheme) composer.consume(ColorLocals.LOCAL_COLORS)).surfaceContainer, composer, 0),
                    null, null, ComposeSupport.composableLambda(1939913806, new CardContentLambdas(isTyping, (byte) 6), composer), composer, 196608, 24);
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PlaceholderCardRestarter(usedModifier, isTyping, changed, (byte) 0);
        }
    }

    /**
     * Builds the profile screen. It collects theme, schedule, login, sources, courses and
     * thresholds, keeps remembered text fields and flags, and registers an activity-result
     * launcher against the nearest registry owner. All of this is handed to one lazy-list content
     * object, and a full-screen course list opens from a flag.
     */
    public static final void ProfileScreen(CourseViewModel vm, AppComposer composer, int changed) {
        composer.startRestartGroup(-1767076903);
        int dirty = changed | (composer.changedInstance(vm) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            MutableValueState themeMode = StateSupport.collectAsState(vm.themeMode, composer);
            MutableValueState scheduleState = StateSupport.collectAsState(vm.scheduleState, composer);
            MutableValueState loggedIn = StateSupport.collectAsState(vm.isLoggedIn, composer);
            MutableValueState sources = StateSupport.collectAsState(vm.syncSources, composer);
            // Searches for the profile source. ownerContext is reset to null on each pass, so it
            // is null when the owner lookup starts.
            Iterator iterator = ((List) sources.getValue()).iterator();
            Context ownerContext;
            Object found;
            do {
                boolean hasNext = iterator.hasNext();
                ownerContext = null;
                if (!hasNext) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!Intrinsics.areEqual(((SyncSource) found).key, "teachbase-profile"));
            SyncSource profileSource = (SyncSource) found;
            MutableValueState courses = StateSupport.collectAsState(vm.courses, composer);
            ValueState thresholds = StateSupport.collectAsState(vm.gradeThresholds, composer);
            Object loginValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (loginValue == empty) {
                // Login and password start empty and are remembered without keys. They keep typed
                // text across recompositions, but not across recreation.
                loginValue = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(loginValue);
            }
            MutableValueState login = (MutableValueState) loginValue;
            Object passwordValue = composer.rememberedValue();
            if (passwordValue == empty) {
                passwordValue = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(passwordValue);
            }
            MutableValueState password = (MutableValueState) passwordValue;
            Object highValue = composer.rememberedValue();
            if (highValue == empty) {
                // Threshold fields are seeded once with the string form of the current thresholds.
                // Later threshold changes do not overwrite what is being edited.
                highValue = StateFactory.mutableStateOf(String.valueOf(((GradeThresholds) thresholds.getValue()).high));
                composer.updateRememberedValue(highValue);
            }
            MutableValueState highText = (MutableValueState) highValue;
            Object mediumValue = composer.rememberedValue();
            if (mediumValue == empty) {
                mediumValue = StateFactory.mutableStateOf(String.valueOf(((GradeThresholds) thresholds.getValue()).medium));
                composer.updateRememberedValue(mediumValue);
            }
            MutableValueState mediumText = (MutableValueState) mediumValue;
            Object lowValue = composer.rememberedValue();
            if (lowValue == empty) {
                lowValue = StateFactory.mutableStateOf(String.valueOf(((GradeThresholds) thresholds.getValue()).low));
                composer.updateRememberedValue(lowValue);
            }
            MutableValueState lowText = (MutableValueState) lowValue;
            Object secondTextValue = composer.rememberedValue();
            if (secondTextValue == empty) {
                secondTextValue = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(secondTextValue);
            }
            MutableValueState secondText = (MutableValueState) secondTextValue;
            Object firstTextValue = composer.rememberedValue();
            if (firstTextValue == empty) {
                firstTextValue = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(firstTextValue);
            }
            MutableValueState firstText = (MutableValueState) firstTextValue;
            Object courseListValue = composer.rememberedValue();
            if (courseListValue == empty) {
                courseListValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(courseListValue);
            }
            MutableValueState courseListOpen = (MutableValueState) courseListValue;
            Object flagValue = composer.rememberedValue();
            if (flagValue == empty) {
                flagValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(flagValue);
            }
            MutableValueState extraFlag = (MutableValueState) flagValue;
            CompositionLocal contextLocal = AndroidCompositionLocals_androidKt.getLocalContext();
            Context context = (Context) composer.consume(contextLocal);
            // The contract is created anew each composition. rememberUpdatedState keeps the latest
            // contract and result callback available to the registered launcher.
            TaggedObject contract = new TaggedObject((byte) 13);
            Object resultValue = composer.rememberedValue();
            if (resultValue == empty) {
                resultValue = new FactoryLambdas((byte) 8);
                composer.updateRememberedValue(resultValue);
            }
            Function1 onResult = (Function1) resultValue;
            StateFactory.rememberUpdatedState(contract, composer);
            MutableValueState currentOnResult = StateFactory.rememberUpdatedState(onResult, composer);
            Object[] noKeys = new Object[0];
            Object keyFactory = composer.rememberedValue();
            if (keyFactory == empty) {
                keyFactory = new KeyFactoryLambdas((byte) 1);
                composer.updateRememberedValue(keyFactory);
            }
            // The launcher key is saved across configuration changes, so the registration key
            // stays the same after recreation.
            String launcherKey = (String) SaveableSupport.rememberSaveableKeyed(noKeys, null, (Function0) keyFactory, composer, 3072, 6);
            // The owner comes from the composition local first. Otherwise the code walks
            // ContextWrapper base contexts until one is a ResultRegistryOwner, for example from a
            // themed wrapper down to the activity.
            ResultRegistryOwner owner = (ResultRegistryOwner) composer.consume(ResultRegistryLocals.LOCAL_OWNER);
            if (owner == null) {
                composer.startReplaceGroup(1213380307);
                for (Context candidate = (Context) composer.consume(contextLocal); candidate instanceof ContextWrapper; candidate = ((ContextWrapper) candidate)
                        .getBaseContext()) {
                    if (candidate instanceof ResultRegistryOwner) {
                        ownerContext = candidate;
                        break;
                    }
                }
                owner = (ResultRegistryOwner) ownerContext;
            } else {
                composer.startReplaceGroup(1213379439);
            }
            composer.end(false);
            // With no owner found, illegalState is called and composition of this screen stops
            // here.
            if (owner == null) {
                ComposeErrors.illegalState("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
                return;
            }
            ActivityResultRegistry registry = owner.resultRegistry;
            Object holderValue = composer.rememberedValue();
            if (holderValue == empty) {
                // The holder and the launcher wrapping it are remembered once, so the launcher
                // given to the content stays the same instance across recompositions.
                holderValue = new LauncherHolder();
                composer.updateRememberedValue(holderValue);
            }
            LauncherHolder holder = (LauncherHolder) holderValue;
            Object launcherValue = composer.rememberedValue();
            if (launcherValue == empty) {
                launcherValue = new ManagedLauncher(holder);
                composer.updateRememberedValue(launcherValue);
            }
            ManagedLauncher launcher = (ManagedLauncher) launcherValue;
            // The registration lambda is rebuilt when the holder, registry, key, contract or
            // result-callback state changes.
            boolean registerInvalid = composer.changedInstance(holder) | composer.changedInstance(registry) | composer.changed(launcherKey) | composer.changedInstance(contract) | composer.changed(currentOnResult);
            Object registerValue = composer.rememberedValue();
            if (registerInvalid || registerValue == empty) {
                registerValue = new RegisterLauncherEffect(holder, registry, launcherKey, contract, currentOnResult, (byte) 0);
                composer.updateRememberedValue(registerValue);
            }
            Function1 registerEffect = (Function1) registerValue;
            // The disposable effect is recreated when the registry, key or contract changes. The
            // changed calls run in a fixed order because each uses its own slot.
            boolean registryChanged = composer.changed(registry);
            boolean keyChanged = composer.changed(launcherKey) | registryChanged;
            boolean effectInvalid = composer.changed(contract) | keyChanged;
            Object effectValue = composer.rememberedValue();
            if (effectInvalid || effectValue == empty) {
                effectValue = new DisposableEffectImpl(registerEffect);
                composer.updateRememberedValue(effectValue);
            }
            DisposableEffectImpl effect = (DisposableEffectImpl) effectValue;
            FillElement fillMaxSize = Sizes.FILL_MAX_SIZE;
            PaddingSpec listPadding = Paddings.paddingValues(18.0f, 0.0f, 18.0f, 28.0f, 2);
            SpacedArrangement listSpacing = new SpacedArrangement(14.0f, true, new ComposeContentLambda((byte) 0));
            // The content object is rebuilt when any listed input changes. (dirty & 0xe) == 4
            // accepts the caller's verdict on the view model without another comparison.
            boolean invalid = composer.changed(loggedIn) | composer.changed(profileSource) | composer.changed(scheduleState) | ((dirty & 0xe) == 4 || composer.changedInstance(vm)) | composer.changedInstance(context)
                    | composer.changed(courses) | composer.changed(sources) | composer.changed(themeMode) | composer.changedInstance(launcher);
            Object listContent = composer.rememberedValue();
            if (invalid || listContent == empty) {
                ProfileContent content = new ProfileContent(profileSource, vm, loggedIn, login, password, scheduleState, context, courses, sources, courseListOpen, extraFlag, firstText, secondText, themeMode, highText,
                        mediumText, lowText, launcher);
                composer.updateRememberedValue(content);
                listContent = content;
            }
            ListSupport.lazyColumn(fillMaxSize, null, listPadding, listSpacing, null, null, false, null, (Function1) listContent, composer, 24966, 490);
            if ((Boolean) courseListOpen.getValue()) {
                composer.startReplaceGroup(-1648576110);
                List courseItems = (List) courses.getValue();
                List sourceItems = (List) sources.getValue();
                Object closeCourses = composer.rememberedValue();
                if (closeCourses == empty) {
                    closeCourses = new ToggleLambdas(courseListOpen, (byte) 17);
                    composer.updateRememberedValue(closeCourses);
                }
                CourseList(courseItems, sourceItems, (Function0) closeCourses, composer, 384);
            } else {
                composer.startReplaceGroup(376008009);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenRestartLambdas(vm, changed, (byte) 4);
        }
    }

    /**
     * Draws a 90 dp high, full-width canvas. A remembered draw lambda paints the data as bars in
     * the theme's primary color.
     */
    public static final void BarChartCard(ArrayList data, AppComposer composer, int changed) {
        composer.startRestartGroup(-136476614);
        int dirty = (composer.changedInstance(data) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            long barColor = ((AppColorScheme) composer.consume(ColorLocals.LOCAL_COLORS)).primary;
            UiModifier chartModifier = Paddings.padding(Sizes.height(Sizes.fillMaxWidth(ModifierRoot.INSTANCE,
                    1.0f), 90.0f), 0.0f, 8.0f, 1);
            // The draw lambda is rebuilt when the bar color or the data instance changes, so a
            // theme switch repaints the bars.
            boolean invalid = composer.changedLong(barColor) | composer.changedInstance(data);
            Object draw = composer.rememberedValue();
            if (invalid || draw == Composer.Companion.getEmpty()) {
                draw = new BarChartDraw((byte) 1, barColor, data);
                composer.updateRememberedValue(draw);
            }
            DrawSupport.canvas(chartModifier, (Function1) draw, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PairLambdas(data, changed, (byte) 14);
        }
    }

    /**
     * Builds the schedule screen. When the user is signed in and a class is known or teacher
     * rights are set, it shows optional class chips, a month header with today and picker buttons,
     * a seven-day strip, a source status line and a day pager. A date picker opens from a flag.
     * Otherwise it shows an explanatory card and returns early.
     */
    public static final void CatalogInfo(CourseViewModel vm, AppComposer composer, int changed) {
        VerticalAlign top = Alignments.top;
        HorizontalAlign start = Alignments.start;
        composer.startRestartGroup(-1014341745);
        int dirty = changed | (composer.changedInstance(vm) ? 4 : 2);
        RestartScope scope;
        ScreenRestartLambdas restart;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ValueState loggedIn = StateSupport.collectAsState(vm.isLoggedIn, composer);
            ValueState teacher = StateSupport.collectAsState(vm.teacherRightsConfirmed, composer);
            ValueState classNumber = StateSupport.collectAsState(vm.classNumber, composer);
            Integer selectedClass = (Integer) classNumber.getValue();
            boolean isTeacher = (Boolean) teacher.getValue();
            boolean classInvalid = composer.changed(selectedClass) | composer.changedBoolean(isTeacher);
            Object classValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (classInvalid || classValue == empty) {
                Integer current;
                int initialClass;
                // Teachers default to class 1 and others to 0 when no class is set. Example: a
                // teacher with class null starts at 1, and a student with class 7 starts at 7. The
                // state is rebuilt when the class or the teacher flag changes.
                if ((Boolean) teacher.getValue()) {
                    current = (Integer) classNumber.getValue();
                    if (current == null) {
                        initialClass = 1;
                    } else {
                        initialClass = current;
                    }
                } else {
                    current = (Integer) classNumber.getValue();
                    if (current == null) {
                        initialClass = 0;
                    } else {
                        initialClass = current;
                    }
                }
                classValue = new SelectedIntState(initialClass);
                composer.updateRememberedValue(classValue);
            }
            SelectedIntState shownClass = (SelectedIntState) classValue;
            boolean isLoggedIn = (Boolean) loggedIn.getValue();
            Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
            // The gate is false only when signed in and either a teacher or a class is known.
            // Example: signed in, not a teacher, class null shows the card.
            if (!isLoggedIn || !(Boolean) teacher.getValue() && (Integer) classNumber.getValue() == null) {
                composer.startReplaceGroup(1135443632);
                FillElement fillMaxSize = Sizes.FILL_MAX_SIZE;
                ColumnPolicy columnPolicy = ColumnSupport.columnPolicy(topArrangement, start, composer, 0);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap locals = composer.currentCompositionLocalMap();
                UiModifier materialized = ComposeUtils.materializeModifier(composer, fillMaxSize);
                NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(composer, NodeSetters.SET_MEASURE_POLICY, columnPolicy);
                NodeUpdates.set(composer, NodeSetters.SET_LOCALS, locals);
                NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    NodeKeyHash.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                NodeUpdates.set(composer, NodeSetters.SET_MODIFIER, materialized);
                SectionHeader("Расписание", null, composer, 6, 2);
                // Signed-out users see the sign-in texts. Signed-in users with no known class see
                // the text saying that no class was found in the course names.
                InfoCard(WidgetSupport.scheduleIcon(),
                        !((Boolean) loggedIn.getValue()).booleanValue()
                        ? "Войдите в Teachbase"
                        : "Класс не определён",
                        !((Boolean) loggedIn.getValue()).booleanValue()
                        ? "Расписание появится после входа в учебный аккаунт."
                        : "В названиях доступных курсов не найден подтверждённый класс. Расписание случайного класса показано не будет.",
                        composer, 0);
                // The column and the replace group are closed and the restart group ended before
                // returning. This keeps groups balanced, and the scope still gets a restart block.
                composer.end(true);
                composer.end(false);
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new ScreenRestartLambdas(vm, changed, (byte) 2);
                    scope.block = restart;
                    return;
                }
                return;
            }
            // The open-then-close pair fills the group slot that the card branch uses, so both
            // paths keep the same group structure.
            composer.startReplaceGroup(1117970451);
            composer.end(false);
            MutableValueState lessons = StateSupport.collectAsState(vm.lessons, composer);
            MutableValueState scheduleState = StateSupport.collectAsState(vm.scheduleState, composer);
            MutableValueState scheduleDetails = StateSupport.collectAsState(vm.scheduleDetails, composer);
            Object todayValue = composer.rememberedValue();
            if (todayValue == empty) {
                // Today is remembered without a key in the Moscow zone field. It keeps the value
                // from first composition, while the ticking now state below moves on separately.
                todayValue = LocalDate.now(TimeZones.MOSCOW);
                composer.updateRememberedValue(todayValue);
            }
            LocalDate today = (LocalDate) todayValue;
            Object pageCountValue = composer.rememberedValue();
            if (pageCountValue == empty) {
                pageCountValue = new SaveableInitLambdas((byte) 2);
                composer.updateRememberedValue(pageCountValue);
            }
            PagerState pager = PagerSupport.rememberPagerState((Function0) pageCountValue, composer, 390, 2);
            // The page offset from the initial page is added as days. Example: two pages right of
            // the initial page shows the day after tomorrow.
            LocalDate shownDate = today.plusDays(pager.getCurrentPage() - PagerSupport.INITIAL_PAGE);
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                // The coroutine scope belongs to this composition, so pager scrolls started by
                // buttons end when the screen leaves composition.
                scopeValue = ComposeSupport.createCompositionScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScopeHandle coroutineScope = (CoroutineScopeHandle) scopeValue;
            Object pickerValue = composer.rememberedValue();
            if (pickerValue == empty) {
                pickerValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(pickerValue);
            }
            MutableValueState pickerOpen = (MutableValueState) pickerValue;
            Object nowValue = composer.rememberedValue();
            if (nowValue == empty) {
                nowValue = StateFactory.mutableStateOf(ZonedDateTime.now(TimeZones.MOSCOW));
                composer.updateRememberedValue(nowValue);
            }
            MutableValueState now = (MutableValueState) nowValue;
            Object tickValue = composer.rememberedValue();
            if (tickValue == empty) {
                // The tick effect is launched once, keyed on Unit. It writes fresh times into now,
                // which the page content reads for current and past lessons.
                tickValue = new ClockTickEffect(now, null, (byte) 11);
                composer.updateRememberedValue(tickValue);
            }
            ComposeSupport.launchedEffect(composer, (Function2) tickValue, Unit.INSTANCE);
            FillElement fillMaxSize = Sizes.FILL_MAX_SIZE;
            ColumnPolicy columnPolicy = ColumnSupport.columnPolicy(topArrangement, start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentCompositionLocalMap();
            UiModifier materialized = ComposeUtils.materializeModifier(composer, fillMaxSize);
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdates.set(composer, setPolicy, columnPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            NodeUpdates.set(composer, setLocals, locals);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                NodeKeyHash.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdates.set(composer, setModifier, materialized);
            // Only teachers see class chips. Plain users are fixed to their detected class.
            boolean showClassChips = (Boolean) teacher.getValue();
            ModifierRoot root = ModifierRoot.INSTANCE;
            if (showClassChips) {
                composer.startReplaceGroup(1436687154);
                UiModifier chipRowModifier = Paddings.padding(ScrollSupport.horizontalScroll(Sizes.fillMaxWidth(root, 1.0f),
                        ScrollSupport.rememberScrollState(composer), false), 16.0f, 0.0f, 2);
                RowPolicy chipRowPolicy = RowSupport.rowPolicy(new SpacedArrangement(6.0f, true, new ComposeContentLambda((byte) 0)), top, composer, 6);
                int chipKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap chipLocals = composer.currentCompositionLocalMap();
                UiModifier chipMaterialized = ComposeUtils.materializeModifier(composer, chipRowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(composer, setPolicy, chipRowPolicy);
                NodeUpdates.set(composer, setLocals, chipLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), chipKeyHash)) {
                    NodeKeyHash.updateKeyHash(chipKeyHash, composer, chipKeyHash, setKeyHash);
                }
                NodeUpdates.set(composer, setModifier, chipMaterialized);
                composer.startReplaceGroup(1328937537);
                // IntRange(1, 11) includes both ends, so chips run from 1 to 11.
                Iterator iterator = new IntRange(1, 11).iterator();
                while (true) {
                    IntIterator range = (IntIterator) iterator;
                    if (!range.hasNext()) {
                        break;
                    }
                    int classOption = range.nextInt();
                    // A chip is selected when it matches the shown class. Its click lambda is
                    // rebuilt when the shown class state or the chip's number changes.
                    boolean selected = shownClass.getIntValue() == classOption;
                    boolean chipInvalid = composer.changed(shownClass) | composer.changedInt(classOption);
                    Object onChipClick = composer.rememberedValue();
                    if (chipInvalid || onChipClick == empty) {
                        onChipClick = new ChipClickLambdas(classOption, shownClass, (byte) 2);
                        composer.updateRememberedValue(onChipClick);
                    }
                    Chips.filterChip(selected, (Function0) onChipClick, ComposeSupport.composableLambda(-1637365105, new ChipLabelLambdas(classOption, (byte) 0), composer), null, false, null, null,
                            null, null, composer, 384);
                }
                composer.end(false);
                composer.end(true);
            } else {
                composer.startReplaceGroup(1569068093);
            }
            composer.end(false);
            UiModifier headerModifier = Sizes.fillMaxWidth(root, 1.0f);
            VerticalAlign centerVertically = Alignments.centerVertically;
            RowPolicy headerPolicy = RowSupport.rowPolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap headerLocals = composer.currentCompositionLocalMap();
            UiModifier headerMaterialized = ComposeUtils.materializeModifier(composer, headerModifier);
            NodeConstructor rowConstructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(rowConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter rowSetPolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdates.set(composer, rowSetPolicy, headerPolicy);
            NodeSetter rowSetLocals = NodeSetters.SET_LOCALS;
            NodeUpdates.set(composer, rowSetLocals, headerLocals);
            NodeSetter rowSetKeyHash = NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
                NodeKeyHash.updateKeyHash(headerKeyHash, composer, headerKeyHash, rowSetKeyHash);
            }
            NodeSetter rowSetModifier = NodeSetters.SET_MODIFIER;
            NodeUpdates.set(composer, rowSetModifier, headerMaterialized);
            LayoutWeightElement titleWeight = new LayoutWeightElement(1.0f, true);
            ColumnPolicy titlePolicy = ColumnSupport.columnPolicy(topArrangement, start, composer, 0);
            int titleKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap titleLocals = composer.currentCompositionLocalMap();
            UiModifier titleMaterialized = ComposeUtils.materializeModifier(composer, titleWeight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(rowConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, rowSetPolicy, titlePolicy);
            NodeUpdates.set(composer, rowSetLocals, titleLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), titleKeyHash)) {
                NodeKeyHash.updateKeyHash(titleKeyHash, composer, titleKeyHash, rowSetKeyHash);
            }
            NodeUpdates.set(composer, rowSetModifier, titleMaterialized);
            Locale locale = RU_LOCALE;
            // The standalone month form is used. Its first character is titlecased, because
            // Russian month names are lowercase as produced.
            String monthTitle = shownDate.format(DateTimeFormatter.ofPattern("LLLL yyyy", locale));
            if (monthTitle.length() > 0) {
                char first = monthTitle.charAt(0);
                monthTitle = CharsKt.titlecase(first, locale) + monthTitle.substring(1);
            }
            SectionHeader("Расписание", monthTitle, composer, 6, 0);
            composer.end(true);
            // The today button's action is rebuilt when the coroutine scope or the pager changes,
            // so it scrolls the current pager.
            boolean todayInvalid = composer.changedInstance(coroutineScope) | composer.changed(pager);
            Object toToday = composer.rememberedValue();
            if (todayInvalid || toToday == empty) {
                toToday = new ScrollToTodayAction(coroutineScope, pager);
                composer.updateRememberedValue(toToday);
            }
            Buttons.outlinedButton((Function0) toToday, null, false, null, null, null, ScreenParts.todayIcon, composer, 805306368, 510);
            Object openPicker = composer.rememberedValue();
            if (openPicker == empty) {
                openPicker = new ToggleLambdas(pickerOpen, (byte) 10);
                composer.updateRememberedValue(openPicker);
            }
            ComposeUtils.iconButton((Function0) openPicker, null, false, null, null, ScreenParts.calendarIcon, composer, 1572870, 62);
            composer.end(true);
            // Steps back to Monday of the shown week. Example: a Wednesday has day value 3, so 2
            // days are subtracted.
            LocalDate weekStart = shownDate.minusDays(shownDate.getDayOfWeek().getValue() - 1);
            UiModifier weekModifier = Paddings.padding(Sizes.fillMaxWidth(root, 1.0f), 16.0f,
                    8.0f);
            RowPolicy weekPolicy = RowSupport.rowPolicy(new SpacedArrangement(6.0f, true, new ComposeContentLambda((byte) 0)), top, composer, 6);
            int weekKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap weekLocals = composer.currentCompositionLocalMap();
            UiModifier weekMaterialized = ComposeUtils.materializeModifier(composer, weekModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(rowConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, rowSetPolicy, weekPolicy);
            NodeUpdates.set(composer, rowSetLocals, weekLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), weekKeyHash)) {
                NodeKeyHash.updateKeyHash(weekKeyHash, composer, weekKeyHash, rowSetKeyHash);
            }
            NodeUpdates.set(composer, rowSetModifier, weekMaterialized);
            composer.startReplaceGroup(-423841570);
            for (int dayIndex = 0; dayIndex < 7; dayIndex++) {
                LocalDate day = weekStart.plusDays(dayIndex);
                boolean isShown = Intrinsics.areEqual(day, shownDate);
                // Each day cell has a weight of 1, so the seven cells share the row width equally
                // and are clipped to rounded corners.
                UiModifier dayShape = ScreenParts.clip(new LayoutWeightElement(1.0f, true), ShapeFactory.rounded(17.0f));
                long dayBackground;
                if (isShown) {
                    composer.startReplaceGroup(-301209897);
                    dayBackground = ((AppColorScheme) composer.consume(ColorLocals.LOCAL_COLORS)).primary;
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-301209285);
                    composer.end(false);
                    dayBackground = Color.Transparent;
                }
                Shape rectangle = RectangleShapeKt.getRectangleShape();
                UiModifier dayBackgroundModifier = FoundationModifiers.background(dayShape, dayBackground, rectangle);
                // Each day's click lambda is keyed on scope, pager, today and that day. It can
                // then turn the day's offset from today into a page.
                boolean dayInvalid = composer.changedInstance(coroutineScope) | composer.changed(pager) | composer.changedInstance(today) | composer.changedInstance(day);
                Object onDayClick = composer.rememberedValue();
                if (dayInvalid || onDayClick == empty) {
                    onDayClick = new SelectDayAction(coroutineScope, pager, today, day, (byte) 1);
                    composer.updateRememberedValue(onDayClick);
                }
                UiModifier dayModifier = Paddings.padding(FoundationModifiers.clickable(dayBackgroundModifier, null, (Function0) onDayClick,
                        15), 0.0f, 10.0f, 1);
                ColumnPolicy dayPolicy = ColumnSupport.columnPolicy(topArrangement, Alignments.centerHorizontally, composer, 48);
                int dayKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap dayLocals = composer.currentCompositionLocalMap();
                UiModifier dayMaterialized = ComposeUtils.materializeModifier(composer, dayModifier);
                NodeConstructor dayConstructor = NodeSetters.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(dayConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(composer, NodeSetters.SET_MEASURE_POLICY, dayPolicy);
                NodeUpdates.set(composer, NodeSetters.SET_LOCALS, dayLocals);
                NodeSetter daySetKeyHash = NodeSetters.SET_KEY_HASH;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), dayKeyHash)) {
                    NodeKeyHash.updateKeyHash(dayKeyHash, composer, dayKeyHash, daySetKeyHash);
                }
                NodeUpdates.set(composer, NodeSetters.SET_MODIFIER, dayMaterialized);
                // Index 0 is Monday, matching weekStart. The abbreviations line up with the seven
                // days built in this loop.
                String weekdayLabel = (String) CollectionsKt.listOf(new String[]{"ПН", "ВТ", "СР", "ЧТ", "ПТ", "СБ", "ВС"}).get(dayIndex);
                long weekdaySize = TextUnitKt.getSp(10);
                long weekdayColor;
                if (isShown) {
                    composer.startReplaceGroup(883311299);
                    weekdayColor = ThemeAccess.colorScheme(composer).onPrimary;
                } else {
                    composer.startReplaceGroup(883312618);
                    weekdayColor = ThemeAccess.colorScheme(composer).onSurfaceVariant;
                }
                composer.end(false);
                TextKt.Text(weekdayLabel, null, weekdayColor, weekdaySize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                String dayNumber = String.valueOf(day.getDayOfMonth());
                long dayNumberSize = TextUnitKt.getSp(19);
                FontWeight bold = FontWeight.Companion.getBold();
                long dayNumberColor;
                if (isShown) {
                    composer.startReplaceGroup(883317379);
                    dayNumberColor = ThemeAccess.colorScheme(composer).onPrimary;
                } else {
                    composer.startReplaceGroup(883318691);
                    dayNumberColor = ThemeAccess.colorScheme(composer).onSurface;
                }
                composer.end(false);
                TextKt.Text(dayNumber, null, dayNumberColor, dayNumberSize, bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                UiModifier dotModifier = ScreenParts.clip(Sizes.size(Paddings.padding(root, 0.0f,
                        3.0f, 0.0f, 0.0f, 13), 4.0f), RoundedCornerShapeKt.getCircleShape());
                long dotColor;
                // Today gets a dot, in onPrimary when it is also the shown day and the today color
                // otherwise. Other days draw a transparent dot so every cell has the same height.
                if (day.equals(today)) {
                    if (isShown) {
                        composer.startReplaceGroup(883323683);
                        dotColor = ThemeAccess.colorScheme(composer).onPrimary;
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(883324159);
                        composer.end(false);
                        dotColor = AppThemeKt.TODAY_DOT;
                    }
                } else {
                    dotColor = Color.Transparent;
                }
                BoxSupport.box(FoundationModifiers.background(dotModifier, dotColor, rectangle), composer, 0);
                composer.end(true);
            }
            composer.end(false);
            composer.end(true);
            // dirty & 0xe forwards the view model's change bits into the status composable's first
            // slot.
            ScheduleSourceStatus(vm, composer, dirty & 0xe | 8);
            LayoutWeightElement pagerWeight = new LayoutWeightElement(1.0f, true);
            Object pageKey = composer.rememberedValue();
            if (pageKey == empty) {
                pageKey = new FactoryLambdas((byte) 7);
                composer.updateRememberedValue(pageKey);
            }
            // The key lambda is remembered once. The page content gets today, the view model,
            // lessons, shown class, schedule state, details and the ticking time.
            ContentTextUtils.HorizontalPager(pager, UiModifier.of(pagerWeight), null, null, null, null, false, (Function1) pageKey, null, null, null,
                    ComposeSupport.composableLambda(1085263302, new SchedulePageContent(today, vm, lessons, shownClass, scheduleState, scheduleDetails, now), composer), composer, 0, 24582, 15356);
            composer.end(true);
            if ((Boolean) pickerOpen.getValue()) {
                composer.startReplaceGroup(1141750024);
                // The picker's initial selection is the shown date's midnight in UTC, expressed in
                // epoch milliseconds, which is how Material 3 date pickers store dates.
                Long selectedMillis = shownDate.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
                // The picker offers the year before, the current year and the year after today.
                IntRange yearRange = new IntRange(today.getYear() - 1, today.getYear() + 1);
                PaddingSpec pickerPadding = DatePickerDefaults.CONTENT_PADDING;
                SelectableDates selectableDates = androidx.compose.material3.DatePickerDefaults.INSTANCE.getAllDates();
                composer.startReplaceGroup(2088426481);
                // The first configured locale is passed to the picker state, and the picker state
                // is rebuilt when it changes.
                Locale pickerLocale = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).getLocales().get(0);
                composer.end(false);
                Object[] noKeys = new Object[0];
                PairHolder saver = ComposeSupport.createSaver(new SaverLambdas((byte) 1), new PairStateLambdas(selectableDates, pickerLocale, (byte) 6));
                boolean pickerInvalid = composer.changed(selectedMillis) | composer.changed(selectedMillis) | composer.changedInstance(yearRange) | composer.changedInt(0) | composer.changed(selectableDates) | composer.changedInstance(pickerLocale);
                Object pickerInit = composer.rememberedValue();
                if (pickerInvalid || pickerInit == empty) {
                    DatePickerStateInit init = new DatePickerStateInit(selectedMillis, selectedMillis, yearRange, selectableDates, pickerLocale);
                    composer.updateRememberedValue(init);
                    pickerInit = init;
                }
                DatePickerStateHolder pickerState = (DatePickerStateHolder) SaveableSupport.rememberSaveableWithSaver(noKeys, saver, (Function0) pickerInit, composer, 0);
                // Allowed dates are written into the picker state on every composition, so a
                // restored state picks up the current rule.
                pickerState.selectableDates.setValue(selectableDates);
                Object closePicker = composer.rememberedValue();
                if (closePicker == empty) {
                    closePicker = new ToggleLambdas(pickerOpen, (byte) 11);
                    composer.updateRememberedValue(closePicker);
                }
                // The confirm content gets the picker state, scope, pager, today and the open
                // flag. It can move the pager to the picked date and close the dialog.
                DatePickerDialogs.show((Function0) closePicker, ComposeSupport.composableLambda(1770357491, new DateConfirmContent(pickerState, coroutineScope, pager, today, pickerOpen), composer), null,
                        ComposeSupport.composableLambda(-595677579, new DialogButtonContent(pickerOpen, (byte) 1), composer), null, null, null,
                        ComposeSupport.composableLambda(662206154, new CardContentLambdas(pickerState, (byte) 4), composer), composer, 100666422);
            } else {
                composer.startReplaceGroup(1117970451);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new ScreenRestartLambdas(vm, changed, (byte) 3);
        scope.block = restart;
    }

    /**
     * Shows when the schedule source was last updated, in the Moscow zone, or a fixed fallback
     * line. It adds an error line when that source reports an error.
     */
    public static final void ScheduleSourceStatus(CourseViewModel onboardingState, AppComposer composer, int changed) {
        composer.startRestartGroup(116016709);
        int dirty = changed | (composer.changedInstance(onboardingState) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Iterator iterator = ((List) StateSupport.collectAsState(onboardingState.syncSources, composer).getValue()).iterator();
            String error;
            Object found;
            do {
                boolean hasNext = iterator.hasNext();
                // error is reset to null on each loop pass, so it stays null when no source with
                // the sheets key exists.
                error = null;
                if (!hasNext) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!Intrinsics.areEqual(((SyncSource) found).key, "sheets"));
            SyncSource sheetsSource = (SyncSource) found;
            UiModifier columnModifier = Paddings.padding(ModifierRoot.INSTANCE, 20.0f, 6.0f);
            ColumnPolicy columnPolicy = ColumnSupport.columnPolicy(new SpacedArrangement(4.0f, true, new ComposeContentLambda((byte) 0)), Alignments.start, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentCompositionLocalMap();
            UiModifier materialized = ComposeUtils.materializeModifier(composer, columnModifier);
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, NodeSetters.SET_MEASURE_POLICY, columnPolicy);
            NodeUpdates.set(composer, NodeSetters.SET_LOCALS, locals);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                NodeKeyHash.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdates.set(composer, NodeSetters.SET_MODIFIER, materialized);
            // With an update time the line reads as "updated" followed by the day and month with
            // hour and minute, then a Moscow label. Without a source or an update time, a fixed
            // text about the local copy is shown.
            String statusLine = (sheetsSource != null ? sheetsSource.updatedAt : null) != null
                    ? "Обновлено "
                    + Instant.ofEpochMilli(sheetsSource.updatedAt.longValue()).atZone(TimeZones.MOSCOW)
                    .format(DateTimeFormatter.ofPattern("dd.MM HH:mm", RU_LOCALE))
                    + " · Москва"
                    : "Расписание ПКУ 2026–2027 · локальная копия";
            ProvidedLocal typography = TypographyLocals.LOCAL_TYPOGRAPHY;
            TextStyleSpec statusStyle = ((AppTypography) composer.consume(typography)).labelSmall;
            ProvidedLocal colors = ColorLocals.LOCAL_COLORS;
            TextKt.Text(statusLine, null, ((AppColorScheme) composer.consume(colors)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 0, 0, 131066);
            if (sheetsSource != null) {
                error = sheetsSource.error;
            }
            // The error line appears only when the source exists and has an error. Each case uses
            // its own replace group key.
            if (error == null) {
                composer.startReplaceGroup(785864327);
            } else {
                composer.startReplaceGroup(785864328);
                TextStyleSpec errorStyle = ((AppTypography) composer.consume(typography)).bodySmall;
                TextKt.Text(error, null, ((AppColorScheme) composer.consume(colors)).error, 0L, null, 0L, null, 0L, 0, false, 0, 0, errorStyle, composer, 0, 0, 131066);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenRestartLambdas(onboardingState, changed, (byte) 7);
        }
    }

    /**
     * Shows the view model's error messages in a padded lazy list. Its content object reads the
     * error state when items are built.
     */
    public static final void ErrorBanner(CourseViewModel vm, AppComposer composer, int changed) {
        composer.startRestartGroup(-1946924818);
        int dirty = (composer.changedInstance(vm) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            MutableValueState errors = StateSupport.collectAsState(vm.errorMessage, composer);
            FillElement fillMaxSize = Sizes.FILL_MAX_SIZE;
            PaddingSpec listPadding = new PaddingSpec(18.0f, 8.0f, 18.0f, 8.0f);
            SpacedArrangement listSpacing = new SpacedArrangement(12.0f, true, new ComposeContentLambda((byte) 0));
            boolean errorsChanged = composer.changed(errors);
            Object listContent = composer.rememberedValue();
            if (errorsChanged || listContent == Composer.Companion.getEmpty()) {
                listContent = new ErrorListContent(errors, (byte) 1);
                composer.updateRememberedValue(listContent);
            }
            ListSupport.lazyColumn(fillMaxSize, null, listPadding, listSpacing, null, null, false, null, (Function1) listContent, composer, 24966, 490);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenRestartLambdas(vm, changed, (byte) 5);
        }
    }

    /**
     * Builds the study screen with class chips, a search field and a list of matching courses.
     * Courses are filtered by a class pattern found in title or body and by a case-insensitive
     * query. Tapping an item can open the full-screen course tree.
     */
    public static final void CourseSearch(CourseViewModel onboardingState, AppComposer composer, int changed) {
        composer.startRestartGroup(-1311209671);
        int dirty = changed | (composer.changedInstance(onboardingState) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ValueState courses = StateSupport.collectAsState(onboardingState.courses, composer);
            ValueState sources = StateSupport.collectAsState(onboardingState.syncSources, composer);
            ValueState availableClasses = StateSupport.collectAsState(onboardingState.catalogList, composer);
            ValueState classNumber = StateSupport.collectAsState(onboardingState.classNumber, composer);
            // The local class selection is rebuilt from the view model whenever the view model's
            // class changes. Chip taps only change the local copy until then.
            boolean classChanged = composer.changed((Integer) classNumber.getValue());
            Object classValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (classChanged || classValue == empty) {
                classValue = StateFactory.mutableStateOf((Integer) classNumber.getValue());
                composer.updateRememberedValue(classValue);
            }
            MutableValueState selectedClass = (MutableValueState) classValue;
            Object[] noKeys = new Object[0];
            Object queryInit = composer.rememberedValue();
            if (queryInit == empty) {
                queryInit = new SaveableInitLambdas((byte) 4);
                composer.updateRememberedValue(queryInit);
            }
            MutableValueState query = (MutableValueState) SaveableSupport.rememberSaveable(noKeys, (Function0) queryInit, composer, 48);
            Object courseListValue = composer.rememberedValue();
            if (courseListValue == empty) {
                courseListValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(courseListValue);
            }
            MutableValueState courseListOpen = (MutableValueState) courseListValue;
            Number classFilter = (Integer) selectedClass.getValue();
            Regex classPattern;
            if (classFilter != null) {
                int classValueInt = classFilter.intValue();
                // The number must be preceded by the start or a non-digit, followed by optional
                // spaces and a class word. Example: for 9, "Алгебра 9 класс" and "9кл." match,
                // while "19 класс" does not.
                classPattern = new Regex("(?iu)(?:^|\\D)" + classValueInt
                        + "\\s*(?:класс|кл\\.?)\\b");
            } else {
                classPattern = null;
            }
            Iterable allCourses = (List) courses.getValue();
            ArrayList matching = new ArrayList<>();
            for (Object item : allCourses) {
                CourseNode course = (CourseNode) item;
                String kind = course.type;
                String description = course.body;
                String title = course.title;
                if (Intrinsics.areEqual(kind, "course")) {
                    if (classPattern != null) {
                        // Title and body are joined with a space, so a class mentioned in either
                        // one counts.
                        String searchable = title + " " + description;
                        if (!classPattern.toPattern().matcher(searchable).find()) {
                            continue;
                        }
                    }
                    // A blank query keeps every course. Otherwise title plus body must contain the
                    // query, ignoring case, so "алг" matches "Алгебра".
                    if (!StringsKt.isBlank((String) query.getValue()) && !StringsKt.contains(title + " " + description, (String) query.getValue(), true)) {
                        continue;
                    }
                    matching.add(item);
                }
            }
            FillElement fillMaxSize = Sizes.FILL_MAX_SIZE;
            ColumnPolicy columnPolicy = ColumnSupport.columnPolicy(Arrangement.INSTANCE.getTop(), Alignments.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentCompositionLocalMap();
            UiModifier materialized = ComposeUtils.materializeModifier(composer, fillMaxSize);
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdates.set(composer, setPolicy, columnPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            NodeUpdates.set(composer, setLocals, locals);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                NodeKeyHash.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdates.set(composer, setModifier, materialized);
            SectionHeader("Учёба",
                    "Материалы из вашего Teachbase",
                    composer, 54, 0);
            ScrollState chipScroll = ScrollSupport.rememberScrollState(composer);
            ModifierRoot root = ModifierRoot.INSTANCE;
            UiModifier chipRowModifier = Paddings.padding(ScrollSupport.horizontalScroll(root, chipScroll, false), 18.0f, 0.0f, 2);
            RowPolicy chipRowPolicy = RowSupport.rowPolicy(new SpacedArrangement(8.0f, true, new ComposeContentLambda((byte) 0)), Alignments.top, composer, 6);
            int chipKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap chipLocals = composer.currentCompositionLocalMap();
            UiModifier chipMaterialized = ComposeUtils.materializeModifier(composer, chipRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, setPolicy, chipRowPolicy);
            NodeUpdates.set(composer, setLocals, chipLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), chipKeyHash)) {
                NodeKeyHash.updateKeyHash(chipKeyHash, composer, chipKeyHash, setKeyHash);
            }
            NodeUpdates.set(composer, setModifier, chipMaterialized);
            // The all-classes chip is selected exactly when no class is chosen. Its lambda is
            // rebuilt when the selection state changes.
            boolean allSelected = (Integer) selectedClass.getValue() == null;
            boolean selectionChanged = composer.changed(selectedClass);
            Object selectAll = composer.rememberedValue();
            if (selectionChanged || selectAll == empty) {
                selectAll = new ToggleLambdas(selectedClass, (byte) 18);
                composer.updateRememberedValue(selectAll);
            }
            Function0 onSelectAll = (Function0) selectAll;
            ComposableContent allLabel = ScreenParts.allClassesLabel;
            Chips.filterChip(allSelected, onSelectAll, allLabel, null, false, null, null, null, null, composer, 384);
            composer.startReplaceGroup(-497735549);
            // Class chips come from the view model's catalog list in its order. Each one is
            // selected when it equals the current choice.
            Iterator iterator = ((List) availableClasses.getValue()).iterator();
            while (iterator.hasNext()) {
                int classOption = ((Number) iterator.next()).intValue();
                Integer current = (Integer) selectedClass.getValue();
                boolean selected = current != null && current.intValue() == classOption;
                boolean chipInvalid = composer.changed(selectedClass) | composer.changedInt(classOption);
                Object onChipClick = composer.rememberedValue();
                if (chipInvalid || onChipClick == empty) {
                    onChipClick = new ChipClickLambdas(classOption, selectedClass, (byte) 3);
                    composer.updateRememberedValue(onChipClick);
                }
                Chips.filterChip(selected, (Function0) onChipClick, ComposeSupport.composableLambda(732806324, new ChipLabelLambdas(classOption, (byte) 1), composer), null, false, null, null, null,
                        null, composer, 384);
            }
            composer.end(false);
            composer.end(true);
            String queryText = (String) query.getValue();
            UiModifier fieldModifier = Paddings.padding(Sizes.fillMaxWidth(root, 1.0f), 18.0f);
            boolean queryChanged = composer.changed(query);
            Object onQueryChange = composer.rememberedValue();
            if (queryChanged || onQueryChange == empty) {
                onQueryChange = new TextChangeLambdas(query, (byte) 5);
                composer.updateRememberedValue(onQueryChange);
            }
            TextFields.outlinedTextField(queryText, (Function1) onQueryChange, fieldModifier, false, null, ScreenParts.searchLabel, null, ScreenParts.searchIcon, null, null, null, true, 0, 0, null, null, composer,
                    102236544, 12582912, 8257208);
            LayoutWeightElement listWeight = new LayoutWeightElement(1.0f, true);
            PaddingSpec listPadding = new PaddingSpec(18.0f, 4.0f, 18.0f, 4.0f);
            SpacedArrangement listSpacing = new SpacedArrangement(12.0f, true, new ComposeContentLambda((byte) 0));
            // The list content is rebuilt when the filtered list instance changes. It also gets
            // the flag that opens the course tree.
            boolean matchingChanged = composer.changedInstance(matching);
            Object listContent = composer.rememberedValue();
            if (matchingChanged || listContent == empty) {
                listContent = new CourseListContent(matching, courseListOpen);
                composer.updateRememberedValue(listContent);
            }
            ListSupport.lazyColumn(listWeight, null, listPadding, listSpacing, null, null, false, null, (Function1) listContent, composer, 24960, 490);
            composer.end(true);
            if ((Boolean) courseListOpen.getValue()) {
                composer.startReplaceGroup(-1647001356);
                List courseItems = (List) courses.getValue();
                List sourceItems = (List) sources.getValue();
                Object closeCourses = composer.rememberedValue();
                if (closeCourses == empty) {
                    closeCourses = new ToggleLambdas(courseListOpen, (byte) 19);
                    composer.updateRememberedValue(closeCourses);
                }
                CourseList(courseItems, sourceItems, (Function0) closeCourses, composer, 384);
            } else {
                composer.startReplaceGroup(466550825);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenRestartLambdas(onboardingState, changed, (byte) 6);
        }
    }

    /**
     * Has no inputs of its own. It shows a placeholder card unless shouldExecute allows skipping
     * for a zero changed mask.
     */
    public static final void EmptyPlaceholder(int changed, AppComposer composer) {
        composer.startRestartGroup(-1218759217);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            // 48 marks the content slot as known, and the fixed modifier slot is ignored by
            // GptAvatar anyway.
            GptAvatar(null, ScreenParts.emptyStateContent, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new EmptyStateRestarter(changed);
        }
    }

    public static final double averageGrade(List list) {
        // Weighted percentage when every result has a score and a maximum, otherwise the plain mean of grades.
        weighted: {
            // An empty list skips the check and falls into the weighted path with a max total of
            // 0. It then reaches the plain mean, which is NaN for no grades.
            if (list == null || !list.isEmpty()) {
                for (AssignmentRow result : (List<AssignmentRow>) list) {
                    if (result.maxScore != null && result.score != null) {
                        continue;
                    }
                    // One result missing either value sends every result to the plain mean of
                    // grades, even if the others are complete.
                    break weighted;
                }
            }
            Iterator iterator = list.iterator();
            double maxTotal = 0.0;
            double maxSum = 0.0;
            while (iterator.hasNext()) {
                Double maxScore = ((AssignmentRow) iterator.next()).maxScore;
                maxSum += maxScore;
            }
            // Example: 8 of 10 and 15 of 20 gives 23 / 30 × 100 ≈ 76.67. A total max of 0 falls
            // through to the plain mean.
            if (maxSum > 0.0) {
                Iterator scoreIterator = list.iterator();
                double scoreSum = 0.0;
                while (scoreIterator.hasNext()) {
                    Double score = ((AssignmentRow) scoreIterator.next()).score;
                    scoreSum += score;
                }
                Iterator maxIterator = list.iterator();
                while (maxIterator.hasNext()) {
                    Double maxScore = ((AssignmentRow) maxIterator.next()).maxScore;
                    maxTotal += maxScore;
                }
                return scoreSum / maxTotal * 100.0;
            }
        }
        // Only results whose gradeValue is non-null count. Example: grades 5, 4 and null average
        // to 4.5, and averageOfDouble returns NaN for an empty list.
        ArrayList grades = new ArrayList<>();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Double grade = ((AssignmentRow) iterator.next()).gradeValue();
            if (grade != null) {
                grades.add(grade);
            }
        }
        return CollectionsKt.averageOfDouble(grades);
    }

    /**
     * Maps grade 3, 4 and 5 to their own colors. Any other value, including 1, 2 or 0, gets the
     * shared other color.
     */
    public static final long gradeColor(int grade) {
        if (grade != 3) {
            if (grade != 4) {
                if (grade != 5) {
                    return AppThemeKt.GRADE_OTHER;
                }
                return AppThemeKt.GRADE_FIVE;
            }
            return AppThemeKt.GRADE_FOUR;
        }
        return AppThemeKt.GRADE_THREE;
    }

    /**
     * Formats a grade or average for display. Null gives a dash, whole numbers print without
     * decimals (5.0 gives "5"), and others get one decimal in the Russian locale (4.67 gives
     * "4,7").
     */
    public static final String formatGrade(Double value) {
        if (value != null) {
            double number = value.doubleValue();
            String text;
            // number % 1.0 is 0.0 for whole values, including negative ones such as -2.0, which
            // then print as "-2".
            if (number % 1.0 == 0.0) {
                text = String.valueOf((long) number);
            } else {
                Object[] args = Arrays.copyOf(new Object[]{Double.valueOf(number)}, 1);
                text = String.format(RU_LOCALE, "%.1f", args);
            }
            if (text != null) {
                return text;
            }
        }
        return "—";
    }
}
