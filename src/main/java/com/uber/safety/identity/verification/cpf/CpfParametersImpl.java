package com.uber.safety.identity.verification.cpf;

import parameters.Parameters;

/**
 * Keeps the Parameters instance passed in; the field is final, so it is never replaced.
 */
public class CpfParametersImpl {
    private final Parameters parameters;

    public CpfParametersImpl(final Parameters parameters) {
        this.parameters = parameters;
    }
}
