/*
 * Wires one job-tender call-to-action screen: a router, an interactor, a presenter and a view,
 * built on demand from the objects that the parent hands in through Dependencies. Calling router()
 * starts the chain: getRouter asks for the view and the interactor, the interactor asks for the
 * presenter, and the presenter asks for the same cached view. So one view instance is shared by
 * the presenter and the router. Each of the four child builders wraps its own arguments and this
 * scope's getters in an anonymous adapter for a child scope. All lazy slots share one lock on this
 * instance, and each slot is filled at most once.
 */
package com.uber.cta_decide_on_job_tender_book_action;

import android.content.Context;
import android.view.ViewGroup;

import app.flavor.AppInfo;
import app.freight.booking.ReloadBookingTracker;
import com.google.common.base.Optional;
import com.uber.assigntruck.AssignTruckInteractor;
import com.uber.assigntruck.AssignTruckScope;
import com.uber.assigntruck.AssignTruckScopeImpl;
import com.uber.educationdetails.EducationDetailsInteractor;
import com.uber.educationdetails.EducationDetailsScope;
import com.uber.educationdetails.EducationDetailsScopeImpl;
import com.uber.facebook_cct.FetchedGroupUuidWrapperSource;
import com.uber.keyvaluestore.core.LegacyKeyValueStore;
import com.uber.model.core.analytics.generated.platform.analytics.freight.BookingChannel;
import com.uber.model.core.analytics.generated.platform.analytics.freight.MonitoringFeatureName;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.edge.services.freight.carrier.EducationDetailsClient;
import com.uber.model.core.generated.edge.services.freight.carrier.FulfillmentEdgeClient;
import com.uber.model.core.generated.edge.services.freight.carrier.TrackingClient;
import com.uber.model.core.generated.freight.ufc.FulfillmentClient;
import com.uber.model.core.generated.freight.ufc.JobDetailsClient;
import com.uber.model.core.generated.freight.ufc.presentation.BiddingIndicatorStatus;
import com.uber.model.core.generated.freight.ufc.presentation.DecideOnJobTenderBookAction;
import com.uber.model.core.generated.freight.ufc.presentation.EducationDetailsPresentationContext;
import com.uber.model.core.generated.freight.ufc.presentation.EducationType;
import com.uber.model.core.generated.freight.ufc.presentation.JobOfferDeclinePage;
import com.uber.model.core.generated.freight.ufc.presentation.Product;
import com.uber.model.core.generated.freight.ufc.presentation.StepFlow;
import com.uber.model.core.generated.freight.ufc.presentation.ThirdPartyAgreementActionStepType;
import com.uber.model.core.generated.rtapi.services.ufo.UfoClient;
import com.uber.rib.core.RibActivity;
import com.uber.rib.core.ActivityStarter;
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
import com.zalrilix.network.fileUploader.FileUploader;
import com.zalrilix.presidio.freight.webview.WebPageLauncher;
import decisions.DecisionStream;
import app.fraud.device.DeviceDataSourceDelegate;
import documents.DocumentsView;
import driver.state.DriverStateStreams;
import driver.state.DriverStateSink;
import app.experiment2.CachedExperiments;
import app.plugin.factory.FeatureGate;
import cyrivik.CyriVikFactory;
import freight.parameters.FreightParameters;
import app.helpcontent.HelpContextPlugin;
import lifecycle.AppLifecycleProvider;
import app.auth.logout.LogOutManager;
import app.navigation.events.DetailsNavigator;
import app.navigation.events.ScreenCallbacks;
import app.parameters2.ParameterProvider;
import app.payment.cache.PaymentProfileCacheable;
import permission.PermissionRequester;
import realtime.CarrierEarningsData;
import realtime.RealtimeClient;
import rxpermission.RxPermission;
import scan.modules.ScannerModules;
import sentinel.UninitializedSentinel;
import app.snackbar.SnackbarPresenter;

/**
 * Implements the scope interface that the router reaches through getScope(). The four build
 * methods let the router create child scopes without knowing how their dependencies are sourced.
 */
