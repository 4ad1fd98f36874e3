/*
 * Builds and caches the objects of the payout details screen, and hands its parent's dependencies
 * on to child job details scopes. Lazy getters create the view, grid adapter, card provider, nav
 * bar listener, interactor and router once each. They use double-checked locking on this instance,
 * with a sentinel marking slots that are not set yet. The router getter builds the view first and
 * then the interactor, which takes that same view as its presenter, so one object fills both
 * roles. Everything else comes unchanged from the Dependencies given to the constructor.
 * createJobDetailsScope builds a new child scope on each call, which reads through to these
 * getters plus its own call arguments.
 */
package com.uber.payout_details;

import realtime.CarrierEarningsData;
import realtime.RealtimeClient;

import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;

import rxpermission.RxPermission;

import element.action.ActionValueResolverFactory;

import app.attachment.ConfigObserver;

import app.binding.DataBindingEvaluator;

import app.freight.booking.ReloadBookingTracker;

import freight.callbacks.ActionCallback;

import app.picasso.CarouselSurfacePlugin;

import app.parameters2.ParameterProvider;

import decisions.DecisionStream;

import driver.state.DriverStateSink;
import driver.state.DriverStateStreams;

import app.experiment2.CachedExperiments;

import app.feedback.prompts.FeedbackRepository;

import app.flavor.AppInfo;

import app.fraud.device.DeviceDataSourceDelegate;

import ui.grid.GridAdapter;

import app.helpcontent.HelpContextPlugin;

import app.homefeed.HomeMetadataProvider;

import jobdetails.JobDetails2;
import jobdetails.JobDetailsTracker;

import lifecycle.AppLifecycleProvider;

import app.auth.logout.LogOutManager;

import app.map.usage.MapProviderUsageSink;
import app.map.usage.MapUsageTracker;

import cyrivik.CyriVikFactory;

import app.navigation.events.DetailsNavigator;
import app.navigation.events.ExpansionListener;
import app.navigation.events.ScreenCallbacks;
import app.navigation.events.ViewResetListener;

import okhttp3.OkHttpClient;

import app.snackbar.SnackbarPresenter;

import freight.parameters.FreightParameters;

import app.payment.cache.PaymentProfileCacheable;

import permission.PermissionRequester;

import platform.util.GooglePlayUtils;

import app.plugin.factory.FeatureGate;

import app.product2.ProductSaveManager;

import javax.inject.Provider;

import scan.modules.ScannerModules;

import sentinel.UninitializedSentinel;

import app.session2.RequestIdHolder;

import app.snackbar2.SnackbarManager;

import app.navigation.targets.NavigationTargetSink;
import app.navigation.targets.NavigationTargetSource;

import ftue.tooltip.TooltipManager;

import com.uber.keyvaluestore.core.LegacyKeyValueStore;
import com.uber.model.core.analytics.generated.platform.analytics.freight.BookingChannel;
import com.uber.model.core.analytics.generated.platform.analytics.freight.MonitoringFeatureName;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.edge.services.freight.carrier.CarrierEarningsClient;
import com.uber.model.core.generated.edge.services.freight.carrier.DedicatedLanesEdgeClient;
import com.uber.model.core.generated.edge.services.freight.carrier.EducationDetailsClient;
import com.uber.model.core.generated.edge.services.freight.carrier.ExperienceConfigurationClient;
import com.uber.model.core.generated.edge.services.freight.carrier.FulfillmentEdgeClient;
import com.uber.model.core.generated.edge.services.freight.carrier.JobFeedEdgeClient;
import com.uber.model.core.generated.edge.services.freight.carrier.TrackingClient;
import com.uber.model.core.generated.freight.ufc.DriverViewClient;
import com.uber.model.core.generated.freight.ufc.FulfillmentClient;
import com.uber.model.core.generated.freight.ufc.JobFeedClient;
import com.uber.model.core.generated.rtapi.services.ufo.UfoClient;
import com.uber.reporter.MessageQueue3;
import com.uber.rib.core.RibActivity;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.external_web_view.core.WebViewParameters;
import com.zalrilix.freight.jobdetails.JobDetailsScope;
import com.zalrilix.freight.jobdetails.JobDetailsScopeImpl;
import com.zalrilix.freight_navbar.NavbarScreenStack;
import com.zalrilix.network.fileUploader.FileUploader;
import com.zalrilix.presidio.freight.location.FreightLocationStream;
import com.zalrilix.presidio.freight.support.SupportEventListener;
import com.zalrilix.presidio.freight.webview.WebPageLauncher;

/**
 * The PayoutDetailsScope methods at the top are the scope's public face, and each routes into the
 * cached getters or the component passthroughs further down.
 */
public class PayoutDetailsScopeImpl implements PayoutDetailsScope {

