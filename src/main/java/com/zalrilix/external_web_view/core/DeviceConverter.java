package com.zalrilix.external_web_view.core;

import com.uber.parameters.models.BoolParameter;
import com.uber.parameters.models.LongParameter;

/** Settings for reloading a page through auth when it lands on the login page. */
public interface DeviceConverter {
    BoolParameter getEnabledParameter();

    LongParameter getMaxRetriesParameter();
}
