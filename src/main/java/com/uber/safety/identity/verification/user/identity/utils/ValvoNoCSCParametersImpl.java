package com.uber.safety.identity.verification.user.identity.utils;

import parameters.Parameters;

/**
 * Keeps the Parameters instance passed in; the field is final, so it is never replaced.
 */
public class ValvoNoCSCParametersImpl {
    private final Parameters parameters;

    public ValvoNoCSCParametersImpl(Parameters parameters) {
        this.parameters = parameters;
    }
}
