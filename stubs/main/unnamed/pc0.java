// Stand-in for kotlin Function0 (R8 name, a = invoke): the value provider FloatValueAction reads.
package unnamed;

public interface pc0 {
    Object a();
}