    /**
     * Parent-supplied source of every outside dependency. It is set once in the constructor and
     * read on each passthrough call, and its results are never cached here.
     */
    private final Dependencies component;

    /**
     * Construction only stores component and creates the module instance. Screen objects are built
     * when a getter first asks for them, so a scope that is never queried builds none of them.
     */
    public PayoutDetailsScopeImpl(Dependencies component) {
        this.component = component;
    }

    /**
     * Returns the interactor itself, read through the interactorProvider slot. A first call
     * therefore builds the view, grid adapter, card provider and interactor if they do not exist
     * yet.
     */
    @Override
    public PayoutLoadItemizedCardPlugin.ItemizedCardListener getItemizedCardListener() {
        return getInteractorProvider();
    }

    /**
     * Not cached: each call asks component for its AnalyticsTracker, the same tracker the
     * interactor and child scopes receive.
     */
    @Override
    public AnalyticsTracker getPresidioAnalytics() {
        return getAnalyticsTracker();
    }

    /**
     * The first call builds the router together with every object it needs, and later calls return
     * that same router instance.
     */
    @Override
    public PayoutDetailsRouter getRouter() {
        return getPayoutDetailsRouter();
    }

    /**
     * Each call builds a new JobDetailsScopeImpl and keeps no reference to it, so two calls give
     * two independent child scopes. The six arguments are captured by the anonymous Dependencies
     * and returned as they are. Every other dependency is read from this scope on each request, so
     * lazily built objects here, such as the nav bar listener, are shared by all children.
     */
    @Override
    public JobDetailsScope createJobDetailsScope(final ViewGroup container, final JobDetails2 jobDetails, final PageContextV2 pageContext, final BookingChannel bookingChannel, final com.uber.rib.core.screenstack.ScreenStack screenStack, final JobDetailsTracker jobDetailsTracker) {
        return new JobDetailsScopeImpl(new JobDetailsScopeImpl.Dependencies() {
            @Override
            public Application getApplication() {
                return PayoutDetailsScopeImpl.this.getApplication();
            }

            @Override
            public Context getContextA() {
                // The order matters: getContextA receives the application context and getContextB
                // the activity context, so the two are not interchangeable.
                return PayoutDetailsScopeImpl.this.getAppContext();
            }

            @Override
            public Context getContextB() {
                return PayoutDetailsScopeImpl.this.getActivityContext();
            }

            @Override
            public ViewGroup getViewGroup() {
                // This is the container passed to createJobDetailsScope, not this scope's own
                // parent view, which the child never receives.
                return container;
            }

            @Override
            public HomeMetadataProvider getPluginHost() {
                return PayoutDetailsScopeImpl.this.getPluginHost();
            }

            @Override
            public ReloadBookingTracker getFeatureHost() {
                return PayoutDetailsScopeImpl.this.getFeatureHost();
            }

            @Override
            public FeedbackRepository getTabHost() {
                return PayoutDetailsScopeImpl.this.getTabHost();
            }

            @Override
            public FreightParameters getRequestHost() {
                return PayoutDetailsScopeImpl.this.getRequestHost();
            }

            @Override
            public CarouselSurfacePlugin getRequestHostAlt() {
                return PayoutDetailsScopeImpl.this.getRequestHostAlt();
            }

            @Override
            public SnackbarManager getMapHostAlt() {
                return PayoutDetailsScopeImpl.this.getMapHostAlt();
            }

            @Override
            public LegacyKeyValueStore getPrefsHostAlt() {
                return PayoutDetailsScopeImpl.this.getPrefsHostAlt();
            }

            @Override
            public ScannerModules getPaymentHostAlt() {
                return PayoutDetailsScopeImpl.this.getPaymentHostAlt();
            }

            @Override
            public BookingChannel getBookingChannel() {
                // bookingChannel and pageContext come from the call arguments, so each child keeps
                // the values it was created with.
                return bookingChannel;
            }

            @Override
            public PageContextV2 getPageContext() {
                return pageContext;
            }

            @Override
            public DedicatedLanesEdgeClient<CarrierEarningsData> getDedicatedLanesClient() {
                // The edge and ufc clients from here on are forwarded unchanged. The carrier
                // earnings client is the one client this scope keeps for its own interactor and
                // does not pass down.
                return PayoutDetailsScopeImpl.this.getDedicatedLanesClient();
            }

            @Override
            public EducationDetailsClient<CarrierEarningsData> getEducationDetailsClient() {
                return PayoutDetailsScopeImpl.this.getEducationDetailsClient();
            }

            @Override
            public ExperienceConfigurationClient<CarrierEarningsData> getExperienceConfigurationClient() {
                return PayoutDetailsScopeImpl.this.getExperienceConfigurationClient();
            }

            @Override
            public FulfillmentEdgeClient<CarrierEarningsData> getFulfillmentEdgeClient() {
                return PayoutDetailsScopeImpl.this.getFulfillmentEdgeClient();
            }

            @Override
            public JobFeedEdgeClient<CarrierEarningsData> getJobFeedEdgeClient() {
                return PayoutDetailsScopeImpl.this.getJobFeedEdgeClient();
            }

            @Override
            public TrackingClient<CarrierEarningsData> getTrackingClient() {
                return PayoutDetailsScopeImpl.this.getTrackingClient();
            }

            @Override
            public DriverViewClient<CarrierEarningsData> getDriverViewClient() {
                return PayoutDetailsScopeImpl.this.getDriverViewClient();
            }

            @Override
            public FulfillmentClient<CarrierEarningsData> getFulfillmentClient() {
                return PayoutDetailsScopeImpl.this.getFulfillmentClient();
            }

            @Override
            public JobFeedClient<CarrierEarningsData> getJobFeedClient() {
                return PayoutDetailsScopeImpl.this.getJobFeedClient();
            }

            @Override
            public UfoClient<DriverStateSink> getUfoClient() {
                // This is the only forwarded client typed with DriverStateSink rather than
                // CarrierEarningsData, and it passes through unchanged.
                return PayoutDetailsScopeImpl.this.getUfoClient();
            }

            @Override
            public ParameterProvider getParameterProvider() {
                return PayoutDetailsScopeImpl.this.getParameterProvider();
            }

            @Override
            public RealtimeClient<? extends PaymentProfileCacheable> getPaymentProfileCache() {
                // The child's getPaymentProfileCache is served by this scope's wildcard-typed
                // getPaymentRealtimeClient, not by getRealtimeClient below.
                return PayoutDetailsScopeImpl.this.getPaymentRealtimeClient();
            }

            @Override
            public RealtimeClient<CarrierEarningsData> getRealtimeClient() {
                return PayoutDetailsScopeImpl.this.getRealtimeClient();
            }

            @Override
            public MessageQueue3 getMessageQueue() {
                return PayoutDetailsScopeImpl.this.getMessageQueue();
            }

            @Override
            public com.uber.rib.core.ActivityStarter getRibContext() {
                return PayoutDetailsScopeImpl.this.getRibContext();
            }

            @Override
            public RibActivity getRibActivity() {
                return PayoutDetailsScopeImpl.this.getRibActivity();
            }

            @Override
            public com.uber.rib.core.screenstack.ScreenStack getScreenStack() {
                // Uses the screenStack argument instead of getScreenStack(), so the child can push
                // onto a different stack from the one this scope's router was built with.
                return screenStack;
            }

            @Override
            public ProductSaveManager getProductSaveManager() {
                return PayoutDetailsScopeImpl.this.getProductSaveManager();
            }

            @Override
            public RequestIdHolder getRequestIdHolder() {
                return PayoutDetailsScopeImpl.this.getRequestIdHolder();
            }

            @Override
            public ActionValueResolverFactory getActionValueResolverFactory() {
                return PayoutDetailsScopeImpl.this.getActionValueResolverFactory();
            }

            @Override
            public DataBindingEvaluator getDataBindingEvaluator() {
                return PayoutDetailsScopeImpl.this.getDataBindingEvaluator();
            }

            @Override
            public AnalyticsTracker getAnalyticsTracker() {
                return PayoutDetailsScopeImpl.this.getAnalyticsTracker();
            }

            @Override
            public GooglePlayUtils getGooglePlayUtils() {
                return PayoutDetailsScopeImpl.this.getGooglePlayUtils();
            }

            @Override
            public AppLifecycleProvider getAppLifecycleProvider() {
                return PayoutDetailsScopeImpl.this.getAppLifecycleProvider();
            }

            @Override
            public ConfigObserver getConfigObserver() {
                return PayoutDetailsScopeImpl.this.getConfigObserver();
            }

            @Override
            public PermissionRequester getPermissionRequester() {
                return PayoutDetailsScopeImpl.this.getPermissionRequester();
            }

            @Override
            public CachedExperiments getCachedExperiments() {
                return PayoutDetailsScopeImpl.this.getCachedExperiments();
            }

            @Override
            public WebViewParameters getWebViewParameters() {
                return PayoutDetailsScopeImpl.this.getWebViewParameters();
            }

            @Override
            public CyriVikFactory<MonitoringFeatureName> getCyriVikFactory() {
                return PayoutDetailsScopeImpl.this.getCyriVikFactory();
            }

            @Override
            public DeviceDataSourceDelegate getDeviceDataSourceDelegate() {
                return PayoutDetailsScopeImpl.this.getDeviceDataSourceDelegate();
            }

            @Override
            public TooltipManager getTooltipManager() {
                return PayoutDetailsScopeImpl.this.getTooltipManager();
            }

            @Override
            public ActionCallback getActionCallback() {
                return PayoutDetailsScopeImpl.this.getActionCallback();
            }

            @Override
            public JobDetails2 getJobDetails2() {
                // jobDetails and jobDetailsTracker are per-call arguments, so one payout scope can
                // open children for different jobs.
                return jobDetails;
            }

            @Override
            public JobDetailsTracker getJobDetailsTracker() {
                return jobDetailsTracker;
            }

            @Override
            public DecisionStream getDecisionStream() {
                return PayoutDetailsScopeImpl.this.getDecisionStream();
            }

            @Override
            public ViewResetListener getViewResetListener() {
                // The first child to ask for this triggers creation of the listener in this scope.
                // Every later child, and the router, get that same instance.
                return PayoutDetailsScopeImpl.this.getAnalyticsProvider();
            }

            @Override
            public ExpansionListener getExpansionListener() {
                return PayoutDetailsScopeImpl.this.getExpansionListener();
            }

            @Override
            public ScreenCallbacks getScreenCallbacks() {
                return PayoutDetailsScopeImpl.this.getScreenCallbacks();
            }

            @Override
            public DetailsNavigator getDetailsNavigator() {
                return PayoutDetailsScopeImpl.this.getDetailsNavigator();
            }

            @Override
            public NavigationTargetSink getNavigationTargetSink() {
                return PayoutDetailsScopeImpl.this.getNavigationTargetSink();
            }

            @Override
            public NavigationTargetSource getNavigationTargetSource() {
                return PayoutDetailsScopeImpl.this.getNavigationTargetSource();
            }

            @Override
            public NavbarScreenStack getNavbarScreenStack() {
                // Comes from component and is separate from the screenStack argument that the
                // child receives through getScreenStack.
                return PayoutDetailsScopeImpl.this.getNavbarScreenStack();
            }

            @Override
            public SnackbarPresenter getSnackbarPresenter() {
                return PayoutDetailsScopeImpl.this.getSnackbarPresenter();
            }

            @Override
            public HelpContextPlugin getHelpContextPlugin() {
                return PayoutDetailsScopeImpl.this.getHelpContextPlugin();
            }

            @Override
            public FileUploader getFileUploader() {
                return PayoutDetailsScopeImpl.this.getFileUploader();
            }

            @Override
            public RxPermission getRxPermission() {
                return PayoutDetailsScopeImpl.this.getRxPermission();
            }

            @Override
            public LogOutManager getLogOutManager() {
                return PayoutDetailsScopeImpl.this.getLogOutManager();
            }

            @Override
            public DriverStateStreams getDriverStateStreams() {
                return PayoutDetailsScopeImpl.this.getDriverStateStreams();
            }

            @Override
            public FreightLocationStream getFreightLocationStream() {
                return PayoutDetailsScopeImpl.this.getFreightLocationStream();
            }

            @Override
            public SupportEventListener getSupportEventListener() {
                return PayoutDetailsScopeImpl.this.getSupportEventListener();
            }

            @Override
            public WebPageLauncher getWebPageLauncher() {
                return PayoutDetailsScopeImpl.this.getWebPageLauncher();
            }

            @Override
            public AppInfo getAppInfo() {
                return PayoutDetailsScopeImpl.this.getAppInfo();
            }

            @Override
            public FeatureGate getFeatureGate() {
                return PayoutDetailsScopeImpl.this.getFeatureGate();
            }

            @Override
            public MapUsageTracker getMapUsageTracker() {
                return PayoutDetailsScopeImpl.this.getMapUsageTracker();
            }

            @Override
            public MapProviderUsageSink getMapProviderUsageSink() {
                return PayoutDetailsScopeImpl.this.getMapProviderUsageSink();
            }

            @Override
            public Provider<OkHttpClient> getOkHttpProvider() {
                // The two OkHttp providers keep their order: getOkHttpProvider takes the first
                // component provider and getOkHttpProvider2 takes the second.
                return PayoutDetailsScopeImpl.this.getHttpClientProvider();
            }

            @Override
            public Provider<OkHttpClient> getOkHttpProvider2() {
                return PayoutDetailsScopeImpl.this.getHttpClientProvider2();
            }
        });
    }

