/*
 * Holds one static factory that wraps a ParameterProvider in a new AdsDebugParametersImpl and
 * returns it only through the AdsDebugParameters type.
 */
package app.ads;

import app.parameters2.ParameterProvider;

public final class ResultFactory {
    public static final ResultFactory INSTANCE = new ResultFactory();

    public static final AdsDebugParameters create(ParameterProvider parameterProvider) {
        return (AdsDebugParameters)(new AdsDebugParametersImpl(parameterProvider));
    }

    private ResultFactory() {
    }
}
