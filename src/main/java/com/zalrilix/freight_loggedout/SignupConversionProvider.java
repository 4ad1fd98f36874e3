/*
 * Dagger factory for the module's SignupCallback with no dependencies: instance() returns a single
 * shared factory, while each get() calls provideSignupCallback afresh and rejects null with
 * NullPointerException.
 */
package com.zalrilix.freight_loggedout;

import com.zalrilix.core.signupconversion.SignupCallback;

public final class SignupConversionProvider implements dagger.internal.Factory {
    @Override public Object get() {
        return provideValue();
    }

    public SignupCallback provideValue() {
        return createSignupConversion();
    }

    public static SignupConversionProvider instance() {
        return SignupConversionHolder.INSTANCE;
    }

    public static SignupCallback createSignupConversion() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(LoggedOutBuilder.LoggedOutModule.provideSignupCallback());
    }

    /**
     * Initialised on first access from instance(); JVM class initialisation makes the creation
     * single and thread-safe.
     */
    private static final class SignupConversionHolder {
        private static final SignupConversionProvider INSTANCE = new SignupConversionProvider();
    }
}
