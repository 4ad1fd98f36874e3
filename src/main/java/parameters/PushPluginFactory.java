/*
 * Builds a CoilUpgradeParameterSource around the given ParameterProvider through the static create
 * method.
 */
package parameters;

import app.parameters2.ParameterProvider;

public final class PushPluginFactory {
    public static final PushPluginFactory INSTANCE = new PushPluginFactory();

    private PushPluginFactory() {
    }

    public static final ParameterSource2 create(ParameterProvider provider) {
        return new CoilUpgradeParameterSource(provider);
    }
}
