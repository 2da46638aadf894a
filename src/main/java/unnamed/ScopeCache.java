package unnamed;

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
   public final n00 density;
   public final FontFamily.Resolver constraints;
   public LayoutDirection lastKey;
   public co0 cachedNode;

   public ScopeCache(AnnotatedText owner, TextStyleSpec source, boolean reverse, n00 density, FontFamily.Resolver constraints) {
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
    * Reuses cachedNode unless there is none, the direction changed, or node.b() is true. Only then
    * is the style resolved again and a new node built.
    */
   public final void update(LayoutDirection direction) {
      co0 node = this.cachedNode;
      // direction is compared by reference; each LayoutDirection is a single enum constant.
      if (node == null || direction != this.lastKey || node.b()) {
         this.lastKey = direction;
         TextStyleSpec style = ModelUtils.resolve(this.source, direction);
         node = new co0(this.owner, style, this.items, this.density, this.constraints);
      }

      this.cachedNode = node;
   }
}
