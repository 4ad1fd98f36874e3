package com.zalrilix.external_web_view.core;

import com.uber.parameters.models.BoolParameter;
import com.uber.parameters.models.StringParameter;

/** Settings naming the auth host's login paths (comma-separated). */
public interface BoundsCalculator {
    BoolParameter getEnabledParameter();

    StringParameter getLoginPathsParameter();
}
