/*
 * Dagger factory for the logged-out router. It holds providers for the component, the view, the
 * interactor and the onboarding builder, resolves all four afresh on every get(), and passes them
 * to the module's provideRouter. createRouter is the static path for callers that already hold the
 * values; it takes the component and view as Object and casts them.
 */
package com.zalrilix.freight_loggedout;

import com.zalrilix.presidio.app_onboarding.core.entry.onboard.OnboardingBuilder;

public final class LoggedOutRouterProvider implements dagger.internal.Factory {
    private final javax.inject.Provider<LoggedOutBuilder.LoggedOutComponent> listenerProvider;

    private final javax.inject.Provider<LoggedOutView> viewProvider;

    private final javax.inject.Provider<LoggedOutInteractor> interactorProvider;

    private final javax.inject.Provider<OnboardingBuilder> onboardListenerProvider;

    @Override public Object get() {
        return provideValue();
    }

    public LoggedOutRouterProvider(javax.inject.Provider<LoggedOutBuilder.LoggedOutComponent> listenerProvider, javax.inject.Provider<LoggedOutView> viewProvider,
            javax.inject.Provider<LoggedOutInteractor> interactorProvider,
            javax.inject.Provider<OnboardingBuilder> onboardListenerProvider) {
        this.listenerProvider = listenerProvider;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
        this.onboardListenerProvider = onboardListenerProvider;
    }

    public LoggedOutRouter provideValue() {
        // Arguments are resolved left to right, so with scoped providers the component is built
        // before the view, the interactor and the onboarding builder.
        return createRouter(listenerProvider.get(), viewProvider.get(), interactorProvider.get(), onboardListenerProvider.get());
    }

    public static LoggedOutRouterProvider create(javax.inject.Provider<LoggedOutBuilder.LoggedOutComponent> listenerProvider, javax.inject.Provider<LoggedOutView> viewProvider,
            javax.inject.Provider<LoggedOutInteractor> interactorProvider,
            javax.inject.Provider<OnboardingBuilder> onboardListenerProvider) {
        return new LoggedOutRouterProvider(listenerProvider, viewProvider, interactorProvider, onboardListenerProvider);
    }

    public static LoggedOutRouter createRouter(Object listener, Object view,
            LoggedOutInteractor interactor, OnboardingBuilder onboardListener) {
        // A listener or view of another type throws ClassCastException before the module runs; a
        // null router from the module throws NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(LoggedOutBuilder.LoggedOutModule.provideRouter((LoggedOutBuilder.LoggedOutComponent) listener, (LoggedOutView) view, interactor, onboardListener));
    }
}
