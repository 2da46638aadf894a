// Stand-in for the functional interface a SAM wrapper (SourceHolder2) implements; equal wrappers share one source
package unnamed;

public interface SourceKeyed {
}
