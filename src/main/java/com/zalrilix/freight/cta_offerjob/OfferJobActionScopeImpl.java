/*
 * Hand-written dependency container for the offer-job rib. It builds the router, presenter, view
 * and footer view lazily and at most once per scope instance, using double-checked locking on
 * volatile fields. Everything else is forwarded on each call from ParentComponent. The child-scope
 * factories build anonymous dependency objects that read from this scope when the child asks, so
 * the children share this scope's context, analytics and clients. Only getRouter is needed to
 * start: it pulls in the footer view, the presenter and the view in order.
 */
package com.zalrilix.freight.cta_offerjob;

import android.content.Context;
import android.view.ViewGroup;

import com.uber.bidding_modal.BiddingModalInteractor;
import com.uber.bidding_modal.BiddingModalScope;
import com.uber.bidding_modal.BiddingModalScopeImpl;
import com.uber.model.core.analytics.generated.platform.analytics.freight.JobUUIDMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.edge.services.freight.carrier.BiddingEdgeClient;
import com.uber.model.core.generated.edge.services.freight.carrier.EducationDetailsClient;
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModal;
import com.uber.model.core.generated.freight.ufc.presentation.OfferBidAction;
import com.uber.model.core.generated.freight.ufc.presentation.OfferJobAction;
import com.uber.model.core.generated.freight.ufc.presentation.StepFlow;
import com.uber.pendingappointmentconfirmation.PendingAppointmentConfirmationScope;
import com.uber.pendingappointmentconfirmation.PendingAppointmentConfirmationScopeImpl;
import com.uber.pendingappointmentconfirmation.PendingAppointmentConfirmationPresenter;
import com.uber.rib.core.ActivityStarter;
import com.uber.rib.core.screenstack.ScreenStack;
import com.uber.stepflow.StepFlowInteractor;
import com.uber.stepflow.StepFlowScope;
import com.uber.stepflow.StepFlowScopeImpl;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_navbar.NavbarScreenStack;
import com.zalrilix.freight_ui.sticky_footer_cta.SplitStickyFooterActionView;
import com.zalrilix.presidio.freight.webview.WebPageLauncher;

import realtime.CarrierEarningsData;
import app.experiment2.CachedExperiments;
import app.plugin.factory.FeatureGate;
import app.homefeed.HomeMetadataProvider;
import app.homefeed.ProductProvider;
import app.snackbar.SnackbarPresenter;
import app.snackbar2.SnackbarManager;
import documents.DocumentsView;
import freight.parameters.FreightParameters;
import app.navigation.events.ScreenCallbacks;

import java.util.List;

/**
 * The parent supplies a ParentComponent, and each accessor below maps one of its getters to the
 * dependency a child or the presenter asks for, often under a different name.
 */
public class OfferJobActionScopeImpl implements OfferJobActionScope {

    /**
     * Dependencies this scope receives from its parent through the constructor.
     */
    public interface ParentComponent {
        Context getContext();
        ViewGroup getViewGroup();
        HomeMetadataProvider getMetadataProvider();
        ProductProvider getRankingClient();
        FreightParameters getBiddingDataSource();
        SnackbarManager getJobDataSource();
        PageContextV2 getPageContext();
        BiddingEdgeClient<CarrierEarningsData> getBiddingClient();
        EducationDetailsClient<CarrierEarningsData> getEducationClient();
        OfferJobAction getOfferJobAction();
        ActivityStarter getScreenStack();
        ScreenStack getScreenStackNavigator();
        AnalyticsTracker getAnalytics();
        CachedExperiments getJobFlowSource();
        OfferJobActionPresenter.OfferJobActionListener getOfferJobListener();
        DocumentsView getFeatures();
        ScreenCallbacks getPricingSource();
        NavbarScreenStack getNavbarSource();
        SnackbarPresenter getWebviewSource();
        WebPageLauncher getWebviewClient();
        FeatureGate getPlatform();
    }

    private final OfferJobActionScopeImpl.ParentComponent parentComponent;

