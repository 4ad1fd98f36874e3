/*
 * Routes the onboarding screen by pairing the view with its interactor and holding the scope that
 * built it.
 */
package com.zalrilix.presidio.freight.onboarding.webview;

import com.uber.rib.core.ViewRouter;

public class FreightOnboardingRouter extends ViewRouter<FreightOnboardingView, FreightOnboardingInteractor> {

    private final FreightOnboardingScope scope;

    public FreightOnboardingRouter(final FreightOnboardingView view, final FreightOnboardingInteractor interactor, final FreightOnboardingScope scope) {
        super(view, interactor);
        this.scope = scope;
    }
}
