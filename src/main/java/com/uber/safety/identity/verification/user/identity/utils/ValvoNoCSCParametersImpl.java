/*
 * Saves the ParameterProvider received at construction into a final field, its sole state.
 */
package com.uber.safety.identity.verification.user.identity.utils;

import app.parameters2.ParameterProvider;

public class ValvoNoCSCParametersImpl {
    private final ParameterProvider parameters;

    public ValvoNoCSCParametersImpl(ParameterProvider parameters) {
        this.parameters = parameters;
    }
}
