package parameters;

import app.parameters2.ParameterProvider;

/**
 * Holds no state; create is static, so INSTANCE is never needed to build parameters.
 */
public final class PushPluginFactory {
    public static final PushPluginFactory INSTANCE = new PushPluginFactory();

    private PushPluginFactory() {
    }

    /**
     * The cast throws ClassCastException at runtime unless the source implements
     * CoilUpgradeParameters.
     */
    public static final CoilUpgradeParameters create(ParameterProvider provider) {
        return (CoilUpgradeParameters) new CoilUpgradeParameterSource(provider);
    }
}
