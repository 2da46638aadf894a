// Stand-in for an R8-renamed Compose class: only the parameter type of PositionListener.onChange.
package unnamed;

public class ChangeDescription {
}
