/*
 * Hands out boolean experiment parameters read from the injected ParameterProvider. Both keys
 * share the first string, maps_navigation_mobile.
 */
package com.zalrilix.android.nav;

import com.uber.parameters.models.BoolParameter;

import app.parameters2.ParameterProvider;

public class NavViewExperimentParamsImpl implements NavViewExperimentParams {
    private final ParameterProvider parameterStore;

    public NavViewExperimentParamsImpl(ParameterProvider parameters) {
        this.parameterStore = parameters;
    }

    @Override
    public BoolParameter useAnchorSameStreetAsLabelFix() {
        // A new BoolParameter is created against the store on every call, and nothing is cached in
        // this class.
        return BoolParameter
                .create(parameterStore, "maps_navigation_mobile", "use_anchor_same_street_as_label_fix");
    }

    @Override
    public BoolParameter isStopSignGuidanceEnabled() {
        return BoolParameter
                .create(parameterStore, "maps_navigation_mobile", "is_stop_sign_guidance_enabled");
    }

}
