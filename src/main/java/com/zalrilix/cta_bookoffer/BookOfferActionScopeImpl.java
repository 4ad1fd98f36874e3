/*
 * Wires one book-offer action: it builds a single router, interactor, offer view, sticky footer
 * view and FlowController for each scope instance, and gives child scopes their dependencies.
 * Every external object comes from the Dependencies interface through one-line accessors that
 * forward each call to the parent. The five built objects are created on first use with
 * double-checked locking and kept in the volatile fields. createActionRouter builds the whole
 * graph: router() needs the footer view and the interactor, the interactor needs the offer view,
 * and the offer view reuses that same footer view. The four create*Scope methods wrap their
 * arguments and this scope's accessors in anonymous adapters for the payment, education,
 * truck-assignment and step-flow child scopes.
 */
package com.zalrilix.cta_bookoffer;

import realtime.CarrierEarningsData;
import realtime.RealtimeClient;

import android.content.Context;
import android.view.ViewGroup;

import app.auth.logout.LogOutManager;
import app.experiment2.CachedExperiments;
import app.flavor.AppInfo;
import app.freight.booking.ReloadBookingTracker;
import app.fraud.device.DeviceDataSourceDelegate;
import app.helpcontent.HelpContextPlugin;
import app.homefeed.HomeMetadataProvider;
import app.homefeed.ProductProvider;
import app.navigation.events.DetailsNavigator;
import app.navigation.events.ScreenCallbacks;
import app.parameters2.ParameterProvider;
import app.payment.cache.PaymentProfileCacheable;
import app.plugin.factory.FeatureGate;
import app.snackbar.SnackbarPresenter;

import lifecycle.AppLifecycleProvider;

import rxpermission.RxPermission;

import payment.PaymentWrapper;

import driver.state.DriverStateSink;
import driver.state.DriverStateStreams;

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
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.edge.services.freight.carrier.EducationDetailsClient;
import com.uber.model.core.generated.edge.services.freight.carrier.FulfillmentEdgeClient;
import com.uber.model.core.generated.edge.services.freight.carrier.TrackingClient;
import com.uber.model.core.generated.freight.ufc.FulfillmentClient;
import com.uber.model.core.generated.freight.ufc.JobDetailsClient;
import com.uber.model.core.generated.freight.ufc.presentation.BookOfferAction;
import com.uber.model.core.generated.freight.ufc.presentation.EducationDetailsPresentationContext;
import com.uber.model.core.generated.freight.ufc.presentation.EducationType;
import com.uber.model.core.generated.freight.ufc.presentation.Product;
import com.uber.model.core.generated.freight.ufc.presentation.StepFlow;
import com.uber.model.core.generated.freight.ufc.presentation.ThirdPartyAgreementActionStepType;
import com.uber.model.core.generated.rtapi.services.ufo.UfoClient;
import com.uber.rib.core.RibActivity;
import com.uber.stepflow.StepFlowInteractor;
import com.uber.stepflow.StepFlowScope;
import com.uber.stepflow.StepFlowScopeImpl;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_navbar.NavbarScreenStack;
import com.zalrilix.freight_payments.payment_wrapper.AddCarrierPaymentScope;
import com.zalrilix.freight_payments.payment_wrapper.AddCarrierPaymentScopeImpl;
import com.zalrilix.freight_ui.sticky_footer_cta.StickyFooterActionView;
import com.zalrilix.network.fileUploader.FileUploader;
import com.zalrilix.presidio.freight.webview.WebPageLauncher;

import documents.DocumentsView;

import cyrivik.CyriVikFactory;

import flow.stepper.FlowController;

import freight.parameters.FreightParameters;

import jobdetails.JobDetails2;

import permission.PermissionRequester;

import scan.modules.ScannerModules;

import sentinel.UninitializedSentinel;

/**
 * Built objects live in instance fields, so two scope instances never share them, while repeated
 * calls on one instance return the same router, interactor and views.
 */
