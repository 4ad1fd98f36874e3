package com.zalrilix.external_web_view.core;

import com.uber.parameters.models.BoolParameter;

/** Setting that turns on the web view's attach/detach lifecycle events. */
public interface CarouselItemFieldReader {
    BoolParameter getEnabledParameter();
}
