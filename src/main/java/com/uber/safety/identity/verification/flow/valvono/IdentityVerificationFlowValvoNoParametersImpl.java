package com.uber.safety.identity.verification.flow.valvono;

import parameters.Parameters;

/**
 * Keeps the Parameters instance passed in; the field is final, so it is never replaced.
 */
public class IdentityVerificationFlowValvoNoParametersImpl {
    private final Parameters parameters;

    public IdentityVerificationFlowValvoNoParametersImpl(final Parameters parameters) {
        this.parameters = parameters;
    }
}