public class BookOfferActionScopeImpl implements BookOfferActionScope {
    // Lazily created instances; UninitializedSentinel.INSTANCE marks a slot that is not yet filled.
    private volatile Object cachedActionListener = UninitializedSentinel.INSTANCE;
    private volatile Object cachedCtaView = UninitializedSentinel.INSTANCE;
    private volatile Object cachedFooterView = UninitializedSentinel.INSTANCE;
    private volatile Object cachedInteractor = UninitializedSentinel.INSTANCE;
    /**
     * Filled at most once, by router(); after that it is only read.
     */
    private volatile Object cachedRouter = UninitializedSentinel.INSTANCE;
    /**
     * Instance of the member-less subclass declared below, used only to call ActionFactory's
     * instance method createActionView; createBookOfferView is called statically instead.
     */
    private final BookOfferActionScope.ActionFactory stubDependencies = new EmptyDependencies();
    /**
     * Parent-provided source of every external object; it is never reassigned, and the forwarding
     * accessors below query it on each call instead of storing results.
     */
    private final Dependencies dependencies;

    /**
     * Contract the parent scope must fulfil. Some entries share a return type, such as the two
     * Context methods and the two RibActivity methods, so the compiler cannot tell one from the
     * other; the call sites below show which consumer gets which.
     */
    public interface Dependencies {
        /**
         * Used only by the step-flow child; the payment and truck-assignment children get
         * appContext() instead.
         */
        Context activityContext();

        Context appContext();

        /**
         * Parent view for the sticky footer; it is read only once, when footerView() first builds.
         */
        ViewGroup containerView();

        HomeMetadataProvider featureFlags();

        ProductProvider experiments();

        ReloadBookingTracker dataStore();

        FetchedGroupUuidWrapperSource cctService();

        FreightParameters locationStream();

        LegacyKeyValueStore keyValueStore();

        ScannerModules paymentClient();

        BookingChannel bookingChannel();

        /**
         * This scope's own page context, given to the interactor; the education and truck children
         * take a page context argument instead.
         */
        PageContextV2 pageContext();

        EducationDetailsClient<CarrierEarningsData> educationDetailsClient();

        FulfillmentEdgeClient<CarrierEarningsData> fulfillmentEdgeClient();

        TrackingClient<CarrierEarningsData> trackingClient();

        FulfillmentClient<CarrierEarningsData> fulfillmentClient();

        JobDetailsClient<CarrierEarningsData> jobDetailsClient();

        /**
         * Given to both the interactor and the offer view when each is first built.
         */
        BookOfferAction bookOfferAction();

        UfoClient<DriverStateSink> ufoClient();

        ParameterProvider resourceClient();

        RealtimeClient<? extends PaymentProfileCacheable> paymentProfileClient();

        RealtimeClient<CarrierEarningsData> realtimeClient();

        /**
         * Passed to all four child scopes under different getter names: getRibPlugins,
         * getWebViewRouter and getRib.
         */
        com.uber.rib.core.ActivityStarter ribHost();

        RibActivity ribActivity();

        /**
         * Same type as ribActivity(): the payment child gets ribActivity as getRibActivity and
         * this one as getViewProvider, and the truck child gets this one as getScreenStack and
         * ribActivity as getActivity.
         */
        RibActivity activityStarter();

        com.uber.rib.core.screenstack.ScreenStack screenStack();

        AnalyticsTracker analyticsClient();

        AppLifecycleProvider appLifecycleProvider();

        PermissionRequester gatewayClient();

        /**
         * Handed to the interactor; this scope only forwards it and never calls it.
         */
        BookOfferInteractor.JobBookedListener bookOfferListener();

        CachedExperiments cachedExperiments();

        CyriVikFactory<MonitoringFeatureName> monitoringFeatures();

        DeviceDataSourceDelegate deviceDataSourceDelegate();

        /**
         * Read by both the interactor and the offer view at construction.
         */
        JobDetails2 jobDetails();

        DocumentsView documentsView();

        ScreenCallbacks screenCallbacks();

        DetailsNavigator detailsNavigator();

        NavbarScreenStack navbarPresenter();

        SnackbarPresenter snackbarPresenter();

        HelpContextPlugin helpContextPlugin();

        FileUploader fileUploader();

        RxPermission rxPermission();

        LogOutManager logOutManager();

        DriverStateStreams driverStateStreams();

        WebPageLauncher webViewProvider();

        AppInfo appInfo();

        FeatureGate featureGate();
    }