public class DecideOnJobTenderBookActionScopeImpl implements DecideOnJobTenderBookActionScope {
    /**
     * Sole source of external objects. Every plain getter further down forwards to it on each call
     * without caching, so the parent decides whether repeated calls return the same instance.
     */
    private final DecideOnJobTenderBookActionScopeImpl.Dependencies dependencies;
    /**
     * An EmptyDependencies instance declares no members of its own, so inflateView runs exactly as
     * CtaViewInflater defines it. It is created once per scope instance at field initialisation,
     * before the constructor body runs.
     */
    private final DecideOnJobTenderBookActionScope.CtaViewInflater ctaViewInflater = new EmptyDependencies();

    // Lazily created objects; UninitializedSentinel.INSTANCE marks a slot that is not yet filled.
    private volatile Object router = UninitializedSentinel.INSTANCE;
    /**
     * Holds the one interactor instance. The router receives it, and getDeclineReasonListener
     * hands out this same object again, so decline reasons chosen in the picker reach the
     * interactor behind this screen.
     */
    private volatile Object interactor = UninitializedSentinel.INSTANCE;
    /**
     * Holds the presenter. It is built from the cached view, so it and the router operate on the
     * same view instance.
     */
    private volatile Object viewModel = UninitializedSentinel.INSTANCE;
    /**
     * A separate slot, but the only value ever stored here is the result of getInteractor(), so it
     * never holds a second object.
     */
    private volatile Object declineReasonListener = UninitializedSentinel.INSTANCE;
    /**
     * Holds the inflated view. Inflation happens at most once per scope, on the first call to
     * getView from any path: the router, the presenter, or a child listener lookup that builds the
     * interactor.
     */
    private volatile Object view = UninitializedSentinel.INSTANCE;

    /**
     * Contract the parent must fulfil. Getter names do not match their return types, and children
     * read these values by type under their own names. For example, the FeatureGate from
     * getTruckDetailsProvider reaches children as getRibDependency, getFeatureGate and
     * getDependency. Before changing a return type here, check every adapter below that forwards
     * it.
     */
    public interface Dependencies {

        FeatureGate getTruckDetailsProvider();

        AppInfo getTruckRouteClient();

        WebPageLauncher getWebViewClient();

        DriverStateStreams getUfcClient();

        LogOutManager getPricingClient();

        RxPermission getOfferCreationClient();

        FileUploader getFileUploader();

        HelpContextPlugin getAnnotationProvider();

        SnackbarPresenter getFreightCollectionStream();

        NavbarScreenStack getNavbarController();

        DetailsNavigator getPresentationMapper();

        ScreenCallbacks getLoader();

        DecisionStream getFreightImageLoader();

        DocumentsView getBookingsClient();

        DeviceDataSourceDelegate getDynamicConfig();

        CyriVikFactory<MonitoringFeatureName> getMonitoringFeatureStream();

        CachedExperiments getSubscriptionStore();

        PermissionRequester getStepFlowHost();

        AppLifecycleProvider getAuthClient();

        AnalyticsTracker getAnalyticsClient();

        ScreenStack getScreenStack();

        /**
         * This and getRibActivity both return a RibActivity. AssignTruck gets this one through its
         * getScreenStack and the other through getActivity, so the parent may supply two different
         * activities.
         */
        RibActivity getScreenStackController();

        RibActivity getRibActivity();

        ActivityStarter getRibAdapter();

        RealtimeClient<CarrierEarningsData> getJobOfferDataStream();

        RealtimeClient<? extends PaymentProfileCacheable> getJobOfferStream();

        ParameterProvider getFeatureSettings();

        UfoClient<DriverStateSink> getUfoClient();

        /**
         * Read only by the interactor constructor. The child scopes do not receive it.
         */
        DecideOnJobTenderBookAction getDecideOnJobTenderBookAction();

        BiddingIndicatorStatus getBiddingIndicatorStatus();

        JobDetailsClient<CarrierEarningsData> getJobDetailsClient();

        FulfillmentClient<CarrierEarningsData> getFulfillmentClient();

        TrackingClient<CarrierEarningsData> getTrackingClient();

        FulfillmentEdgeClient<CarrierEarningsData> getFulfillmentEdgeClient();

        EducationDetailsClient<CarrierEarningsData> getEducationDetailsClient();

        BookingChannel getBookingChannel();

        ScannerModules getPaymentsClient();

        LegacyKeyValueStore getKeyValueStore();

        FetchedGroupUuidWrapperSource getRequestQueue();

        FreightParameters getPreferenceStore();

        ReloadBookingTracker getAnalyticsStream();

        /**
         * Used only as the parent passed to inflateView in getView. It is not the ViewGroup that
         * any child scope receives, since each builder takes its own parent view argument.
         */
        ViewGroup getParentView();

