/*
 * Static helpers for Compose UI, text selection and content parsing. HorizontalPager fills in
 * default arguments, remembers a snapping fling behaviour and a nested-scroll connection, then
 * delegates to Pagers.horizontalPager. LayoutNode emits one layout node and registers a restart
 * block. Several helpers pack two 32-bit values into one long (packRange, packFloats), and toRect,
 * coerceRange, resolveOffset and drawCentered unpack them. The selection helpers build Selection
 * anchors from a SelectableInfoAccess, snapping to word or paragraph boundaries. The JSON helpers
 * read description text, non-negative doubles and millisecond timestamps, cleaning HTML through
 * stripHtml, and the array helpers insert or remove one element or one key/value pair.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.animation.core.Spring;
import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.gestures.snapping.PagerSnapLayoutInfoProviderKt;
import androidx.compose.foundation.gestures.snapping.SnapFlingBehaviorKt;
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider;
import androidx.compose.foundation.pager.PageSize;
import androidx.compose.foundation.pager.PagerSnapDistance;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.text.StringHelpersKt;
import androidx.compose.foundation.text.selection.CrossStatus;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.InlineClassHelperKt;
import androidx.compose.ui.unit.LayoutDirection;

import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.ResolverStyle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds only static helpers plus two abstract boolean callbacks, which subclasses must supply.
 */
