// Stand-in for ui-graphics Canvas: the target RecordingViewGroup draws a child into.
package unnamed;

public interface DrawTarget {
}
