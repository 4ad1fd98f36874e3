/*
 * Lazily builds and caches the alternative jobs list object graph and creates nested jobs list
 * scopes that reuse its services. getRouter assembles the router from this scope, the inflated
 * view, the interactor and the list adapter. The interactor in turn receives the paginator and the
 * same view cast to its View2 type. When the router calls createJobsListScope, the nested scope is
 * wired back into this graph: it gets the interactor as its JobsListListener, the paginator as its
 * FeedLoader, and the cached date stream and page context. Each cached object is created at most
 * once per scope instance, while outside services are forwarded from
 * AlternativeJobsListDependencies on each request.
 */
package com.uber.alternative_jobs_list;

import realtime.CarrierEarningsData;
import realtime.RealtimeClient;

import android.content.Context;
import android.view.ViewGroup;

import app.freight.booking.ReloadBookingTracker;
import app.feed.card.FeedCardMapper;
import app.picasso.CarouselSurfacePlugin;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.edge.services.freight.carrier.JobFeedEdgeClient;
import com.uber.rib.core.RibActivity;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.external_web_view.core.WebViewParameters;
import com.zalrilix.freight.joblist.JobsListInteractor;
import com.zalrilix.freight.joblist.JobsListScope;
import com.zalrilix.freight.joblist.JobsListScopeImpl;
import com.zalrilix.freight_navbar.NavbarScreenStack;
import driver.state.DriverStateStreams;
import app.experiment2.CachedExperiments;
import app.homefeed.HomeMetadataProvider;
import jobdetails.JobDetails2;
import jobdetails.JobDetailsTracker;
import lifecycle.AppLifecycleProvider;
import app.feed.load.FeedLoader;
import app.navigation.targets.NavigationTargetSink;
import app.navigation.targets.NavigationTargetSource;
import app.plugin.factory.FeatureGate;
import app.product2.ProductSaveManager;
import sentinel.UninitializedSentinel;
import app.session2.RequestIdHolder;
import app.snackbar.SnackbarPresenter;
import ftue.tooltip.TooltipManager;

import io.reactivex.Observable;

import org.threeten.bp.LocalDate;

public class AlternativeJobsListScopeImpl implements AlternativeJobsListScope {

    private final AlternativeJobsListScope.AlternativeJobsListModule module;
    private final AlternativeJobsListDependencies dependencies;

    public AlternativeJobsListScopeImpl(AlternativeJobsListDependencies dependencies) {
        this.module = new AlternativeJobsListScopeImpl.AlternativeJobsListModuleImpl();
        this.dependencies = dependencies;
    }

    /**
     * Holds the sentinel until provideRouter replaces it; volatile so the lock-free first check
     * sees a completely built object. The cached fields below follow the same pattern.
     */
    private volatile Object router = UninitializedSentinel.INSTANCE;

    @Override
    public AlternativeJobsListRouter getRouter() {
        return provideRouter();
    }