public abstract class ContentTextUtils {
   /**
    * Compose entry point for a horizontal pager. Unless the caller's defaults are still valid, it
    * resolves them: zero padding, a full page size, vertical centring, a remembered snapping
    * fling, START snapping, a remembered overscroll effect and a remembered page scroll
    * connection. It then calls Pagers.horizontalPager. When the body is skipped, the passed
    * arguments are kept and handed to the restart block.
    */
   public static final void HorizontalPager(PagerState state, UiModifier modifier, PaddingSpec paddingValues, PageSize pageSize, VerticalAlign verticalAlignment, TargetedFlingBehavior flingBehavior, boolean userScrollEnabled, Function1 key, PageScrollConnection pageNestedScrollConnection, SnapRule snapPosition, Overscroll overscrollEffect, Object pageContent, AppComposer composer, int $changed, int $changed1, int $default) {
      composer.startRestartGroup(1860873769);
      boolean stateChanged = composer.changed(state);
      // The state bits become 4 when composer.changed reports a change and 2 when it does not;
      // modifier below follows the same pattern with 32 and 16.
      int dirty = $changed | (stateChanged ? 4 : 2);
      // Modifier is compared only when $changed leaves its bits (0x30) clear. The constant
      // 0x365b6d80 is ORed in no matter what the other arguments are.
      int dirty2 = (($changed & 0x30) == 0 ? dirty | (composer.changed(modifier) ? 32 : 16) : dirty) | 0x365b6d80;
      // Bit 0x400 of $default means key was omitted; the defaults branch then replaces
      // it with null.
      int keyDefault = $default & 0x400;
      int dirty1;
      Function1 currentKey;
      // Outside the omitted case, key's instance is compared only when $changed1 gives no
      // information for it (bits 0x6 clear); otherwise $changed1 is used as it is.
      if (keyDefault != 0) {
         dirty1 = 24582;
         currentKey = key;
      } else if (($changed1 & 6) == 0) {
         currentKey = key;
         dirty1 = $changed1 | (composer.changedInstance(key) ? 4 : 2);
      } else {
         currentKey = key;
         dirty1 = $changed1;
      }

      int dirty3 = dirty1 | 0x590;
      SnapRule currentSnapPosition;
      Overscroll currentOverscrollEffect;
      VerticalAlign currentVerticalAlignment;
      PageScrollConnection currentNestedScrollConnection;
      PageSize currentPageSize;
      TargetedFlingBehavior currentFlingBehavior;
      PaddingSpec currentPadding;
      // shouldExecute gets bit 0 of dirty2 and whether the masked flag words differ from their
      // all-unchanged patterns. When it returns false, the else branch forwards every passed
      // argument unchanged.
      if (composer.shouldExecute(dirty2 & 1, (0x12492493 & dirty2) != 306783378 || (dirty3 & 0x2493) != 9362)) {
         composer.startDefaults();
         int flags;
         int flags1;
         // With bit 1 of $changed set and composer.getDefaultsInvalid() false, the passed arguments are used as
         // they are and no defaults are evaluated.
         if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            flags = dirty2 & 0xfe3fffff;
            currentVerticalAlignment = verticalAlignment;
            currentFlingBehavior = flingBehavior;
            currentNestedScrollConnection = pageNestedScrollConnection;
            currentSnapPosition = snapPosition;
            currentOverscrollEffect = overscrollEffect;
            flags1 = dirty3 & ~0x1c70;
            currentPadding = paddingValues;
            currentPageSize = pageSize;
         } else {
            // Default parameter values
            PaddingSpec defaultPadding = new PaddingSpec(0.0F, 0.0F, 0.0F, 0.0F);
            currentPageSize = PageSize.Fill.INSTANCE;
            currentVerticalAlignment = Alignments.CenterVertically;
            // Keeps only the state bits of dirty2 (0xe), for the fling behaviour's remember check.
            int rememberFlags = dirty2 & 0xe | 0x30000;
            // Snapping lets one fling move at most one page.
            PagerSnapDistance snapDistance = PagerSnapDistance.Companion.atMost(1);
            DecayAnimationSpec<Float> decay = DecaySpecs.rememberSplineBasedDecay(composer);
            // A spring with no bounce, stiffness 400 and visibility threshold 1.
            AnimationSpec<Float> spring = AnimationSpecKt.spring(Spring.DampingRatioNoBouncy, 400.0F, 1.0F);
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            // State counts as changed when its bits equal 4, or when they are 0 and
            // composer.changed(state) reports a change. For example, bits 4 count as changed,
            // while bits 2 or 6 count as unchanged. Decay, spring and snap distance are compared
            // every time.
            boolean inputsChanged = ((rememberFlags & 0xe ^ 6) > 4 && composer.changed(state) || (rememberFlags & 6) == 4) | composer.changed(decay) | composer.changed(spring) | composer.changed(snapDistance);
            // The layout direction is compared by its ordinal, so switching between LTR and RTL
            // rebuilds the fling behaviour.
            boolean changed = composer.changed(density) | inputsChanged | composer.changedInt(layoutDirection.ordinal());
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (!changed && remembered != empty) {
               // In this branch userScrollEnabled is always true, whatever the caller passed.
               userScrollEnabled = true;
            } else {
               // Both branches set userScrollEnabled to true, so the defaults path passes true to
               // Pagers.horizontalPager and to the restart block.
               userScrollEnabled = true;
               // Built from the pager state and the current layout direction, and passed to the
               // snap layout info provider as its final-bound calculation.
               FinalSnappingBound finalSnapBound = new FinalSnappingBound(state, layoutDirection, (byte) 1);
               SnapLayoutInfoProvider snapLayoutInfoProvider = PagerSnapLayoutInfoProviderKt.SnapLayoutInfoProvider(state, snapDistance, finalSnapBound);
               // The fling behaviour is rebuilt only when state, decay, spring, snapDistance, density
               // or layout direction changed, or nothing was remembered yet.
               remembered = SnapFlingBehaviorKt.snapFlingBehavior(snapLayoutInfoProvider, decay, spring);
               composer.updateRememberedValue(remembered);
            }

            // The cast holds because this remembered slot only ever receives the fling behaviour
            // written above.
            currentFlingBehavior = (TargetedFlingBehavior) remembered;
            // Masking with 0xfe3fffff clears bits 22 to 24 of dirty2, in both defaults branches.
            flags = dirty2 & 0xfe3fffff;
            currentKey = keyDefault != 0 ? null : currentKey;
            // Same changed-state test as rememberFlags, used here to key the remembered scroll
            // connection.
            int listFlags = dirty2 & 0xe | 0x1b0;
            int stateChangedAgain = (listFlags & 0xe ^ 6) > 4 && composer.changed(state) || (listFlags & 6) == 4 ? 1 : 0;
            Object rememberedConnection = composer.rememberedValue();
            // The nested-scroll connection is keyed on state alone, so the same state reuses one DefaultPageScrollConnection instance.
            if (stateChangedAgain != 0 || rememberedConnection == empty) {
               rememberedConnection = new DefaultPageScrollConnection(state);
               composer.updateRememberedValue(rememberedConnection);
            }

            DefaultPageScrollConnection nestedScrollConnection = (DefaultPageScrollConnection) rememberedConnection;
            // By default, pages snap to their START position.
            currentSnapPosition = SnapRule.START;
            currentOverscrollEffect = OverscrollEffects.rememberOverscrollEffect(composer);
            // ~0x1c70 clears bits 4 to 6 and 10 to 12 of dirty3, the same in both branches.
            flags1 = dirty3 & ~0x1c70;
            currentPadding = defaultPadding;
            currentNestedScrollConnection = nestedScrollConnection;
         }

         // Closes the defaults section that startDefaults opened, before the delegate call.
         composer.endDefaults();
         // The delegate takes modifier before state, so the flags are swapped. State's bits 1 to 3
         // move to 4 to 6 (flags << 3 & 0x70), and modifier's bits 4 to 6 move to 1 to 3 (flags >>
         // 3 & 0xe). Key's bits 1 to 3 in flags1 move to 7 to 9 of the second word.
         Pagers.horizontalPager(modifier, state, currentPadding, currentFlingBehavior, userScrollEnabled, currentOverscrollEffect, currentPageSize, currentNestedScrollConnection, currentKey, currentVerticalAlignment, currentSnapPosition, pageContent, composer,
               0x36180d80 | (flags << 3 & 0x70 | (flags >> 3 & 0xe | 0x6000)), flags1 << 6 & 0x380 | 0x1b6c06);
      } else {
         composer.skipToGroupEnd();
         currentPadding = paddingValues;
         currentPageSize = pageSize;
         currentVerticalAlignment = verticalAlignment;
         currentNestedScrollConnection = pageNestedScrollConnection;
         currentSnapPosition = snapPosition;
         currentOverscrollEffect = overscrollEffect;
         currentFlingBehavior = flingBehavior;
      }

