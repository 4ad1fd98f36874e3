/*
 * Dagger factory for the module's StreamSource; instance() returns one shared factory, and each
 * get() calls provideStreamSource again, throwing NullPointerException if it yields null.
 */
package com.zalrilix.freight_loggedout;

import login.StreamSource;

public final class SignupCallbackProvider implements dagger.internal.Factory {
    @Override public Object get() {
        return provideValue();
    }

    public StreamSource provideValue() {
        return createStreamSource();
    }

    public static SignupCallbackProvider instance() {
        return SignupCallbackHolder.INSTANCE;
    }

    public static StreamSource createStreamSource() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(LoggedOutBuilder.LoggedOutModule.provideStreamSource());
    }

    /**
     * Holder idiom: INSTANCE exists only after instance() first runs, and is built exactly once.
     */
    private static final class SignupCallbackHolder {
        private static final SignupCallbackProvider INSTANCE = new SignupCallbackProvider();
    }
}
