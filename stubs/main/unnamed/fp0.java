// Stand-in for kotlin Lazy (R8 name).
package unnamed;

public interface fp0 extends kotlin.Lazy<Object> {
}
