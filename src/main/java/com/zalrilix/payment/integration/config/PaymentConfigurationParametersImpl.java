package com.zalrilix.payment.integration.config;

import app.parameters2.ParameterProvider;

public class PaymentConfigurationParametersImpl {

    private final ParameterProvider parameters;

    /**
     * Only stores the given ParameterProvider. This class defines no reads of it.
     */
    public PaymentConfigurationParametersImpl(ParameterProvider parameters) {
        this.parameters = parameters;
    }

}
