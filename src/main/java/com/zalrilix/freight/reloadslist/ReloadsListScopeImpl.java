/*
 * Builds and caches the reloads screen's objects from a ScopeDependencies source. Objects created
 * here (view, presenter, feed loader, router, page context and time stream) are made lazily on
 * first request and then reused, so every caller gets the same instance, while external objects
 * are fetched from dependencies on each call. getRouter is the entry point: it creates the view,
 * presenter and feed loader in turn, and buildJobsList later wires the nested jobs list to this
 * same presenter and loader.
 */
package com.zalrilix.freight.reloadslist;

import realtime.CarrierEarningsData;
import realtime.RealtimeClient;

import android.content.Context;
import android.view.ViewGroup;

import app.experiment2.CachedExperiments;
import app.feed.card.FeedCardMapper;
import app.feed.load.FeedLoader;
import app.freight.booking.ReloadBookingTracker;
import app.homefeed.HomeMetadataProvider;
import app.navigation.targets.NavigationTargetSink;
import app.navigation.targets.NavigationTargetSource;
import app.picasso.CarouselSurfacePlugin;
import app.plugin.factory.FeatureGate;
import app.product2.ProductSaveManager;
import app.session2.RequestIdHolder;
import app.snackbar.SnackbarPresenter;

import lifecycle.AppLifecycleProvider;

import sentinel.UninitializedSentinel;

import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.JobFeedClient;
import com.uber.rib.core.RibActivity;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.external_web_view.core.WebViewParameters;
import com.zalrilix.freight.joblist.JobsListInteractor;
import com.zalrilix.freight.joblist.JobsListScope;
import com.zalrilix.freight.joblist.JobsListScopeImpl;
import com.zalrilix.freight_navbar.NavbarScreenStack;
import com.zalrilix.presidio.freight.support.SupportEventListener;

import driver.state.DriverStateStreams;

import ftue.tooltip.TooltipManager;

import io.reactivex.Observable;

import jobdetails.JobDetailsTracker;

import org.threeten.bp.LocalDate;

public class ReloadsListScopeImpl implements ReloadsListScope {

    /**
     * Source of every external object; none of its results are cached here.
     */
    private final ScopeDependencies dependencies;
    /**
     * Supplies the default providers; DefaultScopeModule adds nothing, so the ScopeModule methods
     * run as written.
     */
    private final ReloadsListScope.ScopeModule defaultModule = new DefaultScopeModule();
    /**
     * Each cached slot starts as the sentinel and is volatile, so a value written inside the
     * synchronized block is visible to threads that read it without taking the lock.
     * jobsListInteractor and jobsListListener end up holding the same objects as feedLoader and
     * presenter.
     */
    private volatile Object jobsListInteractor = UninitializedSentinel.INSTANCE;
    private volatile Object jobsListListener = UninitializedSentinel.INSTANCE;
    private volatile Object timeStream = UninitializedSentinel.INSTANCE;
    private volatile Object pageContext = UninitializedSentinel.INSTANCE;
    private volatile Object presenter = UninitializedSentinel.INSTANCE;
    private volatile Object viewEvents = UninitializedSentinel.INSTANCE;
    private volatile Object feedLoader = UninitializedSentinel.INSTANCE;
    private volatile Object router = UninitializedSentinel.INSTANCE;
    private volatile Object view = UninitializedSentinel.INSTANCE;

