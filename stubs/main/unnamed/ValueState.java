// Stand-in for androidx.compose.runtime.State: a real snapshot state under the name the code reads.
package unnamed;

import androidx.compose.runtime.State;

/** Reading getValue() inside a composition subscribes it to the real state. */
public class ValueState implements State<Object> {
    public final State<Object> real;

    @SuppressWarnings("unchecked")
    public ValueState(State<?> real) {
        this.real = (State<Object>) real;
    }

    @Override
    public Object getValue() {
        return real.getValue();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ValueState && real.equals(((ValueState) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return "ValueState(" + real.getValue() + ")";
    }
}
