/*
 * Builds the dispatch action scope's object graph on demand from the Dependencies it is given. The
 * router, interactor, presenter, decline reason listener and action view are each created at most
 * once per scope instance, using double-checked locking over volatile fields that start as
 * UninitializedSentinel.INSTANCE. Creating the router pulls in the rest: it inflates the view and
 * builds the interactor, which in turn builds the presenter on the same cached view. Child scopes
 * for the step flow and the decline reason picker get anonymous Dependencies that call back into
 * this scope's provide methods.
 */
package com.uber.cta_decide_on_job_tender_dispatch_action;

import android.content.Context;
import android.view.ViewGroup;

import com.uber.model.core.generated.edge.services.freight.carrier.EducationDetailsClient;
import com.uber.model.core.generated.edge.services.freight.carrier.FulfillmentEdgeClient;
import com.uber.model.core.generated.freight.ufc.presentation.BiddingIndicatorStatus;
import com.uber.model.core.generated.freight.ufc.presentation.DecideOnJobTenderDispatchAction;
import com.uber.model.core.generated.freight.ufc.presentation.JobOfferDeclinePage;
import com.uber.model.core.generated.freight.ufc.presentation.StepFlow;
import com.uber.rib.core.ActivityStarter;
import com.uber.rib.core.RibActivity;
import com.uber.rib.core.screenstack.ScreenStack;
import com.uber.stepflow.StepFlowInteractor;
import com.uber.stepflow.StepFlowScope;
import com.uber.stepflow.StepFlowScopeImpl;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight.decline_reason_picker.DeclineOfferReasonPresenter;
import com.zalrilix.freight.decline_reason_picker.DeclineOfferReasonScope;
import com.zalrilix.freight.decline_reason_picker.DeclineOfferReasonScopeImpl;
import com.zalrilix.freight_navbar.NavbarScreenStack;
import com.zalrilix.freight_ui.decide_on_job_tender_cta_action.DecideOnJobTenderActionView;
import com.zalrilix.presidio.freight.webview.WebPageLauncher;

import decisions.DecisionStream;

import documents.DocumentsView;

import realtime.CarrierEarningsData;

import app.experiment2.CachedExperiments;

import app.plugin.factory.FeatureGate;

import app.navigation.events.DetailsNavigator;
import app.navigation.events.ScreenCallbacks;

import freight.parameters.FreightParameters;

import sentinel.UninitializedSentinel;

import app.snackbar.SnackbarPresenter;