    public ReloadsListScopeImpl(ScopeDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public ReloadsListRouter getRouter() {
        // Repeated calls return the one cached router.
        return router();
    }

    @Override
    public JobsListScope buildJobsList(ViewGroup parentView, int pageSize, FeedCardMapper feedCardMapper) {
        return new JobsListScopeImpl(
                new JobsListScopeImpl.Dependencies() {
                    @Override
                    public Context getContext() {
                        return context();
                    }

                    @Override
                    public ViewGroup getParentView() {
                        return parentView;
                    }

                    @Override
                    public HomeMetadataProvider getHomeFeedAnalytics() {
                        return pluginRegistry();
                    }

                    @Override
                    public ReloadBookingTracker getBookingChannelAnalytics() {
                        return pluginFactory();
                    }

                    @Override
                    public CarouselSurfacePlugin getCardFeatures() {
                        return locationSource();
                    }

                    @Override
                    public PageContextV2 getPageContext() {
                        return pageContext();
                    }

                    @Override
                    public RealtimeClient<CarrierEarningsData> getLifecycleProvider() {
                        return jobFeedStream();
                    }

                    @Override
                    public com.uber.rib.core.ActivityStarter getRouterCreator() {
                        return ribScopeHost();
                    }

                    @Override
                    public RibActivity getRibActivity() {
                        return activity();
                    }

                    @Override
                    public ProductSaveManager getSavedProductStateHandler() {
                        return navigationHost();
                    }

                    @Override
                    public RequestIdHolder getRecommendationsManager() {
                        return featureHost();
                    }

                    @Override
                    public AnalyticsTracker getAnalytics() {
                        return analytics();
                    }

                    @Override
                    public AppLifecycleProvider getRequestSource() {
                        return sessionData();
                    }

                    @Override
                    public CachedExperiments getProductDetails() {
                        return loggerHost();
                    }

                    @Override
                    public WebViewParameters getWebViewProvider() {
                        return webViewHost();
                    }

                    @Override
                    public TooltipManager getDataStore() {
                        return dataFetcher();
                    }

                    @Override
                    public JobDetailsTracker getJobDetailsLauncher() {
                        return eventBus();
                    }

                    @Override
                    public JobsListInteractor.JobsListListener getJobCardBuilderFactory() {
                        // The listener handed to the jobs list is this scope's
                        // ReloadsListPresenter, the same one the router holds.
                        return jobsListListener();
                    }

                    @Override
                    public FeedLoader getFeedCardFactory() {
                        // The jobs list gets the same ReloadsFeedLoader that the presenter
                        // restarts, so both work with one loader's subscription and page token.
                        return jobsListInteractor();
                    }

                    @Override
                    public FeedCardMapper getFeedTracking() {
                        return feedCardMapper;
                    }

                    @Override
                    public NavigationTargetSink getFeedHelper() {
                        return listenerFactory();
                    }

                    @Override
                    public NavigationTargetSource getPageFeed() {
                        return listenerRegistry();
                    }

                    @Override
                    public NavbarScreenStack getNavbarFactory() {
                        return navbarHost();
                    }

                    @Override
                    public SnackbarPresenter getLocationProvider() {
                        return permissionsHost();
                    }

                    @Override
                    public DriverStateStreams getPricingProvider() {
                        return supportDeps();
                    }

                    @Override
                    public FeatureGate getConfig() {
                        return cacheProvider();
                    }

                    @Override
                    public int getPageSize() {
                        // Returns the page size passed to buildJobsList, which ReloadsListRouter
                        // sets to 0.
                        return pageSize;
                    }

                    @Override
                    public Observable<LocalDate> getTimeObservable() {
                        // This is the cached time stream, so the jobs list sees the date captured
                        // on the first call to timeStream().
                        return timeStream();
                    }

                }
        );
    }

    /**
     * Double-checked lazy initialization: the unlocked check skips the lock once a value is set,
     * and the second check inside the lock stops two threads that both saw the sentinel from each
     * creating a value. Here the value is simply the result of feedLoader(), so both slots hold
     * one object.
     */
    FeedLoader jobsListInteractor() {
        if (jobsListInteractor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (jobsListInteractor == UninitializedSentinel.INSTANCE) {
                    jobsListInteractor = feedLoader();
                }
            }
        }
        // The cast holds because the slot only ever receives feedLoader()'s ReloadsFeedLoader,
        // which is a FeedLoader.
        return (FeedLoader)jobsListInteractor;
    }

