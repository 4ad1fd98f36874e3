/*
 * Stores the ParameterProvider given to its constructor in a final field that cannot be reassigned
 * afterwards.
 */
package com.uber.safety.identity.verification.barcode;

import app.parameters2.ParameterProvider;

public class IdentityVerificationBarcodeScanParametersImpl {
    private final ParameterProvider parameters;

    public IdentityVerificationBarcodeScanParametersImpl(final ParameterProvider parameters) {
        this.parameters = parameters;
    }
}
