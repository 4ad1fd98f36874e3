/*
 * Singleton holder whose provideConfig builds a new CachedRollbackParameters around the given
 * ParameterProvider on each call and returns it typed as RollbackParameters.
 */
package app.probe.module;

import app.parameters2.ParameterProvider;

public final class ProbeConfigModule {
    public static final ProbeConfigModule INSTANCE = new ProbeConfigModule();

    private ProbeConfigModule() {
    }

    public static final RollbackParameters provideConfig(ParameterProvider parameterProvider) {
        return new CachedRollbackParameters(parameterProvider);
    }
}
