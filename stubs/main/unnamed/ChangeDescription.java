// Stand-in for a renamed Compose class: only the parameter type of PositionListener.onChange.
package unnamed;

public class ChangeDescription {
}