    /**
     * Subclasses can override createFooterView, but this scope always uses the default
     * implementation.
     */
    private final FooterViewFactory footerViewFactory = new DefaultFooterViewFactory();
    // Lazily created instances; sentinel.UninitializedSentinel.INSTANCE marks one that is not created yet.
    private volatile Object router = sentinel.UninitializedSentinel.INSTANCE;
    /**
     * Each cached field stays Object so it can hold the sentinel before creation. The volatile
     * keyword makes the first unsynchronized check see a fully built instance.
     */
    private volatile Object presenter = sentinel.UninitializedSentinel.INSTANCE;
    private volatile Object view = sentinel.UninitializedSentinel.INSTANCE;
    private volatile Object biddingModalListener = sentinel.UninitializedSentinel.INSTANCE;
    private volatile Object footerView = sentinel.UninitializedSentinel.INSTANCE;

    /**
     * Nothing is built here; all objects are created on first request.
     */
    public OfferJobActionScopeImpl(OfferJobActionScopeImpl.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
    }

    @Override
    public OfferJobActionRouter getRouter() {
        return provideRouter();
    }

    @Override
    public PendingAppointmentConfirmationScope createPendingAppointmentConfirmation(
            final ViewGroup viewGroup,
            final List<ConfirmationModal> confirmationModals,
            final PendingAppointmentConfirmationPresenter.PendingAppointmentListener listener,
            final boolean isFlowEnabled,
            final JobUUIDMetadata jobUUIDMetadata) {
        // A fresh child scope is created on each call, while the modal list, flow flag, metadata
        // and listener are captured from the arguments.
        return new PendingAppointmentConfirmationScopeImpl(new PendingAppointmentConfirmationScopeImpl.PendingAppointmentConfirmationScopeDependencies() {
            @Override
            public Context getContext() {
                // Context and analytics are looked up through this scope whenever the child asks
                // for them, rather than copied at creation time.
                return OfferJobActionScopeImpl.this.provideContext();
            }

            @Override
            public boolean isFlowEnabled() {
                return isFlowEnabled;
            }

            @Override
            public JobUUIDMetadata getJobUuidMetadata() {
                return jobUUIDMetadata;
            }

            @Override
            public PendingAppointmentConfirmationPresenter.PendingAppointmentListener getListener() {
                return listener;
            }

            @Override
            public AnalyticsTracker getAnalyticsClient() {
                return OfferJobActionScopeImpl.this.provideAnalytics();
            }

            @Override
            public List<ConfirmationModal> getConfirmationModals() {
                return confirmationModals;
            }
        });
    }

    @Override
    public BiddingModalScope createBiddingModal(ViewGroup viewGroup, OfferBidAction offerBiddingAction) {
        // The bidding child gets its listener from provideBiddingModalListener, which resolves to
        // this scope's presenter, so bid results arrive in OfferJobActionPresenter.setResult.
        return new BiddingModalScopeImpl(new BiddingModalScopeImpl.ImplDependencies() {
            @Override
            public Context getContext() {
                return OfferJobActionScopeImpl.this.provideContext();
            }

            @Override
            public HomeMetadataProvider getPricingClient() {
                // Getter names on the child side differ from the values returned, for example
                // getPricingClient receives the home metadata provider; the mapping is fixed by
                // these overrides.
                return OfferJobActionScopeImpl.this.provideMetadataProvider();
            }

            @Override
            public ProductProvider getPricingConfig() {
                return OfferJobActionScopeImpl.this.provideRankingClient();
            }

            @Override
            public BiddingModalInteractor.BiddingModalListener getBiddingListener() {
                return OfferJobActionScopeImpl.this.provideBiddingModalListener();
            }

            @Override
            public FreightParameters getExperiments() {
                return OfferJobActionScopeImpl.this.provideBiddingDataSource();
            }

            @Override
            public SnackbarManager getDataStore() {
                return OfferJobActionScopeImpl.this.provideJobDataSource();
            }

            @Override
            public BiddingEdgeClient<CarrierEarningsData> getEdgeClient() {
                return OfferJobActionScopeImpl.this.provideBiddingClient();
            }

            @Override
            public OfferBidAction getOfferBidAction() {
                // The bid action passed by the router is captured as-is and returned on every
                // call.
                return offerBiddingAction;
            }

            @Override
            public ActivityStarter getParentComponent() {
                return OfferJobActionScopeImpl.this.provideScreenStack();
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return OfferJobActionScopeImpl.this.provideAnalytics();
            }

            @Override
            public CachedExperiments getNetworkStream() {
                return OfferJobActionScopeImpl.this.provideJobFlowSource();
            }

            @Override
            public ScreenCallbacks getPresentationDeps() {
                return OfferJobActionScopeImpl.this.providePricingSource();
            }

            @Override
            public FeatureGate getViewDataSource() {
                return OfferJobActionScopeImpl.this.providePlatform();
            }
        });
    }

