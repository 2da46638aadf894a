// Stand-in for the value a SourceHolder keeps
package unnamed;

public interface Source {
}
