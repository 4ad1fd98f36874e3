/*
 * Holds the given parameter provider in a final field that is set once at construction.
 */
package com.zalrilix.user_identity_flow.cpf_flow.minors;

import app.parameters2.ParameterProvider;

public class MinorsFlowParametersImpl {

    private final ParameterProvider parameters;

    public MinorsFlowParametersImpl(ParameterProvider parameters) {
        this.parameters = parameters;
    }
}
