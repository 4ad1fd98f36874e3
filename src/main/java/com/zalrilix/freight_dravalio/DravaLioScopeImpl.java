/*
 * Wires the past-jobs screen by hand. The view, presenter, interactor, router, grid adapter, feed
 * plugins, feed mapper and page context are each created on first request and then reused, while
 * shared services are forwarded from DravaLioDependencies on every call. Asking for the router
 * pulls in the rest: buildRouter asks for the view and the interactor, and the interactor asks for
 * the presenter, the mapper with its plugins, and the adapter. The presenter cache holds the view
 * object, and the four listener caches hold the interactor. Child scopes for job cards, feedback,
 * MiviTra and document upload are built new on each call; each wraps its call arguments plus
 * getters that read back into this scope.
 */
package com.zalrilix.freight_dravalio;

import realtime.CarrierEarningsData;
import realtime.RealtimeClient;

import app.productcard.ProductCardItem;
import app.freight.booking.ReloadBookingTracker;
import app.homefeed.HomeMetadataProvider;
import app.navigation.events.DetailsNavigator;
import app.navigation.targets.NavigationTargetSink;
import app.navigation.targets.NavigationTargetSource;
import app.picasso.CarouselSurfacePlugin;
import app.events5.EventSource;
import app.experiment2.CachedExperiments;
import app.router.plugin.ScopedPluginWrapper;
import app.feedback.prompts.FeedbackRepository;
import app.snackbar.SnackbarPresenter;

import app.product2.ProductSaveManager;

import android.content.Context;
import android.view.ViewGroup;

import lifecycle.AppLifecycleProvider;

import app.plugin.factory.FeatureGate;

import sentinel.UninitializedSentinel;

import com.google.common.base.Optional;
import com.uber.model.core.analytics.generated.platform.analytics.freight.MonitoringFeatureName;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.edge.services.freight.carrier.FulfillmentEdgeClient;
import com.uber.model.core.generated.freight.ufc.JobFeedClient;
import com.uber.model.core.generated.freight.ufc.presentation.FeedCardGroupMetadata;
import com.uber.model.core.generated.freight.ufc.presentation.GetFeedbackPromptsRes;
import com.uber.model.core.generated.freight.ufc.presentation.JobCard;
import com.uber.model.core.generated.freight.ufo.DocumentType;
import com.uber.rib.core.RibActivity;
import com.uber.rib.core.screenstack.ScreenStack;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.card_jobcard.JobCardInteractor;
import com.zalrilix.card_jobcard.JobCardScope;
import com.zalrilix.card_jobcard.JobCardScopeImpl;
import com.zalrilix.external_web_view.core.WebViewParameters;
import com.zalrilix.feedback.FeedbackPresenter;
import com.zalrilix.feedback.FeedbackScope;
import com.zalrilix.feedback.FeedbackScopeImpl;
import com.zalrilix.freight.payment_status.earnings.MiviTraInteractor;
import com.zalrilix.freight.payment_status.earnings.MiviTraScope;
import com.zalrilix.freight.payment_status.earnings.MiviTraScopeImpl;
import com.zalrilix.freight_navbar.NavbarScreenStack;
import com.zalrilix.presidio.freight.documentupload.DocumentUploadInteractor;
import com.zalrilix.presidio.freight.documentupload.DocumentUploadScope;
import com.zalrilix.presidio.freight.documentupload.DocumentUploadScopeImpl;

import screens.ScreenStackSource;

import dravalio.DravaLioFeedPlugins;

import freight.parameters.FreightParameters;

import jobdetails.JobDetailsTracker;

import permission.PermissionRequester;

import cyrivik.CyriVikFactory;

import ui.grid.GridAdapter;