    @Override
    public StepFlowScope createStepFlow(
            final ViewGroup viewGroup, final StepFlow stepFlow, final StepFlowInteractor.Listener listener) {
        // The step-flow child gets the step model and listener from the arguments. Everything
        // else, including the education client and screen-stack navigators, is forwarded from
        // ParentComponent.
        return new StepFlowScopeImpl(new StepFlowScopeImpl.Dependencies() {
            @Override
            public Context getContext() {
                return OfferJobActionScopeImpl.this.provideContext();
            }

            @Override
            public EducationDetailsClient<CarrierEarningsData> getClient() {
                return OfferJobActionScopeImpl.this.provideEducationClient();
            }

            @Override
            public StepFlow getStepFlow() {
                return stepFlow;
            }

            @Override
            public ActivityStarter getRib() {
                return OfferJobActionScopeImpl.this.provideScreenStack();
            }

            @Override
            public ScreenStack getScreenStack() {
                return OfferJobActionScopeImpl.this.provideScreenStackNavigator();
            }

            @Override
            public StepFlowInteractor.Listener getListener() {
                return listener;
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return OfferJobActionScopeImpl.this.provideAnalytics();
            }

            @Override
            public CachedExperiments getService() {
                return OfferJobActionScopeImpl.this.provideJobFlowSource();
            }

            @Override
            public NavbarScreenStack getNavbar() {
                return OfferJobActionScopeImpl.this.provideNavbarSource();
            }

            @Override
            public SnackbarPresenter getHost() {
                return OfferJobActionScopeImpl.this.provideWebviewSource();
            }

            @Override
            public WebPageLauncher getWebView() {
                return OfferJobActionScopeImpl.this.provideWebviewClient();
            }

            @Override
            public FeatureGate getDependency() {
                return OfferJobActionScopeImpl.this.providePlatform();
            }
        });
    }

