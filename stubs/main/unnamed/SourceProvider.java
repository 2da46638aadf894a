// Stand-in for kotlin's FunctionAdapter: an object that hands on to a function, and SAM wrappers built on it
package unnamed;

public interface SourceProvider {
    LessonState source();
}
