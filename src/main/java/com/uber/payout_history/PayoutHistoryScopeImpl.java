/*
 * Builds and holds the object graph for the payout history screen: a router, an interactor, a
 * view, and the plugin set and grid adapter the interactor works with. Each is created on first
 * request and then reused for the life of this scope. The pass-through getters read straight from
 * the Dependencies object given to the constructor and cache nothing. One interactor instance
 * fills all four card listener roles the scope exposes, and the inflated view doubles as the
 * interactor's presenter. payoutDetailsScope builds a new child scope on each call, forwarding
 * this scope's getters and adding the caller's parent view and UUID.
 */
package com.uber.payout_history;

import realtime.CarrierEarningsData;
import realtime.RealtimeClient;

import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;

import app.binding.DataBindingEvaluator;
import app.attachment.ConfigObserver;
import app.auth.logout.LogOutManager;
import app.experiment2.CachedExperiments;
import app.feedback.prompts.FeedbackRepository;
import app.flavor.AppInfo;
import app.fraud.device.DeviceDataSourceDelegate;
import app.freight.booking.ReloadBookingTracker;
import app.helpcontent.HelpContextPlugin;
import app.homefeed.HomeMetadataProvider;
import app.map.usage.MapProviderUsageSink;
import app.map.usage.MapUsageTracker;
import app.navigation.events.DetailsNavigator;
import app.navigation.events.ExpansionListener;
import app.navigation.events.ScreenCallbacks;
import app.navigation.targets.NavigationTargetSink;
import app.navigation.targets.NavigationTargetSource;
import app.parameters2.ParameterProvider;
import app.payment.cache.PaymentProfileCacheable;
import app.picasso.CarouselSurfacePlugin;
import app.plugin.factory.FeatureGate;
import app.product2.ProductSaveManager;
import app.session2.RequestIdHolder;
import app.snackbar.SnackbarPresenter;
import app.snackbar2.SnackbarManager;
import lifecycle.AppLifecycleProvider;
import rxpermission.RxPermission;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import sentinel.UninitializedSentinel;
import driver.state.DriverStateSink;
import driver.state.DriverStateStreams;
import element.action.ActionValueResolverFactory;
import cyrivik.CyriVikFactory;
import freight.callbacks.ActionCallback;
import freight.parameters.FreightParameters;
import decisions.DecisionStream;
import ftue.tooltip.TooltipManager;
import permission.PermissionRequester;
import platform.util.GooglePlayUtils;
import scan.modules.ScannerModules;
import ui.grid.GridAdapter;
import com.uber.keyvaluestore.core.LegacyKeyValueStore;
import com.uber.model.core.analytics.generated.platform.analytics.freight.MonitoringFeatureName;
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
import com.uber.payout_details.PayoutDetailsScope;
import com.uber.payout_details.PayoutDetailsScopeImpl;
import com.uber.reporter.MessageQueue3;
import com.uber.rib.core.RibActivity;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.external_web_view.core.WebViewParameters;
import com.zalrilix.freight_navbar.NavbarScreenStack;
import com.zalrilix.network.fileUploader.FileUploader;
import com.zalrilix.presidio.freight.location.FreightLocationStream;
import com.zalrilix.presidio.freight.support.SupportEventListener;
import com.zalrilix.presidio.freight.webview.WebPageLauncher;

/**
 * Built objects are held per instance, so a second PayoutHistoryScopeImpl builds its own router,
 * interactor, view, adapter and plugins rather than sharing them.
 */
public class PayoutHistoryScopeImpl implements PayoutHistoryScope {
    /**
     * Source of the three built pieces that do not come from dependencies: providePlugins,
     * provideAdapter and inflateView are all called on this one module object.
     */
    private final PayoutHistoryModule builderFactory = new EmptyDependencies();
    /**
     * Backs every pass-through getter below; each call goes back to it, so callers see whatever it
     * returns at that moment.
     */
    private final Dependencies dependencies;
    /**
     * Each lazily built object sits in an Object field that starts as the shared
     * UninitializedSentinel marker, and the getters compare against that marker by identity. A
     * null result from a builder therefore still counts as built and is never retried. volatile
     * makes a value written inside the lock visible to threads that then take the unsynchronized
     * fast path.
     */
    private volatile Object interactor = UninitializedSentinel.INSTANCE;
    private volatile Object interactorListener = UninitializedSentinel.INSTANCE;
    private volatile Object interactorPresenter = UninitializedSentinel.INSTANCE;
    private volatile Object navigationListener = UninitializedSentinel.INSTANCE;
    private volatile Object payoutHistoryComponent = UninitializedSentinel.INSTANCE;
    private volatile Object payoutHistoryView = UninitializedSentinel.INSTANCE;
    private volatile Object pluginListener = UninitializedSentinel.INSTANCE;
    private volatile Object presenterFactory = UninitializedSentinel.INSTANCE;
    private volatile Object router = UninitializedSentinel.INSTANCE;
    private volatile Object routerListener = UninitializedSentinel.INSTANCE;

