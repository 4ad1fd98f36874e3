/*
 * Builds the dispatch-offer screen's router, interactor and view on demand, and creates the
 * payment, education and truck-assignment child scopes that the router opens. Seven volatile
 * fields start at a shared sentinel. Each provide method fills its field once under double-checked
 * locking and returns the cached object afterwards, so the router, interactor, view and the three
 * module-built helpers exist once per scope. Every other object is read from the Dependencies
 * object on each call. Child scopes get what they need through anonymous dependency objects whose
 * methods forward to this scope's getters, and these objects are built anew whenever a create
 * method runs.
 */
package com.zalrilix.freight.offer_dispatch;

import realtime.CarrierEarningsData;
import realtime.RealtimeClient;

import android.content.Context;
import android.view.ViewGroup;

import app.auth.logout.LogOutManager;
import app.experiment2.CachedExperiments;
import app.fraud.device.DeviceDataSourceDelegate;
import app.flavor.AppInfo;
import app.freight.booking.ReloadBookingTracker;
import app.homefeed.HomeMetadataProvider;
import app.homefeed.ProductProvider;
import app.navigation.events.DetailsNavigator;
import app.navigation.events.ScreenCallbacks;
import app.parameters2.ParameterProvider;
import app.payment.cache.PaymentProfileCacheable;
import app.plugin.factory.FeatureGate;
import app.snackbar.SnackbarPresenter;
import app.helpcontent.HelpContextPlugin;
import lifecycle.AppLifecycleProvider;
import driver.state.DriverStateSink;
import driver.state.DriverStateStreams;
import cyrivik.CyriVikFactory;
import flow.stepper.FlowController;
import permission.PermissionRequester;
import scan.modules.ScannerModules;
import ui.grid.GridAdapter;

import rxpermission.RxPermission;
import payment.PaymentWrapper;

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
import com.uber.model.core.generated.freight.ufc.DriverViewClient;
import com.uber.model.core.generated.freight.ufc.FulfillmentClient;
import com.uber.model.core.generated.freight.ufc.JobDetailsClient;
import com.uber.model.core.generated.freight.ufc.presentation.DispatchOfferAction;
import com.uber.model.core.generated.freight.ufc.presentation.EducationDetailsPresentationContext;
import com.uber.model.core.generated.freight.ufc.presentation.EducationType;
import com.uber.model.core.generated.freight.ufc.presentation.Product;
import com.uber.model.core.generated.freight.ufc.presentation.ThirdPartyAgreementActionStepType;
import com.uber.model.core.generated.rtapi.services.ufo.UfoClient;
import com.uber.rib.core.RibActivity;
import com.uber.rib.core.ActivityStarter;
import com.uber.rib.core.screenstack.ScreenStack;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_navbar.NavbarScreenStack;
import com.zalrilix.freight_payments.payment_wrapper.AddCarrierPaymentScope;
import com.zalrilix.freight_payments.payment_wrapper.AddCarrierPaymentScopeImpl;
import com.zalrilix.presidio.freight.webview.WebPageLauncher;
import com.zalrilix.network.fileUploader.FileUploader;

public class DispatchOfferScopeImpl implements DispatchOfferScope {
    /**
     * Parent-supplied source of every object this scope does not build itself; none of its results
     * is cached here.
     */
    private final DispatchOfferScopeImpl.Dependencies dependencies;
    /**
     * Each cached field is volatile so that the unlocked first check in a provide method sees a
     * fully published object stored by another thread; the fields are typed Object so they can
     * hold the sentinel before the real value.
     */
    private volatile Object router;
    private volatile Object interactor;
    /**
     * Ends up holding the same object as the view field, stored through provideListener under the
     * screen-interface type the interactor receives.
     */
    private volatile Object screen;
    private volatile Object view;
    /**
     * Caches the FlowController built by provideFactory.
     */
    private volatile Object factory;
    private volatile Object fulfillmentClient;
    /**
     * Caches the GridAdapter built by provideClientFactory.
     */
    private volatile Object builder;
    /**
     * Used only for inflateView; the static factories are called on the Module class directly.
     */
    private final DispatchOfferScope.Module module;

