// Stand-in for kotlin.Unit under its obfuscated name (a = Unit.INSTANCE)
package unnamed;

import kotlin.Unit;

public final class z92 {
    public static final Unit a = Unit.INSTANCE;

    private z92() {
    }
}
