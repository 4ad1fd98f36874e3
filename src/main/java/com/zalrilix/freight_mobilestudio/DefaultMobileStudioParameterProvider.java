/*
 * Supplies the boolean parameter that gates Mobile Studio, read from the injected parameter source
 * under two fixed names.
 */
package com.zalrilix.freight_mobilestudio;

import app.parameters2.ParameterProvider;
import com.uber.parameters.models.BoolParameter;

public class DefaultMobileStudioParameterProvider implements MobileStudioParameterProvider{

    private final ParameterProvider parameterSource;

    public DefaultMobileStudioParameterProvider(ParameterProvider parameterSource) {
        this.parameterSource = parameterSource;
    }

    @Override
    public BoolParameter getParameter() {
        // A new parameter object is built on each call, and the two names match those the plugin
        // switch uses.
        return BoolParameter.create(
            parameterSource,
            "mobile_studio_mobile",
            "mobile_studio"
        );
    }
}
