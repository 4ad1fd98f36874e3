/*
 * Static entry point that builds a CachedFreightParameters around a given ParameterProvider.
 */
package freight.parameters;

import app.parameters2.ParameterProvider;

public final class SsoModuleFactory {
    public static final SsoModuleFactory INSTANCE = new SsoModuleFactory();

    private SsoModuleFactory() {}

    /**
     * Each call returns a new instance, so no cache is shared between callers.
     */
    public static final FreightParameters create(ParameterProvider parameterProvider) {
        return new CachedFreightParameters(parameterProvider);
    }
}
