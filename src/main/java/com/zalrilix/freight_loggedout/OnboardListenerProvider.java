/*
 * Dagger factory that turns the logged-out component into its OnboardingBuilder by calling the
 * module's provideOnboardingListener; the component provider is read again on each get(), so
 * whether the component is shared depends on that provider's scope.
 */
package com.zalrilix.freight_loggedout;

import com.zalrilix.presidio.app_onboarding.core.entry.onboard.OnboardingBuilder;

/**
 * Provider that builds a OnboardingBuilder from the logged-out component.
 */
public final class OnboardListenerProvider implements dagger.internal.Factory {
    private final javax.inject.Provider<LoggedOutBuilder.LoggedOutComponent> listenerProvider;

    @Override public Object get() {
        return provideValue();
    }

    public OnboardListenerProvider(javax.inject.Provider<LoggedOutBuilder.LoggedOutComponent> listenerProvider) {
        this.listenerProvider = listenerProvider;
    }

    public OnboardingBuilder provideValue() {
        return createOnboardListener(listenerProvider.get());
    }

    public static OnboardListenerProvider create(javax.inject.Provider<LoggedOutBuilder.LoggedOutComponent> listenerProvider) {
        return new OnboardListenerProvider(listenerProvider);
    }

    public static OnboardingBuilder createOnboardListener(Object listener) {
        // The listener arrives as Object and is cast to LoggedOutComponent, so a value of another
        // type fails with ClassCastException; a null builder from the module fails with
        // NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(LoggedOutBuilder.LoggedOutModule.provideOnboardingListener((LoggedOutBuilder.LoggedOutComponent) listener));
    }
}
