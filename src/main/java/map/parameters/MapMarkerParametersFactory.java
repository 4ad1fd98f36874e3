package map.parameters;

import app.parameters2.ParameterProvider;

/**
 * Factory used to create {@link MapMarkerParameters} based on a {@link ParameterProvider}
 */
public class MapMarkerParametersFactory {
    public static MapMarkerParameters createParameters(ParameterProvider parameterProvider) {
        // No caching; every call wraps the provider in a fresh instance.
        return new MapMarkerParametersImpl(parameterProvider);
    }
}
