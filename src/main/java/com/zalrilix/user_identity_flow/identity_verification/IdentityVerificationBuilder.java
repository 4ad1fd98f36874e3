/*
 * Declares a builder type with a nested Dependencies interface that declares no methods.
 */
package com.zalrilix.user_identity_flow.identity_verification;

public interface IdentityVerificationBuilder {

    interface Dependencies {

    }
}