        /**
         * The application context, which goes to AssignTruck. StepFlow receives the activity
         * context from the next getter instead.
         */
        Context getAppContext();

        Context getActivityContext();
    }

    /**
     * An empty subclass, so every inflation behaviour, including the result of inflateView, comes
     * from the CtaViewInflater base class.
     */
    private static class EmptyDependencies extends DecideOnJobTenderBookActionScope.CtaViewInflater {
    }

    /**
     * Only stores the reference, without checking it. Nothing is built until router(), a build
     * method or a getter needs it, so a missing dependency shows up only when it is first used.
     */
    public DecideOnJobTenderBookActionScopeImpl(DecideOnJobTenderBookActionScopeImpl.Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * Public entry point. The first call builds the whole graph; later calls return the cached
     * router.
     */
    @Override
    public DecideOnJobTenderBookActionRouter router() {
        // The first call evaluates the router's constructor arguments left to right: getScope,
        // getView (which inflates), getInteractor (which builds the presenter around the already
        // cached view), getScreenStack, then getNavbarController.
        return getRouter();
    }

    /**
     * Builds the decline-reason picker. The page and parent view are captured as final values,
     * while screenStack and reasonListener are fetched from this scope each time the child asks.
     * If the child asks for its listener before router() has run, that call builds the interactor,
     * the presenter and the view.
     */
    @Override
    public DeclineOfferReasonScope buildDeclineReasonPicker(final ViewGroup parentView, final JobOfferDeclinePage page) {
        return new DeclineOfferReasonScopeImpl(new DeclineOfferReasonScopeImpl.Dependencies() {
            @Override
            public ViewGroup parentViewGroup() {
                return parentView;
            }

            @Override
            public JobOfferDeclinePage jobOfferDeclinePage() {
                return page;
            }

            @Override
            public ScreenStack screenStack() {
                // The same ScreenStack the router receives, so the picker pushes onto the stack
                // this screen lives on.
                return DecideOnJobTenderBookActionScopeImpl.this.getScreenStack();
            }

            @Override
            public DeclineOfferReasonPresenter.ReasonListener reasonListener() {
                // Returns the interactor itself, cast to the picker's listener type, so reasons
                // come back to this screen's interactor rather than to a separate object.
                return DecideOnJobTenderBookActionScopeImpl.this.getDeclineReasonListener();
            }
        });
    }

    /**
     * Builds the education-details child. Caller arguments are returned as captured, and shared
     * services come from this scope's getters. The two Optional arguments are forwarded unchanged;
     * whether absent values are handled is up to the child.
     */
    @Override
    public EducationDetailsScope buildEducationDetails(final ViewGroup parentView, final EducationType educationType, final EducationDetailsPresentationContext presentationContext, final EducationDetailsInteractor.Listener listener, final PageContextV2 pageContext, final ScreenStack screenStack, final Optional<ThirdPartyAgreementActionStepType> thirdPartyAgreementStep, final Optional<Integer> stepIndex) {
        return new EducationDetailsScopeImpl(new EducationDetailsScopeImpl.ParentComponent() {
            @Override
            public ViewGroup getViewGroup() {
                return parentView;
            }

            @Override
            public Optional<ThirdPartyAgreementActionStepType> getThirdPartyStepType() {
                return thirdPartyAgreementStep;
            }

            // Forwards the captured stepIndex Optional under the child's generic getter name. Its
            // value is whatever the caller passed.
            @Override
            public Optional<Integer> getIntegerOptional() {
                return stepIndex;
            }

            @Override
            public EducationDetailsInteractor.Listener getCallbacks() {
                return listener;
            }

            @Override
            public PageContextV2 getPageContext() {
                return pageContext;
            }

            @Override
            public EducationDetailsClient<CarrierEarningsData> getEducationClient() {
                // The same education client that AssignTruck and StepFlow receive, from a single
                // parent getter.
                return DecideOnJobTenderBookActionScopeImpl.this.getEducationDetailsClient();
            }

            @Override
            public EducationDetailsPresentationContext getPresentationContext() {
                return presentationContext;
            }

            @Override
            public EducationType getEducationType() {
                return educationType;
            }

            @Override
            public ActivityStarter getWebViewRouter() {
                // The child's web-view router is the parent's ActivityStarter, the same one
                // AssignTruck and StepFlow use.
                return DecideOnJobTenderBookActionScopeImpl.this.getRibAdapter();
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return DecideOnJobTenderBookActionScopeImpl.this.getAnalyticsClient();
            }

            @Override
            public CachedExperiments getAgreementDependency() {
                // CachedExperiments from getSubscriptionStore. AssignTruck reads it as
                // getPaymentsStream and StepFlow as getService.
                return DecideOnJobTenderBookActionScopeImpl.this.getSubscriptionStore();
            }

            @Override
            public SnackbarPresenter getDeeplinkDependency() {
                return DecideOnJobTenderBookActionScopeImpl.this.getFreightCollectionStream();
            }

            @Override
            public WebPageLauncher getWebViewDependency() {
                return DecideOnJobTenderBookActionScopeImpl.this.getWebViewClient();
            }

            @Override
            public FeatureGate getRibDependency() {
                return DecideOnJobTenderBookActionScopeImpl.this.getTruckDetailsProvider();
            }
        });
    }

    /**
     * Builds the assign-truck child, which needs the most dependencies. Every member apart from
     * the caller's nine arguments forwards to a parent getter, and many are renamed along the way.
     * The trailerNumber parameter comes before truckNumber; both are Optional<String>, so swapping
     * them at a call site still compiles.
     */
    @Override
    public AssignTruckScope buildAssignTruck(final boolean isAssignable, final boolean isSkippable, final ViewGroup viewGroup, final Product product, final Optional<UUID> truckId, final Optional<String> trailerNumber, final Optional<String> truckNumber, final AssignTruckInteractor.Listener listener, final PageContextV2 pageContext) {
        return new AssignTruckScopeImpl(new AssignTruckScopeImpl.Dependencies() {
            @Override
            public Context getContext() {
                // Application context, not the activity context that StepFlow receives. The
                // difference matters if the child uses it for anything tied to the activity.
                return DecideOnJobTenderBookActionScopeImpl.this.getAppContext();
            }

            @Override
            public ViewGroup getViewGroup() {
                return viewGroup;
            }

            @Override
            public boolean isAssignable() {
                // Captured at build time. A later change in the caller's state does not reach an
                // already built child.
                return isAssignable;
            }

            @Override
            public boolean isSkippable() {
                return isSkippable;
            }

            @Override
            public Optional<UUID> getTruckId() {
                return truckId;
            }

            @Override
            public Optional<String> getTruckNumber() {
                // Matches the truckNumber parameter, not the trailer number that comes before it
                // in the signature.
                return truckNumber;
            }

            @Override
            public Optional<String> getTrailerNumber() {
                // Matches the trailerNumber parameter, the sixth argument of buildAssignTruck.
                return trailerNumber;
            }

            @Override
            public AssignTruckInteractor.Listener getSelection() {
                return listener;
            }

            @Override
            public FetchedGroupUuidWrapperSource getCctClient() {
                return DecideOnJobTenderBookActionScopeImpl.this.getRequestQueue();
            }

            @Override
            public LegacyKeyValueStore getKeyValueStore() {
                return DecideOnJobTenderBookActionScopeImpl.this.getKeyValueStore();
            }

            @Override
            public ScannerModules getImageLoader() {
                // ScannerModules from getPaymentsClient, exposed to the child as getImageLoader.
                return DecideOnJobTenderBookActionScopeImpl.this.getPaymentsClient();
            }

            @Override
            public PageContextV2 getPageContext() {
                return pageContext;
            }

            @Override
            public EducationDetailsClient<CarrierEarningsData> getEducationClient() {
                return DecideOnJobTenderBookActionScopeImpl.this.getEducationDetailsClient();
            }

            @Override
            public FulfillmentEdgeClient<CarrierEarningsData> getFulfillmentEdgeClient() {
                return DecideOnJobTenderBookActionScopeImpl.this.getFulfillmentEdgeClient();
            }

            @Override
            public TrackingClient<CarrierEarningsData> getTrackingClient() {
                return DecideOnJobTenderBookActionScopeImpl.this.getTrackingClient();
            }

            @Override
            public FulfillmentClient<CarrierEarningsData> getFulfillmentClient() {
                return DecideOnJobTenderBookActionScopeImpl.this.getFulfillmentClient();
            }

            @Override
            public JobDetailsClient<CarrierEarningsData> getJobDetailsClient() {
                return DecideOnJobTenderBookActionScopeImpl.this.getJobDetailsClient();
            }

            @Override
            public Product getProduct() {
                return product;
            }

            @Override
            public UfoClient<DriverStateSink> getUfoClient() {
                return DecideOnJobTenderBookActionScopeImpl.this.getUfoClient();
            }

            @Override
            public ParameterProvider getThrottler() {
                // ParameterProvider from getFeatureSettings, exposed as getThrottler. Only
                // AssignTruck reads it.
                return DecideOnJobTenderBookActionScopeImpl.this.getFeatureSettings();
            }

            @Override
            public RealtimeClient<? extends PaymentProfileCacheable> getEventStream() {
                // The wildcard RealtimeClient; the CarrierEarningsData one follows in
                // getEventSubject. They come from two different parent getters.
                return DecideOnJobTenderBookActionScopeImpl.this.getJobOfferStream();
            }

            @Override
            public RealtimeClient<CarrierEarningsData> getEventSubject() {
                return DecideOnJobTenderBookActionScopeImpl.this.getJobOfferDataStream();
            }

            @Override
            public ActivityStarter getRibPlugins() {
                return DecideOnJobTenderBookActionScopeImpl.this.getRibAdapter();
            }

            @Override
            public RibActivity getActivity() {
                return DecideOnJobTenderBookActionScopeImpl.this.getRibActivity();
            }

            // Despite its name, this returns a RibActivity from getScreenStackController. The
            // actual ScreenStack goes out through getScreenStackManager just below.
            @Override
            public RibActivity getScreenStack() {
                return DecideOnJobTenderBookActionScopeImpl.this.getScreenStackController();
            }

            @Override
            public ScreenStack getScreenStackManager() {
                // The same ScreenStack the router, the decline picker and StepFlow use.
                return DecideOnJobTenderBookActionScopeImpl.this.getScreenStack();
            }

            @Override
            public AnalyticsTracker getAnalyticsClient() {
                return DecideOnJobTenderBookActionScopeImpl.this.getAnalyticsClient();
            }

            @Override
            public AppLifecycleProvider getFeatureFlags() {
                return DecideOnJobTenderBookActionScopeImpl.this.getAuthClient();
            }

            @Override
            public PermissionRequester getPaymentsClient() {
                // PermissionRequester from getStepFlowHost. This child names it getPaymentsClient,
                // unlike the ScannerModules getter of that name in this scope.
                return DecideOnJobTenderBookActionScopeImpl.this.getStepFlowHost();
            }

            @Override
            public CachedExperiments getPaymentsStream() {
                return DecideOnJobTenderBookActionScopeImpl.this.getSubscriptionStore();
            }

            @Override
            public CyriVikFactory<MonitoringFeatureName> getMonitoringClient() {
                return DecideOnJobTenderBookActionScopeImpl.this.getMonitoringFeatureStream();
            }

            @Override
            public DeviceDataSourceDelegate getSessionStore() {
                return DecideOnJobTenderBookActionScopeImpl.this.getDynamicConfig();
            }

            @Override
            public ScreenCallbacks getDraftStore() {
                return DecideOnJobTenderBookActionScopeImpl.this.getLoader();
            }

            @Override
            public DetailsNavigator getPeriodicLoader() {
                return DecideOnJobTenderBookActionScopeImpl.this.getPresentationMapper();
            }

            @Override
            public NavbarScreenStack getNavbar() {
                return DecideOnJobTenderBookActionScopeImpl.this.getNavbarController();
            }

            @Override
            public SnackbarPresenter getWebviewLauncher() {
                return DecideOnJobTenderBookActionScopeImpl.this.getFreightCollectionStream();
            }

            @Override
            public HelpContextPlugin getFileUploadStore() {
                return DecideOnJobTenderBookActionScopeImpl.this.getAnnotationProvider();
            }

            @Override
            public FileUploader getFileUploader() {
                return DecideOnJobTenderBookActionScopeImpl.this.getFileUploader();
            }

            @Override
            public RxPermission getEmailStore() {
                return DecideOnJobTenderBookActionScopeImpl.this.getOfferCreationClient();
            }

            @Override
            public LogOutManager getTimerStore() {
                return DecideOnJobTenderBookActionScopeImpl.this.getPricingClient();
            }

            @Override
            public DriverStateStreams getAuthStore() {
                return DecideOnJobTenderBookActionScopeImpl.this.getUfcClient();
            }

            @Override
            public WebPageLauncher getWebviewContext() {
                return DecideOnJobTenderBookActionScopeImpl.this.getWebViewClient();
            }

            @Override
            public AppInfo getLocationStore() {
                return DecideOnJobTenderBookActionScopeImpl.this.getTruckRouteClient();
            }

            @Override
            public FeatureGate getFeatureGate() {
                return DecideOnJobTenderBookActionScopeImpl.this.getTruckDetailsProvider();
            }
        });
    }

    /**
     * Builds the step-flow child with the activity context. It shares the education client,
     * analytics, experiments, navbar, snackbar, web launcher and feature gate with the other
     * children.
     */
    @Override
    public StepFlowScope buildStepFlow(final ViewGroup viewGroup, final StepFlow stepFlow, final StepFlowInteractor.Listener listener) {
        return new StepFlowScopeImpl(new StepFlowScopeImpl.Dependencies() {
            @Override
            public Context getContext() {
                // Activity context, unlike AssignTruck's application context.
                return DecideOnJobTenderBookActionScopeImpl.this.getActivityContext();
            }

            @Override
            public EducationDetailsClient<CarrierEarningsData> getClient() {
                return DecideOnJobTenderBookActionScopeImpl.this.getEducationDetailsClient();
            }

            @Override
            public StepFlow getStepFlow() {
                return stepFlow;
            }

            @Override
            public ActivityStarter getRib() {
                return DecideOnJobTenderBookActionScopeImpl.this.getRibAdapter();
            }

            @Override
            public ScreenStack getScreenStack() {
                return DecideOnJobTenderBookActionScopeImpl.this.getScreenStack();
            }

            @Override
            public StepFlowInteractor.Listener getListener() {
                return listener;
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return DecideOnJobTenderBookActionScopeImpl.this.getAnalyticsClient();
            }

            @Override
            public CachedExperiments getService() {
                return DecideOnJobTenderBookActionScopeImpl.this.getSubscriptionStore();
            }

            @Override
            public NavbarScreenStack getNavbar() {
                return DecideOnJobTenderBookActionScopeImpl.this.getNavbarController();
            }

            @Override
            public SnackbarPresenter getHost() {
                return DecideOnJobTenderBookActionScopeImpl.this.getFreightCollectionStream();
            }

            @Override
            public WebPageLauncher getWebView() {
                return DecideOnJobTenderBookActionScopeImpl.this.getWebViewClient();
            }

            @Override
            public FeatureGate getDependency() {
                return DecideOnJobTenderBookActionScopeImpl.this.getTruckDetailsProvider();
            }
        });
    }

    /**
     * Double-checked locking: an unlocked read of the volatile field skips the lock once the slot
     * is filled, and the second check inside the lock keeps two threads from both constructing. If
     * two threads race on first use, one builds and the other blocks, then sees a non-sentinel
     * value and returns it.
     */
    DecideOnJobTenderBookActionRouter getRouter() {
        if (this.router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.router == UninitializedSentinel.INSTANCE) {
                    // Runs while holding this instance's monitor, and getView and getInteractor
                    // take the same monitor. That works only because Java monitors are reentrant.
                    // Locking a different object per slot could deadlock if two threads started
                    // from different slots.
                    this.router = new DecideOnJobTenderBookActionRouter(getScope(), getView(), getInteractor(), getScreenStack(), getNavbarController());
                }
            }
        }
        return (DecideOnJobTenderBookActionRouter) this.router;
    }

    /**
     * Builds the interactor from thirteen values. The presenter comes from getViewModel, so the
     * interactor never receives the view directly, and seven parent values go only to the
     * interactor: the booking tracker, the booking channel, DocumentsView, the action model,
     * DecisionStream, the bidding status and FreightParameters.
     */
    DecideOnJobTenderBookInteractor getInteractor() {
        if (this.interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.interactor == UninitializedSentinel.INSTANCE) {
                    // getViewModel runs first among the arguments, so a first call here also
                    // inflates the view through the presenter.
                    this.interactor = new DecideOnJobTenderBookInteractor(getViewModel(), getAnalyticsStream(), getBookingChannel(), getBookingsClient(), getDecideOnJobTenderBookAction(), getFulfillmentClient(), getFulfillmentEdgeClient(), getLoader(), getAnalyticsClient(), getPresentationMapper(), getFreightImageLoader(), getBiddingIndicatorStatus(), getPreferenceStore());
                }
            }
        }
        return (DecideOnJobTenderBookInteractor) this.interactor;
    }

    /**
     * The presenter wraps the cached view and the analytics tracker.
     */
    DecideOnJobTenderBookActionPresenter getViewModel() {
        if (this.viewModel == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.viewModel == UninitializedSentinel.INSTANCE) {
                    // getView is called while the lock is already held; reentrancy lets it enter
                    // its own synchronized block.
                    this.viewModel = new DecideOnJobTenderBookActionPresenter(getView(), getAnalyticsClient());
                }
            }
        }
        return (DecideOnJobTenderBookActionPresenter) this.viewModel;
    }

    /**
     * Lazily aliases the interactor. Calling this before router() builds the interactor, the
     * presenter and the view as a side effect.
     */
    DeclineOfferReasonPresenter.ReasonListener getDeclineReasonListener() {
        if (this.declineReasonListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.declineReasonListener == UninitializedSentinel.INSTANCE) {
                    this.declineReasonListener = getInteractor();
                }
            }
        }
        // The interactor must implement DeclineOfferReasonPresenter.ReasonListener. The field is typed
        // Object, so this cast is the only check, and it fails at run time with ClassCastException
        // if the interactor does not.
        return (DeclineOfferReasonPresenter.ReasonListener) this.declineReasonListener;
    }

    /**
     * Inflates once into the parent view from Dependencies. The result is stored as is, so a null
     * result also counts as filled (null differs from the sentinel) and later calls return it
     * without inflating again.
     */
    DecideOnJobTenderActionView getView() {
        if (this.view == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.view == UninitializedSentinel.INSTANCE) {
                    this.view = this.ctaViewInflater.inflateView(getParentView());
                }
            }
        }
        // If the inflater returns an object of another type, this cast throws ClassCastException.
        return (DecideOnJobTenderActionView) this.view;
    }

    /**
     * Read only by StepFlow's getContext.
     */
    Context getActivityContext() {
        return this.dependencies.getActivityContext();
    }

    /**
     * Read only by AssignTruck's getContext.
     */
    Context getAppContext() {
        return this.dependencies.getAppContext();
    }

    /**
     * Read only by getView, as the parent for inflation.
     */
    ViewGroup getParentView() {
        return this.dependencies.getParentView();
    }

    /**
     * From here, each getter calls the parent on every use without caching.
     */
    ReloadBookingTracker getAnalyticsStream() {
        return this.dependencies.getAnalyticsStream();
    }

    /**
     * Read only by AssignTruck, as getCctClient.
     */
    FetchedGroupUuidWrapperSource getRequestQueue() {
        return this.dependencies.getRequestQueue();
    }

    FreightParameters getPreferenceStore() {
        return this.dependencies.getPreferenceStore();
    }

    LegacyKeyValueStore getKeyValueStore() {
        return this.dependencies.getKeyValueStore();
    }

    ScannerModules getPaymentsClient() {
        return this.dependencies.getPaymentsClient();
    }

    /**
     * Read only by the interactor constructor.
     */
    BookingChannel getBookingChannel() {
        return this.dependencies.getBookingChannel();
    }

    /**
     * Shared by all three children that need an education client: EducationDetails, AssignTruck
     * and StepFlow.
     */
    EducationDetailsClient<CarrierEarningsData> getEducationDetailsClient() {
        return this.dependencies.getEducationDetailsClient();
    }

    FulfillmentEdgeClient<CarrierEarningsData> getFulfillmentEdgeClient() {
        return this.dependencies.getFulfillmentEdgeClient();
    }

    TrackingClient<CarrierEarningsData> getTrackingClient() {
        return this.dependencies.getTrackingClient();
    }

    /**
     * Read by the interactor and AssignTruck. The edge client above has the same two readers.
     */
    FulfillmentClient<CarrierEarningsData> getFulfillmentClient() {
        return this.dependencies.getFulfillmentClient();
    }

    JobDetailsClient<CarrierEarningsData> getJobDetailsClient() {
        return this.dependencies.getJobDetailsClient();
    }

    BiddingIndicatorStatus getBiddingIndicatorStatus() {
        return this.dependencies.getBiddingIndicatorStatus();
    }

    DecideOnJobTenderBookAction getDecideOnJobTenderBookAction() {
        return this.dependencies.getDecideOnJobTenderBookAction();
    }

    UfoClient<DriverStateSink> getUfoClient() {
        return this.dependencies.getUfoClient();
    }

    ParameterProvider getFeatureSettings() {
        return this.dependencies.getFeatureSettings();
    }

    RealtimeClient<? extends PaymentProfileCacheable> getJobOfferStream() {
        return this.dependencies.getJobOfferStream();
    }

    RealtimeClient<CarrierEarningsData> getJobOfferDataStream() {
        return this.dependencies.getJobOfferDataStream();
    }

    /**
     * Shared by EducationDetails, AssignTruck and StepFlow under three different names.
     */
    ActivityStarter getRibAdapter() {
        return this.dependencies.getRibAdapter();
    }

    RibActivity getRibActivity() {
        return this.dependencies.getRibActivity();
    }

    /**
     * Read only by AssignTruck, which exposes this RibActivity as getScreenStack.
     */
    RibActivity getScreenStackController() {
        return this.dependencies.getScreenStackController();
    }

    /**
     * Used by the router, the decline picker, AssignTruck and StepFlow. EducationDetails is given
     * the ScreenStack passed to its build method instead.
     */
    ScreenStack getScreenStack() {
        return this.dependencies.getScreenStack();
    }

    /**
     * The most widely shared dependency: the presenter, the interactor, EducationDetails,
     * AssignTruck and StepFlow all receive it.
     */
    AnalyticsTracker getAnalyticsClient() {
        return this.dependencies.getAnalyticsClient();
    }

    AppLifecycleProvider getAuthClient() {
        return this.dependencies.getAuthClient();
    }

    PermissionRequester getStepFlowHost() {
        return this.dependencies.getStepFlowHost();
    }

    /**
     * Reaches EducationDetails, AssignTruck and StepFlow under three different names.
     */
    CachedExperiments getSubscriptionStore() {
        return this.dependencies.getSubscriptionStore();
    }

    CyriVikFactory<MonitoringFeatureName> getMonitoringFeatureStream() {
        return this.dependencies.getMonitoringFeatureStream();
    }

    DeviceDataSourceDelegate getDynamicConfig() {
        return this.dependencies.getDynamicConfig();
    }

    DocumentsView getBookingsClient() {
        return this.dependencies.getBookingsClient();
    }

    DecisionStream getFreightImageLoader() {
        return this.dependencies.getFreightImageLoader();
    }

    /**
     * Read by the interactor and by AssignTruck as getDraftStore. getPresentationMapper below has
     * the same two readers.
     */
    ScreenCallbacks getLoader() {
        return this.dependencies.getLoader();
    }

    DetailsNavigator getPresentationMapper() {
        return this.dependencies.getPresentationMapper();
    }

    /**
     * Read by the router and by the AssignTruck and StepFlow navbar getters.
     */
    NavbarScreenStack getNavbarController() {
        return this.dependencies.getNavbarController();
    }

    /**
     * SnackbarPresenter reaching EducationDetails, AssignTruck and StepFlow under three different
     * names.
     */
    SnackbarPresenter getFreightCollectionStream() {
        return this.dependencies.getFreightCollectionStream();
    }

    HelpContextPlugin getAnnotationProvider() {
        return this.dependencies.getAnnotationProvider();
    }

    FileUploader getFileUploader() {
        return this.dependencies.getFileUploader();
    }

    RxPermission getOfferCreationClient() {
        return this.dependencies.getOfferCreationClient();
    }

    LogOutManager getPricingClient() {
        return this.dependencies.getPricingClient();
    }

    DriverStateStreams getUfcClient() {
        return this.dependencies.getUfcClient();
    }

    /**
     * Shared by all three child adapters that need a WebPageLauncher.
     */
    WebPageLauncher getWebViewClient() {
        return this.dependencies.getWebViewClient();
    }

    AppInfo getTruckRouteClient() {
        return this.dependencies.getTruckRouteClient();
    }

    /**
     * FeatureGate handed to EducationDetails, AssignTruck and StepFlow.
     */
    FeatureGate getTruckDetailsProvider() {
        return this.dependencies.getTruckDetailsProvider();
    }

    /**
     * Returns this scope so the router can call the build methods above to attach child scopes.
     */
    DecideOnJobTenderBookActionScope getScope() {
        return this;
    }
}