    /**
     * Returns a new JobsListScopeImpl on every call and never caches it. The three arguments are
     * captured by the anonymous dependencies, and every other dependency is resolved through this
     * scope when the nested scope asks. Objects cached here, such as the interactor and the
     * paginator, are therefore shared rather than rebuilt for each nested scope.
     */
    @Override
    public JobsListScope createJobsListScope(ViewGroup view, int feedCount,
            FeedCardMapper feedTracking) {
        return new JobsListScopeImpl(
                new JobsListScopeImpl.Dependencies() {

                    @Override
                    public PageContextV2 getPageContext() {
                        // The nested list sees the page context cached by this scope, which is
                        // ALTERNATIVE_JOBS from the module.
                        return AlternativeJobsListScopeImpl.this.providePageContext();
                    }

                    @Override
                    public RealtimeClient<CarrierEarningsData> getLifecycleProvider() {
                        return AlternativeJobsListScopeImpl.this.getRealtimeClient();
                    }

                    @Override
                    public com.uber.rib.core.ActivityStarter getRouterCreator() {
                        return AlternativeJobsListScopeImpl.this.getRibContext();
                    }

                    @Override
                    public RibActivity getRibActivity() {
                        return AlternativeJobsListScopeImpl.this.getRibActivity();
                    }

                    @Override
                    public ProductSaveManager getSavedProductStateHandler() {
                        return AlternativeJobsListScopeImpl.this.getProductSaveManager();
                    }

                    @Override
                    public RequestIdHolder getRecommendationsManager() {
                        return AlternativeJobsListScopeImpl.this.getRequestIdHolder();
                    }

                    @Override
                    public AnalyticsTracker getAnalytics() {
                        return AlternativeJobsListScopeImpl.this.getAnalyticsTracker();
                    }

                    @Override
                    public AppLifecycleProvider getRequestSource() {
                        return AlternativeJobsListScopeImpl.this.getAppLifecycleProvider();
                    }

                    @Override
                    public CachedExperiments getProductDetails() {
                        return AlternativeJobsListScopeImpl.this.getCachedExperiments();
                    }

                    @Override
                    public WebViewParameters getWebViewProvider() {
                        return AlternativeJobsListScopeImpl.this.getWebViewParameters();
                    }

                    @Override
                    public TooltipManager getDataStore() {
                        return AlternativeJobsListScopeImpl.this.getTooltipManager();
                    }

                    @Override
                    public JobDetailsTracker getJobDetailsLauncher() {
                        return AlternativeJobsListScopeImpl.this.getJobDetailsTracker();
                    }

                    @Override
                    public JobsListInteractor.JobsListListener getJobCardBuilderFactory() {
                        // Hands the nested list this scope's interactor, so calls it makes on its
                        // JobsListListener land on the same AlternativeJobsListInteractor the
                        // router holds.
                        return AlternativeJobsListScopeImpl.this.provideJobsListRouterListener();
                    }

                    @Override
                    public FeedLoader getFeedCardFactory() {
                        // Hands over the cached AlternativeJobsPaginator as the FeedLoader, so the
                        // nested list and the interactor share one paginator.
                        return AlternativeJobsListScopeImpl.this.provideJobsListListener();
                    }

                    @Override
                    public FeedCardMapper getFeedTracking() {
                        // Returns the mapper passed in; AlternativeJobsListRouter supplies its
                        // adapter here.
                        return feedTracking;
                    }

                    @Override
                    public NavigationTargetSink getFeedHelper() {
                        return AlternativeJobsListScopeImpl.this.getNavigationTargetSink();
                    }

                    @Override
                    public NavigationTargetSource getPageFeed() {
                        return AlternativeJobsListScopeImpl.this.getNavigationTargetSource();
                    }

                    @Override
                    public NavbarScreenStack getNavbarFactory() {
                        return AlternativeJobsListScopeImpl.this.getNavbarScreenStack();
                    }

                    @Override
                    public SnackbarPresenter getLocationProvider() {
                        return AlternativeJobsListScopeImpl.this.getSnackbarPresenter();
                    }

                    @Override
                    public DriverStateStreams getPricingProvider() {
                        return AlternativeJobsListScopeImpl.this.getDriverStateStreams();
                    }

                    @Override
                    public FeatureGate getConfig() {
                        return AlternativeJobsListScopeImpl.this.getFeatureGate();
                    }

                    @Override
                    public int getPageSize() {
                        // Returns feedCount as given; AlternativeJobsListRouter passes 0.
                        return feedCount;
                    }

                    @Override
                    public Observable<LocalDate> getTimeObservable() {
                        // The cached date stream, so every nested scope sees the one date captured
                        // when this scope first built it.
                        return AlternativeJobsListScopeImpl.this.provideJobsStream();
                    }

                    @Override
                    public Context getContext() {
                        return getActivityContext();
                    }

                    @Override
                    public ViewGroup getParentView() {
                        // The container passed in, which AlternativeJobsListRouter also uses to
                        // host the nested list's view.
                        return view;
                    }

                    @Override
                    public HomeMetadataProvider getHomeFeedAnalytics() {
                        return AlternativeJobsListScopeImpl.this.getHomeMetadataProvider();
                    }

                    @Override
                    public ReloadBookingTracker getBookingChannelAnalytics() {
                        return AlternativeJobsListScopeImpl.this.getReloadBookingTracker();
                    }

                    @Override
                    public CarouselSurfacePlugin getCardFeatures() {
                        return AlternativeJobsListScopeImpl.this.getCarouselSurfacePlugin();
                    }
                });
    }

