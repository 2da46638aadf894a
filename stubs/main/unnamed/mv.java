// Stand-in for foundation CrossStatus (R8 name): whether a selection's start lies after its end.
package unnamed;

public enum mv {
    CROSSED,
    NOT_CROSSED,
    COLLAPSED
}
