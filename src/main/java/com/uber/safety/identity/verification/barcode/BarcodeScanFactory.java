package com.uber.safety.identity.verification.barcode;

import app.parameters2.ParameterProvider;

public final class BarcodeScanFactory {
    public static final BarcodeScanFactory INSTANCE = new BarcodeScanFactory();

    private BarcodeScanFactory() {
    }

    /**
     * Each call returns a new instance. The cast requires LanneRaListener to be an
     * IdentityVerificationFlowHelper.
     */
    public static final IdentityVerificationFlowHelper create(ParameterProvider parameterProvider) {
        return (IdentityVerificationFlowHelper) new LanneRaListener(parameterProvider);
    }
}
