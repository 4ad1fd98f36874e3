/*
 * Builds card-validation FeatureFlags: create wraps the given ParameterProvider in a new
 * BankCardFeatureFlags on each call.
 */
package app.payment.factory;

import app.parameters2.ParameterProvider;

public final class ValidatorProvider {
    public static final ValidatorProvider INSTANCE = new ValidatorProvider();

    private ValidatorProvider() {
    }

    public static final FeatureFlags create(ParameterProvider parameterProvider) {
        return new BankCardFeatureFlags(parameterProvider);
    }

}