    /**
     * Double-checked locking: the outer test skips the lock once the router is built, and the
     * inner test keeps a thread that waited on the lock from building a second router. Nested
     * provide calls lock the same monitor, which Java allows because monitors are reentrant.
     * getScope passes this scope so the router can call createJobsListScope.
     */
    AlternativeJobsListRouter provideRouter() {
        if (this.router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.router == UninitializedSentinel.INSTANCE) {
                    this.router = new AlternativeJobsListRouter(
                            getScope(),
                            provideView(),
                            provideInteractor(),
                            provideJobsListBuilder()
                    );
                }
            }
        }
        return (AlternativeJobsListRouter) this.router;
    }

    private volatile Object interactor = UninitializedSentinel.INSTANCE;

    /**
     * Builds the interactor from the paginator, the view cast to View2, and outside inputs. Job
     * details, job UUID and analytics tracker are read from the dependencies again here rather
     * than taken from the paginator.
     */
    AlternativeJobsListInteractor provideInteractor() {
        if (this.interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.interactor == UninitializedSentinel.INSTANCE) {
                    this.interactor = new AlternativeJobsListInteractor(
                            provideJobsListInteractor(),
                            provideListener(),
                            getJobDetails(),
                            getListener(),
                            getAnalyticsTracker(),
                            getJobUuid()
                    );
                }
            }
        }
        return (AlternativeJobsListInteractor) this.interactor;
    }

    private volatile Object listener = UninitializedSentinel.INSTANCE;

    /**
     * Aliases the cached view rather than creating anything; the cast relies on
     * AlternativeJobsListView implementing View2 and throws ClassCastException on first use
     * otherwise.
     */
    AlternativeJobsListInteractor.View2 provideListener() {
        if (this.listener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.listener == UninitializedSentinel.INSTANCE) {
                    this.listener = provideView();
                }
            }
        }
        return (AlternativeJobsListInteractor.View2) this.listener;
    }

    private volatile Object jobsListInteractor = UninitializedSentinel.INSTANCE;

    /**
     * Builds the paginator once; it becomes the interactor's argument and, through
     * provideJobsListListener, the nested list's FeedLoader.
     */
    AlternativeJobsPaginator provideJobsListInteractor() {
        if (this.jobsListInteractor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.jobsListInteractor == UninitializedSentinel.INSTANCE) {
                    this.jobsListInteractor = this.module.provideJobsListInteractor(
                            getJobFeedEdgeClient(),
                            getJobDetails(),
                            getJobUuid(),
                            getAnalyticsTracker()
                    );
                }
            }
        }
        return (AlternativeJobsPaginator) this.jobsListInteractor;
    }

    private volatile Object jobsListBuilder = UninitializedSentinel.INSTANCE;

    /**
     * The adapter is built from the Context returned by the dependencies' getParentView, not from
     * the ViewGroup used to inflate the view; the router passes it to the nested scope as its
     * FeedCardMapper.
     */
    AlternativeJobsListAdapter provideJobsListBuilder() {
        if (this.jobsListBuilder == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.jobsListBuilder == UninitializedSentinel.INSTANCE) {
                    this.jobsListBuilder = this.module.provideAlternativeJobsListRouterContext(getParentView());
                }
            }
        }
        return (AlternativeJobsListAdapter) this.jobsListBuilder;
    }

    private volatile Object jobsListListener = UninitializedSentinel.INSTANCE;

    /**
     * Exposes the cached paginator under its FeedLoader type; the cast relies on
     * AlternativeJobsPaginator implementing FeedLoader.
     */
    FeedLoader provideJobsListListener() {
        if (this.jobsListListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.jobsListListener == UninitializedSentinel.INSTANCE) {
                    this.jobsListListener = provideJobsListInteractor();
                }
            }
        }
        return (FeedLoader) this.jobsListListener;
    }

    private volatile Object jobsListRouterListener = UninitializedSentinel.INSTANCE;

    /**
     * Exposes the cached interactor under its JobsListListener type, with the same kind of cast
     * requirement; asking for it builds the interactor if needed.
     */
    JobsListInteractor.JobsListListener provideJobsListRouterListener() {
        if (this.jobsListRouterListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.jobsListRouterListener == UninitializedSentinel.INSTANCE) {
                    this.jobsListRouterListener = provideInteractor();
                }
            }
        }
        return (JobsListInteractor.JobsListListener) this.jobsListRouterListener;
    }

    private volatile Object jobsStream = UninitializedSentinel.INSTANCE;

    private volatile Object jobsStream2 = UninitializedSentinel.INSTANCE;

    /**
     * Caches the module's single-date Observable; because the module calls LocalDate.now() while
     * building it, the date is fixed at first use and every later subscriber gets that same date.
     */
    Observable<LocalDate> provideJobsStream() {
        if (this.jobsStream2 == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.jobsStream2 == UninitializedSentinel.INSTANCE) {
                    this.jobsStream2 = module.provideJobsStream();
                }
            }
        }
        return (Observable<LocalDate>) this.jobsStream2;
    }

    private volatile Object pageContext = UninitializedSentinel.INSTANCE;

    /**
     * Caches the ALTERNATIVE_JOBS value from the module, shared by every nested scope.
     */
    PageContextV2 providePageContext() {
        if (this.pageContext == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.pageContext == UninitializedSentinel.INSTANCE) {
                    this.pageContext = this.module.providePageContext();
                }
            }
        }
        return (PageContextV2) this.pageContext;
    }

    private volatile Object alternativeJobsListView = UninitializedSentinel.INSTANCE;

    /**
     * Inflates the view with the dependencies' ViewGroup as its layout parent; the view is cached
     * and also serves as the interactor's View2.
     */
    AlternativeJobsListView provideView() {
        if (this.alternativeJobsListView == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.alternativeJobsListView == UninitializedSentinel.INSTANCE) {
                    this.alternativeJobsListView = this.module.provideAlternativeJobsListView(getParentViewGroup());
                }
            }
        }
        return (AlternativeJobsListView) this.alternativeJobsListView;
    }

    /**
     * Empty subclass that makes the abstract module instantiable with its default providers.
     */
    private static class AlternativeJobsListModuleImpl extends AlternativeJobsListScope.AlternativeJobsListModule {};

    /**
     * Inputs from the parent scope; getParentViewGroup supplies the view's inflation parent, while
     * getParentView supplies a Context that is used for the adapter.
     */
    public interface AlternativeJobsListDependencies {

        AlternativeJobsListInteractor.Listener getListener();

        HomeMetadataProvider getHomeMetadataProvider();

        ReloadBookingTracker getReloadBookingTracker();

        CarouselSurfacePlugin getCarouselSurfacePlugin();

        UUID getJobUuid();

        JobFeedEdgeClient<CarrierEarningsData> getJobFeedEdgeClient();

        RealtimeClient<CarrierEarningsData> getRealtimeClient();

        com.uber.rib.core.ActivityStarter getRibContext();

        RibActivity getRibActivity();

        ProductSaveManager getProductSaveManager();

        RequestIdHolder getRequestIdHolder();

        AnalyticsTracker getAnalyticsTracker();

        AppLifecycleProvider getAppLifecycleProvider();

        CachedExperiments getCachedExperiments();

        WebViewParameters getWebViewParameters();

        TooltipManager getTooltipManager();

        JobDetails2 getJobDetails();

        JobDetailsTracker getJobDetailsTracker();

        NavigationTargetSink getNavigationTargetSink();

        NavigationTargetSource getNavigationTargetSource();

        NavbarScreenStack getNavbarScreenStack();

        SnackbarPresenter getSnackbarPresenter();

        DriverStateStreams getDriverStateStreams();

        FeatureGate getFeatureGate();

        Context getActivityContext();

        ViewGroup getParentViewGroup();

        Context getParentView();
    };

    /**
     * Returns a Context; within this class it is used only to build the adapter.
     */
    Context getParentView() {
        return dependencies.getParentView();
    }

    Context getActivityContext() {
        return dependencies.getActivityContext();
    }

    ViewGroup getParentViewGroup() {
        return dependencies.getParentViewGroup();
    }

    HomeMetadataProvider getHomeMetadataProvider() {
        return dependencies.getHomeMetadataProvider();
    }

    ReloadBookingTracker getReloadBookingTracker() {
        return dependencies.getReloadBookingTracker();
    }

    CarouselSurfacePlugin getCarouselSurfacePlugin() {
        return dependencies.getCarouselSurfacePlugin();
    }

    /**
     * The outer listener given to the interactor, distinct from the JobsListListener that the
     * nested scope receives.
     */
    AlternativeJobsListInteractor.Listener getListener() {
        return dependencies.getListener();
    }

    /**
     * Passed to both the paginator and the interactor.
     */
    com.uber.model.core.generated.data.schemas.basic.UUID getJobUuid() {
        return dependencies.getJobUuid();
    }

    JobFeedEdgeClient<CarrierEarningsData> getJobFeedEdgeClient() {
        return dependencies.getJobFeedEdgeClient();
    };

    RealtimeClient<CarrierEarningsData> getRealtimeClient() {
        return dependencies.getRealtimeClient();
    }

    com.uber.rib.core.ActivityStarter getRibContext() {
        return dependencies.getRibContext();
    }

    RibActivity getRibActivity() {
        return dependencies.getRibActivity();
    }

    ProductSaveManager getProductSaveManager() {
        return dependencies.getProductSaveManager();
    }

    RequestIdHolder getRequestIdHolder() {
        return dependencies.getRequestIdHolder();
    }

    /**
     * Passed to both the interactor and the paginator, and also forwarded to each nested scope.
     */
    AnalyticsTracker getAnalyticsTracker() {
        return dependencies.getAnalyticsTracker();
    }

    AppLifecycleProvider getAppLifecycleProvider() {
        return dependencies.getAppLifecycleProvider();
    }

    CachedExperiments getCachedExperiments() {
        return dependencies.getCachedExperiments();
    }

    WebViewParameters getWebViewParameters() {
        return dependencies.getWebViewParameters();
    }

    TooltipManager getTooltipManager() {
        return dependencies.getTooltipManager();
    }

    /**
     * Passed to both the paginator and the interactor.
     */
    JobDetails2 getJobDetails() {
        return dependencies.getJobDetails();
    }

    JobDetailsTracker getJobDetailsTracker() {
        return dependencies.getJobDetailsTracker();
    }

    NavigationTargetSink getNavigationTargetSink() {
        return dependencies.getNavigationTargetSink();
    }

    NavigationTargetSource getNavigationTargetSource() {
        return dependencies.getNavigationTargetSource();
    }

    NavbarScreenStack getNavbarScreenStack() {
        return dependencies.getNavbarScreenStack();
    }

    SnackbarPresenter getSnackbarPresenter() {
        return dependencies.getSnackbarPresenter();
    }

    DriverStateStreams getDriverStateStreams() {
        return dependencies.getDriverStateStreams();
    }

    FeatureGate getFeatureGate() {
        return dependencies.getFeatureGate();
    }

    /**
     * Returns this scope as its interface type; provideRouter hands it to the router, whose
     * didLoad calls createJobsListScope on it.
     */
    AlternativeJobsListScope getScope() {
        return this;
    }
}
