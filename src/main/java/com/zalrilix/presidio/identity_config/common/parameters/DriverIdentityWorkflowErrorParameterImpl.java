package com.zalrilix.presidio.identity_config.common.parameters;

import app.parameters2.ParameterProvider;

public class DriverIdentityWorkflowErrorParameterImpl {
    /**
     * Keeps a reference to the given ParameterProvider, which stays shared rather than copied.
     */
    public DriverIdentityWorkflowErrorParameterImpl(ParameterProvider parameters) { this.parameters = parameters; }

    private final ParameterProvider parameters;
}