    /**
     * Only stores the dependencies; nothing is built until a getter asks for it. A null argument
     * is not checked here and would surface as a NullPointerException on the first pass-through
     * call.
     */
    public PayoutHistoryScopeImpl(Dependencies dependencies2) {
        this.dependencies = dependencies2;
    }

    /**
     * Returns the same object as getInteractor(); the interactor must implement
     * AvailableBalanceListener or the cast in getInteractorListener throws ClassCastException on
     * first use.
     */
    @Override
    public AvailableBalanceCardPlugin.AvailableBalanceListener getAvailableBalanceListener() {
        return getInteractorListener();
    }

    @Override
    public AnalyticsTracker getAnalytics() {
        return getAnalytics2();
    }

    /**
     * The routerListener field holds the interactor, not the router, so callbacks through
     * ViewPayoutsListener reach the interactor.
     */
    @Override
    public ViewPayoutsButtonPlugin.ViewPayoutsListener getViewPayoutsListener() {
        return getRouterListener();
    }

    /**
     * Also backed by the interactor, through the pluginListener field.
     */
    @Override
    public PayoutHistoryCardPlugin.PayoutHistoryCardListener getPayoutHistoryCardListener() {
        return getPluginListener();
    }

    /**
     * Also the interactor, through the navigationListener field, so all four listener getters
     * return one shared instance.
     */
    @Override
    public BannerCardPlugin.BannerCardActionListener getBannerCardActionListener() {
        return getNavigationListener();
    }

    /**
     * On a fresh scope this one call also builds the view, interactor, adapter and plugins,
     * because the router constructor needs them.
     */
    @Override
    public PayoutHistoryRouter payoutHistoryRouter() {
        return getRouter();
    }

