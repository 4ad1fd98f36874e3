package com.zalrilix.risk.experiment;

import parameters.Parameters;

/**
 * Holds the injected Parameters instance; nothing here reads it yet.
 */
public class RiskParametersImpl{

    private final Parameters parameters;

    public RiskParametersImpl(final Parameters parameters) {
        this.parameters = parameters;
    }

}
