/*
 * Builds and caches the assign-truck screen's router, interactor, presenter, view and grid adapter
 * from values a parent supplies through the Dependencies interface, and creates payment and
 * education-details child scopes on request. A single getRouter call drives the whole chain. The
 * router needs the view and the interactor, the interactor needs the presenter and the grid
 * adapter, and the presenter needs the same view. Each of these objects is built at most once, in
 * whatever order the first request reaches it. Each cached object sits in a volatile field that
 * starts as a shared sentinel and is replaced under this scope's monitor. Child scopes cache
 * nothing here: they read through this scope's package-private accessors, which forward to
 * Dependencies on every call.
 */
package com.uber.assigntruck;

import android.content.Context;
import android.view.ViewGroup;

import app.auth.logout.LogOutManager;
import app.experiment2.CachedExperiments;
import app.flavor.AppInfo;
import app.fraud.device.DeviceDataSourceDelegate;
import app.helpcontent.HelpContextPlugin;
import app.navigation.events.DetailsNavigator;
import app.navigation.events.ScreenCallbacks;
import app.parameters2.ParameterProvider;
import app.payment.cache.PaymentProfileCacheable;
import app.plugin.factory.FeatureGate;
import app.snackbar.SnackbarPresenter;

import com.google.common.base.Optional;
import com.uber.educationdetails.EducationDetailsInteractor;
import com.uber.educationdetails.EducationDetailsScope;
import com.uber.educationdetails.EducationDetailsScopeImpl;
import com.uber.facebook_cct.FetchedGroupUuidWrapperSource;
import com.uber.keyvaluestore.core.LegacyKeyValueStore;
import com.uber.model.core.analytics.generated.platform.analytics.freight.MonitoringFeatureName;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.edge.services.freight.carrier.EducationDetailsClient;
import com.uber.model.core.generated.edge.services.freight.carrier.FulfillmentEdgeClient;
import com.uber.model.core.generated.edge.services.freight.carrier.TrackingClient;
import com.uber.model.core.generated.freight.ufc.FulfillmentClient;
import com.uber.model.core.generated.freight.ufc.JobDetailsClient;
import com.uber.model.core.generated.freight.ufc.presentation.EducationDetailsPresentationContext;
import com.uber.model.core.generated.freight.ufc.presentation.EducationType;
import com.uber.model.core.generated.freight.ufc.presentation.Product;
import com.uber.model.core.generated.freight.ufc.presentation.ThirdPartyAgreementActionStepType;
import com.uber.model.core.generated.rtapi.services.ufo.UfoClient;
import com.uber.rib.core.ActivityStarter;
import com.uber.rib.core.RibActivity;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_navbar.NavbarScreenStack;
import com.uber.rib.core.screenstack.ScreenStack;
import com.zalrilix.freight_payments.payment_wrapper.AddCarrierPaymentScope;
import com.zalrilix.freight_payments.payment_wrapper.AddCarrierPaymentScopeImpl;
import com.zalrilix.network.fileUploader.FileUploader;
import com.zalrilix.presidio.freight.webview.WebPageLauncher;

import driver.state.DriverStateSink;
import driver.state.DriverStateStreams;

import cyrivik.CyriVikFactory;

import lifecycle.AppLifecycleProvider;

import payment.PaymentWrapper;

import permission.PermissionRequester;

import realtime.CarrierEarningsData;
import realtime.RealtimeClient;

import rxpermission.RxPermission;

import scan.modules.ScannerModules;

import sentinel.UninitializedSentinel;

import ui.grid.GridAdapter;

/**
 * Only the five lazily built objects are stored by this class. Every other value is fetched from
 * the parent's Dependencies at the moment it is requested.
 */
public class AssignTruckScopeImpl implements AssignTruckScope {

    /**
     * Set once in the constructor and never replaced, and every DI accessor forwards to it. If the
     * parent returns a different object on each call, each consumer gets its own object.
     */
    private final Dependencies dependencies;
    /**
     * This factory has no overrides, so the createPresenter and inflateView calls made by
     * getUpdateListener and getView run AssignTruckFactory's own code. One instance serves the
     * whole scope.
     */
    private final AssignTruckScope.AssignTruckFactory emptyDependencies = new EmptyDependencies();

