/*
 * Keeps the ParameterProvider passed at construction in a single final field, set once.
 */
package com.uber.safety.identity.verification.cpf;

import app.parameters2.ParameterProvider;

public class CpfParametersImpl {
    private final ParameterProvider parameters;

    public CpfParametersImpl(final ParameterProvider parameters) {
        this.parameters = parameters;
    }
}
