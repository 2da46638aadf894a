// Stand-in for lifecycle Lifecycle.Event (obfuscated name at0): its constants in the same order, so ordinals match
package unnamed;

public enum at0 {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
}