public class DravaLioScopeImpl implements DravaLioScope {
    /**
     * inflateView is the module's only instance method, so this instance exists for that call. The
     * other module methods are static and are called through the class.
     */
    private final DravaLioModule module = new DefaultDravaLioModule();
    /**
     * Each lazily built field starts as the sentinel rather than null, so a factory that returns
     * null is still stored and never run again. The fields are volatile so that the unlocked first
     * check in the build methods sees a fully published object. The second check inside
     * synchronized(this) keeps two threads from both building the object.
     */
    private volatile Object router = UninitializedSentinel.INSTANCE;
    private volatile Object interactor = UninitializedSentinel.INSTANCE;
    private volatile Object presenter = UninitializedSentinel.INSTANCE;
    private volatile Object listAdapterFactory = UninitializedSentinel.INSTANCE;
    private volatile Object earningsBuilder = UninitializedSentinel.INSTANCE;
    private volatile Object jobCardBuilder = UninitializedSentinel.INSTANCE;
    private volatile Object feedbackBuilder = UninitializedSentinel.INSTANCE;
    private volatile Object productCardListener = UninitializedSentinel.INSTANCE;
    private volatile Object view = UninitializedSentinel.INSTANCE;
    private volatile Object scopeDependencies = UninitializedSentinel.INSTANCE;
    private volatile Object routerDependencies = UninitializedSentinel.INSTANCE;
    private volatile Object pageContext = UninitializedSentinel.INSTANCE;
    /**
     * Supplied once by the parent and never replaced. It is the only source of outside services
     * for this scope and for the child scopes built here.
     */
    private final DravaLioDependencies dependencies;

