package com.zalrilix.presidio.identity_config.common.parameters;

import config.Parameters;

public class DriverIdentityWorkflowErrorParameterImpl {
    /**
     * Keeps a reference to the given Parameters, which stays shared rather than copied.
     */
    public DriverIdentityWorkflowErrorParameterImpl(Parameters parameters) { this.parameters = parameters; }

    private final Parameters parameters;
}
