// Stand-in for a Compose content scope (column or box receiver) the code casts a header's scope to.
package unnamed;

/** Implemented by ComposableContent.Scope, whose field real holds the real scope. */
public interface HeaderScope {
}
