/*
 * Creates a CctComponent for a session store; create is static, so the public instance is not
 * needed to call it.
 */
package com.uber.safety.identity.verification.facebook;

import app.parameters2.ParameterProvider;

public final class FacebookVerificationFactory {

    public static final FacebookVerificationFactory instance = new FacebookVerificationFactory();

    private FacebookVerificationFactory() {
    }

    public static final CctComponent create(ParameterProvider sessionStore) {
        return new CctComponentImpl(sessionStore);
    }

}