    @Override
    public DispatchOfferRouter getRouter() {
        // Goes through provideRouter, so repeated calls return the same router.
        return this.provideRouter();
    }

    public DispatchOfferScopeImpl(DispatchOfferScopeImpl.Dependencies dependencies) {
        // Module is abstract, so the private DefaultModule subclass supplies a concrete instance.
        this.module = new DispatchOfferScopeImpl.DefaultModule();
        // Every cached field starts at the sentinel rather than null, so a provide method can tell
        // an unbuilt value from any stored one; if a factory returned null, that null would be
        // stored and returned on later calls without rebuilding.
        this.router = sentinel.UninitializedSentinel.INSTANCE;
        this.interactor = sentinel.UninitializedSentinel.INSTANCE;
        this.screen = sentinel.UninitializedSentinel.INSTANCE;
        this.view = sentinel.UninitializedSentinel.INSTANCE;
        this.factory = sentinel.UninitializedSentinel.INSTANCE;
        this.fulfillmentClient = sentinel.UninitializedSentinel.INSTANCE;
        this.builder = sentinel.UninitializedSentinel.INSTANCE;
        this.dependencies = dependencies;
    }

    /**
     * Called from the router's truck-assignment lambda, which passes false for both flags and the
     * page context for assigning a driver.
     */
    @Override
    public AssignTruckScope createAssignTruckScope(boolean assignable, boolean skippable, ViewGroup viewGroup, Product
            product, Optional<UUID> truckUuid, Optional<String> trailerNumber, Optional<String> truckNumber,
            AssignTruckInteractor.Listener listener, PageContextV2 pageContext) {
        // Builds a new truck-assignment scope on every call; nothing here is cached, so each
        // attach in the router gets a fresh child.
        return new AssignTruckScopeImpl(new AssignTruckScopeImpl.Dependencies() {
            @Override
            public Context getContext() {
                // Children get the view context from Dependencies, not the app context that the
                // interactor receives.
                return DispatchOfferScopeImpl.this.getViewContext();
            }

            @Override
            public ViewGroup getViewGroup() {
                // The call arguments are captured by the anonymous class and returned unchanged on
                // every call.
                return viewGroup;
            }

            @Override
            public boolean isAssignable() {
                return assignable;
            }

            @Override
            public boolean isSkippable() {
                return skippable;
            }

            @Override
            public Optional<UUID> getTruckId() {
                return truckUuid;
            }

            @Override
            public Optional<String> getTruckNumber() {
                return truckNumber;
            }

            @Override
            public Optional<String> getTrailerNumber() {
                return trailerNumber;
            }

            @Override
            public AssignTruckInteractor.Listener getSelection() {
                return listener;
            }

            @Override
            public FetchedGroupUuidWrapperSource getCctClient() {
                return DispatchOfferScopeImpl.this.getCctConfig();
            }

            @Override
            public LegacyKeyValueStore getKeyValueStore() {
                return DispatchOfferScopeImpl.this.getKeyValueStore();
            }

            @Override
            public ScannerModules getImageLoader() {
                return DispatchOfferScopeImpl.this.getPresidioDeps();
            }

            @Override
            public PageContextV2 getPageContext() {
                return pageContext;
            }

            @Override
            public EducationDetailsClient<CarrierEarningsData> getEducationClient() {
                return DispatchOfferScopeImpl.this.getEducationDetailsClient();
            }

            @Override
            public FulfillmentEdgeClient<CarrierEarningsData> getFulfillmentEdgeClient() {
                return DispatchOfferScopeImpl.this.getFulfillmentEdgeClient();
            }

            @Override
            public TrackingClient<CarrierEarningsData> getTrackingClient() {
                return DispatchOfferScopeImpl.this.getTrackingClient();
            }

            @Override
            public FulfillmentClient<CarrierEarningsData> getFulfillmentClient() {
                // Unlike the other forwards, this goes through the cached
                // provideFulfillmentClient, so the child and this screen's interactor share one
                // FulfillmentClient instance.
                return DispatchOfferScopeImpl.this.provideFulfillmentClient();
            }

            @Override
            public JobDetailsClient<CarrierEarningsData> getJobDetailsClient() {
                return DispatchOfferScopeImpl.this.getJobDetailsClient();
            }

            @Override
            public Product getProduct() {
                return product;
            }

            @Override
            public UfoClient<DriverStateSink> getUfoClient() {
                return DispatchOfferScopeImpl.this.getUfoClient();
            }

            @Override
            public ParameterProvider getThrottler() {
                // Here and below, a child method and the getter it forwards to often differ in
                // name; the pairing follows the return type, as with getThrottler handing over the
                // ParameterProvider from getCarrierClient.
                return DispatchOfferScopeImpl.this.getCarrierClient();
            }

            @Override
            public RealtimeClient<? extends PaymentProfileCacheable> getEventStream() {
                return DispatchOfferScopeImpl.this.getCarrierStream();
            }

            @Override
            public RealtimeClient<CarrierEarningsData> getEventSubject() {
                return DispatchOfferScopeImpl.this.getFulfillmentStream();
            }

            @Override
            public ActivityStarter getRibPlugins() {
                return DispatchOfferScopeImpl.this.getRibPlugins();
            }

            @Override
            public RibActivity getActivity() {
                return DispatchOfferScopeImpl.this.getRibActivity();
            }

            @Override
            public RibActivity getScreenStack() {
                // The child's getScreenStack returns the RibActivity from getAppLifecycle, while
                // the actual ScreenStack comes through getScreenStackManager below.
                return DispatchOfferScopeImpl.this.getAppLifecycle();
            }

            @Override
            public ScreenStack getScreenStackManager() {
                return DispatchOfferScopeImpl.this.getScreenStack();
            }

            @Override
            public AnalyticsTracker getAnalyticsClient() {
                return DispatchOfferScopeImpl.this.getAnalytics();
            }

            @Override
            public AppLifecycleProvider getFeatureFlags() {
                return DispatchOfferScopeImpl.this.getLocaleProvider();
            }

            @Override
            public PermissionRequester getPaymentsClient() {
                return DispatchOfferScopeImpl.this.getRequestContext();
            }

            @Override
            public CachedExperiments getPaymentsStream() {
                return DispatchOfferScopeImpl.this.getDeviceInfo();
            }

            @Override
            public CyriVikFactory<MonitoringFeatureName> getMonitoringClient() {
                return DispatchOfferScopeImpl.this.getMonitoringClient();
            }

            @Override
            public DeviceDataSourceDelegate getSessionStore() {
                return DispatchOfferScopeImpl.this.getConfig();
            }

            @Override
            public ScreenCallbacks getDraftStore() {
                return DispatchOfferScopeImpl.this.getToolbarProvider();
            }

            @Override
            public DetailsNavigator getPeriodicLoader() {
                return DispatchOfferScopeImpl.this.getToolbarConfig();
            }

            @Override
            public NavbarScreenStack getNavbar() {
                // The child receives the navbar stack that the router also uses to attach its
                // entries, as returned by Dependencies at call time.
                return DispatchOfferScopeImpl.this.getNavbar();
            }

            @Override
            public SnackbarPresenter getWebviewLauncher() {
                return DispatchOfferScopeImpl.this.getImageLoader();
            }

            @Override
            public HelpContextPlugin getFileUploadStore() {
                return DispatchOfferScopeImpl.this.getFileStore();
            }

            @Override
            public FileUploader getFileUploader() {
                return DispatchOfferScopeImpl.this.getFileUploader();
            }

            @Override
            public RxPermission getEmailStore() {
                return DispatchOfferScopeImpl.this.getLocationClient();
            }

            @Override
            public LogOutManager getTimerStore() {
                return DispatchOfferScopeImpl.this.getPaymentClient();
            }

            @Override
            public DriverStateStreams getAuthStore() {
                return DispatchOfferScopeImpl.this.getPaymentGateway();
            }

            @Override
            public WebPageLauncher getWebviewContext() {
                return DispatchOfferScopeImpl.this.getWebViewClient();
            }

            @Override
            public AppInfo getLocationStore() {
                return DispatchOfferScopeImpl.this.getRouteProvider();
            }

            @Override
            public FeatureGate getFeatureGate() {
                return DispatchOfferScopeImpl.this.getCarrierContext();
            }
        });
    }

