/*
 * Retains the ParameterProvider handed to its constructor as its only field, which is final.
 */
package com.uber.safety.identity.verification.rider.selfie;

import app.parameters2.ParameterProvider;

public class RiderSelfieVerificationParametersImpl {
    private final ParameterProvider parameters;

    public RiderSelfieVerificationParametersImpl(final ParameterProvider parameters) {
        this.parameters = parameters;
    }
}
