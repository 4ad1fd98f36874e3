package com.zalrilix.user_identity_flow.cpf_flow.minors;

import parameters.Parameters;

public class MinorsFlowParametersImpl {

    /**
     * Set once from the constructor argument and never reassigned.
     */
    private final Parameters parameters;

    public MinorsFlowParametersImpl(Parameters parameters) {
        this.parameters = parameters;
    }
}
