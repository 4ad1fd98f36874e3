package map.parameters;

import app.parameters2.ParameterProvider;

import com.uber.parameters.models.BoolParameter;

/**
 * This class contains the parameter for {@literal map_marker_display_mobile} experiment.
 */
public interface MapMarkerParameters {
    /**
     * Delegates to the factory, which builds a new instance on every call.
     */
    static MapMarkerParameters createParameters(ParameterProvider parameterProvider) {
        return MapMarkerParametersFactory.createParameters(parameterProvider);
    }

    /**
     * The boolean parameter for the MMDFRemoveDropShadowPaddingFloatingMarker experiment.
     */
    BoolParameter removeDropShadowPadding();

}