    public DravaLioScopeImpl(DravaLioDependencies dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * The job card, dedicated lane and product card listeners all resolve to the same
     * DravaLioInteractor.
     */
    @Override
    public JobCardInteractor.Listener getJobCardParent() {
        return DravaLioScopeImpl.this.buildJobCardBuilder();
    }

    @Override
    public ScopedPluginWrapper.RouterListener getDedicatedLaneListener() {
        return DravaLioScopeImpl.this.buildFeedbackBuilder();
    }

    @Override
    public ProductCardItem.ProductCardListener productCardItemListener() {
        return DravaLioScopeImpl.this.buildProductCardListener();
    }

    /**
     * These Parent2 accessors, unlike the listener accessors above, forward to dependencies
     * without caching.
     */
    @Override
    public JobDetailsTracker jobDetailsLauncher() {
        return DravaLioScopeImpl.this.getJobDetailsLauncher();
    }

    @Override
    public ProductSaveManager savedProductStateHandler() {
        return DravaLioScopeImpl.this.getSavedProductStateHandler();
    }

    @Override
    public PageContextV2 pageContext() {
        // Goes through the cache, so repeated calls return the one PAST_JOBS value produced by the
        // module.
        return DravaLioScopeImpl.this.buildPageContext();
    }

    @Override
    public ReloadBookingTracker bookingChannelAnalyticsManager() {
        return DravaLioScopeImpl.this.getBookingChannelAnalytics();
    }

    @Override
    public AnalyticsTracker presidioAnalytics() {
        return DravaLioScopeImpl.this.getPresidioAnalytics();
    }

    @Override
    public HomeMetadataProvider homeFeedAnalytics() {
        return DravaLioScopeImpl.this.getHomeFeedAnalytics();
    }

    @Override
    public DravaLioRouter getRouter() {
        // The first call builds the whole object graph through buildRouter; later calls return the
        // same router.
        return DravaLioScopeImpl.this.buildRouter();
    }

    @Override
    public JobCardScope createScope(final JobCard jobCard, final JobCardInteractor.Listener listener, final PageContextV2 pageContext, final Optional<FeedCardGroupMetadata> feedCardGroupMetadata) {
        // Builds a new job card scope on each call. The card, listener, page context and metadata
        // are fixed to this call's arguments, while the analytics, booking, product-saving and
        // job-details services are looked up from dependencies whenever the child asks. The
        // listener argument is used as given rather than buildJobCardBuilder(), so the caller
        // decides who receives card events.
        return new JobCardScopeImpl(new JobCardScopeImpl.Dependencies() {
            @Override
            public Optional<FeedCardGroupMetadata> getFeedCardGroupMetadata() {
                return feedCardGroupMetadata;
            }

            @Override
            public HomeMetadataProvider getHomeMetadataProvider() {
                return DravaLioScopeImpl.this.getHomeFeedAnalytics();
            }

            @Override
            public ReloadBookingTracker getBookingChannelProvider() {
                return DravaLioScopeImpl.this.getBookingChannelAnalytics();
            }

            @Override
            public PageContextV2 getPageContext() {
                return pageContext;
            }

            @Override
            public JobCard getJobCard() {
                return jobCard;
            }

            @Override
            public ProductSaveManager getProductSaver() {
                return DravaLioScopeImpl.this.getSavedProductStateHandler();
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return DravaLioScopeImpl.this.getPresidioAnalytics();
            }

            @Override
            public JobCardInteractor.Listener getListener() {
                return listener;
            }

            @Override
            public JobDetailsTracker getBookingClient() {
                return DravaLioScopeImpl.this.getJobDetailsLauncher();
            }
        });
    }

    @Override
    public FeedbackScope createFeedbackScope(final ViewGroup parent, final GetFeedbackPromptsRes prompts, final UUID jobUuid, final FeedbackPresenter.LoadingListener listener) {
        // Builds a new feedback scope on each call, holding the parent view, prompts, job UUID and
        // loading listener passed in. The repository, screen stack, analytics, experiments and
        // feature gate come from dependencies on each request.
        return new FeedbackScopeImpl(new FeedbackScopeImpl.Dependencies() {
            @Override
            public ViewGroup getViewGroup() {
                return parent;
            }

            @Override
            public FeedbackRepository getFeedbackRepository() {
                return DravaLioScopeImpl.this.getViewStream();
            }

            @Override
            public UUID getJobUuid() {
                return jobUuid;
            }

            @Override
            public GetFeedbackPromptsRes getFeedbackPrompts() {
                return prompts;
            }

            @Override
            public ScreenStack getScreenStack() {
                return DravaLioScopeImpl.this.getScreenStack();
            }

            @Override
            public AnalyticsTracker getAnalytics4() {
                return DravaLioScopeImpl.this.getPresidioAnalytics();
            }

            @Override
            public CachedExperiments getExperiments() {
                return DravaLioScopeImpl.this.getFreightNavigator();
            }

            @Override
            public FeedbackPresenter.LoadingListener getLoadingListener() {
                return listener;
            }

            @Override
            public FeatureGate getFeatureGate() {
                return DravaLioScopeImpl.this.getScopeProvider();
            }
        });
    }

    /**
     * A new MiviTraScopeImpl is made on every call. parent and showViewJobEntryPoint are
     * captured as given.
     */
    @Override
    public MiviTraScope createMiviTraScope(final ViewGroup parent, final UUID jobUUID, final boolean showViewJobEntryPoint) {
        return new MiviTraScopeImpl(new MiviTraScopeImpl.Dependencies() {
            @Override
            public Context getContext() {
                // The context is dependencies.getAppContext(), not the context of parent.
                return DravaLioScopeImpl.this.getContext();
            }

            @Override
            public ViewGroup getViewGroup() {
                return parent;
            }

            @Override
            public boolean isEnabled() {
                // DravaLioRouter.showMiviTra passes true for this flag.
                return showViewJobEntryPoint;
            }

            @Override
            public FeedbackRepository getFeedbackRepository() {
                return DravaLioScopeImpl.this.getViewStream();
            }

            @Override
            public FreightParameters getFreightParameters() {
                return DravaLioScopeImpl.this.getPaymentsInteractor();
            }

            @Override
            public CarouselSurfacePlugin getCarouselSurfacePlugin() {
                return DravaLioScopeImpl.this.getDocumentStore();
            }

            @Override
            public UUID getJobUuid() {
                return jobUUID;
            }

            @Override
            public FulfillmentEdgeClient<CarrierEarningsData> getEdgeClient() {
                return DravaLioScopeImpl.this.getFulfillmentClient();
            }

            @Override
            public RealtimeClient<CarrierEarningsData> getRealtimeClient() {
                return DravaLioScopeImpl.this.getDataStream();
            }

            @Override
            public com.uber.rib.core.ActivityStarter getRibContext() {
                return DravaLioScopeImpl.this.getRibDependencies();
            }

            @Override
            public RibActivity getRibActivity() {
                return DravaLioScopeImpl.this.getActivity();
            }

            @Override
            public ScreenStack getScreenStack() {
                return DravaLioScopeImpl.this.getScreenStack();
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return DravaLioScopeImpl.this.getPresidioAnalytics();
            }

            @Override
            public AppLifecycleProvider getAppLifecycleProvider() {
                return DravaLioScopeImpl.this.getFeatureFlags();
            }

            @Override
            public PermissionRequester getPermissionRequester() {
                return DravaLioScopeImpl.this.getLocaleProvider();
            }

            @Override
            public CachedExperiments getCachedExperiments() {
                return DravaLioScopeImpl.this.getFreightNavigator();
            }

            @Override
            public WebViewParameters getWebViewParameters() {
                return DravaLioScopeImpl.this.getExternalWebView();
            }

            @Override
            public CyriVikFactory<MonitoringFeatureName> getCyriVikFactory() {
                return DravaLioScopeImpl.this.getMonitor();
            }

            @Override
            public DetailsNavigator getDetailsNavigator() {
                return DravaLioScopeImpl.this.getNavigationAnalytics();
            }

            @Override
            public NavigationTargetSink getNavigationTargetSink() {
                return DravaLioScopeImpl.this.getPaymentMethodStore();
            }

            @Override
            public NavigationTargetSource getNavigationTargetSource() {
                return DravaLioScopeImpl.this.getPaymentSettings();
            }

            // The same DravaLioInteractor instance, cast to MiviTraListener.
            @Override
            public MiviTraInteractor.MiviTraListener getMiviTraListener() {
                return DravaLioScopeImpl.this.buildEarningsBuilder();
            }

            @Override
            public NavbarScreenStack getNavbarScreenStack() {
                // Comes from the same getTabNavbar() dependency that supplies DravaLioRouter's
                // navbar stack.
                return DravaLioScopeImpl.this.getNavbarScreenStack();
            }

            @Override
            public SnackbarPresenter getSnackbarPresenter() {
                return DravaLioScopeImpl.this.getSnackbarPresenter();
            }

            @Override
            public FeatureGate getFeatureGate() {
                return DravaLioScopeImpl.this.getScopeProvider();
            }
        });
    }

    @Override
    public DocumentUploadScope createDocumentUploadScope(final ViewGroup parent, final UUID loadReference, final DocumentType type, final DocumentUploadInteractor.UploadFlowListener listener) {
        // Builds a new document upload scope on each call. DravaLioRouter passes its carrier UUID
        // as loadReference, and the child reads it back through getUuid().
        return new DocumentUploadScopeImpl(new DocumentUploadScopeImpl.DocumentUploadDependencies() {
            @Override
            public ViewGroup getViewGroup() {
                return parent;
            }

            @Override
            public FreightParameters getFreightParameters() {
                return DravaLioScopeImpl.this.getPaymentsInteractor();
            }

            @Override
            public UUID getUuid() {
                return loadReference;
            }

            @Override
            public FulfillmentEdgeClient<CarrierEarningsData> getEdgeClient() {
                return DravaLioScopeImpl.this.getFulfillmentClient();
            }

            @Override
            public DocumentType getDocumentType() {
                return type;
            }

            @Override
            public RibActivity getRibActivity() {
                return DravaLioScopeImpl.this.getActivity();
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return DravaLioScopeImpl.this.getPresidioAnalytics();
            }

            @Override
            public PermissionRequester getPermissionRequester() {
                return DravaLioScopeImpl.this.getLocaleProvider();
            }

            @Override
            public CyriVikFactory<MonitoringFeatureName> getCyriVikFactory() {
                return DravaLioScopeImpl.this.getMonitor();
            }

            @Override
            public SnackbarPresenter getSnackbarPresenter() {
                return DravaLioScopeImpl.this.getSnackbarPresenter();
            }

            @Override
            public DocumentUploadInteractor.UploadFlowListener getUploadFlowListener() {
                return listener;
            }
        });
    }

    /**
     * Returns the single router for this scope, building it under the lock on the first call.
     */
    DravaLioRouter buildRouter() {
        // Example: two threads call this at once and both see the sentinel. One takes the lock and
        // builds the router. The other waits, finds the router set on the inner check, and returns
        // the same instance.
        if (DravaLioScopeImpl.this.router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (DravaLioScopeImpl.this.router == UninitializedSentinel.INSTANCE) {
                    // The nested build calls re-enter synchronized(this) on the same thread; Java
                    // monitors are reentrant, so this does not deadlock. Arguments are evaluated
                    // left to right: the view is built first, then the interactor, which reuses
                    // that cached view as its presenter.
                    DravaLioScopeImpl.this.router = new DravaLioRouter(DravaLioScopeImpl.this.buildView(), DravaLioScopeImpl.this.buildInteractor(), DravaLioScopeImpl.this.getScreenStackHolder(), getNavbarScreenStack(), DravaLioScopeImpl.this.getScope());
                }
            }
        }

        return (DravaLioRouter) DravaLioScopeImpl.this.router;
    }

