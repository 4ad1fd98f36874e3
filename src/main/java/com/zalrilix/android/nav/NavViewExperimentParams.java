/*
 * Declares two boolean experiment parameters used by navigation views.
 */
package com.zalrilix.android.nav;

import com.uber.parameters.models.BoolParameter;

public interface NavViewExperimentParams {
    BoolParameter useAnchorSameStreetAsLabelFix();

    BoolParameter isStopSignGuidanceEnabled();
}
