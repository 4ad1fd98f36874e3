/*
 * Builds MapAnalyticsParameters from a ParameterProvider; each create call returns a new
 * MapAnalyticsParametersImpl wrapping that provider, keeping no state of its own.
 */
package app.mapelement.parameters;

import app.parameters2.ParameterProvider;

public final class CameraFactory {

    public static final CameraFactory INSTANCE = new CameraFactory();

    private CameraFactory() {

    }

    public static final MapAnalyticsParameters create(ParameterProvider parameterProvider) {
        return new MapAnalyticsParametersImpl(parameterProvider);
    }

}