    /**
     * Only stores the parent dependencies; nothing is built until a getter or createActionRouter
     * runs, so constructing the scope touches no views.
     */
    public BookOfferActionScopeImpl(Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * Declares no members, so calls on it run ActionFactory's inherited code unchanged.
     */
    private static class EmptyDependencies extends BookOfferActionScope.ActionFactory {
    }

    /**
     * Returns the cached router, so every call after the first yields the same router; the first
     * call builds the whole graph described at router().
     */
    @Override
    public BookOfferActionRouter createActionRouter() {
        return router();
    }

    @Override
    public AddCarrierPaymentScope createAddCarrierPaymentScope(final ViewGroup container, final PaymentWrapper paymentWrapper) {
        // Getters are paired with parent accessors by return type, not by name; for example
        // getMetadataProvider returns appInfo() and getProfileRepository returns
        // snackbarPresenter(). When adding or moving a getter, match it by type and by the
        // accessor it forwards to.
        return new AddCarrierPaymentScopeImpl(new AddCarrierPaymentScopeImpl.Dependencies() {
            @Override
            public AppInfo getMetadataProvider() {
                return BookOfferActionScopeImpl.this.appInfo();
            }

            @Override
            public AppLifecycleProvider getUserStorage() {
                return BookOfferActionScopeImpl.this.appLifecycleProvider();
            }

            // Application context; among the children, only the step-flow child receives
            // activityContext().
            @Override
            public Context getContext() {
                return BookOfferActionScopeImpl.this.appContext();
            }

            @Override
            public RealtimeClient<? extends PaymentProfileCacheable> getPaymentProfilesStream() {
                return BookOfferActionScopeImpl.this.paymentProfileClient();
            }

            @Override
            public FeatureGate getPaymentFormsConfig() {
                return BookOfferActionScopeImpl.this.featureGate();
            }

            @Override
            public FetchedGroupUuidWrapperSource getCctClient() {
                return BookOfferActionScopeImpl.this.cctService();
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return BookOfferActionScopeImpl.this.analyticsClient();
            }

            @Override
            public SnackbarPresenter getProfileRepository() {
                return BookOfferActionScopeImpl.this.snackbarPresenter();
            }

            @Override
            public DeviceDataSourceDelegate getRequestBuilder() {
                return BookOfferActionScopeImpl.this.deviceDataSourceDelegate();
            }

            // The container passed to this call, so each payment scope attaches to its own view
            // group.
            @Override
            public ViewGroup getContainer() {
                return container;
            }

            @Override
            public com.uber.rib.core.screenstack.ScreenStack getScreenStack() {
                return BookOfferActionScopeImpl.this.screenStack();
            }

            @Override
            public RxPermission getFeatureFlags() {
                return BookOfferActionScopeImpl.this.rxPermission();
            }

            @Override
            public FileUploader getFileUploader() {
                return BookOfferActionScopeImpl.this.fileUploader();
            }

            @Override
            public DriverStateStreams getSupportFooterModel() {
                return BookOfferActionScopeImpl.this.driverStateStreams();
            }

            @Override
            public LegacyKeyValueStore getKeyValueStore() {
                return BookOfferActionScopeImpl.this.keyValueStore();
            }

            @Override
            public CyriVikFactory<MonitoringFeatureName> getMonitoringEvents() {
                return BookOfferActionScopeImpl.this.monitoringFeatures();
            }

            @Override
            public LogOutManager getFactoringRepository() {
                return BookOfferActionScopeImpl.this.logOutManager();
            }

            @Override
            public ScannerModules getPaymentClient() {
                return BookOfferActionScopeImpl.this.paymentClient();
            }

            @Override
            public CachedExperiments getLocaleProvider() {
                return BookOfferActionScopeImpl.this.cachedExperiments();
            }

            @Override
            public PermissionRequester getSupportFooterDelegate() {
                return BookOfferActionScopeImpl.this.gatewayClient();
            }

            @Override
            public RealtimeClient<CarrierEarningsData> getProfileStream() {
                return BookOfferActionScopeImpl.this.realtimeClient();
            }

            @Override
            public com.uber.rib.core.ActivityStarter getRibPlugins() {
                return BookOfferActionScopeImpl.this.ribHost();
            }

            @Override
            public RibActivity getRibActivity() {
                return BookOfferActionScopeImpl.this.ribActivity();
            }

            @Override
            public RibActivity getViewProvider() {
                return BookOfferActionScopeImpl.this.activityStarter();
            }

            @Override
            public UfoClient<DriverStateSink> getUfoClient() {
                return BookOfferActionScopeImpl.this.ufoClient();
            }

            @Override
            public HelpContextPlugin getWalletStream() {
                return BookOfferActionScopeImpl.this.helpContextPlugin();
            }

            // The wrapper captured from the method argument; unlike most getters here it is not
            // read through Dependencies.
            @Override
            public PaymentWrapper getPaymentStream() {
                return paymentWrapper;
            }

            @Override
            public ParameterProvider getFormProvider() {
                return BookOfferActionScopeImpl.this.resourceClient();
            }
        });
    }

    /**
     * Creates a new education-details child on each call. Seven of its inputs come straight from
     * the arguments: the container, education type, presentation context, listener, page context
     * and the two Optionals. The rest forward to this scope's accessors.
     */
    @Override
    public EducationDetailsScope createEducationDetailsScope(final ViewGroup container, final EducationType educationType, final EducationDetailsPresentationContext presentationContext, final EducationDetailsInteractor.Listener listener, final PageContextV2 pageContext, com.uber.rib.core.screenstack.ScreenStack screenStack, final Optional<ThirdPartyAgreementActionStepType> thirdPartyStepType, final Optional<Integer> integerOptional) {
        return new EducationDetailsScopeImpl(new EducationDetailsScopeImpl.ParentComponent() {
            @Override
            public ViewGroup getViewGroup() {
                return container;
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return BookOfferActionScopeImpl.this.analyticsClient();
            }

            // Passed through as given; an absent Optional stays absent.
            @Override
            public Optional<Integer> getIntegerOptional() {
                return integerOptional;
            }

            @Override
            public Optional<ThirdPartyAgreementActionStepType> getThirdPartyStepType() {
                return thirdPartyStepType;
            }

            @Override
            public SnackbarPresenter getDeeplinkDependency() {
                return BookOfferActionScopeImpl.this.snackbarPresenter();
            }

            @Override
            public EducationType getEducationType() {
                return educationType;
            }

            @Override
            public WebPageLauncher getWebViewDependency() {
                return BookOfferActionScopeImpl.this.webViewProvider();
            }

            @Override
            public EducationDetailsClient<CarrierEarningsData> getEducationClient() {
                return BookOfferActionScopeImpl.this.educationDetailsClient();
            }

            @Override
            public FeatureGate getRibDependency() {
                return BookOfferActionScopeImpl.this.featureGate();
            }

            @Override
            public EducationDetailsInteractor.Listener getCallbacks() {
                return listener;
            }

            @Override
            public EducationDetailsPresentationContext getPresentationContext() {
                return presentationContext;
            }

            // The pageContext argument, which may differ from this scope's own pageContext() that
            // the interactor receives.
            @Override
            public PageContextV2 getPageContext() {
                return pageContext;
            }

            @Override
            public com.uber.rib.core.ActivityStarter getWebViewRouter() {
                return BookOfferActionScopeImpl.this.ribHost();
            }

            @Override
            public CachedExperiments getAgreementDependency() {
                return BookOfferActionScopeImpl.this.cachedExperiments();
            }
        });
    }

    /**
     * Creates a new truck-assignment child on each call. The two booleans, container, product,
     * three Optionals, listener and page context come from the arguments; truckId is the only one
     * converted before it is returned, and the rest are returned as given.
     */
    @Override
    public AssignTruckScope createAssignTruckScope(final boolean assignable, final boolean skippable, final ViewGroup container, final Product product, final Optional<UUID> truckId, final Optional<String> trailerNumber, final Optional<String> truckNumber, final AssignTruckInteractor.Listener listener, final PageContextV2 pageContext) {
        return new AssignTruckScopeImpl(new AssignTruckScopeImpl.Dependencies() {
            @Override
            public JobDetailsClient<CarrierEarningsData> getJobDetailsClient() {
                return BookOfferActionScopeImpl.this.jobDetailsClient();
            }

            @Override
            public AppLifecycleProvider getFeatureFlags() {
                return BookOfferActionScopeImpl.this.appLifecycleProvider();
            }

            // activityStarter() here, while getActivity below returns ribActivity(); both are
            // RibActivity, so swapping them would still compile.
            @Override
            public RibActivity getScreenStack() {
                return BookOfferActionScopeImpl.this.activityStarter();
            }

            @Override
            public DeviceDataSourceDelegate getSessionStore() {
                return BookOfferActionScopeImpl.this.deviceDataSourceDelegate();
            }

            @Override
            public AppInfo getLocationStore() {
                return BookOfferActionScopeImpl.this.appInfo();
            }

            // Application context, as for the payment child.
            @Override
            public Context getContext() {
                return BookOfferActionScopeImpl.this.appContext();
            }

            @Override
            public ScreenCallbacks getDraftStore() {
                return BookOfferActionScopeImpl.this.screenCallbacks();
            }

            @Override
            public EducationDetailsClient<CarrierEarningsData> getEducationClient() {
                return BookOfferActionScopeImpl.this.educationDetailsClient();
            }

            @Override
            public ViewGroup getViewGroup() {
                return container;
            }

            @Override
            public DetailsNavigator getPeriodicLoader() {
                return BookOfferActionScopeImpl.this.detailsNavigator();
            }

            @Override
            public SnackbarPresenter getWebviewLauncher() {
                return BookOfferActionScopeImpl.this.snackbarPresenter();
            }

            @Override
            public FileUploader getFileUploader() {
                return BookOfferActionScopeImpl.this.fileUploader();
            }

            @Override
            public RxPermission getEmailStore() {
                return BookOfferActionScopeImpl.this.rxPermission();
            }

            @Override
            public UfoClient<DriverStateSink> getUfoClient() {
                return BookOfferActionScopeImpl.this.ufoClient();
            }

            @Override
            public Product getProduct() {
                return product;
            }

            // Captured primitive, so the value is fixed when this child scope is created.
            @Override
            public boolean isAssignable() {
                return assignable;
            }

            @Override
            public LegacyKeyValueStore getKeyValueStore() {
                return BookOfferActionScopeImpl.this.keyValueStore();
            }

            @Override
            public FeatureGate getFeatureGate() {
                return BookOfferActionScopeImpl.this.featureGate();
            }

            @Override
            public NavbarScreenStack getNavbar() {
                return BookOfferActionScopeImpl.this.navbarPresenter();
            }

            @Override
            public DriverStateStreams getAuthStore() {
                return BookOfferActionScopeImpl.this.driverStateStreams();
            }

            @Override
            public FulfillmentEdgeClient<CarrierEarningsData> getFulfillmentEdgeClient() {
                return BookOfferActionScopeImpl.this.fulfillmentEdgeClient();
            }

            @Override
            public FulfillmentClient<CarrierEarningsData> getFulfillmentClient() {
                return BookOfferActionScopeImpl.this.fulfillmentClient();
            }

            @Override
            public boolean isSkippable() {
                return skippable;
            }

            @Override
            public HelpContextPlugin getFileUploadStore() {
                return BookOfferActionScopeImpl.this.helpContextPlugin();
            }

            @Override
            public RealtimeClient<? extends PaymentProfileCacheable> getEventStream() {
                return BookOfferActionScopeImpl.this.paymentProfileClient();
            }

            @Override
            public FetchedGroupUuidWrapperSource getCctClient() {
                return BookOfferActionScopeImpl.this.cctService();
            }

            @Override
            public AssignTruckInteractor.Listener getSelection() {
                return listener;
            }

            @Override
            public CyriVikFactory<MonitoringFeatureName> getMonitoringClient() {
                return BookOfferActionScopeImpl.this.monitoringFeatures();
            }

            @Override
            public LogOutManager getTimerStore() {
                return BookOfferActionScopeImpl.this.logOutManager();
            }

            @Override
            public ScannerModules getImageLoader() {
                return BookOfferActionScopeImpl.this.paymentClient();
            }

            @Override
            public CachedExperiments getPaymentsStream() {
                return BookOfferActionScopeImpl.this.cachedExperiments();
            }

            @Override
            public TrackingClient<CarrierEarningsData> getTrackingClient() {
                return BookOfferActionScopeImpl.this.trackingClient();
            }

            // Converts between two distinct UUID types: the argument holds the data-schema UUID,
            // while the child expects the edge-model UUID.
            @Override
            public Optional<com.uber.model.core.generated.edge.models.data.schemas.basic.UUID> getTruckId() {
                // Guava's transform maps a present value and leaves an absent one absent, so
                // Optional.of(id) becomes Optional.of(UUID.wrap(id.get())) and Optional.absent()
                // stays absent. The conversion runs again on every call and produces a new wrapped
                // instance each time. Guava throws if the function returns null.
                return truckId.transform(id -> com.uber.model.core.generated.edge.models.data.schemas.basic.UUID.wrap(id.get()));
            }

            @Override
            public ParameterProvider getThrottler() {
                return BookOfferActionScopeImpl.this.resourceClient();
            }

            @Override
            public RealtimeClient<CarrierEarningsData> getEventSubject() {
                return BookOfferActionScopeImpl.this.realtimeClient();
            }

            @Override
            public WebPageLauncher getWebviewContext() {
                return BookOfferActionScopeImpl.this.webViewProvider();
            }

            @Override
            public com.uber.rib.core.ActivityStarter getRibPlugins() {
                return BookOfferActionScopeImpl.this.ribHost();
            }

            @Override
            public RibActivity getActivity() {
                return BookOfferActionScopeImpl.this.ribActivity();
            }

            @Override
            public AnalyticsTracker getAnalyticsClient() {
                return BookOfferActionScopeImpl.this.analyticsClient();
            }

            @Override
            public Optional<String> getTrailerNumber() {
                return trailerNumber;
            }

            @Override
            public Optional<String> getTruckNumber() {
                return truckNumber;
            }

            @Override
            public com.uber.rib.core.screenstack.ScreenStack getScreenStackManager() {
                return BookOfferActionScopeImpl.this.screenStack();
            }

            @Override
            public PageContextV2 getPageContext() {
                return pageContext;
            }

            @Override
            public PermissionRequester getPaymentsClient() {
                return BookOfferActionScopeImpl.this.gatewayClient();
            }
        });
    }

    /**
     * Creates a new step-flow child on each call, carrying the given step flow and listener.
     */
    @Override
    public StepFlowScope createStepFlowScope(ViewGroup group, final StepFlow stepFlow, final StepFlowInteractor.Listener listener) {
        return new StepFlowScopeImpl(new StepFlowScopeImpl.Dependencies() {
            @Override
            public StepFlow getStepFlow() {
                return stepFlow;
            }

            @Override
            public SnackbarPresenter getHost() {
                return BookOfferActionScopeImpl.this.snackbarPresenter();
            }

            @Override
            public NavbarScreenStack getNavbar() {
                return BookOfferActionScopeImpl.this.navbarPresenter();
            }

            // Activity context here, unlike the payment and truck children, which get the
            // application context.
            @Override
            public Context getContext() {
                return BookOfferActionScopeImpl.this.activityContext();
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return BookOfferActionScopeImpl.this.analyticsClient();
            }

            @Override
            public EducationDetailsClient<CarrierEarningsData> getClient() {
                return BookOfferActionScopeImpl.this.educationDetailsClient();
            }

            @Override
            public CachedExperiments getService() {
                return BookOfferActionScopeImpl.this.cachedExperiments();
            }

            @Override
            public com.uber.rib.core.screenstack.ScreenStack getScreenStack() {
                return BookOfferActionScopeImpl.this.screenStack();
            }

            @Override
            public FeatureGate getDependency() {
                return BookOfferActionScopeImpl.this.featureGate();
            }

            @Override
            public WebPageLauncher getWebView() {
                return BookOfferActionScopeImpl.this.webViewProvider();
            }

            @Override
            public StepFlowInteractor.Listener getListener() {
                return listener;
            }

            @Override
            public com.uber.rib.core.ActivityStarter getRib() {
                return BookOfferActionScopeImpl.this.ribHost();
            }
        });
    }

    /**
     * Builds the router once per scope. Java evaluates constructor arguments left to right, so
     * footerView() runs first, then interactor(), which builds ctaView(). ctaView() gets the
     * footer already cached, so the router and the offer view share one StickyFooterActionView.
     */
    BookOfferActionRouter router() {
        // Unlocked fast path: once the slot holds a router, later callers return without
        // synchronizing.
        if (this.cachedRouter == UninitializedSentinel.INSTANCE) {
            // The getters called inside also lock on this. Intrinsic locks are reentrant, so the
            // same thread can enter them without deadlock, while another thread waits until the
            // whole graph is built.
            synchronized (this) {
                // Second check under the lock: two threads may both pass the first test, and only
                // the first one in builds the router. If the constructor throws, the slot keeps
                // the sentinel and the next call tries again.
                if (this.cachedRouter == UninitializedSentinel.INSTANCE) {
                    // asScope() hands the router this scope itself, giving it the create*Scope
                    // factories of this instance.
                    this.cachedRouter = new BookOfferActionRouter(footerView(), interactor(), asScope(), screenStack(), navbarPresenter());
                }
            }
        }
        // The slot holds only the sentinel or a router, and the sentinel was ruled out above, so
        // the cast succeeds.
        return (BookOfferActionRouter) this.cachedRouter;
    }

    /**
     * Builds the single interactor. Its ctaView() argument is built first, building or reusing
     * footerView(). The FlowController it receives is the cached one, so later callers of
     * actionListener() get the same object the interactor holds.
     */
    BookOfferInteractor interactor() {
        if (this.cachedInteractor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.cachedInteractor == UninitializedSentinel.INSTANCE) {
                    // Sixteen positional arguments whose order must match BookOfferInteractor's
                    // constructor; pageContext() is this scope's own page context from the parent.
                    this.cachedInteractor = new BookOfferInteractor(ctaView(), bookingChannel(), dataStore(), bookOfferAction(), bookOfferListener(), documentsView(), actionListener(), fulfillmentClient(), jobDetails(), screenCallbacks(), pageContext(), analyticsClient(), detailsNavigator(), experiments(), featureFlags(), locationStream());
                }
            }
        }
        return (BookOfferInteractor) this.cachedInteractor;
    }

    /**
     * The only built object that takes nothing from Dependencies: one FlowController constructed
     * with no arguments and then kept for the life of the scope.
     */
    FlowController actionListener() {
        if (this.cachedActionListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.cachedActionListener == UninitializedSentinel.INSTANCE) {
                    this.cachedActionListener = new FlowController();
                }
            }
        }
        return (FlowController) this.cachedActionListener;
    }

    /**
     * Builds the sticky footer view once, through the stub's inherited createActionView with
     * containerView() as parent. Both router() and ctaView() read this slot, so both end up with
     * this one view.
     */
    StickyFooterActionView footerView() {
        if (this.cachedFooterView == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.cachedFooterView == UninitializedSentinel.INSTANCE) {
                    // The container is read from the parent only here, on the first build; a
                    // different container returned later does not affect the cached view.
                    this.cachedFooterView = this.stubDependencies.createActionView(containerView());
                }
            }
        }
        return (StickyFooterActionView) this.cachedFooterView;
    }

    /**
     * Builds the offer view once through the static ActionFactory.createBookOfferView, wrapping
     * the footer view; inside this class the interactor is its only consumer.
     */
    BookOfferView ctaView() {
        if (this.cachedCtaView == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.cachedCtaView == UninitializedSentinel.INSTANCE) {
                    // footerView() runs while this lock is held, and reentrancy lets it take the
                    // same monitor; if the footer does not exist yet, it is created here first.
                    this.cachedCtaView = BookOfferActionScope.ActionFactory.createBookOfferView(footerView(), analyticsClient(), jobDetails(), bookOfferAction(), experiments(), featureFlags());
                }
            }
        }
        return (BookOfferView) this.cachedCtaView;
    }

    /**
     * From here on the accessors forward: each call asks the parent again and stores nothing.
     * Lazily built members keep whatever value the parent returned when they were constructed.
     */
    Context activityContext() {
        return this.dependencies.activityContext();
    }

    Context appContext() {
        return this.dependencies.appContext();
    }

    ViewGroup containerView() {
        return this.dependencies.containerView();
    }

    HomeMetadataProvider featureFlags() {
        return this.dependencies.featureFlags();
    }

    ProductProvider experiments() {
        return this.dependencies.experiments();
    }

    ReloadBookingTracker dataStore() {
        return this.dependencies.dataStore();
    }

    FetchedGroupUuidWrapperSource cctService() {
        return this.dependencies.cctService();
    }

    FreightParameters locationStream() {
        return this.dependencies.locationStream();
    }

    LegacyKeyValueStore keyValueStore() {
        return this.dependencies.keyValueStore();
    }

    ScannerModules paymentClient() {
        return this.dependencies.paymentClient();
    }

    BookingChannel bookingChannel() {
        return this.dependencies.bookingChannel();
    }

    PageContextV2 pageContext() {
        return this.dependencies.pageContext();
    }

    EducationDetailsClient<CarrierEarningsData> educationDetailsClient() {
        return this.dependencies.educationDetailsClient();
    }

    FulfillmentEdgeClient<CarrierEarningsData> fulfillmentEdgeClient() {
        return this.dependencies.fulfillmentEdgeClient();
    }

    TrackingClient<CarrierEarningsData> trackingClient() {
        return this.dependencies.trackingClient();
    }

    FulfillmentClient<CarrierEarningsData> fulfillmentClient() {
        return this.dependencies.fulfillmentClient();
    }

    JobDetailsClient<CarrierEarningsData> jobDetailsClient() {
        return this.dependencies.jobDetailsClient();
    }

    BookOfferAction bookOfferAction() {
        return this.dependencies.bookOfferAction();
    }

    UfoClient<DriverStateSink> ufoClient() {
        return this.dependencies.ufoClient();
    }

    ParameterProvider resourceClient() {
        return this.dependencies.resourceClient();
    }

    RealtimeClient<? extends PaymentProfileCacheable> paymentProfileClient() {
        return this.dependencies.paymentProfileClient();
    }

    RealtimeClient<CarrierEarningsData> realtimeClient() {
        return this.dependencies.realtimeClient();
    }

    com.uber.rib.core.ActivityStarter ribHost() {
        return this.dependencies.ribHost();
    }

    RibActivity ribActivity() {
        return this.dependencies.ribActivity();
    }

    RibActivity activityStarter() {
        return this.dependencies.activityStarter();
    }

    com.uber.rib.core.screenstack.ScreenStack screenStack() {
        return this.dependencies.screenStack();
    }

    /**
     * Goes to the interactor, the offer view and all four child scopes.
     */
    AnalyticsTracker analyticsClient() {
        return this.dependencies.analyticsClient();
    }

    AppLifecycleProvider appLifecycleProvider() {
        return this.dependencies.appLifecycleProvider();
    }

    PermissionRequester gatewayClient() {
        return this.dependencies.gatewayClient();
    }

    BookOfferInteractor.JobBookedListener bookOfferListener() {
        return this.dependencies.bookOfferListener();
    }

    CachedExperiments cachedExperiments() {
        return this.dependencies.cachedExperiments();
    }

    CyriVikFactory<MonitoringFeatureName> monitoringFeatures() {
        return this.dependencies.monitoringFeatures();
    }

    DeviceDataSourceDelegate deviceDataSourceDelegate() {
        return this.dependencies.deviceDataSourceDelegate();
    }

    JobDetails2 jobDetails() {
        return this.dependencies.jobDetails();
    }

    DocumentsView documentsView() {
        return this.dependencies.documentsView();
    }

    ScreenCallbacks screenCallbacks() {
        return this.dependencies.screenCallbacks();
    }

    DetailsNavigator detailsNavigator() {
        return this.dependencies.detailsNavigator();
    }

    NavbarScreenStack navbarPresenter() {
        return this.dependencies.navbarPresenter();
    }

    /**
     * Handed to all four child scopes, under getProfileRepository, getDeeplinkDependency,
     * getWebviewLauncher and getHost.
     */
    SnackbarPresenter snackbarPresenter() {
        return this.dependencies.snackbarPresenter();
    }

    HelpContextPlugin helpContextPlugin() {
        return this.dependencies.helpContextPlugin();
    }

    FileUploader fileUploader() {
        return this.dependencies.fileUploader();
    }

    RxPermission rxPermission() {
        return this.dependencies.rxPermission();
    }

    LogOutManager logOutManager() {
        return this.dependencies.logOutManager();
    }

    DriverStateStreams driverStateStreams() {
        return this.dependencies.driverStateStreams();
    }

    WebPageLauncher webViewProvider() {
        return this.dependencies.webViewProvider();
    }

    AppInfo appInfo() {
        return this.dependencies.appInfo();
    }

    /**
     * Handed to all four child scopes, as getPaymentFormsConfig, getRibDependency, getFeatureGate
     * and getDependency.
     */
    FeatureGate featureGate() {
        return this.dependencies.featureGate();
    }

    /**
     * Returns this typed as the scope interface, so children the router creates get the same
     * parent dependencies this scope forwards.
     */
    BookOfferActionScope asScope() {
        return this;
    }
}
