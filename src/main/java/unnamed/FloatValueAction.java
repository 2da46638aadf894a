package unnamed;

public final class FloatValueAction implements ad0 {
    public final boolean enabled;
    public final pc0 valueProvider;

    public FloatValueAction(boolean enabled, pc0 valueProvider) {
        this.enabled = enabled;
        this.valueProvider = valueProvider;
    }

    /**
     * Passes 1.0 when enabled without calling valueProvider; otherwise passes the provider's value
     * as a float.
     */
    @Override
    public final Object h(Object obj) {
        ((jk1) obj).a(enabled ? 1.0f : ((Number) valueProvider.a()).floatValue());
        return z92.a;
    }
}
