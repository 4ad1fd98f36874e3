/*
 * Dagger factory that exposes the logged-out interactor as onboarding's AuthRouter: each get()
 * resolves the interactor from its provider and passes it to the module's provideRouterListener,
 * whose result must be non-null.
 */
package com.zalrilix.freight_loggedout;

import com.zalrilix.presidio.app_onboarding.core.entry.onboard.OnboardingInteractor;

public final class RouterListenerProvider implements dagger.internal.Factory {
    private final javax.inject.Provider<LoggedOutInteractor> interactorProvider;

    @Override public Object get() {
        return provideValue();
    }

    public RouterListenerProvider(javax.inject.Provider<LoggedOutInteractor> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public OnboardingInteractor.AuthRouter provideValue() {
        return createRouterListener(interactorProvider.get());
    }

    public static RouterListenerProvider create(javax.inject.Provider<LoggedOutInteractor> interactorProvider) {
        return new RouterListenerProvider(interactorProvider);
    }

    public static OnboardingInteractor.AuthRouter createRouterListener(LoggedOutInteractor interactor) {
        // Takes an interactor the caller already has; a null result from provideRouterListener
        // throws NullPointerException here rather than surfacing later inside onboarding.
        return dagger.internal.Preconditions.checkNotNullFromProvides(LoggedOutBuilder.LoggedOutModule.provideRouterListener(interactor));
    }
}
