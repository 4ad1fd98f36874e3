/*
 * Captures the constructor's ParameterProvider argument in a final field; the class has no other
 * state.
 */
package com.uber.safety.identity.verification.flow.valvono;

import app.parameters2.ParameterProvider;

public class IdentityVerificationFlowValvoNoParametersImpl {
    private final ParameterProvider parameters;

    public IdentityVerificationFlowValvoNoParametersImpl(final ParameterProvider parameters) {
        this.parameters = parameters;
    }
}
