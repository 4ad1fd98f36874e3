/*
 * Implements the builder by keeping the Dependencies object passed to its constructor in a final
 * field; no other behaviour is declared.
 */
package com.zalrilix.user_identity_flow.identity_verification;

public class IdentityVerificationBuilderImpl implements IdentityVerificationBuilder {

    private final IdentityVerificationBuilder.Dependencies dependencies;

    public IdentityVerificationBuilderImpl(
            IdentityVerificationBuilder.Dependencies dependencies) {
        this.dependencies = dependencies;
    }
}
