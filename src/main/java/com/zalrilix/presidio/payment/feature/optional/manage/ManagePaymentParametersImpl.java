package com.zalrilix.presidio.payment.feature.optional.manage;

import app.parameters2.ParameterProvider;

/**
 * Holds the ParameterProvider supplied at construction for this feature.
 */
public class ManagePaymentParametersImpl {

    private final ParameterProvider parameters;

    public ManagePaymentParametersImpl(ParameterProvider parameters) {
        this.parameters = parameters;
    }

}
