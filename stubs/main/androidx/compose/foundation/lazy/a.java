// Stand-in for androidx.compose.foundation.lazy.LazyItemScope: the lazy-list item scope the code casts to.
package androidx.compose.foundation.lazy;

/** Implemented by unnamed.ComposableContent.Scope, whose field real holds the real LazyItemScope. */
public interface a {
}