    /**
     * The interactor gets the presenter, the feed mapper and the GridAdapter, which are cached
     * once per scope, plus whatever services dependencies return at the moment it is built.
     */
    DravaLioInteractor buildInteractor() {
        if (DravaLioScopeImpl.this.interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (DravaLioScopeImpl.this.interactor == UninitializedSentinel.INSTANCE) {
                    // Calling buildRouterDependencies() here also builds the feed plugins for the
                    // first time, because the mapper wraps them.
                    DravaLioScopeImpl.this.interactor = new DravaLioInteractor(DravaLioScopeImpl.this.buildPresenter(), DravaLioScopeImpl.this.getViewStream(), getJobFeedClient(), DravaLioScopeImpl.this.getDocumentClient(), DravaLioScopeImpl.this.buildRouterDependencies(), DravaLioScopeImpl.this.getPresidioAnalytics(), DravaLioScopeImpl.this.buildListAdapterFactory(), getSnackbarPresenter());
                }
            }
        }

        return (DravaLioInteractor) DravaLioScopeImpl.this.interactor;
    }

    /**
     * There is no separate presenter object. The cached view is stored here and cast to
     * DravaLioPresenter, which DravaLioView implements, so the view and presenter fields hold one
     * object.
     */
    DravaLioInteractor.DravaLioPresenter buildPresenter() {
        if (DravaLioScopeImpl.this.presenter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (DravaLioScopeImpl.this.presenter == UninitializedSentinel.INSTANCE) {
                    DravaLioScopeImpl.this.presenter = DravaLioScopeImpl.this.buildView();
                }
            }
        }

        return (DravaLioInteractor.DravaLioPresenter) DravaLioScopeImpl.this.presenter;
    }

    /**
     * One adapter per scope; the interactor receives this same instance.
     */
    GridAdapter buildListAdapterFactory() {
        if (DravaLioScopeImpl.this.listAdapterFactory == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (DravaLioScopeImpl.this.listAdapterFactory == UninitializedSentinel.INSTANCE) {
                    DravaLioScopeImpl.this.listAdapterFactory = new GridAdapter();
                }
            }
        }

        return (GridAdapter) DravaLioScopeImpl.this.listAdapterFactory;
    }

    /**
     * Reuses the interactor. If DravaLioInteractor stops implementing MiviTraListener, the
     * cast fails with ClassCastException on the first call.
     */
    MiviTraInteractor.MiviTraListener buildEarningsBuilder() {
        if (DravaLioScopeImpl.this.earningsBuilder == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (DravaLioScopeImpl.this.earningsBuilder == UninitializedSentinel.INSTANCE) {
                    // Storing the interactor here builds it first if needed. Asking for a listener
                    // before the router therefore still yields the interactor the router will
                    // later receive. The other three listener caches work the same way.
                    DravaLioScopeImpl.this.earningsBuilder = DravaLioScopeImpl.this.buildInteractor();
                }
            }
        }

        return (MiviTraInteractor.MiviTraListener) DravaLioScopeImpl.this.earningsBuilder;
    }

    /**
     * Same instance as buildInteractor(). The cast requires DravaLioInteractor to implement
     * JobCardInteractor.Listener.
     */
    JobCardInteractor.Listener buildJobCardBuilder() {
        if (DravaLioScopeImpl.this.jobCardBuilder == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (DravaLioScopeImpl.this.jobCardBuilder == UninitializedSentinel.INSTANCE) {
                    DravaLioScopeImpl.this.jobCardBuilder = DravaLioScopeImpl.this.buildInteractor();
                }
            }
        }

        return (JobCardInteractor.Listener) DravaLioScopeImpl.this.jobCardBuilder;
    }

    /**
     * Same instance as buildInteractor(). The cast requires DravaLioInteractor to implement
     * ScopedPluginWrapper.RouterListener.
     */
    ScopedPluginWrapper.RouterListener buildFeedbackBuilder() {
        if (DravaLioScopeImpl.this.feedbackBuilder == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (DravaLioScopeImpl.this.feedbackBuilder == UninitializedSentinel.INSTANCE) {
                    DravaLioScopeImpl.this.feedbackBuilder = DravaLioScopeImpl.this.buildInteractor();
                }
            }
        }

        return (ScopedPluginWrapper.RouterListener) DravaLioScopeImpl.this.feedbackBuilder;
    }

    /**
     * Same instance as buildInteractor(). The cast requires DravaLioInteractor to implement
     * ProductCardListener.
     */
    ProductCardItem.ProductCardListener buildProductCardListener() {
        if (DravaLioScopeImpl.this.productCardListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (DravaLioScopeImpl.this.productCardListener == UninitializedSentinel.INSTANCE) {
                    DravaLioScopeImpl.this.productCardListener = DravaLioScopeImpl.this.buildInteractor();
                }
            }
        }

        return (ProductCardItem.ProductCardListener) DravaLioScopeImpl.this.productCardListener;
    }

    /**
     * The view is inflated against getContainer() but not added to it.
     */
    DravaLioView buildView() {
        if (DravaLioScopeImpl.this.view == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (DravaLioScopeImpl.this.view == UninitializedSentinel.INSTANCE) {
                    DravaLioScopeImpl.this.view = DravaLioScopeImpl.this.module.inflateView(DravaLioScopeImpl.this.getContainer());
                }
            }
        }

        return (DravaLioView) DravaLioScopeImpl.this.view;
    }

    /**
     * Within this class it is requested only by buildRouterDependencies, so it is first built
     * while the interactor is being constructed.
     */
    DravaLioFeedPlugins buildScopeDependencies() {
        if (DravaLioScopeImpl.this.scopeDependencies == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (DravaLioScopeImpl.this.scopeDependencies == UninitializedSentinel.INSTANCE) {
                    // getFreightNavigator() and getScopeProvider() supply the CachedExperiments
                    // and FeatureGate the plugins take, and getScope() makes this scope their
                    // parent.
                    DravaLioScopeImpl.this.scopeDependencies = DravaLioModule.createDravaLioDependencies(DravaLioScopeImpl.this.getFreightNavigator(), DravaLioScopeImpl.this.getScopeProvider(), DravaLioScopeImpl.this.getScope());
                }
            }
        }

        return (DravaLioFeedPlugins) DravaLioScopeImpl.this.scopeDependencies;
    }

    DravaLioFeedMapper buildRouterDependencies() {
        if (DravaLioScopeImpl.this.routerDependencies == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (DravaLioScopeImpl.this.routerDependencies == UninitializedSentinel.INSTANCE) {
                    // Always wraps the cached plugins, so exactly one mapper and one plugins
                    // object exist per scope.
                    DravaLioScopeImpl.this.routerDependencies = DravaLioModule.createDravaLioRouterDependencies(DravaLioScopeImpl.this.buildScopeDependencies());
                }
            }
        }

        return (DravaLioFeedMapper) DravaLioScopeImpl.this.routerDependencies;
    }

    PageContextV2 buildPageContext() {
        if (DravaLioScopeImpl.this.pageContext == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (DravaLioScopeImpl.this.pageContext == UninitializedSentinel.INSTANCE) {
                    DravaLioScopeImpl.this.pageContext = DravaLioModule.providePageContext();
                }
            }
        }

        return (PageContextV2) DravaLioScopeImpl.this.pageContext;
    }

    /**
     * From here down, the getters are plain forwarders to dependencies. Nothing is cached, so
     * whether repeated calls return the same object is up to the parent.
     */
    Context getContext() {
        // Within this class, only the MiviTra child scope uses this context.
        return DravaLioScopeImpl.this.dependencies.getAppContext();
    }

    /**
     * Supplies the context and layout params for inflating the view.
     */
    ViewGroup getContainer() {
        return DravaLioScopeImpl.this.dependencies.getContainer();
    }

    HomeMetadataProvider getHomeFeedAnalytics() {
        return DravaLioScopeImpl.this.dependencies.getHomeFeedAnalytics();
    }

    ReloadBookingTracker getBookingChannelAnalytics() {
        return DravaLioScopeImpl.this.dependencies.getBookingChannelAnalytics();
    }

    FeedbackRepository getViewStream() {
        return DravaLioScopeImpl.this.dependencies.getViewStream();
    }

    FreightParameters getPaymentsInteractor() {
        return DravaLioScopeImpl.this.dependencies.getPaymentsInteractor();
    }

    CarouselSurfacePlugin getDocumentStore() {
        return DravaLioScopeImpl.this.dependencies.getDocumentStore();
    }

    /**
     * The router takes its screen stack from this holder. Child scopes instead receive
     * getScreenStack() below, which is a separate dependency method.
     */
    ScreenStackSource getScreenStackHolder() {
        return DravaLioScopeImpl.this.dependencies.getScreenStackHolder();
    }

    FulfillmentEdgeClient<CarrierEarningsData> getFulfillmentClient() {
        return DravaLioScopeImpl.this.dependencies.getFulfillmentClient();
    }

    JobFeedClient<CarrierEarningsData> getJobFeedClient() {
        return DravaLioScopeImpl.this.dependencies.getJobFeedClient();
    }

    EventSource getDocumentClient() {
        return DravaLioScopeImpl.this.dependencies.getDocumentClient();
    }

    RealtimeClient<CarrierEarningsData> getDataStream() {
        return DravaLioScopeImpl.this.dependencies.getDataStream();
    }

    com.uber.rib.core.ActivityStarter getRibDependencies() {
        return DravaLioScopeImpl.this.dependencies.getRibDependencies();
    }

    RibActivity getActivity() {
        return DravaLioScopeImpl.this.dependencies.getActivity();
    }

    /**
     * Separate from getScreenStackHolder(). The feedback and MiviTra child scopes receive this
     * stack.
     */
    ScreenStack getScreenStack() {
        return DravaLioScopeImpl.this.dependencies.getScreenStack();
    }

    ProductSaveManager getSavedProductStateHandler() {
        return DravaLioScopeImpl.this.dependencies.getSavedProductStateHandler();
    }

    AnalyticsTracker getPresidioAnalytics() {
        return DravaLioScopeImpl.this.dependencies.getPresidioAnalytics();
    }

    AppLifecycleProvider getFeatureFlags() {
        return DravaLioScopeImpl.this.dependencies.getFeatureFlags();
    }

    PermissionRequester getLocaleProvider() {
        return DravaLioScopeImpl.this.dependencies.getLocaleProvider();
    }

    CachedExperiments getFreightNavigator() {
        return DravaLioScopeImpl.this.dependencies.getFreightNavigator();
    }

    WebViewParameters getExternalWebView() {
        return DravaLioScopeImpl.this.dependencies.getExternalWebView();
    }

    CyriVikFactory<MonitoringFeatureName> getMonitor() {
        return DravaLioScopeImpl.this.dependencies.getMonitor();
    }

    JobDetailsTracker getJobDetailsLauncher() {
        return DravaLioScopeImpl.this.dependencies.getJobDetailsLauncher();
    }

    DetailsNavigator getNavigationAnalytics() {
        return DravaLioScopeImpl.this.dependencies.getNavigationAnalytics();
    }

    NavigationTargetSink getPaymentMethodStore() {
        return DravaLioScopeImpl.this.dependencies.getPaymentMethodStore();
    }

    NavigationTargetSource getPaymentSettings() {
        return DravaLioScopeImpl.this.dependencies.getPaymentSettings();
    }

    /**
     * Backed by getTabNavbar(). Both the router and the MiviTra child scope read it.
     */
    NavbarScreenStack getNavbarScreenStack() {
        return DravaLioScopeImpl.this.dependencies.getTabNavbar();
    }

    /**
     * Backed by getTabStack(). Passed to the interactor and to the MiviTra and document upload
     * child scopes.
     */
    SnackbarPresenter getSnackbarPresenter() {
        return dependencies.getTabStack();
    }

    FeatureGate getScopeProvider() {
        return DravaLioScopeImpl.this.dependencies.getScopeProvider();
    }

    /**
     * This scope serves as its own DravaLioScope. It is handed to the router and the feed plugins
     * so they can create child scopes.
     */
    DravaLioScope getScope() {
        return this;
    }

    /**
     * Everything the parent must provide. Each method is called only when a forwarder above is
     * used, possibly many times, since nothing is cached on this side.
     */
    public interface DravaLioDependencies {
        /**
         * getTabNavbar and getTabStack back getNavbarScreenStack() and getSnackbarPresenter().
         */
        NavbarScreenStack getTabNavbar();
        SnackbarPresenter getTabStack();

        FeatureGate getScopeProvider();

        Context getAppContext();

        ViewGroup getContainer();

        HomeMetadataProvider getHomeFeedAnalytics();

        ReloadBookingTracker getBookingChannelAnalytics();

        FeedbackRepository getViewStream();

        FreightParameters getPaymentsInteractor();

        CarouselSurfacePlugin getDocumentStore();

        ScreenStackSource getScreenStackHolder();

        FulfillmentEdgeClient<CarrierEarningsData> getFulfillmentClient();

        JobFeedClient<CarrierEarningsData> getJobFeedClient();

        EventSource getDocumentClient();

        RealtimeClient<CarrierEarningsData> getDataStream();

        com.uber.rib.core.ActivityStarter getRibDependencies();

        RibActivity getActivity();

        ScreenStack getScreenStack();

        ProductSaveManager getSavedProductStateHandler();

        AnalyticsTracker getPresidioAnalytics();

        AppLifecycleProvider getFeatureFlags();

        PermissionRequester getLocaleProvider();

        CachedExperiments getFreightNavigator();

        WebViewParameters getExternalWebView();

        CyriVikFactory<MonitoringFeatureName> getMonitor();

        JobDetailsTracker getJobDetailsLauncher();

        DetailsNavigator getNavigationAnalytics();

        NavigationTargetSink getPaymentMethodStore();

        NavigationTargetSource getPaymentSettings();
    }

    /**
     * Empty subclass, because DravaLioModule is abstract and inflateView needs an instance.
     */
    private static class DefaultDravaLioModule extends DravaLioModule {
    }
}
