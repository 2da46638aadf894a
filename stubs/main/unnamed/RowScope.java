// Stand-in for androidx.compose.foundation.layout.RowScope: the row (and button) content scope the code casts to.
package unnamed;

/** Implemented by ComposableContent.Scope, whose field real holds the real scope. */
public interface RowScope {
}
