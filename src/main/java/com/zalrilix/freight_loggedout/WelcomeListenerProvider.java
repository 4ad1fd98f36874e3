/*
 * Dagger factory with no dependencies for the ValvoNoUkEkycFlowFactory: instance() returns one
 * shared factory, but get() does not cache, so every call goes back to provideWelcomeListener, and
 * a null result throws NullPointerException.
 */
package com.zalrilix.freight_loggedout;

import com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.welcome.ValvoNoUkEkycFlowFactory;

/**
 * Provider for the ValvoNoUkEkycFlowFactory. The module creates a new WelcomeViewFactory for it on
 * each call.
 */
public final class WelcomeListenerProvider implements dagger.internal.Factory {
    @Override public Object get() {
        return provideValue();
    }

    public ValvoNoUkEkycFlowFactory provideValue() {
        return createWelcomeListener();
    }

    public static WelcomeListenerProvider instance() {
        return WelcomeListenerHolder.INSTANCE;
    }

    public static ValvoNoUkEkycFlowFactory createWelcomeListener() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(LoggedOutBuilder.LoggedOutModule.provideWelcomeListener());
    }

    /**
     * Holder idiom: the nested class loads, and INSTANCE is built, only when instance() first
     * runs.
     */
    private static final class WelcomeListenerHolder {
        private static final WelcomeListenerProvider INSTANCE = new WelcomeListenerProvider();
    }
}
