/*
 * Builds and caches the tender decision screen's objects from an outside Dependencies object. Each
 * provider method uses double-checked locking on a volatile field that starts as the uninitialized
 * sentinel, so each object is created once per scope instance and later calls return the cached
 * one. The router needs the view and the presenter, and the presenter needs the presenter view
 * plus the dependencies. The presenter view is the same inflated instance as the view, and the
 * decline-reason listener is the same presenter instance. A new decline-reason child scope is
 * built on each request, taking its listener and stack from here.
 */
package com.zalrilix.cta_decide_on_tender_dispatch;

import realtime.CarrierEarningsData;

import android.view.ViewGroup;

import app.navigation.events.DetailsNavigator;
import app.navigation.events.ScreenCallbacks;

import com.uber.model.core.generated.edge.services.freight.carrier.FulfillmentEdgeClient;
import com.uber.model.core.generated.freight.ufc.presentation.DecideOnTenderDispatchAction;
import com.uber.model.core.generated.freight.ufc.presentation.JobOfferDeclinePage;
import com.uber.rib.core.screenstack.ScreenStack;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight.decline_reason_picker.DeclineOfferReasonPresenter;
import com.zalrilix.freight.decline_reason_picker.DeclineOfferReasonScope;
import com.zalrilix.freight.decline_reason_picker.DeclineOfferReasonScopeImpl;

import sentinel.UninitializedSentinel;
import documents.DocumentsView;

public class DecideOnTenderDispatchActionScopeImpl implements DecideOnTenderDispatchActionScope {

    /**
     * Instance of a private subclass that adds nothing, so inflation uses the base factory's
     * inflateView.
     */
    private final DecideOnTenderDispatchActionViewFactory viewFactory = new DefaultActionViewFactory();
    private final DecideOnTenderDispatchActionScopeImpl.Dependencies dependencies;
    // Lazily created once; the sentinel marks a value not built yet.
    private volatile Object router = UninitializedSentinel.INSTANCE;

    /**
     * These fields are typed Object so the sentinel and the built value can share one slot; each
     * provider casts after the check.
     */
    private volatile Object presenter = UninitializedSentinel.INSTANCE;
    private volatile Object presenterView = UninitializedSentinel.INSTANCE;
    private volatile Object view = UninitializedSentinel.INSTANCE;
    private volatile Object declineReasonPresenter = UninitializedSentinel.INSTANCE;

    /**
     * DecideOnTenderDispatchActionScopeImpl constructor.
     *
     * @param dependencies component dependencies
     */
    public DecideOnTenderDispatchActionScopeImpl(Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public DecideOnTenderDispatchActionRouter getRouter() {
        return provideRouter();
    }

    @Override
    public ScreenStack getScreenStack() {
        return getParentScreenStack();
    }

    /**
     * Each call creates a new child scope. Only its listener is shared, since reasonListener
     * returns the cached presenter.
     */
    @Override
    public DeclineOfferReasonScope createDeclineOfferReasonScope(ViewGroup viewGroup,
            JobOfferDeclinePage page) {
        return new DeclineOfferReasonScopeImpl(new DeclineOfferReasonScopeImpl.Dependencies() {
            @Override
            public ViewGroup parentViewGroup() {
                return viewGroup;
            }

            @Override
            public JobOfferDeclinePage jobOfferDeclinePage() {
                return page;
            }

            @Override
            public ScreenStack screenStack() {
                return getParentScreenStack();
            }

            @Override
            public DeclineOfferReasonPresenter.ReasonListener reasonListener() {
                return provideDeclineReasonPresenter();
            }
        });
    }

    /**
     * The first check skips the lock once the router is built. The second check, inside the lock,
     * stops two threads that both saw the sentinel from creating two routers, and volatile makes
     * the stored reference visible to the unlocked read. Every provider here locks on this, and
     * Java monitors are reentrant, so nested provider calls on one thread do not deadlock.
     */
    DecideOnTenderDispatchActionRouter provideRouter() {
        if (router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (router == UninitializedSentinel.INSTANCE) {
                    router = new DecideOnTenderDispatchActionRouter(getScope(), provideView(),
                            providePresenter());
                }
            }
        }
        return (DecideOnTenderDispatchActionRouter) router;
    }

