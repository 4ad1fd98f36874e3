/*
 * Wraps a ParameterProvider supplied by the caller, saved once in a final field during
 * construction.
 */
package com.uber.safety.identity.verification.flow.selector;

import app.parameters2.ParameterProvider;

public class IdentityVerificationDradaToParametersImpl {
    private final ParameterProvider parameters;

    public IdentityVerificationDradaToParametersImpl(final ParameterProvider parameters) {
        this.parameters = parameters;
    }
}