    /**
     * Gives the scope an instance of PayoutDetailsScope.Module to call factory methods on. It
     * declares nothing of its own, so the factory behaviour is whatever Module provides.
     */
    private static class EmptyBuilder extends PayoutDetailsScope.Module {
        EmptyBuilder() {
        }
    }

    /**
     * One module instance per scope, created with the scope and used by every lazy getter that
     * builds a screen object.
     */
    private final PayoutDetailsScope.Module emptyBuilder = new EmptyBuilder();
    // Lazily created scope objects; UninitializedSentinel.INSTANCE marks a slot that is not set yet.
    private volatile Object payoutDetailsRouter = UninitializedSentinel.INSTANCE;
    private volatile Object payoutDetailsInteractor = UninitializedSentinel.INSTANCE;
    /**
     * Ends up holding the same object as view, since getInteractorListener fills it from
     * getAnalyticsStream().
     */
    private volatile Object interactorListener = UninitializedSentinel.INSTANCE;
    private volatile Object cachedValue = UninitializedSentinel.INSTANCE;
    private volatile Object dataProvider = UninitializedSentinel.INSTANCE;
    /**
     * Ends up holding the same object as payoutDetailsInteractor, because getInteractorProvider
     * copies that reference.
     */
    private volatile Object interactorProvider = UninitializedSentinel.INSTANCE;
    private volatile Object configProvider = UninitializedSentinel.INSTANCE;
    /**
     * Slot written only by getAnalyticsStream(); getInteractorListener() copies its content into
     * interactorListener.
     */
    private volatile Object view = UninitializedSentinel.INSTANCE;
    /**
     * Slot written only by getAnalyticsProvider(), whose result goes to the router and to every
     * child scope.
     */
    private volatile Object analyticsStream = UninitializedSentinel.INSTANCE;