    /**
     * Called from the router's education lambda with the booking-flow presentation context, the
     * dispatch-product page context and both options absent.
     */
    @Override
    public EducationDetailsScope createEducationDetailsScope(ViewGroup viewGroup, EducationType educationType,
            EducationDetailsPresentationContext presentationContext, EducationDetailsInteractor.Listener listener,
            PageContextV2 pageContext, ScreenStack screenStack, Optional<ThirdPartyAgreementActionStepType> stepType,
            Optional<Integer> integerOptional) {
        // Builds a new education-details scope per call; the call arguments are returned as given
        // and the remaining objects come from this scope's getters.
        return new EducationDetailsScopeImpl(new EducationDetailsScopeImpl.ParentComponent() {
            @Override
            public ViewGroup getViewGroup() {
                return viewGroup;
            }

            @Override
            public Optional<ThirdPartyAgreementActionStepType> getThirdPartyStepType() {
                return stepType;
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
                return pageContext;
            }

            @Override
            public EducationDetailsClient<CarrierEarningsData> getEducationClient() {
                return DispatchOfferScopeImpl.this.getEducationDetailsClient();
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
                // The child's web-view router slot receives the ActivityStarter from
                // getRibPlugins, paired by type.
                return DispatchOfferScopeImpl.this.getRibPlugins();
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return DispatchOfferScopeImpl.this.getAnalytics();
            }

            @Override
            public CachedExperiments getAgreementDependency() {
                return DispatchOfferScopeImpl.this.getDeviceInfo();
            }

            @Override
            public SnackbarPresenter getDeeplinkDependency() {
                return DispatchOfferScopeImpl.this.getImageLoader();
            }

            @Override
            public WebPageLauncher getWebViewDependency() {
                return DispatchOfferScopeImpl.this.getWebViewClient();
            }

            @Override
            public FeatureGate getRibDependency() {
                return DispatchOfferScopeImpl.this.getCarrierContext();
            }
        });
    }