    // Lazily created instances, guarded by double-checked locking
    private volatile Object router = UninitializedSentinel.INSTANCE;
    /**
     * Typed as Object so one field can hold either the sentinel or the built interactor.
     * getInteractor casts it on the way out.
     */
    private volatile Object interactor = UninitializedSentinel.INSTANCE;
    /**
     * Written once by getPresenter. The interactor constructor is the only shown caller of
     * getPresenter.
     */
    private volatile Object presenter = UninitializedSentinel.INSTANCE;
    /**
     * Holds the GridAdapter made by the factory. The interactor receives it as a constructor
     * argument.
     */
    private volatile Object updateListener = UninitializedSentinel.INSTANCE;
    /**
     * The router and the presenter both read this field through getView, so both wrap the same
     * inflated view and inflation happens once per scope.
     */
    private volatile Object view = UninitializedSentinel.INSTANCE;

    /**
     * Implemented by the parent scope. The adapters in the create*Scope methods map several of
     * these getters onto child getters with different names, so a parent value can reach a child
     * under another name.
     */
    public interface Dependencies {

        Context getContext();

        ViewGroup getViewGroup();

        /**
         * Passed into the interactor constructor together with isSkippable. It is read only when
         * the interactor is first built, so later changes on the parent side do not reach the
         * existing interactor.
         */
        boolean isAssignable();

        boolean isSkippable();

        /**
         * Absence of a truck id, truck number or trailer number is expressed as an absent
         * Optional. All three values go only to the interactor constructor.
         */
        Optional<UUID> getTruckId();

        Optional<String> getTruckNumber();

        Optional<String> getTrailerNumber();

        /**
         * The interactor receives this listener as a constructor argument. Nothing else in this
         * scope reads it.
         */
        AssignTruckInteractor.Listener getSelection();

        FetchedGroupUuidWrapperSource getCctClient();

        LegacyKeyValueStore getKeyValueStore();

        ScannerModules getImageLoader();

        /**
         * Feeds the interactor only. The education child scope gets its page context from its own
         * method argument, not from here.
         */
        PageContextV2 getPageContext();

        EducationDetailsClient<CarrierEarningsData> getEducationClient();

        FulfillmentEdgeClient<CarrierEarningsData> getFulfillmentEdgeClient();

        TrackingClient<CarrierEarningsData> getTrackingClient();

        FulfillmentClient<CarrierEarningsData> getFulfillmentClient();

        JobDetailsClient<CarrierEarningsData> getJobDetailsClient();

        Product getProduct();

        UfoClient<DriverStateSink> getUfoClient();

        ParameterProvider getThrottler();

        RealtimeClient<? extends PaymentProfileCacheable> getEventStream();

        RealtimeClient<CarrierEarningsData> getEventSubject();

        ActivityStarter getRibPlugins();

        RibActivity getActivity();

        /**
         * Returns a RibActivity, as getActivity does. The payment child scope receives this one as
         * its view provider and getActivity's value as its RIB activity.
         */
        RibActivity getScreenStack();

        /**
         * Handed to the router and to the payment child scope.
         */
        ScreenStack getScreenStackManager();

        AnalyticsTracker getAnalyticsClient();

        AppLifecycleProvider getFeatureFlags();

        PermissionRequester getPaymentsClient();

        CachedExperiments getPaymentsStream();

        CyriVikFactory<MonitoringFeatureName> getMonitoringClient();

        DeviceDataSourceDelegate getSessionStore();

        ScreenCallbacks getDraftStore();

        DetailsNavigator getPeriodicLoader();

        NavbarScreenStack getNavbar();

        SnackbarPresenter getWebviewLauncher();

        HelpContextPlugin getFileUploadStore();

        FileUploader getFileUploader();

        RxPermission getEmailStore();

        LogOutManager getTimerStore();

        DriverStateStreams getAuthStore();

