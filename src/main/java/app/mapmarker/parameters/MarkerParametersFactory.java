/*
 * Static factory behind MarkerParameters: create wraps the given ParameterProvider in a
 * MapMarkerDebugParameters, and createDefault returns a MapMarkerDebugParametersFallback.
 */
package app.mapmarker.parameters;

import app.parameters2.ParameterProvider;

/**
 * Factory for {@link MarkerParameters} instances.
 */

public final class MarkerParametersFactory {
    public static final MarkerParametersFactory INSTANCE = new MarkerParametersFactory();

    /**
     * Private, so INSTANCE is the only object of this class.
     */
    private MarkerParametersFactory() {
    }

    public static final MarkerParameters create(ParameterProvider parameterProvider) {
        return new MapMarkerDebugParameters(parameterProvider);
    }

    public static final MarkerParameters createDefault() {
        return new MapMarkerDebugParametersFallback();
    }

}