    /**
     * Called from the router's payment lambda, which passes the router's interactor as
     * paymentStream.
     */
    @Override
    public AddCarrierPaymentScope createAddCarrierPaymentScope(final ViewGroup container, final PaymentWrapper
            paymentStream) {
        // Builds a new payment scope per call; container and paymentStream are final captures
        // returned unchanged.
        return new AddCarrierPaymentScopeImpl(new AddCarrierPaymentScopeImpl.Dependencies() {
            @Override
            public Context getContext() {
                return DispatchOfferScopeImpl.this.getViewContext();
            }

            @Override
            public ViewGroup getContainer() {
                return container;
            }

            @Override
            public FetchedGroupUuidWrapperSource getCctClient() {
                return DispatchOfferScopeImpl.this.getCctConfig();
            }

            @Override
            public LegacyKeyValueStore getKeyValueStore() {
                return DispatchOfferScopeImpl.this.getKeyValueStore();
            }

            @Override
            public ScannerModules getPaymentClient() {
                return DispatchOfferScopeImpl.this.getPresidioDeps();
            }

            @Override
            public UfoClient<DriverStateSink> getUfoClient() {
                return DispatchOfferScopeImpl.this.getUfoClient();
            }

            @Override
            public ParameterProvider getFormProvider() {
                return DispatchOfferScopeImpl.this.getCarrierClient();
            }

            @Override
            public RealtimeClient<? extends PaymentProfileCacheable> getPaymentProfilesStream() {
                return DispatchOfferScopeImpl.this.getCarrierStream();
            }

            @Override
            public RealtimeClient<CarrierEarningsData> getProfileStream() {
                return DispatchOfferScopeImpl.this.getFulfillmentStream();
            }

            @Override
            public ActivityStarter getRibPlugins() {
                return DispatchOfferScopeImpl.this.getRibPlugins();
            }

            @Override
            public RibActivity getRibActivity() {
                return DispatchOfferScopeImpl.this.getRibActivity();
            }

            @Override
            public RibActivity getViewProvider() {
                return DispatchOfferScopeImpl.this.getAppLifecycle();
            }

            @Override
            public ScreenStack getScreenStack() {
                return DispatchOfferScopeImpl.this.getScreenStack();
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return DispatchOfferScopeImpl.this.getAnalytics();
            }

            @Override
            public AppLifecycleProvider getUserStorage() {
                return DispatchOfferScopeImpl.this.getLocaleProvider();
            }

            @Override
            public PermissionRequester getSupportFooterDelegate() {
                return DispatchOfferScopeImpl.this.getRequestContext();
            }

            @Override
            public CachedExperiments getLocaleProvider() {
                return DispatchOfferScopeImpl.this.getDeviceInfo();
            }

            @Override
            public CyriVikFactory<MonitoringFeatureName> getMonitoringEvents() {
                return DispatchOfferScopeImpl.this.getMonitoringClient();
            }

            @Override
            public DeviceDataSourceDelegate getRequestBuilder() {
                return DispatchOfferScopeImpl.this.getConfig();
            }

            @Override
            public SnackbarPresenter getProfileRepository() {
                return DispatchOfferScopeImpl.this.getImageLoader();
            }

            @Override
            public HelpContextPlugin getWalletStream() {
                return DispatchOfferScopeImpl.this.getFileStore();
            }

            @Override
            public FileUploader getFileUploader() {
                return DispatchOfferScopeImpl.this.getFileUploader();
            }

            @Override
            public RxPermission getFeatureFlags() {
                return DispatchOfferScopeImpl.this.getLocationClient();
            }

            @Override
            public LogOutManager getFactoringRepository() {
                return DispatchOfferScopeImpl.this.getPaymentClient();
            }

            @Override
            public DriverStateStreams getSupportFooterModel() {
                return DispatchOfferScopeImpl.this.getPaymentGateway();
            }

            @Override
            public PaymentWrapper getPaymentStream() {
                // Returns the PaymentWrapper given to this call, which the router fills with this
                // screen's interactor.
                return paymentStream;
            }

            @Override
            public AppInfo getMetadataProvider() {
                return DispatchOfferScopeImpl.this.getRouteProvider();
            }

            @Override
            public FeatureGate getPaymentFormsConfig() {
                return DispatchOfferScopeImpl.this.getCarrierContext();
            }

        });
    }

