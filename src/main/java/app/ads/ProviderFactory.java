/*
 * Holds one static factory that wraps a ParameterProvider in a new AdsPlatformParametersImpl and
 * returns it only as AdsPlatformParameters; the private constructor leaves INSTANCE as the sole
 * instance.
 */
package app.ads;

import app.parameters2.ParameterProvider;

public final class ProviderFactory {
    public static final ProviderFactory INSTANCE = new ProviderFactory();

    public static final AdsPlatformParameters create(ParameterProvider parameterProvider) {
        return (AdsPlatformParameters)(new AdsPlatformParametersImpl(parameterProvider));
    }

    private ProviderFactory() {
    }
}
