package com.uber.safety.identity.verification.rider.selfie;

import parameters.Parameters;

/**
 * Keeps the Parameters instance passed in; the field is final, so it is never replaced.
 */
public class RiderSelfieVerificationParametersImpl {
    private final Parameters parameters;

    public RiderSelfieVerificationParametersImpl(final Parameters parameters) {
        this.parameters = parameters;
    }
}
