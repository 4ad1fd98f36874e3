/*
 * Dagger factory that supplies RollbackParameters from NetworkingModule.createRollbackParameters,
 * reading the ParameterProvider from its provider on every provide call.
 */
package app.probe.module;

import app.parameters2.ParameterProvider;

public final class ConfigFactory implements dagger.internal.Factory {
    private final NetworkingModule module;
    /**
     * The ParameterProvider passed to the module is fetched per call and never stored in this
     * object.
     */
    private final javax.inject.Provider<ParameterProvider> sourceProvider;

    public static ConfigFactory create(NetworkingModule networkingModule, javax.inject.Provider<ParameterProvider> provider) {
        return new ConfigFactory(networkingModule, provider);
    }

    public static RollbackParameters configOf(NetworkingModule networkingModule, ParameterProvider parameterProvider) {
        // checkNotNullFromProvides turns a null from createRollbackParameters into a
        // NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkingModule.createRollbackParameters(parameterProvider));
    }

    public RollbackParameters provide() {
        return configOf(this.module, this.sourceProvider.get());
    }

    public ConfigFactory(NetworkingModule networkingModule, javax.inject.Provider<ParameterProvider> provider) {
        this.module = networkingModule;
        this.sourceProvider = provider;
    }

    @Override
    public Object get() {
        return provide();
    }
}
