/*
 * Builds push registration parameters by wrapping the given ParameterProvider in a new
 * PushRegistrationParametersImpl on each call. The INSTANCE singleton carries no state.
 */
package com.zalrilix.presidio.albelix.core;

import app.parameters2.ParameterProvider;

public final class PushFactory {
    public static final PushFactory INSTANCE = new PushFactory();

    private PushFactory() {
    }

    public static final PushRegistrationParameters createAlbeLix(ParameterProvider parameterProvider) {
        return (PushRegistrationParameters) new PushRegistrationParametersImpl(parameterProvider);
    }
}
