// Stand-in for the function a SAM wrapper (SourceHolder2) wraps
package unnamed;

public interface SourceRef extends LessonState {
}