    PayoutDetailsRouter getPayoutDetailsRouter() {
        // The unlocked first check is the fast path once the router exists. Because the field is
        // volatile, a router written by one thread is fully visible to other threads reading the
        // slot here.
        if (payoutDetailsRouter == UninitializedSentinel.INSTANCE) {
            // Locks on this scope, the same monitor every other lazy getter uses. Java monitors
            // are reentrant, so the nested getters called while building the router can take it
            // again without blocking.
            synchronized (this) {
                // The second check inside the lock stops a thread that waited on the monitor from
                // building a second router after another thread has finished.
                if (payoutDetailsRouter == UninitializedSentinel.INSTANCE) {
                    // Arguments are evaluated left to right. The view is built first, then the
                    // interactor, which fetches that same view as its presenter. Next come the
                    // screen stack from component, this scope and the nav bar listener.
                    payoutDetailsRouter = new PayoutDetailsRouter(
                            getAnalyticsStream(), getPayoutDetailsInteractor(), getScreenStack(), getPayoutDetailsScope(), getAnalyticsProvider());
                }
            }
        }
        // The slot is only ever written with a router, so the cast holds. If the router
        // constructor throws, the slot stays at the sentinel and the next call tries again.
        return (PayoutDetailsRouter) payoutDetailsRouter;
    }