    /**
     * Returns a new PayoutDetailsScopeImpl on every call, never cached. Its Dependencies is an
     * anonymous inner class that calls back into this scope on each request. The child therefore
     * keeps this scope reachable and reads the parent's dependencies at the moment it asks, not
     * when it is created.
     */
    @Override
    public PayoutDetailsScope payoutDetailsScope(final ViewGroup parentView, final UUID uuid) {
        return new PayoutDetailsScopeImpl(new PayoutDetailsScopeImpl.Dependencies() {
            @Override
            public Application getApplication() {
                return PayoutHistoryScopeImpl.this.getApplication();
            }

            @Override
            public Context getAppContext() {
                // The child's app and activity contexts map to this scope's getContext and
                // getThemedContext respectively.
                return PayoutHistoryScopeImpl.this.getContext();
            }

            @Override
            public Context getActivityContext() {
                return PayoutHistoryScopeImpl.this.getThemedContext();
            }

            @Override
            public ViewGroup getParentView() {
                // Uses the caller's parentView, not this scope's getParentView, so the child gets
                // whatever container was passed in.
                return parentView;
            }

            @Override
            public HomeMetadataProvider getPluginHost() {
                // The child's getter names do not match the types returned; the pairing is by
                // type, e.g. getPluginHost forwards HomeMetadataProvider, getFeatureHost
                // ReloadBookingTracker, getTabHost FeedbackRepository.
                return PayoutHistoryScopeImpl.this.getHomeMetadataProvider();
            }

            @Override
            public ReloadBookingTracker getFeatureHost() {
                return PayoutHistoryScopeImpl.this.getReloadBookingTracker();
            }

            @Override
            public FeedbackRepository getTabHost() {
                return PayoutHistoryScopeImpl.this.getFeedbackRepository();
            }

            @Override
            public FreightParameters getRequestHost() {
                return PayoutHistoryScopeImpl.this.getFreightParameters();
            }

            @Override
            public CarouselSurfacePlugin getRequestHostAlt() {
                return PayoutHistoryScopeImpl.this.getCarouselSurfacePlugin();
            }

            @Override
            public SnackbarManager getMapHostAlt() {
                return PayoutHistoryScopeImpl.this.getSnackbarManager();
            }

            @Override
            public LegacyKeyValueStore getPrefsHostAlt() {
                return PayoutHistoryScopeImpl.this.getKeyValueStore();
            }

            @Override
            public ScannerModules getPaymentHostAlt() {
                return PayoutHistoryScopeImpl.this.getScannerModules();
            }

            @Override
            public UUID getUuid() {
                // The caller's UUID, passed instead of this scope's getScopeId; the two need not
                // be equal.
                return uuid;
            }

            @Override
            public CarrierEarningsClient<CarrierEarningsData> getCarrierEarningsClient() {
                return PayoutHistoryScopeImpl.this.getCarrierEarningsClient();
            }

            @Override
            public DedicatedLanesEdgeClient<CarrierEarningsData> getDedicatedLanesClient() {
                return PayoutHistoryScopeImpl.this.getDedicatedLanesEdgeClient();
            }

            @Override
            public EducationDetailsClient<CarrierEarningsData> getEducationDetailsClient() {
                return PayoutHistoryScopeImpl.this.getEducationDetailsClient();
            }

            @Override
            public ExperienceConfigurationClient<CarrierEarningsData> getExperienceConfigurationClient() {
                return PayoutHistoryScopeImpl.this.getExperienceConfigurationClient();
            }

            @Override
            public FulfillmentEdgeClient<CarrierEarningsData> getFulfillmentEdgeClient() {
                return PayoutHistoryScopeImpl.this.getFulfillmentEdgeClient();
            }

            @Override
            public JobFeedEdgeClient<CarrierEarningsData> getJobFeedEdgeClient() {
                return PayoutHistoryScopeImpl.this.getJobFeedEdgeClient();
            }

            @Override
            public TrackingClient<CarrierEarningsData> getTrackingClient() {
                return PayoutHistoryScopeImpl.this.getTrackingClient();
            }

            @Override
            public DriverViewClient<CarrierEarningsData> getDriverViewClient() {
                return PayoutHistoryScopeImpl.this.getDriverViewClient();
            }

            @Override
            public FulfillmentClient<CarrierEarningsData> getFulfillmentClient() {
                return PayoutHistoryScopeImpl.this.getFulfillmentClient();
            }

            @Override
            public JobFeedClient<CarrierEarningsData> getJobFeedClient() {
                return PayoutHistoryScopeImpl.this.getJobFeedClient();
            }

            @Override
            public UfoClient<DriverStateSink> getUfoClient() {
                return PayoutHistoryScopeImpl.this.getUfoClient();
            }

            @Override
            public ParameterProvider getParameterProvider() {
                return PayoutHistoryScopeImpl.this.getParameterProvider();
            }

            @Override
            public RealtimeClient<? extends PaymentProfileCacheable> getPaymentRealtimeClient() {
                // The wildcard type is kept, so the child receives exactly the payment profile
                // client this scope was given.
                return PayoutHistoryScopeImpl.this.getPaymentProfileRealtimeClient();
            }

            @Override
            public RealtimeClient<CarrierEarningsData> getRealtimeClient() {
                return PayoutHistoryScopeImpl.this.getRealtimeClient();
            }

            @Override
            public MessageQueue3 getMessageQueue() {
                // MessageQueue3 comes from getReporter in Dependencies.
                return PayoutHistoryScopeImpl.this.getReporter();
            }

            @Override
            public com.uber.rib.core.ActivityStarter getRibContext() {
                // The ActivityStarter held as getRibDependencies is handed over as the child's
                // getRibContext.
                return PayoutHistoryScopeImpl.this.getRibDependencies();
            }

            @Override
            public RibActivity getRibActivity() {
                return PayoutHistoryScopeImpl.this.getRibActivity();
            }

            @Override
            public com.uber.rib.core.screenstack.ScreenStack getScreenStack() {
                return PayoutHistoryScopeImpl.this.getScreenStack();
            }

            @Override
            public ProductSaveManager getProductSaveManager() {
                return PayoutHistoryScopeImpl.this.getProductSaveManager();
            }

            @Override
            public RequestIdHolder getRequestIdHolder() {
                return PayoutHistoryScopeImpl.this.getRequestIdHolder();
            }

            @Override
            public ActionValueResolverFactory getActionValueResolverFactory() {
                return PayoutHistoryScopeImpl.this.getActionValueResolverFactory();
            }

            @Override
            public DataBindingEvaluator getDataBindingEvaluator() {
                return PayoutHistoryScopeImpl.this.getDataBindingEvaluator();
            }

            @Override
            public AnalyticsTracker getAnalyticsTracker() {
                // Same AnalyticsTracker that the public getAnalytics returns, read through
                // getAnalytics2.
                return PayoutHistoryScopeImpl.this.getAnalytics2();
            }

            @Override
            public GooglePlayUtils getGooglePlayUtils() {
                return PayoutHistoryScopeImpl.this.getGooglePlayUtils();
            }

            @Override
            public AppLifecycleProvider getAppLifecycleProvider() {
                return PayoutHistoryScopeImpl.this.getAppLifecycleProvider();
            }

            @Override
            public ConfigObserver getConfigObserver() {
                return PayoutHistoryScopeImpl.this.getConfigObserver();
            }

            @Override
            public PermissionRequester getPermissionRequester() {
                return PayoutHistoryScopeImpl.this.getPermissionRequester();
            }

            @Override
            public CachedExperiments getCachedExperiments() {
                return PayoutHistoryScopeImpl.this.getCachedExperiments();
            }

            @Override
            public WebViewParameters getWebViewParameters() {
                return PayoutHistoryScopeImpl.this.getWebViewDependency();
            }

            @Override
            public CyriVikFactory<MonitoringFeatureName> getCyriVikFactory() {
                return PayoutHistoryScopeImpl.this.getCyriVik();
            }

            @Override
            public DeviceDataSourceDelegate getDeviceDataSourceDelegate() {
                return PayoutHistoryScopeImpl.this.getDeviceDataSourceDelegate();
            }

            @Override
            public TooltipManager getTooltipManager() {
                return PayoutHistoryScopeImpl.this.getTooltipManager();
            }

            @Override
            public ActionCallback getActionCallback() {
                return PayoutHistoryScopeImpl.this.getActionCallback();
            }

            @Override
            public DecisionStream getDecisionStream() {
                return PayoutHistoryScopeImpl.this.getDecisionStream();
            }

            @Override
            public ExpansionListener getExpansionListener() {
                return PayoutHistoryScopeImpl.this.getExpansionListener();
            }

            @Override
            public ScreenCallbacks getScreenCallbacks() {
                return PayoutHistoryScopeImpl.this.getScreenCallbacks();
            }

            @Override
            public DetailsNavigator getDetailsNavigator() {
                return PayoutHistoryScopeImpl.this.getDetailsNavigator();
            }

            @Override
            public NavigationTargetSink getNavigationTargetSink() {
                return PayoutHistoryScopeImpl.this.getNavigationTargetSink();
            }

            @Override
            public NavigationTargetSource getNavigationTargetSource() {
                return PayoutHistoryScopeImpl.this.getNavigationTargetSource();
            }

            @Override
            public NavbarScreenStack getNavbarScreenStack() {
                // NavbarScreenStack comes from getFreightNavbar; the plain ScreenStack is
                // forwarded separately above.
                return PayoutHistoryScopeImpl.this.getFreightNavbar();
            }

            @Override
            public SnackbarPresenter getSnackbarPresenter() {
                return PayoutHistoryScopeImpl.this.getSnackbarPresenter();
            }

            @Override
            public HelpContextPlugin getHelpContextPlugin() {
                return PayoutHistoryScopeImpl.this.getHelpContextPlugin();
            }

            @Override
            public FileUploader getFileUploader() {
                return PayoutHistoryScopeImpl.this.getFileUploader();
            }

            @Override
            public RxPermission getRxPermission() {
                return PayoutHistoryScopeImpl.this.getRxPermission();
            }

            @Override
            public LogOutManager getLogOutManager() {
                return PayoutHistoryScopeImpl.this.getLogOutManager();
            }

            @Override
            public DriverStateStreams getDriverStateStreams() {
                return PayoutHistoryScopeImpl.this.getDriverStateStreams();
            }

            @Override
            public FreightLocationStream getFreightLocationStream() {
                // The location, support and web page entries map to getLocationProvider,
                // getSupportProvider and getWebViewProvider in turn.
                return PayoutHistoryScopeImpl.this.getLocationProvider();
            }

            @Override
            public SupportEventListener getSupportEventListener() {
                return PayoutHistoryScopeImpl.this.getSupportProvider();
            }

            @Override
            public WebPageLauncher getWebPageLauncher() {
                return PayoutHistoryScopeImpl.this.getWebViewProvider();
            }

            @Override
            public AppInfo getAppInfo() {
                return PayoutHistoryScopeImpl.this.getAppInfo();
            }

            @Override
            public FeatureGate getFeatureGate() {
                return PayoutHistoryScopeImpl.this.getFeatureGate();
            }

            @Override
            public MapUsageTracker getMapUsageTracker() {
                // MapUsageTracker is sourced from getMapProviderUsageSource; the sink is forwarded
                // separately below.
                return PayoutHistoryScopeImpl.this.getMapProviderUsageSource();
            }

            @Override
            public MapProviderUsageSink getMapProviderUsageSink() {
                return PayoutHistoryScopeImpl.this.getMapProviderUsageSink();
            }

            @Override
            public Provider<OkHttpClient> getHttpClientProvider() {
                // Both OkHttpClient providers are passed as Provider objects in order, first as
                // getHttpClientProvider and second as getHttpClientProvider2, so the child decides
                // when to call get().
                return PayoutHistoryScopeImpl.this.getNetworkClientProvider();
            }

            @Override
            public Provider<OkHttpClient> getHttpClientProvider2() {
                return PayoutHistoryScopeImpl.this.getSecondNetworkClientProvider();
            }
        });
    }

