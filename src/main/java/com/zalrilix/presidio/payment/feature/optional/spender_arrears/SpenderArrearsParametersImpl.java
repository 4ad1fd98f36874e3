package com.zalrilix.presidio.payment.feature.optional.spender_arrears;

import app.parameters2.ParameterProvider;

/**
 * Holds the ParameterProvider supplied at construction for this feature.
 */
public class SpenderArrearsParametersImpl {

    private final ParameterProvider parameters;

    public SpenderArrearsParametersImpl(ParameterProvider parameters) {
        this.parameters = parameters;
    }

}
