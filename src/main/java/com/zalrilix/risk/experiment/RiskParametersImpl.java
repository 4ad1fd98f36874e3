package com.zalrilix.risk.experiment;

import app.parameters2.ParameterProvider;

/**
 * Holds the injected ParameterProvider instance; nothing here reads it yet.
 */
public class RiskParametersImpl{

    private final ParameterProvider parameters;

    public RiskParametersImpl(final ParameterProvider parameters) {
        this.parameters = parameters;
    }

}
