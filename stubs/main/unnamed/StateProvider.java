// Stand-in for ui's accessibility state provider interface: the supertype of AccessibilityStateProvider.
package unnamed;

public interface StateProvider {
}
