/*
 * Singleton whose static create wraps a ParameterProvider in IdentityVerificationParameters and
 * returns it typed as IdentityParameters; INSTANCE itself holds no state.
 */
package app.permission.factory;

import app.parameters2.ParameterProvider;

public final class PermissionCheckerFactory {
    public static final PermissionCheckerFactory INSTANCE = new PermissionCheckerFactory();

    private PermissionCheckerFactory() {
    }

    public static final IdentityParameters create(ParameterProvider parameterProvider) {
        // Builds a new IdentityVerificationParameters on each call.
        return new IdentityVerificationParameters(parameterProvider);
    }
}