    OfferJobActionRouter provideRouter() {
        // The first check avoids locking once the router exists, and the second, inside the lock,
        // stops two threads from both creating it.
        if (router == sentinel.UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (router == sentinel.UninitializedSentinel.INSTANCE) {
                    // Construction order matters: provideFooterView runs first, then
                    // providePresenter calls provideView, which reuses that cached footer, so
                    // router and view wrap the same footer instance. The nested synchronized
                    // blocks work because Java monitors are reentrant on this.
                    router = new OfferJobActionRouter(
                            provideFooterView(), providePresenter(), getScopeSelf());
                }
            }
        }
        return (OfferJobActionRouter) router;
    }

    /**
     * The presenter is the single instance that also serves as bidding listener and router
     * interactor. Its FreightParameters argument comes from getBiddingDataSource and becomes the
     * presenter's feature flags.
     */
    OfferJobActionPresenter providePresenter() {
        if (presenter == sentinel.UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (presenter == sentinel.UninitializedSentinel.INSTANCE) {
                    presenter = new OfferJobActionPresenter(
                            provideOfferJobAction(), provideView(), provideOfferJobListener(),
                            providePageContext(), provideAnalytics(), provideFeatures(),
                            provideJobFlowSource(), provideRankingClient(),
                            provideMetadataProvider(), provideBiddingDataSource());
                }
            }
        }
        return (OfferJobActionPresenter) presenter;
    }

    /**
     * The view presenter wraps the shared footer view and gets analytics for logging modal card
     * titles.
     */
    OfferJobActionView provideView() {
        if (view == sentinel.UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (view == sentinel.UninitializedSentinel.INSTANCE) {
                    view = new OfferJobActionView(
                            provideFooterView(), provideAnalytics());
                }
            }
        }
        return (OfferJobActionView) view;
    }

    /**
     * This cache only aliases the presenter; if the presenter is not built yet, it builds the
     * presenter on first use.
     */
    BiddingModalInteractor.BiddingModalListener provideBiddingModalListener() {
        if (biddingModalListener == sentinel.UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (biddingModalListener == sentinel.UninitializedSentinel.INSTANCE) {
                    biddingModalListener = providePresenter();
                }
            }
        }
        return (BiddingModalInteractor.BiddingModalListener) biddingModalListener;
    }

    /**
     * The footer is created from the parent view group through the default factory, once per
     * scope.
     */
    SplitStickyFooterActionView provideFooterView() {
        if (footerView == sentinel.UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (footerView == sentinel.UninitializedSentinel.INSTANCE) {
                    footerView = footerViewFactory.createFooterView(provideViewGroup());
                }
            }
        }
        return (SplitStickyFooterActionView) footerView;
    }

    /**
     * The provide methods from here on are uncached pass-throughs, so each call asks the parent
     * again.
     */
    Context provideContext() {
        return parentComponent.getContext();
    }

    ViewGroup provideViewGroup() {
        return parentComponent.getViewGroup();
    }

    HomeMetadataProvider provideMetadataProvider() {
        return parentComponent.getMetadataProvider();
    }

    ProductProvider provideRankingClient() {
        return parentComponent.getRankingClient();
    }

    FreightParameters provideBiddingDataSource() {
        return parentComponent.getBiddingDataSource();
    }

    SnackbarManager provideJobDataSource() {
        return parentComponent.getJobDataSource();
    }

    PageContextV2 providePageContext() {
        return parentComponent.getPageContext();
    }

    BiddingEdgeClient<CarrierEarningsData> provideBiddingClient() {
        return parentComponent.getBiddingClient();
    }

    EducationDetailsClient<CarrierEarningsData> provideEducationClient() {
        return parentComponent.getEducationClient();
    }

    OfferJobAction provideOfferJobAction() {
        return parentComponent.getOfferJobAction();
    }

    ActivityStarter provideScreenStack() {
        return parentComponent.getScreenStack();
    }

    ScreenStack provideScreenStackNavigator() {
        return parentComponent.getScreenStackNavigator();
    }

    AnalyticsTracker provideAnalytics() {
        return parentComponent.getAnalytics();
    }

    CachedExperiments provideJobFlowSource() {
        return parentComponent.getJobFlowSource();
    }

    OfferJobActionPresenter.OfferJobActionListener provideOfferJobListener() {
        return parentComponent.getOfferJobListener();
    }

    DocumentsView provideFeatures() {
        return parentComponent.getFeatures();
    }

    ScreenCallbacks providePricingSource() {
        return parentComponent.getPricingSource();
    }

    NavbarScreenStack provideNavbarSource() {
        return parentComponent.getNavbarSource();
    }

    SnackbarPresenter provideWebviewSource() {
        return parentComponent.getWebviewSource();
    }

    WebPageLauncher provideWebviewClient() {
        return parentComponent.getWebviewClient();
    }

    FeatureGate providePlatform() {
        return parentComponent.getPlatform();
    }

    /**
     * Passed into the router so it can call the child-scope factories above.
     */
    OfferJobActionScope getScopeSelf() {
        return this;
    }

    /**
     * Concrete subclass needed only because FooterViewFactory is abstract; it keeps the default
     * createFooterView.
     */
    private static class DefaultFooterViewFactory extends FooterViewFactory {
    }
}
