// Stand-in for kotlin.Unit under the name DatabaseTask, AutofillRequest and RetryingSync return it by
package unnamed;

import kotlin.Unit;

public final class UnitResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitResult() {
    }
}
