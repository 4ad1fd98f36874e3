/*
 * Holds one factory method that wraps a ParameterProvider in a new
 * WebBasedVerificationParametersImpl on each call; the INSTANCE singleton has no state.
 */
package com.uber.safety.identity.verification.web.based;

import app.parameters2.ParameterProvider;

public final class WebBasedHelper {
    public static final WebBasedHelper INSTANCE = new WebBasedHelper();
    private WebBasedHelper() {
    }
    public static final WebBasedVerificationParameters create(ParameterProvider parameterProvider) {
        return (WebBasedVerificationParameters) new WebBasedVerificationParametersImpl(parameterProvider);
    }
}
