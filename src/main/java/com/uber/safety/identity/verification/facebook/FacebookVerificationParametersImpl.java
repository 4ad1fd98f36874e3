package com.uber.safety.identity.verification.facebook;

import parameters.Parameters;

/**
 * Keeps the Parameters instance passed in; the field is final, so it is never replaced.
 */
public class FacebookVerificationParametersImpl {
    private final Parameters parameters;

    public FacebookVerificationParametersImpl(final Parameters parameters) {
        this.parameters = parameters;
    }
}