    /**
     * Gets the view through providePresenterView, so the presenter and the router share one
     * inflated view.
     */
    DecideOnTenderDispatchActionPresenter providePresenter() {
        if (presenter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (presenter == UninitializedSentinel.INSTANCE) {
                    // The dependency named progress controller is passed to the presenter as its
                    // DocumentsView.
                    presenter = new DecideOnTenderDispatchActionPresenter(
                            providePresenterView(),
                            getDispatchAction(),
                            getProgressController(),
                            getEdgeClient(),
                            getDispatchListener(),
                            getEventListener(),
                            getAnalyticsClient());
                }
            }
        }
        return (DecideOnTenderDispatchActionPresenter) presenter;
    }

    DecideOnTenderDispatchActionPresenter.ActionPresenterView providePresenterView() {
        if (presenterView == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (presenterView == UninitializedSentinel.INSTANCE) {
                    // Reuses the view object instead of inflating again; the view implements
                    // ActionPresenterView.
                    presenterView = provideView();
                }
            }
        }
        return (DecideOnTenderDispatchActionPresenter.ActionPresenterView) presenterView;
    }

    DecideOnTenderDispatchActionView provideView() {
        if (view == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (view == UninitializedSentinel.INSTANCE) {
                    // Inflates on the first call, into the parent view group from dependencies,
                    // without attaching.
                    view = viewFactory.inflateView(getParentViewGroup());
                }
            }
        }
        return (DecideOnTenderDispatchActionView) view;
    }

    DeclineOfferReasonPresenter.ReasonListener provideDeclineReasonPresenter() {
        if (declineReasonPresenter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (declineReasonPresenter == UninitializedSentinel.INSTANCE) {
                    // The presenter implements ReasonListener, so the decline page reports back to
                    // the same presenter that sent the user there.
                    declineReasonPresenter = providePresenter();
                }
            }
        }
        return (DeclineOfferReasonPresenter.ReasonListener) declineReasonPresenter;
    }

    ViewGroup getParentViewGroup() {
        return dependencies.getParentViewGroup();
    }

    FulfillmentEdgeClient<CarrierEarningsData> getEdgeClient() {
        return dependencies.getEdgeClient();
    }

    DecideOnTenderDispatchAction getDispatchAction() {
        return dependencies.getDispatchAction();
    }

    ScreenStack getParentScreenStack() {
        return dependencies.getScreenStack();
    }

    AnalyticsTracker getAnalyticsClient() {
        return dependencies.getAnalyticsClient();
    }

    DocumentsView getProgressController() {
        return dependencies.getProgressController();
    }

    ScreenCallbacks getDispatchListener() {
        return dependencies.getDispatchListener();
    }

    DetailsNavigator getEventListener() {
        return dependencies.getEventListener();
    }

    /**
     * Returns this, so the router calls back into this scope for the child scope and the screen
     * stack.
     */
    DecideOnTenderDispatchActionScope getScope() {
        return this;
    }

    /**
     * DecideOnTenderDispatchActionScopeImpl Dependencies.
     */
    public interface Dependencies {

        FulfillmentEdgeClient<CarrierEarningsData> getEdgeClient();

        DocumentsView getProgressController();

        DecideOnTenderDispatchAction getDispatchAction();

        ViewGroup getParentViewGroup();

        ScreenStack getScreenStack();

        AnalyticsTracker getAnalyticsClient();

        ScreenCallbacks getDispatchListener();

        DetailsNavigator getEventListener();

    }

    /**
     * Empty subclass that makes the abstract factory instantiable with its default inflateView.
     */
    private static class DefaultActionViewFactory extends DecideOnTenderDispatchActionViewFactory {

    }
}
