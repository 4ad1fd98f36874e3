/*
 * Static factory that wraps a ParameterProvider in a new HealthlineParameterProvider on every
 * createParameters call, returned as SecondParameters.
 */
package app.healthline.parameters;

import app.parameters2.ParameterProvider;

public final class HealthlineParametersFactory {
    public static final HealthlineParametersFactory INSTANCE = new HealthlineParametersFactory();

    private HealthlineParametersFactory() {
    }

    public static final SecondParameters createParameters(ParameterProvider parameterProvider) {
        return new HealthlineParameterProvider(parameterProvider);
    }
}
