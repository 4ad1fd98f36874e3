/*
 * Static factory that wraps a ParameterProvider in a new LaunchIdParametersImpl on every createDi
 * call; INSTANCE holds no state.
 */
package app.di;

import app.parameters2.ParameterProvider;

public final class DiFactory {
    public static final DiFactory INSTANCE = new DiFactory();

    private DiFactory() {
    }

    public static final LaunchIdParameters createDi(ParameterProvider parameterProvider) {
        return new LaunchIdParametersImpl(parameterProvider);
    }
}