      // The restart block is built from the resolved arguments and the original $changed,
      // $changed1 and $default words.
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new HorizontalPagerRestart(state, modifier, currentPadding, currentPageSize, currentVerticalAlignment, currentFlingBehavior, userScrollEnabled, currentKey, currentNestedScrollConnection, currentSnapPosition, currentOverscrollEffect, pageContent, $changed, $changed1, $default);
      }

   }

   // Builds a rectangle from a packed offset and a packed size.
   public static final Rect toRect(long $this$toRect, long size) {
      int xBits = (int) ($this$toRect >> 32);
      float left = Float.intBitsToFloat(xBits);
      int yBits = (int) ($this$toRect & 0xffffffffL);
      float top = Float.intBitsToFloat(yBits);
      // Right and bottom are offset plus size. For example, offset (10, 20) with size (30, 40)
      // gives Rect(10, 20, 40, 60).
      float right = Float.intBitsToFloat((int) (size >> 32)) + Float.intBitsToFloat(xBits);
      float bottom = Float.intBitsToFloat((int) (size & 0xffffffffL)) + Float.intBitsToFloat(yBits);
      return new Rect(left, top, right, bottom);
   }

   /**
    * Emits one layout node whose measure policy, composition locals, key hash and materialized
    * modifier are set on it, then passes content to NodeContent.emitAndEndNode. When the group is
    * skipped, only the restart block is registered.
    */
   public static final void LayoutNode(UiModifier modifier, Object content, AppComposer composer, int $changed) {
      composer.startRestartGroup(-1854833411);
      int dirty = (composer.changed(modifier) ? 4 : 2) | $changed;
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         Object remembered = composer.rememberedValue();
         // The measure policy is remembered once. It is the shared MeasurePolicies.simpleLayout
         // instance and is never rebuilt.
         if (remembered == Composer.Companion.getEmpty()) {
            remembered = MeasurePolicies.simpleLayout;
            composer.updateRememberedValue(remembered);
         }

         MeasurePolicy measurePolicy = (MeasurePolicy) remembered;
         int hash = Long.hashCode(composer.compoundKeyHash);
         LocalsMap locals = composer.currentCompositionLocalMap();
         UiModifier materialized = ComposeUtils.materializeModifier(composer, modifier);
         NodeConstructor factory = NodeSetters.CONSTRUCTOR;
         composer.startReusableNode();
         // While inserting, a new node is created from the factory; otherwise the node already at
         // this position is reused.
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         NodeUpdates.set(composer, NodeSetters.SET_MEASURE_POLICY, measurePolicy);
         NodeUpdates.set(composer, NodeSetters.SET_LOCALS, locals);
         NodeSetter setHash = NodeSetters.SET_KEY_HASH;
         // The key hash is written on insert or when the remembered value differs from hash, so an
         // unchanged hash does not call the setter again.
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
            NodeKeyHash.updateKeyHash(hash, composer, hash, setHash);
         }

         NodeUpdates.set(composer, NodeSetters.SET_MODIFIER, materialized);
         NodeContent.emitAndEndNode(6, content, composer, true);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new LayoutNodeRestart(modifier, content, $changed, (byte) 1);
      }

   }

   // Packs start into the high 32 bits and end into the low 32 bits.
   public static final long packRange(int start, int end) {
      // For example, packRange(3, 7) gives 0x0000000300000007. Callers unpack it with >> 32 for
      // start and & 0xffffffff for end.
      if (start < 0 || end < 0) {
         InlineClassHelperKt.throwIllegalArgumentException("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
      }

      return (long) start << 32 | (long) end & 4294967295L;
   }

   /**
    * Packs the raw float bits with val1 in the high half. The inverse is Float.intBitsToFloat on
    * each 32-bit half, as in toRect. For example, packFloats(1f, 2f) gives 0x3F80000040000000.
    */
   public static final long packFloats(float val1, float val2) {
      return (long) Float.floatToRawIntBits(val1) << 32 | (long) Float.floatToRawIntBits(val2) & 4294967295L;
   }

   /**
    * Builds a Selection from the layout's current info, with both ends resolved by resolveOffset.
    * Only CROSSED counts as crossed; COLLAPSED and NOT_CROSSED do not.
    */
   public static final Selection createHandles(SelectionLayoutAccess $this$createHandles, SnapRule snapRule) {
      CrossStatus crossStatus = $this$createHandles.crossStatus();
      SelectableInfoAccess span = (SelectableInfoAccess) $this$createHandles.currentInfo;
      boolean crossed;
      if (crossStatus == CrossStatus.CROSSED) {
         crossed = true;
      } else {
         crossed = false;
      }

      return new Selection(resolveOffset(span, crossed, true, snapRule), resolveOffset(span, crossed, false, snapRule), crossed);
   }

   /**
    * Takes the raw start or end offset, finds the surrounding boundary range, and returns the
    * anchor at one end of that range.
    */
   public static final Selection.AnchorInfo resolveOffset(SelectableInfoAccess info, boolean crossed, boolean atStart, SnapRule snapRule) {
      int offset = atStart ? info.rawStartOffset : info.rawEndOffset;
      long boundaryRange;
      // Mode 0 takes the range from the raw text; any other mode asks the layout.
      switch (snapRule.kind) {
         case 0: {
            String text = ((TextLayoutAccess) info.textLayout).real.getLayoutInput().getText().getText();
            boundaryRange = packRange(StringHelpersKt.findParagraphStart(text, offset), StringHelpersKt.findParagraphEnd(text, offset));
            break;
         }
         default:
            boundaryRange = ((TextLayoutAccess) info.textLayout).wordBoundary(offset);
            break;
      }

      long boundary;
      // For an uncrossed start or a crossed end, the range start is used; otherwise the range end
      // is used. For example, with range (4, 9), an uncrossed start anchors at 4 and an uncrossed
      // end at 9.
      if (crossed ^ atStart) {
         boundary = boundaryRange >> 32;
      } else {
         boundary = 4294967295L & boundaryRange;
      }

      return info.anchorForOffset((int) boundary);
   }

   /**
    * When function is given, its result is appended. Otherwise null and any CharSequence are
    * appended directly, a Character as a single char, and anything else through toString. With no
    * function, a null value appends the text "null", as StringBuilder.append does for a null
    * CharSequence.
    */
   public static void appendValue(StringBuilder $this$appendValue, Object value, Function1 function) throws IOException {
      if (function != null) {
         $this$appendValue.append((CharSequence) function.invoke(value));
      } else if (value == null || value instanceof CharSequence) {
         $this$appendValue.append((CharSequence) value);
      } else if (value instanceof Character) {
         $this$appendValue.append(((Character) value).charValue());
      } else {
         $this$appendValue.append((CharSequence) value.toString());
      }

   }

   // Collects plain text from Editor.js blocks, falling back to the "description" field.
   public static String extractDescription(JSONObject json) {
      JSONObject editor = json.optJSONObject("editorjs");
      JSONArray blocks;
      if (editor != null) {
         blocks = editor.optJSONArray("blocks");
      } else {
         blocks = null;
      }

      if (blocks != null) {
         IntRange range = RangesKt.until(0, blocks.length());
         ArrayList<String> parts = new ArrayList<>();
         Iterator iterator = range.iterator();
         while (true) {
            IntIterator indices = (IntIterator) iterator;
            if (!indices.hasNext()) {
               break;
            }

            JSONObject block = blocks.optJSONObject(indices.nextInt());
            String text;
            // Only these five block types are read; blocks of any other type, and array entries
            // that are not objects, are skipped.
            if (block != null && SetsKt.setOf(new String[]{"paragraph", "header", "list", "quote", "warning"}).contains(block.optString("type"))) {
               JSONObject data = block.optJSONObject("data");
               if (data != null) {
                  String raw = data.optString("text");
                  // When the text is blank, list items joined by newlines stand in, and a
                  // block without items yields an empty string.
                  if (StringsKt.isBlank(raw)) {
                     JSONArray items = data.optJSONArray("items");
                     if (items != null) {
                        IntRange itemRange = RangesKt.until(0, items.length());
                        ArrayList<String> itemTexts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(itemRange, 10));
                        Iterator itemIterator = itemRange.iterator();
                        while (true) {
                           IntIterator itemIndices = (IntIterator) itemIterator;
                           if (!itemIndices.hasNext()) {
                              break;
                           }

                           itemTexts.add(items.optString(itemIndices.nextInt()));
                        }

                        // With limit -1 nothing is truncated; the items are simply joined one per
                        // line.
                        raw = CollectionsKt.joinToString(itemTexts, "\n", "", "", -1, "...", null);
                     } else {
                        raw = null;
                     }

                     if (raw == null) {
                        raw = "";
                     }
                  }

                  text = stripHtml(raw);
                  // Blocks whose stripped text is blank are dropped rather than adding
                  // empty paragraphs.
                  if (StringsKt.isBlank(text)) {
                     text = null;
                  }
               } else {
                  text = null;
               }
            } else {
               text = null;
            }

            if (text != null) {
               parts.add(text);
            }
         }

         // Kept blocks are separated by a blank line. For example, a paragraph "A" and a list
         // ["x", "y"] give "A\n\nx\ny".
         String editorText = CollectionsKt.joinToString(parts, "\n\n", "", "", -1, "...", null);
         if (!StringsKt.isBlank(editorText)) {
            // The joined text is capped at 50000 characters, the same limit stripHtml applies to
            // each block.
            return StringsKt.take(editorText, 50000);
         }
      }

      // Reached when there is no editorjs object, no blocks array, or every block produced blank
      // text. optString returns an empty string for a missing description.
      return stripHtml(json.optString("description"));
   }

   public static final Selection.AnchorInfo withUpdatedOffset(Selection.AnchorInfo $this$withUpdatedOffset, SelectableInfoAccess layoutResult, int newOffset) {
      // The bidi direction is looked up again for newOffset rather than copied, so an anchor that
      // moves into a run of the other direction gets that run's direction.
      ResolvedTextDirection direction = ((TextLayoutAccess) layoutResult.textLayout).bidiRunDirection(newOffset);
      long rawId = $this$withUpdatedOffset.getSelectableId();
      // Only the offset and direction change; the selectable id is carried over from the original.
      return new Selection.AnchorInfo(direction, newOffset, rawId);
   }

   // Clamps both ends of a packed range into [0, range].
   public static final long coerceRange(int range, long $this$coerceRange) {
      int start = (int) ($this$coerceRange >> 32);
      int coercedEnd = 0;
      int coercedStart;
      if (start < 0) {
         coercedStart = 0;
      } else {
         coercedStart = start;
      }

      if (coercedStart > range) {
         coercedStart = range;
      }

      int end = (int) (4294967295L & $this$coerceRange);
      if (end >= 0) {
         coercedEnd = end;
      }

      // From here, range holds the coerced end. For example, range 5 with the packed pair (-2, 9)
      // gives (0, 5), while a pair already inside the bounds is returned as it was, without
      // repacking.
      if (coercedEnd <= range) {
         range = coercedEnd;
      }

      if (coercedStart == start && range == end) {
         return $this$coerceRange;
      }

      return packRange(coercedStart, range);
   }

   // Returns the last millisecond of the date following "до", or null.
   public static Long parseDeadlineDate(String $this$parseDeadlineDate) {
      // The lookbehind rejects the word when a letter or digit comes right before it, and (?iu)
      // makes matching case-insensitive for Unicode. The date must have a two-digit day, a
      // two-digit month and a four-digit year.
      Pattern pattern = Pattern.compile("(?iu)(?<![\\p{L}\\p{N}])до\\s+(\\d{2}\\.\\d{2}\\.\\d{4})");
      Matcher matcher = pattern.matcher($this$parseDeadlineDate);
      // Only the first match, searched from index 0, is used; later dates are ignored.
      MatcherMatch match = MatcherMatch.find(matcher, 0, $this$parseDeadlineDate);
      Long result = null;
      if (match != null) {
         String date = match.getGroups().get(1);
         if (date != null) {
            Object parsed;
            try {
               // STRICT with uuuu rejects impossible dates such as 31.02.2024; the start of the
               // next day minus 1 ms gives 23:59:59.999 in zone TimeZones.MOSCOW.
               parsed = LocalDate.parse(date, DateTimeFormatter.ofPattern("dd.MM.uuuu").withResolverStyle(ResolverStyle.STRICT))
                     .plusDays(1L).atStartOfDay(TimeZones.MOSCOW).toInstant().toEpochMilli() - 1L;
            } catch (Throwable e) {
               parsed = ResultKt.createFailure(e);
            }

            Object value = null;
            // A parse failure is wrapped in Result.Failure and ends as null.
            if (!(parsed instanceof Result.Failure)) {
               value = parsed;
            }

            result = (Long) value;
         }
      }

      return result;
   }

   public static final void drawCentered(DrawScopeAccess $this$drawCentered, long color, float radius, float offset) {
      float half = radius / 2.0F;
      // Centre sits half a radius plus the offset in from the high half of packedSize(), vertically
      // halfway: 100x40, radius 8, offset 4 gives (92, 20).
      float x = Float.intBitsToFloat((int) ($this$drawCentered.packedSize() >> 32)) - half - offset;
      float y = Float.intBitsToFloat((int) ($this$drawCentered.packedSize() & 4294967295L)) / 2.0F;
      // The circle's radius argument is half, so the drawn circle is radius wide. The centre is
      // packed the same way as packFloats.
      DrawScopeAccess.drawCircleWithDefaults($this$drawCentered, color, half, (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L, 120);
   }

   public static final Bundle getSavedBundle(String key, Bundle $this$getSavedBundle) {
      Bundle it = $this$getSavedBundle.getBundle(key);
      // A missing key or a value of another type goes to SavedStateErrors.keyOrValueNotFound; null is returned only if that call
      // returns.
      if (it != null) {
         return it;
      } else {
         SavedStateErrors.keyOrValueNotFound("No valid saved state was found for the key '" + key + "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly.");
         return null;
      }
   }

   /**
    * Takes the 5 bits starting at offset. For example, extractBits(0b1011100000, 5) gives 0b10111,
    * which is 23.
    */
   public static final int extractBits(int $this$extractBits, int offset) {
      return $this$extractBits >> offset & 31;
   }

   /**
    * Returns a new array two longer, with key at index and value at index + 1; elements from index
    * onward shift right by two. For example, [a, b] with index 1 gives [a, key, value, b]. index
    * must lie in 0..length.
    */
   public static final Object[] insertPair(Object[] $this$insertPair, int index, Object key, Object value) {
      Object[] result = new Object[$this$insertPair.length + 2];
      ArraysKt.copyInto($this$insertPair, result, 0, 0, index);
      ArraysKt.copyInto($this$insertPair, result, index + 2, index, $this$insertPair.length);
      result[index] = key;
      result[index + 1] = value;
      return result;
   }

   // Returns the value only when it is finite and not negative.
   public static Double optValidDouble(JSONObject $this$optValidDouble, String key) {
      if ($this$optValidDouble.has(key) && !$this$optValidDouble.isNull(key)) {
         // A non-numeric value falls back to NaN, which the check below rejects.
         double value = $this$optValidDouble.optDouble(key, Double.NaN);
         Double boxed = value;
         // The Math.abs test excludes infinities and NaN, since comparisons with NaN are false.
         // -0.0 passes, because -0.0 >= 0.0 holds.
         if (Math.abs(value) <= Double.MAX_VALUE && value >= 0.0) {
            return boxed;
         }
      }

      return null;
   }

   // Removes markup, decodes basic entities and masks tokenized links and JWTs.
   public static String stripHtml(String $this$stripHtml) {
      // Script and style blocks are removed with their content first, so their text does not
      // survive the later tag removal; the s flag lets .*? span lines.
      Pattern pattern = Pattern.compile("(?is)<script\\b.*?</script>|<style\\b.*?</style>");
      String text = pattern.matcher($this$stripHtml).replaceAll("");
      // Line-break tags become newlines before generic tag removal, which would otherwise drop
      // them with no separator.
      pattern = Pattern.compile("(?i)<br\\s*/?>|</p>|</li>");
      text = pattern.matcher(text).replaceAll("\n");
      pattern = Pattern.compile("<[^>]*>");
      text = pattern.matcher(text).replaceAll("");
      // &nbsp; is decoded before &amp;, so "&amp;nbsp;" becomes "&nbsp;", not a space. &lt; and
      // &gt; are decoded after tags are removed, so the decoded angle brackets stay in the text.
      text = StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(text, "&nbsp;", " ", false), "&amp;", "&", false), "&lt;", "<", false), "&gt;", ">", false);
      // Flag 66 is CASE_INSENSITIVE (2) plus UNICODE_CASE (64). A whole URL with a token,
      // access_token, key or signature query parameter is replaced by a fixed placeholder.
      pattern = Pattern.compile("https?://[^\\s<>]*[?&](?:token|access_token|key|signature)=[^\\s<>]*", 66);
      text = pattern.matcher(text).replaceAll("[\u0437\u0430\u0449\u0438\u0449\u0451\u043d\u043d\u0430\u044f \u0441\u0441\u044b\u043b\u043a\u0430]");
      // Three dot-separated base64url segments beginning with eyJ are replaced by a second fixed
      // placeholder.
      pattern = Pattern.compile("eyJ[A-Za-z0-9_-]+\\.[A-Za-z0-9_-]+\\.[A-Za-z0-9_-]+");
      text = pattern.matcher(text).replaceAll("[\u0441\u043b\u0443\u0436\u0435\u0431\u043d\u044b\u0439 \u0442\u043e\u043a\u0435\u043d \u0438\u0441\u043a\u043b\u044e\u0447\u0451\u043d]");
      // Surrounding whitespace is trimmed first, then the result is capped at 50000 characters.
      return StringsKt.take(StringsKt.trim(text).toString(), 50000);
   }

   /**
    * Inverse of insertPair: drops the elements at index and index + 1. For example, [a, k, v, b]
    * with index 1 gives [a, b].
    */
   public static final Object[] removePair(int index, Object[] $this$removePair) {
      Object[] result = new Object[$this$removePair.length - 2];
      ArraysKt.copyInto($this$removePair, result, 0, 0, index);
      ArraysKt.copyInto($this$removePair, result, index, index + 2, $this$removePair.length);
      return result;
   }

   /**
    * Drops the element at index. For example, [a, b, c] with index 1 gives [a, c]. An empty array
    * fails here with a negative array size.
    */
   public static final Object[] removeAt(int index, Object[] $this$removeAt) {
      Object[] result = new Object[$this$removeAt.length - 1];
      ArraysKt.copyInto($this$removeAt, result, 0, 0, index);
      ArraysKt.copyInto($this$removeAt, result, index, index + 1, $this$removeAt.length);
      return result;
   }

   public static final UiModifier applyAlpha(UiModifier modifier, float alpha) {
      // Only an alpha of exactly 1 returns the modifier unchanged; any other value, including 0,
      // adds a graphics layer.
      if (alpha == 1.0F) {
         return modifier;
      } else {
         return GraphicsLayers.graphicsLayer(modifier, 0.0F, 0.0F, 0.0F, alpha, null, 524031);
      }
   }

   // Reads a positive timestamp; values below 10^10 are treated as seconds.
   public static Long optTimestampMillis(JSONObject $this$optTimestampMillis, String key) {
      Double value = optValidDouble($this$optTimestampMillis, key);
      if (value != null) {
         // The cast truncates any fraction, so a value between 0 and 1 becomes 0 and yields null.
         // For example, 1700000000 is below 10^10 and becomes 1700000000000 ms, while
         // 1700000000000 is kept as it is.
         long timestamp = (long) value.doubleValue();
         Number number = timestamp;
         if (timestamp <= 0L) {
            number = null;
         }

         if (number != null) {
            long longValue = number.longValue();
            return longValue < 10000000000L ? longValue * 1000L : longValue;
         }
      }

      return null;
   }

   /**
    * Decides where a dragged handle lands: either the anchor at its raw offset, the unchanged
    * anchor, or a word-snapped anchor from WordSnapAnchor.
    */
   public static final Selection.AnchorInfo adjustToBoundary(SelectionLayoutAccess handles, SelectableInfoAccess span, Selection.AnchorInfo anchor) {
      int end = span.rawEndOffset;
      int start = span.rawStartOffset;
      boolean isStartHandle = handles.isStartHandle;
      int offset;
      if (isStartHandle) {
         offset = start;
      } else {
         offset = end;
      }

      TextLayoutAccess textLayout = (TextLayoutAccess) span.textLayout;
      int previousOffset = span.rawPreviousOffset;
      // Both lazies are unsynchronised and are computed only when a branch needs them; the snapped
      // anchor is given currentLine, so the line is looked up at most once.
      Lazy<Integer> currentLine = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LineForOffset(span, offset, (byte) 5));
      int otherOffset = isStartHandle ? end : start;
      Lazy<Selection.AnchorInfo> snapped = LazyKt.lazy(LazyThreadSafetyMode.NONE, new WordSnapAnchor(span, offset, otherOffset, handles, currentLine));
      // Anchors whose selectable id is not 1 always take the snapped position.
      if (1L != anchor.getSelectableId()) {
         return snapped.getValue();
      }

      // A handle that has not moved since the previous offset keeps its current anchor.
      if (offset == previousOffset) {
         return anchor;
      }

      int previousLine = textLayout.real.getLineForOffset(previousOffset);
      // Moving onto another line always snaps to a word.
      if (currentLine.getValue().intValue() != previousLine) {
         return snapped.getValue();
      }

      int anchorOffset = anchor.getOffset();
      long anchorRange = textLayout.wordBoundary(anchorOffset);
      // A previous offset of -1 skips the direction test and goes straight to the word-boundary
      // check.
      if (previousOffset != -1) {
         if (offset == previousOffset) {
            return span.anchorForOffset(offset);
         }

         CrossStatus crossed = CrossStatus.CROSSED;
         // An uncrossed start handle moving forward (offset >= previous) keeps the raw offset, and
         // an uncrossed end handle does so when moving backward; a crossed range flips both
         // directions. A collapsed range counts as uncrossed.
         if ((start < end ? CrossStatus.NOT_CROSSED : start > end ? crossed : CrossStatus.COLLAPSED) == crossed ^ isStartHandle ? offset >= previousOffset : offset <= previousOffset) {
            return span.anchorForOffset(offset);
         }
      }

      // When the anchor sits inside its word rather than at either end, the handle follows the raw
      // offset; an anchor on a word boundary falls through to the snapped position.
      if (anchorOffset != (int) (anchorRange >> 32) && anchorOffset != (int) (4294967295L & anchorRange)) {
         return span.anchorForOffset(offset);
      }

      return snapped.getValue();
   }

   public abstract void onPrimaryChanged(boolean enabled);

   public abstract void onSecondaryChanged(boolean enabled);
}
