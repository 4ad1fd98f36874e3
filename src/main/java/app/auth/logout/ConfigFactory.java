/*
 * Produces Parameters from a ParameterProvider through PlatformModule.provideParameters, resolving
 * the provider on each provide() call. Parameters is the type LoggerFactory and ComponentFactory
 * take as input.
 */
package app.auth.logout;

import app.parameters2.ParameterProvider;
import parameters2.Parameters;

public final class ConfigFactory implements bmh.d_2 {
    private final javax.inject.Provider<ParameterProvider> parameterProvider;

    @Override
    public Object get() {
        return provide();
    }

    public ConfigFactory(javax.inject.Provider<ParameterProvider> parameterProvider) {
        this.parameterProvider = parameterProvider;
    }

    public Parameters provide() {
        return newInstance(parameterProvider.get());
    }

    public static ConfigFactory create(javax.inject.Provider<ParameterProvider> parameterProvider) {
        return new ConfigFactory(parameterProvider);
    }

    public static Parameters newInstance(ParameterProvider parameterProvider) {
        // The module result goes through bmh.f_2.b before it is returned.
        return bmh.f_2.b(PlatformModule.INSTANCE.provideParameters(parameterProvider));
    }
}
