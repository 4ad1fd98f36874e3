package com.uber.safety.identity.verification.flow.selector;

import parameters.Parameters;

/**
 * Keeps the Parameters instance passed in; the field is final, so it is never replaced.
 */
public class IdentityVerificationDradaToParametersImpl {
    private final Parameters parameters;

    public IdentityVerificationDradaToParametersImpl(final Parameters parameters) {
        this.parameters = parameters;
    }
}
