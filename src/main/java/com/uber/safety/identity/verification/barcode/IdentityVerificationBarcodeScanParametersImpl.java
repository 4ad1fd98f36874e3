package com.uber.safety.identity.verification.barcode;

import parameters.Parameters;

/**
 * Keeps the Parameters instance passed in; the field is final, so it is never replaced.
 */
public class IdentityVerificationBarcodeScanParametersImpl {
    private final Parameters parameters;

    public IdentityVerificationBarcodeScanParametersImpl(final Parameters parameters) {
        this.parameters = parameters;
    }
}