        WebPageLauncher getWebviewContext();

        AppInfo getLocationStore();

        /**
         * Read by getLoader, which supplies the FeatureGate to both child scopes.
         */
        FeatureGate getFeatureGate();
    }

    /**
     * Only stores the dependencies. Nothing is built until getRouter or another lazy getter is
     * first called.
     */
    public AssignTruckScopeImpl(final Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public AssignTruckRouter getRouter() {
        // Delegates to the lazy provider, so repeated calls on one scope return the same router
        // instance.
        return provideRouter();
    }

    @Override
    public AddCarrierPaymentScope createAddCarrierPaymentScope(final ViewGroup viewGroup,
                                                               final PaymentWrapper paymentWrapper) {
        // Builds a new child scope on every call; none is cached. The anonymous adapter captures
        // viewGroup and paymentWrapper and forwards every other dependency to this scope's
        // accessors, so the child reads the parent's current Dependencies values whenever it asks.
        return new AddCarrierPaymentScopeImpl(new AddCarrierPaymentScopeImpl.Dependencies() {
            @Override
            public Context getContext() {
                return AssignTruckScopeImpl.this.getContext();
            }

            @Override
            public ViewGroup getContainer() {
                // This is the container passed to this call, not the ViewGroup from Dependencies.
                return viewGroup;
            }

            @Override
            public FetchedGroupUuidWrapperSource getCctClient() {
                return AssignTruckScopeImpl.this.getCctClient();
            }

            @Override
            public LegacyKeyValueStore getKeyValueStore() {
                return AssignTruckScopeImpl.this.getKeyValueStore();
            }

            @Override
            public ScannerModules getPaymentClient() {
                // Child getter names differ from this scope's names. For example, the child's
                // payment client is the ScannerModules value this scope exposes as getImageLoader;
                // the type is what links them.
                return AssignTruckScopeImpl.this.getImageLoader();
            }

            @Override
            public UfoClient<DriverStateSink> getUfoClient() {
                return AssignTruckScopeImpl.this.getUfoClient();
            }

            @Override
            public ParameterProvider getFormProvider() {
                return AssignTruckScopeImpl.this.getThrottler();
            }

            @Override
            public RealtimeClient<? extends PaymentProfileCacheable> getPaymentProfilesStream() {
                return AssignTruckScopeImpl.this.getEventStream();
            }

            @Override
            public RealtimeClient<CarrierEarningsData> getProfileStream() {
                return AssignTruckScopeImpl.this.getEventSubject();
            }

            @Override
            public ActivityStarter getRibPlugins() {
                return AssignTruckScopeImpl.this.getRibPlugins();
            }

            @Override
            public RibActivity getRibActivity() {
                return AssignTruckScopeImpl.this.getActivity();
            }

            @Override
            public RibActivity getViewProvider() {
                // The child's view provider is the second RibActivity dependency, getScreenStack.
                // It is distinct from getActivity, which feeds getRibActivity above.
                return AssignTruckScopeImpl.this.getScreenStack();
            }

            @Override
            public ScreenStack getScreenStack() {
                // The child's getScreenStack reads this scope's getScreenStackManager, because
                // here getScreenStack already names the RibActivity getter.
                return AssignTruckScopeImpl.this.getScreenStackManager();
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return AssignTruckScopeImpl.this.getAnalyticsClient();
            }

            @Override
            public AppLifecycleProvider getUserStorage() {
                return AssignTruckScopeImpl.this.getFeatureFlags();
            }

            @Override
            public PermissionRequester getSupportFooterDelegate() {
                return AssignTruckScopeImpl.this.getPaymentsClient();
            }

            @Override
            public CachedExperiments getLocaleProvider() {
                return AssignTruckScopeImpl.this.getPaymentsStream();
            }

            @Override
            public CyriVikFactory<MonitoringFeatureName> getMonitoringEvents() {
                return AssignTruckScopeImpl.this.getMonitoringClient();
            }

            @Override
            public DeviceDataSourceDelegate getRequestBuilder() {
                return AssignTruckScopeImpl.this.getSessionStore();
            }

            @Override
            public SnackbarPresenter getProfileRepository() {
                return AssignTruckScopeImpl.this.getWebviewLauncher();
            }

            @Override
            public HelpContextPlugin getWalletStream() {
                return AssignTruckScopeImpl.this.getFileUploadStore();
            }

            @Override
            public FileUploader getFileUploader() {
                return AssignTruckScopeImpl.this.getFileUploader();
            }

            @Override
            public RxPermission getFeatureFlags() {
                return AssignTruckScopeImpl.this.getEmailStore();
            }

            @Override
            public LogOutManager getFactoringRepository() {
                return AssignTruckScopeImpl.this.getTimerStore();
            }

            @Override
            public DriverStateStreams getSupportFooterModel() {
                return AssignTruckScopeImpl.this.getAuthStore();
            }

            @Override
            public PaymentWrapper getPaymentStream() {
                // One of two child values taken from this method's arguments rather than from
                // Dependencies.
                return paymentWrapper;
            }

            @Override
            public AppInfo getMetadataProvider() {
                return AssignTruckScopeImpl.this.getLocationStore();
            }

            @Override
            public FeatureGate getPaymentFormsConfig() {
                // Reaches Dependencies.getFeatureGate through getLoader.
                return AssignTruckScopeImpl.this.getLoader();
            }
        });
    }

    @Override
    public EducationDetailsScope createEducationDetailsScope(
            final ViewGroup viewGroup,
            final EducationType educationType,
            final EducationDetailsPresentationContext presentationContext,
            final EducationDetailsInteractor.Listener listener, final PageContextV2 pageContext,
            final ScreenStack screenStack,
            final Optional<ThirdPartyAgreementActionStepType> thirdPartyStepType,
            final Optional<Integer> integerOptional) {
        // Like the payment scope, each call makes a fresh child. Seven child values come straight
        // from the arguments and seven are forwarded from this scope's dependencies: education
        // client, RIB plugins, analytics, experiments, snackbar presenter, web page launcher and
        // feature gate.
        return new EducationDetailsScopeImpl(new EducationDetailsScopeImpl.ParentComponent() {
            @Override
            public ViewGroup getViewGroup() {
                return viewGroup;
            }

            @Override
            public Optional<ThirdPartyAgreementActionStepType> getThirdPartyStepType() {
                return thirdPartyStepType;
            }

            @Override
            public Optional<Integer> getIntegerOptional() {
                return integerOptional;
            }

            @Override
            public EducationDetailsInteractor.Listener getCallbacks() {
                return listener;
            }

            @Override
            public PageContextV2 getPageContext() {
                // The pageContext argument, not Dependencies.getPageContext, is what the child
                // sees, so callers can give each education screen its own context.
                return pageContext;
            }

            @Override
            public EducationDetailsClient<CarrierEarningsData> getEducationClient() {
                return AssignTruckScopeImpl.this.getEducationClient();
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
                // The child's web view router is the ActivityStarter this scope exposes as
                // getRibPlugins.
                return AssignTruckScopeImpl.this.getRibPlugins();
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return AssignTruckScopeImpl.this.getAnalyticsClient();
            }

            @Override
            public CachedExperiments getAgreementDependency() {
                return AssignTruckScopeImpl.this.getPaymentsStream();
            }

            @Override
            public SnackbarPresenter getDeeplinkDependency() {
                return AssignTruckScopeImpl.this.getWebviewLauncher();
            }

            @Override
            public WebPageLauncher getWebViewDependency() {
                return AssignTruckScopeImpl.this.getWebviewContext();
            }

            @Override
            public FeatureGate getRibDependency() {
                return AssignTruckScopeImpl.this.getLoader();
            }
        });
    }

    /**
     * Double-checked locking. The unsynchronized first test skips the monitor once the router
     * exists. The second test inside the lock stops two threads that both saw the sentinel from
     * each building a router. Because the field is volatile, a thread that skips the lock sees a
     * fully constructed router.
     */
    AssignTruckRouter provideRouter() {
        if (router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (router == UninitializedSentinel.INSTANCE) {
                    // Building the router first builds the view and the interactor. The monitor is
                    // reentrant, so the nested lazy getters can lock this again on the same thread
                    // without deadlocking. getScope passes this scope itself as the router's scope
                    // argument.
                    router = new AssignTruckRouter(
                            getView(),
                            getInteractor(),
                            getNavbar(),
                            getScope(),
                            getScreenStackManager()
                    );
                }
            }
        }
        // The cast holds because the only value ever written to the field besides the sentinel is
        // an AssignTruckRouter.
        return (AssignTruckRouter) router;
    }

