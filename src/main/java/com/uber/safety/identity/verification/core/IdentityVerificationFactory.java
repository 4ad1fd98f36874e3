/*
 * The static create returns a new IdentityVerificationImpl built from the given ParameterProvider
 * on every call. The singleton instance holds no state.
 */
package com.uber.safety.identity.verification.core;

import app.parameters2.ParameterProvider;

public final class IdentityVerificationFactory {
   public static final IdentityVerificationFactory instance;

   private IdentityVerificationFactory() {
   }

   public static final IdentityVerification create(ParameterProvider parameterProvider) {
      return new IdentityVerificationImpl(parameterProvider);
   }

   static {
      // Runs once at class load, so instance is set before any static access.
      IdentityVerificationFactory factory = new IdentityVerificationFactory();
      instance = factory;
   }
}
