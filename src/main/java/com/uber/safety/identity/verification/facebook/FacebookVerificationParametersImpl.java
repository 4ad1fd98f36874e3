/*
 * Holds one ParameterProvider, received through the constructor and kept in a final field
 * thereafter.
 */
package com.uber.safety.identity.verification.facebook;

import app.parameters2.ParameterProvider;

public class FacebookVerificationParametersImpl {
    private final ParameterProvider parameters;

    public FacebookVerificationParametersImpl(final ParameterProvider parameters) {
        this.parameters = parameters;
    }
}