    AssignTruckInteractor getInteractor() {
        if (interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (interactor == UninitializedSentinel.INSTANCE) {
                    // Java evaluates the arguments left to right before the constructor runs.
                    // getPresenter (and through it getView) and getUpdateListener are therefore
                    // created during this call if they do not exist yet. The Optionals arrive in
                    // the order truck id, trailer number, truck number.
                    interactor = new AssignTruckInteractor(
                            getTruckId(),
                            getTrailerNumber(),
                            getTruckNumber(),
                            getFulfillmentClient(),
                            getFulfillmentEdgeClient(),
                            isAssignable(),
                            isSkippable(),
                            getJobDetailsClient(),
                            getSelection(),
                            getDraftStore(),
                            getPageContext(),
                            getProduct(),
                            getPresenter(),
                            getAnalyticsClient(),
                            getUpdateListener(),
                            getPeriodicLoader(),
                            getWebviewLauncher(),
                            getTrackingClient()
                    );
                }
            }
        }
        // Each call after the first returns the instance built above, so the router and any other
        // caller share one interactor.
        return (AssignTruckInteractor) interactor;
    }

    AssignTruckPresenter getPresenter() {
        if (presenter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (presenter == UninitializedSentinel.INSTANCE) {
                    // Uses the cached view, so the presenter and the router wrap the same
                    // AssignTruckView no matter which of them is built first.
                    presenter = new AssignTruckPresenter(
                            getView()
                    );
                }
            }
        }
        return (AssignTruckPresenter) presenter;
    }

    GridAdapter getUpdateListener() {
        if (updateListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (updateListener == UninitializedSentinel.INSTANCE) {
                    // Built by the inherited factory method with no arguments, so nothing from
                    // Dependencies affects it.
                    updateListener = emptyDependencies.createPresenter();
                }
            }
        }
        return (GridAdapter) updateListener;
    }

    AssignTruckView getView() {
        if (view == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (view == UninitializedSentinel.INSTANCE) {
                    // Inflation uses the ViewGroup from Dependencies and runs once per scope, on
                    // the first thread to take the lock with the sentinel still present.
                    view = emptyDependencies.inflateView(getViewGroup());
                }
            }
        }
        // The cast depends on inflateView producing an AssignTruckView, because the field itself
        // is declared Object.
        return (AssignTruckView) view;
    }

    // DI Accessors

    Context getContext() {
        // Like every accessor below, this forwards to Dependencies on each call without caching,
        // so whether repeated calls return the same object is up to the parent.
        return dependencies.getContext();
    }

    ViewGroup getViewGroup() {
        return dependencies.getViewGroup();
    }

    boolean isAssignable() {
        return dependencies.isAssignable();
    }

    boolean isSkippable() {
        return dependencies.isSkippable();
    }

    Optional<UUID> getTruckId() {
        return dependencies.getTruckId();
    }

    Optional<String> getTruckNumber() {
        return dependencies.getTruckNumber();
    }

    Optional<String> getTrailerNumber() {
        return dependencies.getTrailerNumber();
    }

    AssignTruckInteractor.Listener getSelection() {
        return dependencies.getSelection();
    }

    FetchedGroupUuidWrapperSource getCctClient() {
        return dependencies.getCctClient();
    }

    LegacyKeyValueStore getKeyValueStore() {
        return dependencies.getKeyValueStore();
    }

    ScannerModules getImageLoader() {
        return dependencies.getImageLoader();
    }

    PageContextV2 getPageContext() {
        return dependencies.getPageContext();
    }

    EducationDetailsClient<CarrierEarningsData> getEducationClient() {
        return dependencies.getEducationClient();
    }

    FulfillmentEdgeClient<CarrierEarningsData> getFulfillmentEdgeClient() {
        return dependencies.getFulfillmentEdgeClient();
    }

    TrackingClient<CarrierEarningsData> getTrackingClient() {
        return dependencies.getTrackingClient();
    }

    FulfillmentClient<CarrierEarningsData> getFulfillmentClient() {
        return dependencies.getFulfillmentClient();
    }

    JobDetailsClient<CarrierEarningsData> getJobDetailsClient() {
        return dependencies.getJobDetailsClient();
    }

    Product getProduct() {
        return dependencies.getProduct();
    }

    UfoClient<DriverStateSink> getUfoClient() {
        return dependencies.getUfoClient();
    }

    ParameterProvider getThrottler() {
        return dependencies.getThrottler();
    }

    RealtimeClient<? extends PaymentProfileCacheable> getEventStream() {
        return dependencies.getEventStream();
    }

    RealtimeClient<CarrierEarningsData> getEventSubject() {
        return dependencies.getEventSubject();
    }

    ActivityStarter getRibPlugins() {
        return dependencies.getRibPlugins();
    }

    RibActivity getActivity() {
        return dependencies.getActivity();
    }

    RibActivity getScreenStack() {
        // Despite its name, this returns a RibActivity. The ScreenStack itself comes from
        // getScreenStackManager.
        return dependencies.getScreenStack();
    }

    ScreenStack getScreenStackManager() {
        return dependencies.getScreenStackManager();
    }

    AnalyticsTracker getAnalyticsClient() {
        return dependencies.getAnalyticsClient();
    }

    AppLifecycleProvider getFeatureFlags() {
        return dependencies.getFeatureFlags();
    }

    PermissionRequester getPaymentsClient() {
        return dependencies.getPaymentsClient();
    }

    CachedExperiments getPaymentsStream() {
        return dependencies.getPaymentsStream();
    }

    CyriVikFactory<MonitoringFeatureName> getMonitoringClient() {
        return dependencies.getMonitoringClient();
    }

    DeviceDataSourceDelegate getSessionStore() {
        return dependencies.getSessionStore();
    }

    ScreenCallbacks getDraftStore() {
        return dependencies.getDraftStore();
    }

    DetailsNavigator getPeriodicLoader() {
        return dependencies.getPeriodicLoader();
    }

    NavbarScreenStack getNavbar() {
        // Read only when the router is built, so a later change from the parent does not reach an
        // existing router.
        return dependencies.getNavbar();
    }

    SnackbarPresenter getWebviewLauncher() {
        return dependencies.getWebviewLauncher();
    }

    HelpContextPlugin getFileUploadStore() {
        return dependencies.getFileUploadStore();
    }

    FileUploader getFileUploader() {
        return dependencies.getFileUploader();
    }

    RxPermission getEmailStore() {
        return dependencies.getEmailStore();
    }

    LogOutManager getTimerStore() {
        return dependencies.getTimerStore();
    }

    DriverStateStreams getAuthStore() {
        return dependencies.getAuthStore();
    }

    WebPageLauncher getWebviewContext() {
        return dependencies.getWebviewContext();
    }

    AppInfo getLocationStore() {
        return dependencies.getLocationStore();
    }

    /**
     * The method name differs from the Dependencies getter it reads. Both child scopes get their
     * FeatureGate through this method.
     */
    FeatureGate getLoader() {
        return dependencies.getFeatureGate();
    }

    AssignTruckScope getScope() {
        // Returns this scope, so the router receives it typed as AssignTruckScope. Through that
        // type the create*Scope factories above can be reached.
        return this;
    }

    /**
     * Declares nothing, so every factory method comes from AssignTruckFactory unchanged.
     */
    private static class EmptyDependencies extends AssignTruckScope.AssignTruckFactory {
    }
}
