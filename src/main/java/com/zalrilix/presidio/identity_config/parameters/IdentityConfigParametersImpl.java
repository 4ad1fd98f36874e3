package com.zalrilix.presidio.identity_config.parameters;

import app.parameters2.ParameterProvider;

public class IdentityConfigParametersImpl {
    /**
     * Keeps a reference to the given ParameterProvider, which stays shared rather than copied.
     */
    public IdentityConfigParametersImpl(ParameterProvider parameters) { this.parameters = parameters; }

    private final ParameterProvider parameters;
}
