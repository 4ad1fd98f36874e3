/*
 * Builds the removeDropShadowPadding flag as a BoolParameter read through the given
 * ParameterProvider.
 */
package map.parameters;

import app.parameters2.ParameterProvider;

import com.uber.parameters.models.BoolParameter;

/**
 * Implementation class for {@link MapMarkerParameters}
 */
public class MapMarkerParametersImpl implements MapMarkerParameters {

    private final ParameterProvider parameterSource;

    public MapMarkerParametersImpl(ParameterProvider parameterProvider) {
        this.parameterSource = parameterProvider;
    }

    @Override
    public BoolParameter removeDropShadowPadding() {
        // A new BoolParameter is created on every call, from the provider plus the two fixed
        // strings.
        return BoolParameter.create(this.parameterSource, "map_marker_display_mobile", "mmdf_remove_drop_shadow_padding_floating_marker");
    }
}