    /**
     * Lazily builds the single router. Building it first builds the view and the interactor, and
     * through the interactor the listener, flow controller, fulfillment client and grid adapter,
     * all while this scope's lock is held; the nested provide methods lock the same monitor again,
     * which Java's reentrant intrinsic locks allow.
     */
    DispatchOfferRouter provideRouter() {
        // Fast path: once the router is stored, later calls take no lock.
        if (this.router == sentinel.UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                // Second check inside the lock, so two threads that both passed the first check
                // still build only one router.
                if (this.router == sentinel.UninitializedSentinel.INSTANCE) {
                    // Constructor order: this scope, view, interactor, the parent's screen stack,
                    // then the navbar.
                    this.router = new DispatchOfferRouter(this.getScope(), this.provideView(), this.provideInteractor(), this.getScreenStack(), this.getNavbar());
                }
            }
        }

        // By now the field holds the router stored above or by an earlier call.
        return (DispatchOfferRouter) this.router;
    }

    /**
     * Lazily builds the single interactor; provideRouter and any direct caller get the same
     * instance.
     */
    DispatchOfferInteractor provideInteractor() {
        if (this.interactor == sentinel.UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.interactor == sentinel.UninitializedSentinel.INSTANCE) {
                    // The interactor constructor is positional, so this order must match it
                    // exactly. provideListener, provideFactory, provideFulfillmentClient and
                    // provideClientFactory return cached objects, while every other argument is
                    // read from Dependencies at this moment.
                    this.interactor = new DispatchOfferInteractor(this.getBookingChannel(), this.getNetworkStack(), this
                            .getAppContext(), this.getDispatchOfferAction(), this.provideListener(), this
                            .getDriverViewClient(), this.provideFactory(), this.provideFulfillmentClient(), this
                            .getDispatchOfferBuilder(), this.getToolbarProvider(), this.getJobDetailsClient(), this
                            .getAnalytics(), this.provideClientFactory(), this.getToolbarConfig(), this
                            .getImageLoader(), this.getPayloadProvider(), this.getFeatureFlags(), this.getDataStore())
                    ;
                }
            }
        }

        return (DispatchOfferInteractor) this.interactor;
    }

    /**
     * Returns the view under its screen-interface type; screen and view end up holding the same
     * object.
     */
    DispatchOfferInteractor.DispatchOfferScreen provideListener() {
        if (this.screen == sentinel.UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.screen == sentinel.UninitializedSentinel.INSTANCE) {
                    // Reuses provideView rather than inflating a second view.
                    this.screen = this.provideView();
                }
            }
        }

        // Throws ClassCastException unless DispatchOfferView implements
        // DispatchOfferInteractor.DispatchOfferScreen.
        return (DispatchOfferInteractor.DispatchOfferScreen) this.screen;
    }

    /**
     * Inflates the layout once into the parent view from Dependencies; the router and the
     * interactor's screen share this instance.
     */
    DispatchOfferView provideView() {
        if (this.view == sentinel.UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.view == sentinel.UninitializedSentinel.INSTANCE) {
                    this.view = this.module.inflateView(this.getParentView());
                }
            }
        }

        return (DispatchOfferView) this.view;
    }

    /**
     * Creates one FlowController per scope, shared by every caller of this method.
     */
    FlowController provideFactory() {
        if (this.factory == sentinel.UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.factory == sentinel.UninitializedSentinel.INSTANCE) {
                    this.factory = DispatchOfferScope.Module.createFactory();
                }
            }
        }

        return (FlowController) this.factory;
    }

    /**
     * Wraps the Dependencies fulfillment stream once; the interactor and each truck-assignment
     * child get this instance.
     */
    FulfillmentClient<CarrierEarningsData> provideFulfillmentClient() {
        if (this.fulfillmentClient == sentinel.UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.fulfillmentClient == sentinel.UninitializedSentinel.INSTANCE) {
                    this.fulfillmentClient = DispatchOfferScope.Module.createFulfillmentClient(this.getFulfillmentStream());
                }
            }
        }

        // Raw cast to FulfillmentClient; the generic type is not checked at run time.
        return (FulfillmentClient) this.fulfillmentClient;
    }

    /**
     * One GridAdapter per scope, kept in the builder field and passed to the interactor.
     */
    GridAdapter provideClientFactory() {
        if (this.builder == sentinel.UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.builder == sentinel.UninitializedSentinel.INSTANCE) {
                    this.builder = DispatchOfferScope.Module.createBuilder();
                }
            }
        }

        return (GridAdapter) this.builder;
    }

    /**
     * From here on, each getter forwards straight to Dependencies with no caching, so each call
     * returns whatever the parent returns at that moment.
     */
    Context getAppContext() {
        return this.dependencies.getAppContext();
    }

    /**
     * Handed to child scopes; inflating this screen's view takes its context from the parent view
     * instead.
     */
    Context getViewContext() {
        return this.dependencies.getViewContext();
    }

    /**
     * Parent for inflateView; the inflated view is not attached to it here.
     */
    ViewGroup getParentView() {
        return this.dependencies.getParentView();
    }

    HomeMetadataProvider getDataStore() {
        return this.dependencies.getDataStore();
    }

    /**
     * Returns the app.homefeed ProductProvider, while getPayloadProvider returns the different
     * app.product.ProductProvider; the interactor takes both.
     */
    ProductProvider getFeatureFlags() {
        return this.dependencies.getFeatureFlags();
    }

    ReloadBookingTracker getNetworkStack() {
        return this.dependencies.getNetworkStack();
    }

    FetchedGroupUuidWrapperSource getCctConfig() {
        return this.dependencies.getCctConfig();
    }

    LegacyKeyValueStore getKeyValueStore() {
        return this.dependencies.getKeyValueStore();
    }

    ScannerModules getPresidioDeps() {
        return this.dependencies.getPresidioDeps();
    }

    BookingChannel getBookingChannel() {
        return this.dependencies.getBookingChannel();
    }

    EducationDetailsClient<CarrierEarningsData> getEducationDetailsClient() {
        return this.dependencies.getEducationDetailsClient();
    }

    FulfillmentEdgeClient<CarrierEarningsData> getFulfillmentEdgeClient() {
        return this.dependencies.getFulfillmentEdgeClient();
    }

    TrackingClient<CarrierEarningsData> getTrackingClient() {
        return this.dependencies.getTrackingClient();
    }

    DriverViewClient<CarrierEarningsData> getDriverViewClient() {
        return this.dependencies.getDriverViewClient();
    }

    JobDetailsClient<CarrierEarningsData> getJobDetailsClient() {
        return this.dependencies.getJobDetailsClient();
    }

    DispatchOfferAction getDispatchOfferAction() {
        return this.dependencies.getDispatchOfferAction();
    }

    UfoClient<DriverStateSink> getUfoClient() {
        return this.dependencies.getUfoClient();
    }

    ParameterProvider getCarrierClient() {
        return this.dependencies.getCarrierClient();
    }

    RealtimeClient<? extends PaymentProfileCacheable> getCarrierStream() {
        return this.dependencies.getCarrierStream();
    }

    RealtimeClient<CarrierEarningsData> getFulfillmentStream() {
        return this.dependencies.getFulfillmentStream();
    }

    app.product.ProductProvider getPayloadProvider() {
        return this.dependencies.getPayloadProvider();
    }

    ActivityStarter getRibPlugins() {
        return this.dependencies.getRibPlugins();
    }

    RibActivity getRibActivity() {
        return this.dependencies.getRibActivity();
    }

    RibActivity getAppLifecycle() {
        return this.dependencies.getAppLifecycle();
    }

    /**
     * Goes to the router, which passes it on to the education scope, and to the payment and
     * truck-assignment children through their dependency objects.
     */
    ScreenStack getScreenStack() {
        return this.dependencies.getScreenStack();
    }

    AnalyticsTracker getAnalytics() {
        return this.dependencies.getAnalytics();
    }

    AppLifecycleProvider getLocaleProvider() {
        return this.dependencies.getLocaleProvider();
    }

    PermissionRequester getRequestContext() {
        return this.dependencies.getRequestContext();
    }

    CachedExperiments getDeviceInfo() {
        return this.dependencies.getDeviceInfo();
    }

    CyriVikFactory<MonitoringFeatureName> getMonitoringClient() {
        return this.dependencies.getMonitoringClient();
    }

    DeviceDataSourceDelegate getConfig() {
        return this.dependencies.getConfig();
    }

    ScreenCallbacks getToolbarProvider() {
        return this.dependencies.getToolbarProvider();
    }

    DetailsNavigator getToolbarConfig() {
        return this.dependencies.getToolbarConfig();
    }

    DispatchOfferInteractor.DispatchOfferListener getDispatchOfferBuilder() {
        return this.dependencies.getDispatchOfferBuilder();
    }

    /**
     * The navbar stack that the router attaches all three child entries to.
     */
    NavbarScreenStack getNavbar() {
        return this.dependencies.getNavbar();
    }

    SnackbarPresenter getImageLoader() {
        return this.dependencies.getImageLoader();
    }

    HelpContextPlugin getFileStore() {
        return this.dependencies.getFileStore();
    }

    FileUploader getFileUploader() {
        return this.dependencies.getFileUploader();
    }

    RxPermission getLocationClient() {
        return this.dependencies.getLocationClient();
    }

    LogOutManager getPaymentClient() {
        return this.dependencies.getPaymentClient();
    }

    DriverStateStreams getPaymentGateway() {
        return this.dependencies.getPaymentGateway();
    }

    WebPageLauncher getWebViewClient() {
        return this.dependencies.getWebViewClient();
    }

    AppInfo getRouteProvider() {
        return this.dependencies.getRouteProvider();
    }

    FeatureGate getCarrierContext() {
        return this.dependencies.getCarrierContext();
    }

    /**
     * Gives the router this scope under its interface type, so the router's child-scope calls land
     * in the create methods above.
     */
    DispatchOfferScope getScope() {
        return this;
    }

    /**
     * Adds nothing to Module; it exists because Module is abstract and needs a concrete subclass
     * to instantiate.
     */
    private static class DefaultModule extends DispatchOfferScope.Module {
        private DefaultModule() {
        }
    }

    /**
     * Implemented by the parent scope: every object that this scope, its interactor and its child
     * scopes need, but that is not built here, comes from these getters.
     */
    public interface Dependencies {
        Context getAppContext();

        Context getViewContext();

        ViewGroup getParentView();

        HomeMetadataProvider getDataStore();

        ProductProvider getFeatureFlags();

        ReloadBookingTracker getNetworkStack();

        FetchedGroupUuidWrapperSource getCctConfig();

        LegacyKeyValueStore getKeyValueStore();

        ScannerModules getPresidioDeps();

        BookingChannel getBookingChannel();

        EducationDetailsClient<CarrierEarningsData> getEducationDetailsClient();

        FulfillmentEdgeClient<CarrierEarningsData> getFulfillmentEdgeClient();

        TrackingClient<CarrierEarningsData> getTrackingClient();

        DriverViewClient<CarrierEarningsData> getDriverViewClient();

        JobDetailsClient<CarrierEarningsData> getJobDetailsClient();

        DispatchOfferAction getDispatchOfferAction();

        UfoClient<DriverStateSink> getUfoClient();

        ParameterProvider getCarrierClient();

        RealtimeClient<? extends PaymentProfileCacheable> getCarrierStream();

        RealtimeClient<CarrierEarningsData> getFulfillmentStream();

        /**
         * Fully qualified because this file also imports a different ProductProvider, the one
         * getFeatureFlags returns.
         */
        app.product.ProductProvider getPayloadProvider();

        ActivityStarter getRibPlugins();

        RibActivity getRibActivity();

        RibActivity getAppLifecycle();

        ScreenStack getScreenStack();

        AnalyticsTracker getAnalytics();

        AppLifecycleProvider getLocaleProvider();

        PermissionRequester getRequestContext();

        CachedExperiments getDeviceInfo();

        CyriVikFactory<MonitoringFeatureName> getMonitoringClient();

        DeviceDataSourceDelegate getConfig();

        ScreenCallbacks getToolbarProvider();

        DetailsNavigator getToolbarConfig();

        /**
         * Supplies the interactor's DispatchOfferListener, passed to its constructor separately
         * from the screen that provideListener returns.
         */
        DispatchOfferInteractor.DispatchOfferListener getDispatchOfferBuilder();

        NavbarScreenStack getNavbar();

        SnackbarPresenter getImageLoader();

        HelpContextPlugin getFileStore();

        FileUploader getFileUploader();

        RxPermission getLocationClient();

        LogOutManager getPaymentClient();

        DriverStateStreams getPaymentGateway();

        WebPageLauncher getWebViewClient();

        AppInfo getRouteProvider();

        FeatureGate getCarrierContext();
    }
}