    /**
     * Double-checked lazy init: the unlocked read skips locking once the router is built, and the
     * second read inside synchronized stops two racing threads from both constructing one. Every
     * lazy getter locks the same monitor, this, and Java monitors are reentrant, so the nested
     * getter calls made while building do not deadlock.
     */
    PayoutHistoryRouter getRouter() {
        if (this.router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                // If a constructor below throws, the field is still the sentinel, and the next
                // call retries the whole build.
                if (this.router == UninitializedSentinel.INSTANCE) {
                    // Arguments evaluate left to right: the view is inflated first, then
                    // getInteractor runs and reuses that cached view as its presenter. getScope
                    // passes this object itself.
                    this.router = new PayoutHistoryRouter(getPayoutHistoryView(), getInteractor(), getScreenStack(), getScope(), getRibDependencies());
                }
            }
        }
        return (PayoutHistoryRouter) this.router;
    }

    /**
     * The interactor is the hub: it is passed to the router and also returned for all four
     * listener roles.
     */
    PayoutHistoryInteractor getInteractor() {
        if (this.interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.interactor == UninitializedSentinel.INSTANCE) {
                    // Argument order: presenter (the cached view), adapter, driver state streams,
                    // analytics, plugins, carrier earnings client, scope id. Building the plugins
                    // here calls getScope, so the plugin module receives this scope while the
                    // interactor is still being constructed.
                    this.interactor = new PayoutHistoryInteractor(getInteractorPresenter(), getPresenterFactory(), getDriverStateStreams(), getAnalytics2(), getPayoutHistoryComponent(), getCarrierEarningsClient(), getScopeId());
                }
            }
        }
        return (PayoutHistoryInteractor) this.interactor;
    }

    /**
     * No new object: the presenter role is filled by the view.
     */
    PayoutHistoryInteractor.PayoutHistoryPresenter getInteractorPresenter() {
        if (this.interactorPresenter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.interactorPresenter == UninitializedSentinel.INSTANCE) {
                    // Cached in its own field but the same instance as payoutHistoryView;
                    // PayoutHistoryView must implement PayoutHistoryPresenter or the cast at the
                    // return throws ClassCastException on the first call.
                    this.interactorPresenter = getPayoutHistoryView();
                }
            }
        }
        return (PayoutHistoryInteractor.PayoutHistoryPresenter) this.interactorPresenter;
    }

    /**
     * Caches a reference to the interactor under this role; after the first call the cast at the
     * return is the only extra work.
     */
    AvailableBalanceCardPlugin.AvailableBalanceListener getInteractorListener() {
        if (this.interactorListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.interactorListener == UninitializedSentinel.INSTANCE) {
                    this.interactorListener = getInteractor();
                }
            }
        }
        return (AvailableBalanceCardPlugin.AvailableBalanceListener) this.interactorListener;
    }

    /**
     * Same pattern, so the interactor must also implement ViewPayoutsListener.
     */
    ViewPayoutsButtonPlugin.ViewPayoutsListener getRouterListener() {
        if (this.routerListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.routerListener == UninitializedSentinel.INSTANCE) {
                    this.routerListener = getInteractor();
                }
            }
        }
        return (ViewPayoutsButtonPlugin.ViewPayoutsListener) this.routerListener;
    }

    /**
     * Same pattern; the interactor must implement PayoutHistoryCardListener.
     */
    PayoutHistoryCardPlugin.PayoutHistoryCardListener getPluginListener() {
        if (this.pluginListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.pluginListener == UninitializedSentinel.INSTANCE) {
                    this.pluginListener = getInteractor();
                }
            }
        }
        return (PayoutHistoryCardPlugin.PayoutHistoryCardListener) this.pluginListener;
    }

    /**
     * Same pattern; the interactor must implement BannerCardActionListener.
     */
    BannerCardPlugin.BannerCardActionListener getNavigationListener() {
        if (this.navigationListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.navigationListener == UninitializedSentinel.INSTANCE) {
                    this.navigationListener = getInteractor();
                }
            }
        }
        return (BannerCardPlugin.BannerCardActionListener) this.navigationListener;
    }

    /**
     * Built once from the cached experiments, the feature gate and this scope. Later changes in
     * those sources do not rebuild it, since the cached result is returned from then on.
     */
    PayoutHistoryPlugins getPayoutHistoryComponent() {
        if (this.payoutHistoryComponent == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.payoutHistoryComponent == UninitializedSentinel.INSTANCE) {
                    this.payoutHistoryComponent = this.builderFactory.providePlugins(getCachedExperiments(), getFeatureGate(), getScope());
                }
            }
        }
        return (PayoutHistoryPlugins) this.payoutHistoryComponent;
    }

    /**
     * Adapter handed to the interactor; provideAdapter takes no arguments, so it draws on nothing
     * from this scope.
     */
    GridAdapter getPresenterFactory() {
        if (this.presenterFactory == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.presenterFactory == UninitializedSentinel.INSTANCE) {
                    this.presenterFactory = this.builderFactory.provideAdapter();
                }
            }
        }
        return (GridAdapter) this.presenterFactory;
    }

    /**
     * Inflation needs getParentView, so Dependencies must supply a usable parent before the
     * router, interactor or presenter is first requested.
     */
    PayoutHistoryView getPayoutHistoryView() {
        if (this.payoutHistoryView == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.payoutHistoryView == UninitializedSentinel.INSTANCE) {
                    // This same instance is later returned as the interactor's presenter and
                    // passed to the router.
                    this.payoutHistoryView = this.builderFactory.inflateView(getParentView());
                }
            }
        }
        return (PayoutHistoryView) this.payoutHistoryView;
    }

    /**
     * From here down to getSecondNetworkClientProvider every getter forwards straight to
     * dependencies with no caching, so repeated calls return new objects whenever the Dependencies
     * implementation does.
     */
    Application getApplication() {
        return this.dependencies.getApplication();
    }

    Context getContext() {
        return this.dependencies.getContext();
    }

    Context getThemedContext() {
        return this.dependencies.getThemedContext();
    }

    ViewGroup getParentView() {
        return this.dependencies.getParentView();
    }

    HomeMetadataProvider getHomeMetadataProvider() {
        return this.dependencies.getHomeMetadataProvider();
    }

    ReloadBookingTracker getReloadBookingTracker() {
        return this.dependencies.getReloadBookingTracker();
    }

    FeedbackRepository getFeedbackRepository() {
        return this.dependencies.getFeedbackRepository();
    }

    FreightParameters getFreightParameters() {
        return this.dependencies.getFreightParameters();
    }

    CarouselSurfacePlugin getCarouselSurfacePlugin() {
        return this.dependencies.getCarouselSurfacePlugin();
    }

    SnackbarManager getSnackbarManager() {
        return this.dependencies.getSnackbarManager();
    }

    LegacyKeyValueStore getKeyValueStore() {
        return this.dependencies.getKeyValueStore();
    }

    ScannerModules getScannerModules() {
        return this.dependencies.getScannerModules();
    }

    /**
     * Handed only to the interactor; details children get the caller's UUID instead.
     */
    UUID getScopeId() {
        return this.dependencies.getScopeId();
    }

    /**
     * Used by the interactor and also forwarded to every details child.
     */
    CarrierEarningsClient<CarrierEarningsData> getCarrierEarningsClient() {
        return this.dependencies.getCarrierEarningsClient();
    }

    DedicatedLanesEdgeClient<CarrierEarningsData> getDedicatedLanesEdgeClient() {
        return this.dependencies.getDedicatedLanesEdgeClient();
    }

    EducationDetailsClient<CarrierEarningsData> getEducationDetailsClient() {
        return this.dependencies.getEducationDetailsClient();
    }

    ExperienceConfigurationClient<CarrierEarningsData> getExperienceConfigurationClient() {
        return this.dependencies.getExperienceConfigurationClient();
    }

    FulfillmentEdgeClient<CarrierEarningsData> getFulfillmentEdgeClient() {
        return this.dependencies.getFulfillmentEdgeClient();
    }

    JobFeedEdgeClient<CarrierEarningsData> getJobFeedEdgeClient() {
        return this.dependencies.getJobFeedEdgeClient();
    }

    TrackingClient<CarrierEarningsData> getTrackingClient() {
        return this.dependencies.getTrackingClient();
    }

    DriverViewClient<CarrierEarningsData> getDriverViewClient() {
        return this.dependencies.getDriverViewClient();
    }

    FulfillmentClient<CarrierEarningsData> getFulfillmentClient() {
        return this.dependencies.getFulfillmentClient();
    }

    JobFeedClient<CarrierEarningsData> getJobFeedClient() {
        return this.dependencies.getJobFeedClient();
    }

    UfoClient<DriverStateSink> getUfoClient() {
        return this.dependencies.getUfoClient();
    }

    ParameterProvider getParameterProvider() {
        return this.dependencies.getParameterProvider();
    }

    RealtimeClient<? extends PaymentProfileCacheable> getPaymentProfileRealtimeClient() {
        return this.dependencies.getPaymentProfileRealtimeClient();
    }

    RealtimeClient<CarrierEarningsData> getRealtimeClient() {
        return this.dependencies.getRealtimeClient();
    }

    MessageQueue3 getReporter() {
        return this.dependencies.getReporter();
    }

    com.uber.rib.core.ActivityStarter getRibDependencies() {
        return this.dependencies.getRibDependencies();
    }

    RibActivity getRibActivity() {
        return this.dependencies.getRibActivity();
    }

    com.uber.rib.core.screenstack.ScreenStack getScreenStack() {
        return this.dependencies.getScreenStack();
    }

    ProductSaveManager getProductSaveManager() {
        return this.dependencies.getProductSaveManager();
    }

    RequestIdHolder getRequestIdHolder() {
        return this.dependencies.getRequestIdHolder();
    }

    ActionValueResolverFactory getActionValueResolverFactory() {
        return this.dependencies.getActionValueResolverFactory();
    }

    DataBindingEvaluator getDataBindingEvaluator() {
        return this.dependencies.getDataBindingEvaluator();
    }

    /**
     * Backs both the public getAnalytics and the interactor's analytics argument; it cannot share
     * the name getAnalytics, which already overrides the scope interface method.
     */
    AnalyticsTracker getAnalytics2() {
        return this.dependencies.getAnalytics();
    }

    GooglePlayUtils getGooglePlayUtils() {
        return this.dependencies.getGooglePlayUtils();
    }

    AppLifecycleProvider getAppLifecycleProvider() {
        return this.dependencies.getAppLifecycleProvider();
    }

    ConfigObserver getConfigObserver() {
        return this.dependencies.getConfigObserver();
    }

    PermissionRequester getPermissionRequester() {
        return this.dependencies.getPermissionRequester();
    }

    /**
     * Read when the plugins are first built, then only forwarded to children.
     */
    CachedExperiments getCachedExperiments() {
        return this.dependencies.getCachedExperiments();
    }

    WebViewParameters getWebViewDependency() {
        return this.dependencies.getWebViewDependency();
    }

    CyriVikFactory<MonitoringFeatureName> getCyriVik() {
        return this.dependencies.getCyriVik();
    }

    DeviceDataSourceDelegate getDeviceDataSourceDelegate() {
        return this.dependencies.getDeviceDataSourceDelegate();
    }

    TooltipManager getTooltipManager() {
        return this.dependencies.getTooltipManager();
    }

    ActionCallback getActionCallback() {
        return this.dependencies.getActionCallback();
    }

    DecisionStream getDecisionStream() {
        return this.dependencies.getDecisionStream();
    }

    ExpansionListener getExpansionListener() {
        return this.dependencies.getExpansionListener();
    }

    ScreenCallbacks getScreenCallbacks() {
        return this.dependencies.getScreenCallbacks();
    }

    DetailsNavigator getDetailsNavigator() {
        return this.dependencies.getDetailsNavigator();
    }

    NavigationTargetSink getNavigationTargetSink() {
        return this.dependencies.getNavigationTargetSink();
    }

    NavigationTargetSource getNavigationTargetSource() {
        return this.dependencies.getNavigationTargetSource();
    }

    NavbarScreenStack getFreightNavbar() {
        return this.dependencies.getFreightNavbar();
    }

    SnackbarPresenter getSnackbarPresenter() {
        return this.dependencies.getSnackbarPresenter();
    }

    HelpContextPlugin getHelpContextPlugin() {
        return this.dependencies.getHelpContextPlugin();
    }

    FileUploader getFileUploader() {
        return this.dependencies.getFileUploader();
    }

    RxPermission getRxPermission() {
        return this.dependencies.getRxPermission();
    }

    LogOutManager getLogOutManager() {
        return this.dependencies.getLogOutManager();
    }

    /**
     * Read by the interactor at construction and forwarded to details children.
     */
    DriverStateStreams getDriverStateStreams() {
        return this.dependencies.getDriverStateStreams();
    }

    FreightLocationStream getLocationProvider() {
        return this.dependencies.getLocationProvider();
    }

    SupportEventListener getSupportProvider() {
        return this.dependencies.getSupportProvider();
    }

    WebPageLauncher getWebViewProvider() {
        return this.dependencies.getWebViewProvider();
    }

    AppInfo getAppInfo() {
        return this.dependencies.getAppInfo();
    }

    /**
     * Input to plugin building alongside the cached experiments, and forwarded to children.
     */
    FeatureGate getFeatureGate() {
        return this.dependencies.getFeatureGate();
    }

    MapUsageTracker getMapProviderUsageSource() {
        return this.dependencies.getMapProviderUsageSource();
    }

    MapProviderUsageSink getMapProviderUsageSink() {
        return this.dependencies.getMapProviderUsageSink();
    }

    Provider<OkHttpClient> getNetworkClientProvider() {
        return this.dependencies.getNetworkClientProvider();
    }

    Provider<OkHttpClient> getSecondNetworkClientProvider() {
        return this.dependencies.getSecondNetworkClientProvider();
    }

    /**
     * Returns this same object, which the router and the plugin module receive as their scope.
     */
    PayoutHistoryScope getScope() {
        return this;
    }

    /**
     * Subclasses PayoutHistoryModule without overriding anything, so providePlugins,
     * provideAdapter and inflateView run the module's own implementations.
     */
    private static class EmptyDependencies extends PayoutHistoryScope.PayoutHistoryModule {
        private EmptyDependencies() {
        }
    }

    /**
     * Everything the parent must supply. No method is called until a getter needs it, so an
     * implementation may create its values on demand.
     */
    public interface Dependencies {
        RealtimeClient<CarrierEarningsData> getRealtimeClient();

        MessageQueue3 getReporter();

        com.uber.rib.core.ActivityStarter getRibDependencies();

        RibActivity getRibActivity();

        com.uber.rib.core.screenstack.ScreenStack getScreenStack();

        ProductSaveManager getProductSaveManager();

        RequestIdHolder getRequestIdHolder();

        ActionValueResolverFactory getActionValueResolverFactory();

        DataBindingEvaluator getDataBindingEvaluator();

        AnalyticsTracker getAnalytics();

        GooglePlayUtils getGooglePlayUtils();

        AppLifecycleProvider getAppLifecycleProvider();

        ConfigObserver getConfigObserver();

        PermissionRequester getPermissionRequester();

        CachedExperiments getCachedExperiments();

        WebViewParameters getWebViewDependency();

        CyriVikFactory<MonitoringFeatureName> getCyriVik();

        DeviceDataSourceDelegate getDeviceDataSourceDelegate();

        TooltipManager getTooltipManager();

        ActionCallback getActionCallback();

        DecisionStream getDecisionStream();

        ExpansionListener getExpansionListener();

        ScreenCallbacks getScreenCallbacks();

        DetailsNavigator getDetailsNavigator();

        NavigationTargetSink getNavigationTargetSink();

        NavigationTargetSource getNavigationTargetSource();

        Application getApplication();

        NavbarScreenStack getFreightNavbar();

        SnackbarPresenter getSnackbarPresenter();

        HelpContextPlugin getHelpContextPlugin();

        FileUploader getFileUploader();

        RxPermission getRxPermission();

        LogOutManager getLogOutManager();

        DriverStateStreams getDriverStateStreams();

        FreightLocationStream getLocationProvider();

        SupportEventListener getSupportProvider();

        WebPageLauncher getWebViewProvider();

        AppInfo getAppInfo();

        FeatureGate getFeatureGate();

        MapUsageTracker getMapProviderUsageSource();

        MapProviderUsageSink getMapProviderUsageSink();

        Provider<OkHttpClient> getNetworkClientProvider();

        Provider<OkHttpClient> getSecondNetworkClientProvider();

        /**
         * getContext backs the child's app context; getThemedContext backs its activity context.
         */
        Context getContext();

        Context getThemedContext();

        /**
         * Container the history view is inflated into; read once, on the first view request.
         */
        ViewGroup getParentView();

        HomeMetadataProvider getHomeMetadataProvider();

        ReloadBookingTracker getReloadBookingTracker();

        FeedbackRepository getFeedbackRepository();

        FreightParameters getFreightParameters();

        CarouselSurfacePlugin getCarouselSurfacePlugin();

        SnackbarManager getSnackbarManager();

        LegacyKeyValueStore getKeyValueStore();

        ScannerModules getScannerModules();

        /**
         * Passed to the interactor when it is built; not passed on to details children.
         */
        UUID getScopeId();

        CarrierEarningsClient<CarrierEarningsData> getCarrierEarningsClient();

        DedicatedLanesEdgeClient<CarrierEarningsData> getDedicatedLanesEdgeClient();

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
         * Wildcard type: any RealtimeClient parameterised by a PaymentProfileCacheable subtype is
         * accepted, and the child receives it with the same wildcard.
         */
        RealtimeClient<? extends PaymentProfileCacheable> getPaymentProfileRealtimeClient();
    }
}
