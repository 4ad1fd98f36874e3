package com.zalrilix.presidio.payment.feature.optional.manage;

import parameters.Parameters;

/**
 * Holds the Parameters supplied at construction for this feature.
 */
public class ManagePaymentParametersImpl {

    private final Parameters parameters;

    public ManagePaymentParametersImpl(Parameters parameters) {
        this.parameters = parameters;
    }

}
