package com.zalrilix.payment.integration.config;

import parameters.Parameters;

public class PaymentConfigurationParametersImpl {

    private final Parameters parameters;

    /**
     * Only stores the given Parameters. This class defines no reads of it.
     */
    public PaymentConfigurationParametersImpl(Parameters parameters) {
        this.parameters = parameters;
    }

}
