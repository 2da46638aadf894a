// Stand-in for androidx.compose.foundation.layout.ColumnScope: the column content scope the code casts to.
package unnamed;

/** Implemented by ComposableContent.Scope, whose field real holds the real scope. */
public interface ColumnScope {
}
