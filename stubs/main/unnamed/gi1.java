// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (obfuscated, field d = element): a mutable holder shared between calls.
package unnamed;

public final class gi1 {
    public Object d;
}
