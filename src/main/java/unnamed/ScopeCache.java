package unnamed;

import androidx.compose.ui.text.MultiParagraphIntrinsics;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

import kotlin.collections.EmptyList;

public final class ScopeCache {
   public final AnnotatedText owner;
   public final TextStyleSpec source;
   public final List items;
   public final int limit;
   public final boolean shared;
   public final boolean reverse;
   public final boolean active;
   public final DensityAccess density;
   public final FontFamily.Resolver constraints;
   public LayoutDirection lastKey;
   public MultiParagraphIntrinsics cachedNode;

   public ScopeCache(AnnotatedText owner, TextStyleSpec source, boolean reverse, DensityAccess density, FontFamily.Resolver constraints) {
      this.owner = owner;
      this.source = source;
      this.limit = Integer.MAX_VALUE;
      this.shared = true;
      this.reverse = reverse;
      this.active = true;
      this.density = density;
      this.constraints = constraints;
      // items is always this empty list, and limit is always Integer.MAX_VALUE.
      this.items = EmptyList.INSTANCE;
   }

   /**
    * Reuses cachedNode unless there is none, the direction changed, or its fonts are stale. Only then
    * is the style resolved again and a new node built.
    */
   public final void update(LayoutDirection direction) {
      MultiParagraphIntrinsics node = this.cachedNode;
      // direction is compared by reference; each LayoutDirection is a single enum constant.
      if (node == null || direction != this.lastKey || node.getHasStaleResolvedFonts()) {
         this.lastKey = direction;
         TextStyleSpec style = ModelUtils.resolve(this.source, direction);
         node = new MultiParagraphIntrinsics(this.owner.real, style.real, this.items, this.density.real, this.constraints);
      }

      this.cachedNode = node;
   }
}