public class DecideOnJobTenderDispatchActionScopeImpl
        implements DecideOnJobTenderDispatchActionScope {

    private final Dependencies dependencies;

    /**
     * Used only by provideActionView; the default subclass adds nothing, so inflation follows
     * ActionViewInflater's own behavior.
     */
    private final DecideOnJobTenderDispatchActionScope.ActionViewInflater viewFactory
            = new DefaultActionViewInflater();

    public DecideOnJobTenderDispatchActionScopeImpl(final Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * Each field holds either the sentinel or the built object; volatile makes a fully assigned
     * value visible to threads that read it outside the lock, which the double-checked getters
     * below rely on.
     */
    private volatile Object router = UninitializedSentinel.INSTANCE;
    private volatile Object interactor = UninitializedSentinel.INSTANCE;
    private volatile Object dispatchHelper = UninitializedSentinel.INSTANCE;
    private volatile Object declineReasonListener = UninitializedSentinel.INSTANCE;
    private volatile Object actionView = UninitializedSentinel.INSTANCE;

    /**
     * Supplies everything this scope does not build itself; the uncached provide methods call one
     * of these getters on every use, so whether results repeat depends on the implementation.
     */
    public interface Dependencies {
        Context getContext();

        ViewGroup getParentViewGroup();

        DecideOnJobTenderDispatchActionInteractor.OfferJobListener getActionViewFactory();

        FreightParameters getAnalyticsStream();

        EducationDetailsClient<CarrierEarningsData> getEducationClient();

        FulfillmentEdgeClient<CarrierEarningsData> getFulfillmentClient();

        BiddingIndicatorStatus getIndicatorStatus();

        DecideOnJobTenderDispatchAction getDispatchAction();

        RibActivity getRibActivity();

        ScreenStack getScreenStack();

        AnalyticsTracker getAnalytics();

        CachedExperiments getStepFlowDeps();

        DocumentsView getStepFlowAction();

        DecisionStream getStepFlowPlugin();

        ScreenCallbacks getDispatchDeps();

        DetailsNavigator getDispatchContext();

        NavbarScreenStack getNavbar();

        SnackbarPresenter getWebViewDeps();

        WebPageLauncher getWebView();

        FeatureGate getBookingClient();
    }


    /**
     * Delegates to provideRouter, so repeated calls return the same cached router.
     */
    @Override
    public DecideOnJobTenderDispatchActionRouter getRouter() {
        return provideRouter();
    }

    @Override
    public DeclineOfferReasonScope createDeclineOfferReasonScope(final ViewGroup parent,
            final JobOfferDeclinePage declinePage) {
        // The picker shares this scope's screen stack, and its reason listener is the cached
        // interactor, so a chosen reason reaches the same interactor that drives the action.
        return new DeclineOfferReasonScopeImpl(new DeclineOfferReasonScopeImpl.Dependencies() {
            @Override
            public ViewGroup parentViewGroup() {
                return parent;
            }

            @Override
            public JobOfferDeclinePage jobOfferDeclinePage() {
                return declinePage;
            }

            @Override
            public ScreenStack screenStack() {
                return provideScreenStack();
            }

            @Override
            public DeclineOfferReasonPresenter.ReasonListener reasonListener() {
                return provideDeclineReasonListener();
            }
        });
    }

    @Override
    public StepFlowScope createStepFlowScope(final ViewGroup parent,
                                             final StepFlow stepFlow,
                                             final StepFlowInteractor.Listener listener) {
        // Except for stepFlow and listener, which are captured when this scope is created, each
        // getter calls back into this scope only when the step flow asks for it.
        return new StepFlowScopeImpl(new StepFlowScopeImpl.Dependencies() {
            @Override
            public Context getContext() {
                return provideContext();
            }

            @Override
            public EducationDetailsClient<CarrierEarningsData> getClient() {
                return provideEducationClient();
            }

            @Override
            public StepFlow getStepFlow() {
                return stepFlow;
            }

            // The RibActivity from the dependencies is handed to the step flow as its
            // ActivityStarter.
            @Override
            public ActivityStarter getRib() {
                return provideRibActivity();
            }

            @Override
            public ScreenStack getScreenStack() {
                return provideScreenStack();
            }

            @Override
            public StepFlowInteractor.Listener getListener() {
                return listener;
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return provideAnalytics();
            }

            @Override
            public CachedExperiments getService() {
                return provideStepFlowDeps();
            }

            @Override
            public NavbarScreenStack getNavbar() {
                return provideNavbar();
            }

            @Override
            public SnackbarPresenter getHost() {
                return provideWebViewDeps();
            }

            @Override
            public WebPageLauncher getWebView() {
                return provideWebView();
            }

            @Override
            public FeatureGate getDependency() {
                return provideBookingClient();
            }
        });
    }

    /**
     * The first check skips locking once the router exists; the second check inside the lock stops
     * two threads that both saw the sentinel from building two routers. The nested provide calls
     * lock the same monitor again, which Java allows because intrinsic locks are reentrant.
     */
    DecideOnJobTenderDispatchActionRouter provideRouter() {
        if (router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (router == UninitializedSentinel.INSTANCE) {
                    // The action view and interactor are built or reused first, so the router
                    // always shares the instances the other getters return.
                    router = new DecideOnJobTenderDispatchActionRouter(getScope(),
                            provideActionView(), provideInteractor(),
                            provideScreenStack());
                }
            }
        }
        return (DecideOnJobTenderDispatchActionRouter) router;
    }

    /**
     * Uses the same double-checked pattern; if the router has not been built yet,
     * provideDispatchHelper here may be what first inflates the action view.
     */
    DecideOnJobTenderDispatchActionInteractor provideInteractor() {
        if (interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (interactor == UninitializedSentinel.INSTANCE) {
                    // The presenter passed in reuses the cached action view, so the interactor's
                    // presenter and the router work on the same view instance.
                    interactor = new DecideOnJobTenderDispatchActionInteractor(
                            provideStepFlowAction(), provideDispatchHelper(), provideDispatchAction(),
                            provideDispatchListener(), provideFulfillmentClient(), provideDispatchDeps(),
                            provideAnalytics(), provideDispatchContext(), provideStepFlowPlugin(),
                            provideIndicatorStatus(), provideAnalyticsStream());
                }
            }
        }
        return (DecideOnJobTenderDispatchActionInteractor) interactor;
    }

    /**
     * Builds a DecideOnJobTenderActionPresenter on the cached action view with the dependencies'
     * analytics tracker, once per scope.
     */
    DecideOnJobTenderActionPresenter provideDispatchHelper() {
        if (dispatchHelper == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (dispatchHelper == UninitializedSentinel.INSTANCE) {
                    dispatchHelper = new DecideOnJobTenderActionPresenter(provideActionView(),
                            provideAnalytics());
                }
            }
        }
        return (DecideOnJobTenderActionPresenter) dispatchHelper;
    }

    DeclineOfferReasonPresenter.ReasonListener provideDeclineReasonListener() {
        if (declineReasonListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (declineReasonListener == UninitializedSentinel.INSTANCE) {
                    // No separate object is made: the cached interactor is returned and cast to
                    // ReasonListener, which throws if the interactor does not implement that
                    // interface.
                    declineReasonListener = provideInteractor();
                }
            }
        }
        return (DeclineOfferReasonPresenter.ReasonListener) declineReasonListener;
    }

    DecideOnJobTenderActionView provideActionView() {
        if (actionView == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (actionView == UninitializedSentinel.INSTANCE) {
                    // Inflated into the dependencies' parent view group without being attached,
                    // once per scope instance.
                    actionView = viewFactory.inflateActionView(provideParentViewGroup());
                }
            }
        }
        return (DecideOnJobTenderActionView) actionView;
    }

    /**
     * From here on the plain pass-throughs are not cached; each call asks the dependencies again.
     */
    Context provideContext() {
        return dependencies.getContext();
    }

    ViewGroup provideParentViewGroup() {
        return dependencies.getParentViewGroup();
    }

    DecideOnJobTenderDispatchActionInteractor.OfferJobListener provideDispatchListener() {
        return dependencies.getActionViewFactory();
    }

    FreightParameters provideAnalyticsStream() {
        return dependencies.getAnalyticsStream();
    }

    EducationDetailsClient<CarrierEarningsData> provideEducationClient() {
        return dependencies.getEducationClient();
    }

    FulfillmentEdgeClient<CarrierEarningsData> provideFulfillmentClient() {
        return dependencies.getFulfillmentClient();
    }

    BiddingIndicatorStatus provideIndicatorStatus() {
        return dependencies.getIndicatorStatus();
    }

    DecideOnJobTenderDispatchAction provideDispatchAction() {
        return dependencies.getDispatchAction();
    }

    RibActivity provideRibActivity() {
        return dependencies.getRibActivity();
    }

    ScreenStack provideScreenStack() {
        return dependencies.getScreenStack();
    }

    AnalyticsTracker provideAnalytics() {
        return dependencies.getAnalytics();
    }

    CachedExperiments provideStepFlowDeps() {
        return dependencies.getStepFlowDeps();
    }

    DocumentsView provideStepFlowAction() {
        return dependencies.getStepFlowAction();
    }

    DecisionStream provideStepFlowPlugin() {
        return dependencies.getStepFlowPlugin();
    }

    ScreenCallbacks provideDispatchDeps() {
        return dependencies.getDispatchDeps();
    }

    DetailsNavigator provideDispatchContext() {
        return dependencies.getDispatchContext();
    }

    NavbarScreenStack provideNavbar() {
        return dependencies.getNavbar();
    }

    SnackbarPresenter provideWebViewDeps() {
        return dependencies.getWebViewDeps();
    }

    WebPageLauncher provideWebView() {
        return dependencies.getWebView();
    }

    FeatureGate provideBookingClient() {
        return dependencies.getBookingClient();
    }

    /**
     * Returns this instance, so the router's child scope calls reuse this scope's cached graph.
     */
    DecideOnJobTenderDispatchActionScope getScope() {
        return this;
    }

    /**
     * Default factory for creating decide on job tender action views.
     */
    private static class DefaultActionViewInflater extends ActionViewInflater { }
}
