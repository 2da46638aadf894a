// Stand-in for androidx.compose.foundation.lazy.LazyItemScope: the lazy-list item scope the code casts to.
package unnamed;

/** Implemented by ComposableContent.Scope, whose field real holds the real LazyItemScope. */
public interface ListItemScope {
}
