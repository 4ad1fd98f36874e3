/*
 * Exposes two boolean navigation parameters, each built from the stored ParameterProvider under
 * the first key maps_navigation_mobile.
 */
package com.zalrilix.android.nav;

import com.uber.parameters.models.BoolParameter;

import app.parameters2.ParameterProvider;

public class NavigationParametersImpl implements NavigationParameters {
    private final ParameterProvider parameterStore;

    public NavigationParametersImpl(ParameterProvider parameters) {
        this.parameterStore = parameters;
    }

    @Override
    public BoolParameter enableAlternateRouteAnrFix() {
        return BoolParameter
                .create(parameterStore, "maps_navigation_mobile", "enable_alternate_route_anr_fix");
    }

    @Override
    public BoolParameter navexPhoneticInstructionSpokenV2Workflow() {
        // The second key string is longer than the method name and inserts navigation_ in the
        // middle. Searching for one will not find the other.
        return BoolParameter
                .create(parameterStore, "maps_navigation_mobile", "navex_navigation_phonetic_instruction_spoken_v2_workflow");
    }

}
