/*
 * Holds one shared instance behind a private constructor and exposes create, which wraps a
 * ParameterProvider in a new KillSwitchParameter.
 */
package app.experiments;

import app.parameters2.ParameterProvider;

public final class ExperimentsProvider {
    public static final ExperimentsProvider INSTANCE = new ExperimentsProvider();

    private ExperimentsProvider() {
    }

    public static final KillSwitch create(ParameterProvider parameterProvider) {
        return new KillSwitchParameter(parameterProvider);
    }
}