    PayoutDetailsInteractor getPayoutDetailsInteractor() {
        if (payoutDetailsInteractor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (payoutDetailsInteractor == UninitializedSentinel.INSTANCE) {
                    // Needs the presenter, driver state streams, analytics tracker, grid adapter,
                    // card provider, carrier earnings client and UUID. The presenter, grid adapter
                    // and card provider are lazy too, and are built here if nothing asked for them
                    // earlier.
                    payoutDetailsInteractor = new PayoutDetailsInteractor(
                            getInteractorListener(), getDriverStateStreams(), getAnalyticsTracker(), getView(), getDataProvider(), getCarrierEarningsClient(), getUuid());
                }
            }
        }
        return (PayoutDetailsInteractor) payoutDetailsInteractor;
    }

    PayoutDetailsInteractor.PayoutDetailsPresenter getInteractorListener() {
        if (interactorListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (interactorListener == UninitializedSentinel.INSTANCE) {
                    // Creates no new object. The presenter is the PayoutDetailsView from
                    // getAnalyticsStream(), cast to PayoutDetailsInteractor.PayoutDetailsPresenter
                    // on return, so the view and presenter slots point at one instance.
                    interactorListener = getAnalyticsStream();
                }
            }
        }
        return (PayoutDetailsInteractor.PayoutDetailsPresenter) interactorListener;
    }

    PayoutDetailsCardProvider getDataProvider() {
        if (dataProvider == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (dataProvider == UninitializedSentinel.INSTANCE) {
                    // Passes this scope as the third argument, so the card provider is built
                    // against the scope that owns it, together with the component's cached
                    // experiments and feature gate.
                    dataProvider = emptyBuilder.createInteractor(getCachedExperiments(), getFeatureGate(), getPayoutDetailsScope());
                }
            }
        }
        return (PayoutDetailsCardProvider) dataProvider;
    }

    PayoutLoadItemizedCardPlugin.ItemizedCardListener getInteractorProvider() {
        if (interactorProvider == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (interactorProvider == UninitializedSentinel.INSTANCE) {
                    // Copies the interactor reference. After the first call,
                    // getItemizedCardListener() == getPayoutDetailsInteractor() holds, so the item
                    // card listener and the router's interactor are one object.
                    interactorProvider = getPayoutDetailsInteractor();
                }
            }
        }
        return (PayoutLoadItemizedCardPlugin.ItemizedCardListener) interactorProvider;
    }

    /**
     * Holds the grid adapter from adapter() in the configProvider slot. The
     * PayoutDetailsView comes from getAnalyticsStream() instead.
     */
    GridAdapter getView() {
        if (configProvider == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (configProvider == UninitializedSentinel.INSTANCE) {
                    // adapter() takes no arguments, so the grid adapter depends on no other slot
                    // and can be built in any order relative to them.
                    configProvider = emptyBuilder.adapter();
                }
            }
        }
        return (GridAdapter) configProvider;
    }

    PayoutDetailsView getAnalyticsStream() {
        if (view == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (view == UninitializedSentinel.INSTANCE) {
                    // Needs the parent ViewGroup from component. Slots are tested against the
                    // sentinel rather than null, so a null returned by view() would be stored and
                    // returned on later calls without a retry.
                    view = emptyBuilder.view(getParentView());
                }
            }
        }
        return (PayoutDetailsView) view;
    }

    /**
     * Returns the listener from navBarVisibilityListener(). This is the ViewResetListener
     * handed to every job details child scope.
     */
    ViewResetListener getAnalyticsProvider() {
        if (analyticsStream == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (analyticsStream == UninitializedSentinel.INSTANCE) {
                    // navBarVisibilityListener() takes no arguments, so building the listener
                    // never pulls in the view or the interactor.
                    analyticsStream = emptyBuilder.navBarVisibilityListener();
                }
            }
        }
        return (ViewResetListener) analyticsStream;
    }

    /**
     * The getters from here down pass straight through to component with no caching. Each call
     * returns whatever the Dependencies implementation gives at that moment.
     */
    Application getApplication() {
        return component.getApplication();
    }

    Context getAppContext() {
        return component.getAppContext();
    }

    Context getActivityContext() {
        return component.getActivityContext();
    }

    /**
     * Read only by getAnalyticsStream() to build the view. It is not forwarded to child scopes,
     * which get their own container instead.
     */
    ViewGroup getParentView() {
        return component.getParentView();
    }

    HomeMetadataProvider getPluginHost() {
        return component.getPluginHost();
    }

    ReloadBookingTracker getFeatureHost() {
        return component.getFeatureHost();
    }

    FeedbackRepository getTabHost() {
        return component.getTabHost();
    }

    FreightParameters getRequestHost() {
        return component.getRequestHost();
    }

    CarouselSurfacePlugin getRequestHostAlt() {
        return component.getRequestHostAlt();
    }

    SnackbarManager getMapHostAlt() {
        return component.getMapHostAlt();
    }

    LegacyKeyValueStore getPrefsHostAlt() {
        return component.getPrefsHostAlt();
    }

    ScannerModules getPaymentHostAlt() {
        return component.getPaymentHostAlt();
    }

    /**
     * Read only when building the interactor, and not forwarded to child scopes.
     */
    UUID getUuid() {
        return component.getUuid();
    }

    /**
     * Also read only by the interactor. It is the one carrier client that createJobDetailsScope
     * does not forward.
     */
    CarrierEarningsClient<CarrierEarningsData> getCarrierEarningsClient() {
        return component.getCarrierEarningsClient();
    }

    DedicatedLanesEdgeClient<CarrierEarningsData> getDedicatedLanesClient() {
        return component.getDedicatedLanesClient();
    }

    EducationDetailsClient<CarrierEarningsData> getEducationDetailsClient() {
        return component.getEducationDetailsClient();
    }

    ExperienceConfigurationClient<CarrierEarningsData> getExperienceConfigurationClient() {
        return component.getExperienceConfigurationClient();
    }

    FulfillmentEdgeClient<CarrierEarningsData> getFulfillmentEdgeClient() {
        return component.getFulfillmentEdgeClient();
    }

    JobFeedEdgeClient<CarrierEarningsData> getJobFeedEdgeClient() {
        return component.getJobFeedEdgeClient();
    }

    TrackingClient<CarrierEarningsData> getTrackingClient() {
        return component.getTrackingClient();
    }

    DriverViewClient<CarrierEarningsData> getDriverViewClient() {
        return component.getDriverViewClient();
    }

    FulfillmentClient<CarrierEarningsData> getFulfillmentClient() {
        return component.getFulfillmentClient();
    }

    JobFeedClient<CarrierEarningsData> getJobFeedClient() {
        return component.getJobFeedClient();
    }

    UfoClient<DriverStateSink> getUfoClient() {
        return component.getUfoClient();
    }

    ParameterProvider getParameterProvider() {
        return component.getParameterProvider();
    }

    RealtimeClient<? extends PaymentProfileCacheable> getPaymentRealtimeClient() {
        return component.getPaymentRealtimeClient();
    }

    RealtimeClient<CarrierEarningsData> getRealtimeClient() {
        return component.getRealtimeClient();
    }

    MessageQueue3 getMessageQueue() {
        return component.getMessageQueue();
    }

    com.uber.rib.core.ActivityStarter getRibContext() {
        return component.getRibContext();
    }

    RibActivity getRibActivity() {
        return component.getRibActivity();
    }

    /**
     * Given to the router only. Child scopes receive the screenStack argument of
     * createJobDetailsScope instead.
     */
    com.uber.rib.core.screenstack.ScreenStack getScreenStack() {
        return component.getScreenStack();
    }

    ProductSaveManager getProductSaveManager() {
        return component.getProductSaveManager();
    }

    RequestIdHolder getRequestIdHolder() {
        return component.getRequestIdHolder();
    }

    ActionValueResolverFactory getActionValueResolverFactory() {
        return component.getActionValueResolverFactory();
    }

    DataBindingEvaluator getDataBindingEvaluator() {
        return component.getDataBindingEvaluator();
    }

    /**
     * Three consumers share it: getPresidioAnalytics(), the interactor and every child scope all
     * get the component's tracker.
     */
    AnalyticsTracker getAnalyticsTracker() {
        return component.getAnalyticsTracker();
    }

    GooglePlayUtils getGooglePlayUtils() {
        return component.getGooglePlayUtils();
    }

    AppLifecycleProvider getAppLifecycleProvider() {
        return component.getAppLifecycleProvider();
    }

    ConfigObserver getConfigObserver() {
        return component.getConfigObserver();
    }

    PermissionRequester getPermissionRequester() {
        return component.getPermissionRequester();
    }

    /**
     * Used to build the card provider and also forwarded to child scopes.
     */
    CachedExperiments getCachedExperiments() {
        return component.getCachedExperiments();
    }

    WebViewParameters getWebViewParameters() {
        return component.getWebViewParameters();
    }

    CyriVikFactory<MonitoringFeatureName> getCyriVikFactory() {
        return component.getCyriVikFactory();
    }

    DeviceDataSourceDelegate getDeviceDataSourceDelegate() {
        return component.getDeviceDataSourceDelegate();
    }

    TooltipManager getTooltipManager() {
        return component.getTooltipManager();
    }

    ActionCallback getActionCallback() {
        return component.getActionCallback();
    }

    DecisionStream getDecisionStream() {
        return component.getDecisionStream();
    }

    ExpansionListener getExpansionListener() {
        return component.getExpansionListener();
    }

    ScreenCallbacks getScreenCallbacks() {
        return component.getScreenCallbacks();
    }

    DetailsNavigator getDetailsNavigator() {
        return component.getDetailsNavigator();
    }

    NavigationTargetSink getNavigationTargetSink() {
        return component.getNavigationTargetSink();
    }

    NavigationTargetSource getNavigationTargetSource() {
        return component.getNavigationTargetSource();
    }

    NavbarScreenStack getNavbarScreenStack() {
        return component.getNavbarScreenStack();
    }

    SnackbarPresenter getSnackbarPresenter() {
        return component.getSnackbarPresenter();
    }

    HelpContextPlugin getHelpContextPlugin() {
        return component.getHelpContextPlugin();
    }

    FileUploader getFileUploader() {
        return component.getFileUploader();
    }

    RxPermission getRxPermission() {
        return component.getRxPermission();
    }

    LogOutManager getLogOutManager() {
        return component.getLogOutManager();
    }

    /**
     * Goes to the interactor on its first build and to each child scope on request.
     */
    DriverStateStreams getDriverStateStreams() {
        return component.getDriverStateStreams();
    }

    FreightLocationStream getFreightLocationStream() {
        return component.getFreightLocationStream();
    }

    SupportEventListener getSupportEventListener() {
        return component.getSupportEventListener();
    }

    WebPageLauncher getWebPageLauncher() {
        return component.getWebPageLauncher();
    }

    AppInfo getAppInfo() {
        return component.getAppInfo();
    }

    /**
     * Used by the card provider alongside getCachedExperiments(), and forwarded to child scopes.
     */
    FeatureGate getFeatureGate() {
        return component.getFeatureGate();
    }

    MapUsageTracker getMapUsageTracker() {
        return component.getMapUsageTracker();
    }

    MapProviderUsageSink getMapProviderUsageSink() {
        return component.getMapProviderUsageSink();
    }

    /**
     * Forwarded to child scopes as getOkHttpProvider; the second provider below becomes
     * getOkHttpProvider2.
     */
    Provider<OkHttpClient> getHttpClientProvider() {
        return component.getHttpClientProvider();
    }

    Provider<OkHttpClient> getHttpClientProvider2() {
        return component.getHttpClientProvider2();
    }

    /**
     * Returns this, so the router and card provider receive the scope that built them and can
     * reach its cached objects.
     */
    PayoutDetailsScope getPayoutDetailsScope() {
        return this;
    }

    /**
     * Contract the parent implements to supply this scope. Most methods are forwarded one to one
     * into child job details scopes. getParentView, getUuid, getCarrierEarningsClient and
     * getScreenStack are used only inside this scope, and getPaymentRealtimeClient reaches
     * children under the name getPaymentProfileCache.
     */
    public interface Dependencies {
        RealtimeClient<CarrierEarningsData> getRealtimeClient();

        MessageQueue3 getMessageQueue();

        com.uber.rib.core.ActivityStarter getRibContext();

        RibActivity getRibActivity();

        /**
         * Only the router receives this stack; child scopes get the one passed to
         * createJobDetailsScope.
         */
        com.uber.rib.core.screenstack.ScreenStack getScreenStack();

        ProductSaveManager getProductSaveManager();

        RequestIdHolder getRequestIdHolder();

        ActionValueResolverFactory getActionValueResolverFactory();

        DataBindingEvaluator getDataBindingEvaluator();

        AnalyticsTracker getAnalyticsTracker();

        GooglePlayUtils getGooglePlayUtils();

        AppLifecycleProvider getAppLifecycleProvider();

        ConfigObserver getConfigObserver();

        PermissionRequester getPermissionRequester();

        CachedExperiments getCachedExperiments();

        WebViewParameters getWebViewParameters();

        CyriVikFactory<MonitoringFeatureName> getCyriVikFactory();

        DeviceDataSourceDelegate getDeviceDataSourceDelegate();

        TooltipManager getTooltipManager();

        ActionCallback getActionCallback();

        DecisionStream getDecisionStream();

        ExpansionListener getExpansionListener();

        ScreenCallbacks getScreenCallbacks();

        DetailsNavigator getDetailsNavigator();

        NavigationTargetSink getNavigationTargetSink();

        NavigationTargetSource getNavigationTargetSource();

        NavbarScreenStack getNavbarScreenStack();

        SnackbarPresenter getSnackbarPresenter();

        HelpContextPlugin getHelpContextPlugin();

        FileUploader getFileUploader();

        RxPermission getRxPermission();

        LogOutManager getLogOutManager();

        DriverStateStreams getDriverStateStreams();

        FreightLocationStream getFreightLocationStream();

        SupportEventListener getSupportEventListener();

        WebPageLauncher getWebPageLauncher();

        AppInfo getAppInfo();

        FeatureGate getFeatureGate();

        MapUsageTracker getMapUsageTracker();

        MapProviderUsageSink getMapProviderUsageSink();

        /**
         * The first of two OkHttpClient providers. The order maps to getOkHttpProvider and
         * getOkHttpProvider2 on the child side.
         */
        Provider<OkHttpClient> getHttpClientProvider();

        Provider<OkHttpClient> getHttpClientProvider2();

        Application getApplication();

        Context getAppContext();

        Context getActivityContext();

        /**
         * Read when the view is first built, which happens through getRouter(),
         * getItemizedCardListener() or any getter that reaches getAnalyticsStream().
         */
        ViewGroup getParentView();

        HomeMetadataProvider getPluginHost();

        ReloadBookingTracker getFeatureHost();

        FeedbackRepository getTabHost();

        FreightParameters getRequestHost();

        CarouselSurfacePlugin getRequestHostAlt();

        SnackbarManager getMapHostAlt();

        LegacyKeyValueStore getPrefsHostAlt();

        ScannerModules getPaymentHostAlt();

        /**
         * Handed to the interactor on its first build and read from component at that moment.
         */
        UUID getUuid();

        CarrierEarningsClient<CarrierEarningsData> getCarrierEarningsClient();

        DedicatedLanesEdgeClient<CarrierEarningsData> getDedicatedLanesClient();

        EducationDetailsClient<CarrierEarningsData> getEducationDetailsClient();

        ExperienceConfigurationClient<CarrierEarningsData> getExperienceConfigurationClient();

        FulfillmentEdgeClient<CarrierEarningsData> getFulfillmentEdgeClient();

        JobFeedEdgeClient<CarrierEarningsData> getJobFeedEdgeClient();

        TrackingClient<CarrierEarningsData> getTrackingClient();

        DriverViewClient<CarrierEarningsData> getDriverViewClient();

        FulfillmentClient<CarrierEarningsData> getFulfillmentClient();

        JobFeedClient<CarrierEarningsData> getJobFeedClient();

        UfoClient<DriverStateSink> getUfoClient();

        ParameterProvider getParameterProvider();

        /**
         * Wildcard-typed RealtimeClient that child scopes receive through getPaymentProfileCache.
         */
        RealtimeClient<? extends PaymentProfileCacheable> getPaymentRealtimeClient();
    }

}
