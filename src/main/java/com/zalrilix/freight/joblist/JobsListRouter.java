/*
 * Routes the jobs list to two bottom-entering screens, trailer pool education and wallet upsell.
 * It pushes ScreenEntries onto the navbar screen stack and keeps each entry so the matching
 * dismiss method can detach it. Child screens are built from JobsListScope only when the stack
 * builds the entry's router. Building the education router also publishes its interactor through a
 * BehaviorRelay, which trailerPoolRouterStream exposes read-only.
 */
package com.zalrilix.freight.joblist;

import android.view.ViewGroup;

import com.google.common.base.Optional;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.freight.ufc.presentation.TrailerPoolType;
import com.uber.rib.core.ViewRouter;
import com.uber.rib.core.ViewRouterScreen;
import com.jakewharton.rxrelay2.BehaviorRelay;
import com.uber.rib.core.screenstack.ScreenEntries;
import com.uber.trailer_pool_education.TrailerPoolEducationRouter;

import com.zalrilix.freight_navbar.NavbarScreenStack;

import freight.deeplink.TrailerPoolDetailsScope;

import io.reactivex.Observable;

import relays.Relays;

import screen.transition.AnimationFactory;

public class JobsListRouter extends ViewRouter<JobsListView, JobsListInteractor> {

    private ScreenEntries walletUpsellEntry;
    private ScreenEntries trailerPoolEntry;
    private final NavbarScreenStack freightNavbar;
    private final JobsListScope scope;

    /**
     * Seeded with absent, so subscribers get a value before any education screen is built; a
     * BehaviorRelay replays only its latest value.
     */
    private final BehaviorRelay<Optional<TrailerPoolDetailsScope>> routerRelay =
        BehaviorRelay.createDefault(Optional.absent());

    public JobsListRouter(JobsListView view, JobsListInteractor interactor, JobsListScope scope, NavbarScreenStack navbarScreenStack) {
        super(view, interactor);
        this.freightNavbar = navbarScreenStack;
        this.scope = scope;
    }

    @Override
    protected void willDetach() {
        Relays.release(routerRelay);
        super.willDetach();
    }

    void showTrailerPoolEducation(TrailerPoolType trailerPoolType) {
        trailerPoolEntry = ScreenEntries.create(new ViewRouterScreen(this) {
            @Override
            public ViewRouter buildRouter(ViewGroup viewGroup) {
                TrailerPoolEducationRouter trailerPoolEducationRouter =
                        scope.trailerPoolEducationScope(viewGroup, trailerPoolType)
                                .buildRouter();

                // Optional.fromNullable turns a null interactor into absent rather than throwing.
                routerRelay.accept(Optional.fromNullable(trailerPoolEducationRouter.getInteractor()));
                return trailerPoolEducationRouter;
            }
        }, AnimationFactory.forTransition(AnimationFactory.Transition.ENTER_BOTTOM).build())
                .build();

        freightNavbar.attach(trailerPoolEntry);
    }

    void showWalletUpsell(String message, PageContextV2 pageContext) {
        // The router's interactor is passed as the wallet upsell's ScreenTransactionListener, so
        // the jobs list interactor receives that screen's transaction callbacks.
        walletUpsellEntry = ScreenEntries.create(new ViewRouterScreen(this) {
            @Override
            public ViewRouter buildRouter(ViewGroup viewGroup) {
                // JobsListRouter.this is required because a plain this here would be the anonymous
                // ViewRouterScreen instance.
                return scope.walletUpsellScope(viewGroup,
                        message,
                        pageContext,
                        JobsListRouter.this.getInteractor()).getRouter();
            }
        }, AnimationFactory.forTransition(AnimationFactory.Transition.ENTER_BOTTOM).build())
                .build();

        freightNavbar.attach(walletUpsellEntry);
    }

    void dismissWalletUpsell() {
        // The null check makes a second dismiss, or one before any show, do nothing. Clearing the
        // field lets the next show store a fresh entry.
        if (walletUpsellEntry != null) {
            freightNavbar.detach(walletUpsellEntry);
            walletUpsellEntry = null;
        }
    }

    void dismissTrailerPoolEducation() {
        // Same rule as dismissWalletUpsell, applied to the education entry.
        if (trailerPoolEntry != null) {
            freightNavbar.detach(trailerPoolEntry);
            trailerPoolEntry = null;
        }
    }

    /**
     * Get a stream of optional trailer pool details scopes. It starts out absent and
     * gets a new value each time the trailer pool education router is built.
     * @return a stream of optional trailer pool details scopes
     */
    Observable<Optional<TrailerPoolDetailsScope>> trailerPoolRouterStream() {
        // hide() returns a plain Observable, so callers cannot cast it back to the relay and push
        // values into it.
        return routerRelay.hide();
    }
}
