package unnamed;

import androidx.compose.ui.text.MultiParagraphIntrinsics;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

import kotlin.collections.EmptyList;

public final class ScopeCache {
   public final AnnotatedText text;
   public final TextStyleSpec style;
   public final List placeholders;
   public final int limit;
   public final boolean shared;
   public final boolean reverse;
   public final boolean active;
   public final DensityAccess density;
   public final FontFamily.Resolver fontFamilyResolver;
   public LayoutDirection cachedDirection;
   public MultiParagraphIntrinsics cachedIntrinsics;

   public ScopeCache(AnnotatedText text, TextStyleSpec style, boolean reverse, DensityAccess density, FontFamily.Resolver fontFamilyResolver) {
      this.text = text;
      this.style = style;
      this.limit = Integer.MAX_VALUE;
      this.shared = true;
      this.reverse = reverse;
      this.active = true;
      this.density = density;
      this.fontFamilyResolver = fontFamilyResolver;
      // placeholders is always this empty list, and limit is always Integer.MAX_VALUE.
      this.placeholders = EmptyList.INSTANCE;
   }

   /**
    * Reuses cachedIntrinsics unless there is none, the direction changed, or its fonts are stale. Only then
    * is the style resolved again and new intrinsics built.
    */
   public final void update(LayoutDirection direction) {
      MultiParagraphIntrinsics intrinsics = this.cachedIntrinsics;
      // direction is compared by reference; each LayoutDirection is a single enum constant.
      if (intrinsics == null || direction != this.cachedDirection || intrinsics.getHasStaleResolvedFonts()) {
         this.cachedDirection = direction;
         TextStyleSpec resolvedStyle = ModelUtils.resolve(this.style, direction);
         intrinsics = new MultiParagraphIntrinsics(this.text.real, resolvedStyle.real, this.placeholders, this.density.real, this.fontFamilyResolver);
      }

      this.cachedIntrinsics = intrinsics;
   }
}