    JobsListInteractor.JobsListListener jobsListListener() {
        if (jobsListListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (jobsListListener == UninitializedSentinel.INSTANCE) {
                    // Java monitors are reentrant, so presenter() can take the same lock again
                    // while this block holds it.
                    jobsListListener = presenter();
                }
            }
        }
        return (JobsListInteractor.JobsListListener)jobsListListener;
    }

    Observable<LocalDate> timeStream() {
        if (timeStream == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (timeStream == UninitializedSentinel.INSTANCE) {
                    // Cached once, so the LocalDate is the one read on the first call and is never
                    // refreshed for this scope.
                    timeStream = defaultModule.provideTimeStream();
                }
            }
        }
        return (Observable<LocalDate>)timeStream;
    }

    PageContextV2 pageContext() {
        if (pageContext == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (pageContext == UninitializedSentinel.INSTANCE) {
                    pageContext = defaultModule.providePageContext();
                }
            }
        }
        return (PageContextV2)pageContext;
    }

    ReloadsListPresenter presenter() {
        if (presenter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (presenter == UninitializedSentinel.INSTANCE) {
                    // Building the presenter also builds the feed loader and, through
                    // viewEvents(), the view if they don't exist yet. The support listener,
                    // tracker, screen stack and job UUID are read from dependencies once and kept
                    // by the presenter.
                    presenter = new ReloadsListPresenter(supportService(), feedLoader(), viewEvents(), analytics(), screenStack(), jobUuid());
                }
            }
        }
        return (ReloadsListPresenter)presenter;
    }

    ReloadsListPresenter.Events viewEvents() {
        if (viewEvents == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (viewEvents == UninitializedSentinel.INSTANCE) {
                    // The view implements ReloadsListPresenter.Events, so the presenter's event
                    // source is the same inflated view that the router holds.
                    viewEvents = view();
                }
            }
        }
        return (ReloadsListPresenter.Events)viewEvents;
    }

    ReloadsFeedLoader feedLoader() {
        if (feedLoader == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (feedLoader == UninitializedSentinel.INSTANCE) {
                    // The job feed client, job UUID and tracker are read from dependencies at this
                    // first call.
                    feedLoader = defaultModule.provideFeedLoader(jobFeedClient(), jobUuid(), analytics());
                }
            }
        }
        return (ReloadsFeedLoader)feedLoader;
    }

    ReloadsListRouter router() {
        if (router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (router == UninitializedSentinel.INSTANCE) {
                    // Arguments evaluate left to right, so the view is inflated before the
                    // presenter is built; asScope passes this scope so the router can later call
                    // buildJobsList.
                    router = new ReloadsListRouter(view(), presenter(), asScope());
                }
            }
        }
        return (ReloadsListRouter)router;
    }

    ReloadsListView view() {
        if (view == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (view == UninitializedSentinel.INSTANCE) {
                    // Inflation uses the parent view from dependencies, and the result is not
                    // attached to it here.
                    view = defaultModule.inflateView(parentView());
                }
            }
        }
        return (ReloadsListView)view;
    }

    /**
     * The accessors from here on forward straight to dependencies without caching, so each call
     * returns whatever the dependencies return at that moment.
     */
    Context context() {
        return dependencies.context();
    }

    ViewGroup parentView() {
        return dependencies.parentView();
    }

    HomeMetadataProvider pluginRegistry() {
        return dependencies.pluginRegistry();
    }

    ReloadBookingTracker pluginFactory() {
        return dependencies.pluginFactory();
    }

    CarouselSurfacePlugin locationSource() {
        return dependencies.locationSource();
    }

    UUID jobUuid() {
        return dependencies.jobUuid();
    }

    JobFeedClient<CarrierEarningsData> jobFeedClient() {
        return dependencies.jobFeedClient();
    }

    RealtimeClient<CarrierEarningsData> jobFeedStream() {
        return dependencies.jobFeedStream();
    }

    com.uber.rib.core.ActivityStarter ribScopeHost() {
        return dependencies.ribScopeHost();
    }

    RibActivity activity() {
        return dependencies.activity();
    }

    com.uber.rib.core.screenstack.ScreenStack screenStack() {
        return dependencies.screenStack();
    }

    ProductSaveManager navigationHost() {
        return dependencies.navigationHost();
    }

    RequestIdHolder featureHost() {
        return dependencies.featureHost();
    }

    AnalyticsTracker analytics() {
        return dependencies.analytics();
    }

    AppLifecycleProvider sessionData() {
        return dependencies.sessionData();
    }

    CachedExperiments loggerHost() {
        return dependencies.loggerHost();
    }

    WebViewParameters webViewHost() {
        return dependencies.webViewHost();
    }

    TooltipManager dataFetcher() {
        return dependencies.dataFetcher();
    }

    JobDetailsTracker eventBus() {
        return dependencies.eventBus();
    }

    NavigationTargetSink listenerFactory() {
        return dependencies.listenerFactory();
    }

    NavigationTargetSource listenerRegistry() {
        return dependencies.listenerRegistry();
    }

    NavbarScreenStack navbarHost() {
        return dependencies.navbarHost();
    }

    SnackbarPresenter permissionsHost() {
        return dependencies.permissionsHost();
    }

    DriverStateStreams supportDeps() {
        return dependencies.supportDeps();
    }

    SupportEventListener supportService() {
        return dependencies.supportService();
    }

    FeatureGate cacheProvider() {
        return dependencies.cacheProvider();
    }

    /**
     * Returns this object typed as the interface; this is the scope that the router keeps.
     */
    ReloadsListScope asScope() {
        return this;
    }

    /**
     * A concrete subclass so that the abstract ScopeModule can be instantiated with its default
     * methods unchanged.
     */
    private static class DefaultScopeModule extends ReloadsListScope.ScopeModule {
    }

    /**
     * Everything the reloads scope needs from its parent; buildJobsList forwards most of these to
     * the jobs list under other method names.
     */
    public interface ScopeDependencies {
        Context context();
        ViewGroup parentView();
        HomeMetadataProvider pluginRegistry();
        ReloadBookingTracker pluginFactory();
        CarouselSurfacePlugin locationSource();
        /**
         * The job whose reloads are shown; it is used by the feed request, its analytics event and
         * the support request.
         */
        UUID jobUuid();
        /**
         * Used only to build the feed loader; jobFeedStream is a separate client passed to the
         * jobs list.
         */
        JobFeedClient<CarrierEarningsData> jobFeedClient();
        RealtimeClient<CarrierEarningsData> jobFeedStream();
        com.uber.rib.core.ActivityStarter ribScopeHost();
        RibActivity activity();
        com.uber.rib.core.screenstack.ScreenStack screenStack();
        ProductSaveManager navigationHost();
        RequestIdHolder featureHost();
        AnalyticsTracker analytics();
        AppLifecycleProvider sessionData();
        CachedExperiments loggerHost();
        WebViewParameters webViewHost();
        TooltipManager dataFetcher();
        JobDetailsTracker eventBus();
        NavigationTargetSink listenerFactory();
        NavigationTargetSource listenerRegistry();
        NavbarScreenStack navbarHost();
        SnackbarPresenter permissionsHost();
        DriverStateStreams supportDeps();
        SupportEventListener supportService();
        FeatureGate cacheProvider();
    }
}
