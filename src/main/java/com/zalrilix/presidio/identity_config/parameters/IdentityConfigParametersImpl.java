package com.zalrilix.presidio.identity_config.parameters;

import config.Parameters;

public class IdentityConfigParametersImpl {
    /**
     * Keeps a reference to the given Parameters, which stays shared rather than copied.
     */
    public IdentityConfigParametersImpl(Parameters parameters) { this.parameters = parameters; }

    private final Parameters parameters;
}
