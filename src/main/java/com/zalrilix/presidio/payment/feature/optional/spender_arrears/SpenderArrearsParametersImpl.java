package com.zalrilix.presidio.payment.feature.optional.spender_arrears;

import parameters.Parameters;

/**
 * Holds the Parameters supplied at construction for this feature.
 */
public class SpenderArrearsParametersImpl {

    private final Parameters parameters;

    public SpenderArrearsParametersImpl(Parameters parameters) {
        this.parameters = parameters;
    }

}
