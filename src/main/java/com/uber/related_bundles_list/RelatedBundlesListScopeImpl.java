/*
 * Implements the related-bundles scope as a hand-written dependency graph: each built object is
 * created on first request, cached in a volatile field that starts at the sentinel, and returned
 * on later calls. Building the router pulls in the view, the interactor, the bundles stream and
 * the header in a chain. The router later calls createJobsListScope, whose anonymous dependencies
 * object routes each child request back to a getter here. Every outside dependency is read through
 * the RelatedBundlesListDependencies passed to the constructor.
 */
package com.uber.related_bundles_list;

import realtime.CarrierEarningsData;
import realtime.RealtimeClient;

import android.content.Context;
import android.view.ViewGroup;

import lifecycle.AppLifecycleProvider;

import app.experiment2.CachedExperiments;
import app.feed.card.FeedCardMapper;
import app.feed.load.FeedLoader;
import app.freight.booking.ReloadBookingTracker;
import app.homefeed.HomeMetadataProvider;
import app.picasso.CarouselSurfacePlugin;
import app.plugin.factory.FeatureGate;
import app.product2.ProductSaveManager;
import app.session2.RequestIdHolder;
import app.navigation.targets.NavigationTargetSink;
import app.navigation.targets.NavigationTargetSource;
import app.snackbar.SnackbarPresenter;

import sentinel.UninitializedSentinel;

import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.edge.services.freight.carrier.JobFeedEdgeClient;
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

import jobdetails.JobDetails2;
import jobdetails.JobDetailsTracker;

import org.threeten.bp.LocalDate;

public class RelatedBundlesListScopeImpl implements RelatedBundlesListScope {

  /**
   * Default module with no overrides, so every provide method runs the base implementation.
   */
  private final RelatedBundlesListModule module = new RelatedBundlesListDefaultModule();
  /**
   * Each cached field holds UninitializedSentinel.INSTANCE until its object is built, and
   * comparing against the sentinel, not null, marks the unbuilt state. The fields are volatile so
   * that an object written under the lock is seen fully built by threads that read it without
   * locking.
   */
  private volatile Object router =
      UninitializedSentinel.INSTANCE;
  private volatile Object presenter =
      UninitializedSentinel.INSTANCE;
  private volatile Object presenterView =
      UninitializedSentinel.INSTANCE;
  private volatile Object stream =
      UninitializedSentinel.INSTANCE;
  private volatile Object header =
      UninitializedSentinel.INSTANCE;
  private volatile Object bundlesStream =
      UninitializedSentinel.INSTANCE;
  private volatile Object presenterListener =
      UninitializedSentinel.INSTANCE;
  private volatile Object lifecycleEvents =
      UninitializedSentinel.INSTANCE;
  private volatile Object pageContextObservable =
      UninitializedSentinel.INSTANCE;
  private volatile Object pageContext =
      UninitializedSentinel.INSTANCE;
  private volatile Object view =
      UninitializedSentinel.INSTANCE;
  /**
   * Source of every outside dependency; it is set once in the constructor and read on each call,
   * with no caching here.
   */
  private final RelatedBundlesListDependencies dependencies;

  /**
   * Used for all of your explicit dependency requirements that are needed to build this scope and
   * the scope's dependency graph.
   */
  public interface RelatedBundlesListDependencies {
    /**
     * The scope reads both a Context and an application Context: the header adapter is built from
     * getContext, while the child job list is given getAppContext.
     */
    Context getContext();

    Context getAppContext();

    ViewGroup getParentViewGroup();

    HomeMetadataProvider getPresidioParameters();

    ReloadBookingTracker getParameters();

    CarouselSurfacePlugin getFeatureDependencies();

    /**
     * Passed to the child job list under its getLifecycleProvider slot.
     */
    RealtimeClient<CarrierEarningsData> getJobsListStream();

    com.uber.rib.core.ActivityStarter getRibAppScope();

    RibActivity getRibActivity();

    com.uber.rib.core.screenstack.ScreenStack getScreenStack();

    ProductSaveManager getProductSaveManager();

    RequestIdHolder getRequestIdHolder();

    AnalyticsTracker getAnalyticsTracker();

    AppLifecycleProvider getAppLifecycleProvider();

    CachedExperiments getCachedExperiments();

    WebViewParameters getWebViewParameters();

    TooltipManager getTooltipManager();

    /**
     * The job shown on this screen; the interactor keeps its UUID, and the bundles stream receives
     * the whole object.
     */
    JobDetails2 getJobDetails();

    JobDetailsTracker getJobDetailsTracker();

    NavigationTargetSink getNavigationTargetSink();

    NavigationTargetSource getNavigationTargetSource();

    NavbarScreenStack getNavbarScreenStack();

    SnackbarPresenter getSnackbarPresenter();

    DriverStateStreams getDriverStateStreams();

    SupportEventListener getSupportEventListener();

    /**
     * The client that the module passes into the bundles stream.
     */
    JobFeedEdgeClient<CarrierEarningsData> getJobFeedClient();

    FeatureGate getJobsListDependencyModule();
  }

  /**
   * Method to build and get an instance of the scope's router.
   *
   * @return router
   */
  @Override
  public RelatedBundlesListRouter getRouter() {
    // Delegates to createRouter, so repeated calls return the same cached router.
    return createRouter();
  }

  @Override
  public JobsListScope createJobsListScope(
      ViewGroup parent, int pageSize, FeedCardMapper cardTrackingDataSource) {
    // Builds a new child scope on every call, with no caching. Each dependency method runs only
    // when the child asks for it, so a child request can trigger lazy creation here. Many slots
    // map to a getter here with a different name, so read the pairs below rather than matching by
    // name.
    return new JobsListScopeImpl(
        new JobsListScopeImpl.Dependencies() {
          @Override
          public Context getContext() {
            // The child gets the application context, not the context used for the header adapter.
            return getAppContext();
          }

          @Override
          public ViewGroup getParentView() {
            return parent;
          }

          @Override
          public HomeMetadataProvider getHomeFeedAnalytics() {
            return getPresidioParameters();
          }

          @Override
          public ReloadBookingTracker getBookingChannelAnalytics() {
            return getParameters();
          }

          @Override
          public CarouselSurfacePlugin getCardFeatures() {
            return getFeatureDependencies();
          }

          @Override
          public PageContextV2 getPageContext() {
            // Qualified with the outer class because this anonymous class declares its own
            // getPageContext; an unqualified call would recurse into itself.
            return RelatedBundlesListScopeImpl.this.getPageContext();
          }

          @Override
          public RealtimeClient<CarrierEarningsData> getLifecycleProvider() {
            return getJobsListStream();
          }

          @Override
          public com.uber.rib.core.ActivityStarter getRouterCreator() {
            return RelatedBundlesListScopeImpl.this.getRibAppScope();
          }

          @Override
          public RibActivity getRibActivity() {
            // Qualified for the same reason: the unqualified name would call this same override
            // again.
            return RelatedBundlesListScopeImpl.this.getRibActivity();
          }

          @Override
          public ProductSaveManager getSavedProductStateHandler() {
            return getProductSaveManager();
          }

          @Override
          public RequestIdHolder getRecommendationsManager() {
            return getRequestIdHolder();
          }

          @Override
          public AnalyticsTracker getAnalytics() {
            return getAnalyticsTracker();
          }

          @Override
          public AppLifecycleProvider getRequestSource() {
            return getAppLifecycleProvider();
          }

          @Override
          public CachedExperiments getProductDetails() {
            return getCachedExperiments();
          }

          @Override
          public WebViewParameters getWebViewProvider() {
            return getWebViewParameters();
          }

          @Override
          public TooltipManager getDataStore() {
            return RelatedBundlesListScopeImpl.this.getTooltipManager();
          }

          @Override
          public JobDetailsTracker getJobDetailsLauncher() {
            return RelatedBundlesListScopeImpl.this.getJobDetailsTracker();
          }

          @Override
          public JobsListInteractor.JobsListListener getJobCardBuilderFactory() {
            // Hands the child this screen's interactor as its listener, building it if needed; it
            // is the same instance the router holds.
            return getPresenterListener();
          }

          @Override
          public FeedLoader getFeedCardFactory() {
            // The child's feed loader is the related-bundles stream, the same instance the
            // interactor was given.
            return getBundlesStream();
          }

          @Override
          public FeedCardMapper getFeedTracking() {
            // Passed through from the caller; the router supplies its header adapter here.
            return cardTrackingDataSource;
          }

          @Override
          public NavigationTargetSink getFeedHelper() {
            return getNavigationTargetSink();
          }

          @Override
          public NavigationTargetSource getPageFeed() {
            return getNavigationTargetSource();
          }

          @Override
          public NavbarScreenStack getNavbarFactory() {
            return RelatedBundlesListScopeImpl.this.getNavbarScreenStack();
          }

          @Override
          public SnackbarPresenter getLocationProvider() {
            return getSnackbarPresenter();
          }

          @Override
          public DriverStateStreams getPricingProvider() {
            return getDriverStateStreams();
          }

          @Override
          public FeatureGate getConfig() {
            return RelatedBundlesListScopeImpl.this.getJobsListDependencyModule();
          }

          @Override
          public int getPageSize() {
            // Passed through from the caller; the router passes 0.
            return pageSize;
          }

          @Override
          public Observable<LocalDate> getTimeObservable() {
            // Cached once, so the child sees the date captured when this was first requested, not
            // the current date.
            return RelatedBundlesListScopeImpl.this.getLifecycleEvents();
          }
        });
  }

  /**
   * Stores the dependencies only; nothing is built until a getter or create method is first
   * called.
   */
  public RelatedBundlesListScopeImpl(RelatedBundlesListDependencies params) {
    dependencies = params;
  }

  RelatedBundlesListRouter createRouter() {
    // Double-checked locking: the unlocked check skips the lock once the router is built, and the
    // second check inside the lock stops two threads from each building one.
    if (router
        == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (router
            == UninitializedSentinel.INSTANCE) {
          // Built under this scope's lock, which the nested create calls take again; Java monitors
          // are reentrant, so this does not deadlock. On a first call, createView inflates and
          // caches the view, and createPresenter builds the stream and reuses that cached view
          // through createPresenterView. The header is built next, and getScope passes this scope.
          router =
              new RelatedBundlesListRouter(
                  getScope(), createView(), createPresenter(), createRelatedBundlesHeader(), getScreenStack());
        }
      }
    }
    // The cast holds because a RelatedBundlesListRouter is the only value stored here besides the
    // sentinel, and the sentinel has been replaced above.
    return (RelatedBundlesListRouter) router;
  }

  RelatedBundlesListPresenter createPresenter() {
    if (presenter
        == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (presenter
            == UninitializedSentinel.INSTANCE) {
          // The view passed here is the same object the router receives, since both come from the
          // cached createView.
          presenter =
              new RelatedBundlesListPresenter(
                  getSupportEventListener(),
                  getAnalyticsTracker(),
                  createRelatedBundlesStream(),
                  createPresenterView(),
                  getJobDetails()
              );
        }
      }
    }
    return (RelatedBundlesListPresenter) presenter;
  }

  RelatedBundlesListPresenter.RelatedBundlesListPresenterView createPresenterView() {
    if (presenterView
        == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (presenterView
            == UninitializedSentinel.INSTANCE) {
          // Reuses the cached view rather than inflating a second one, so the interactor and the
          // router share one view.
          presenterView = createView();
        }
      }
    }
    return (RelatedBundlesListPresenter.RelatedBundlesListPresenterView) presenterView;
  }

  RelatedBundlesPresenter createRelatedBundlesStream() {
    if (stream == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (stream == UninitializedSentinel.INSTANCE) {
          // The job details object goes into the stream's jobUuid parameter unchanged.
          stream = module.provideRelatedBundlesStream(getJobFeedClient(), getJobDetails(), getAnalyticsTracker());
        }
      }
    }
    return (RelatedBundlesPresenter) stream;
  }

  RelatedBundlesAdapter createRelatedBundlesHeader() {
    if (header == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (header == UninitializedSentinel.INSTANCE) {
          // The router also passes this adapter to the child job list as its card mapper.
          header = module.provideRelatedBundlesHeader(getContext());
        }
      }
    }
    return (RelatedBundlesAdapter) header;
  }

  FeedLoader getBundlesStream() {
    if (bundlesStream ==  UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (bundlesStream ==  UninitializedSentinel.INSTANCE) {
          // Stores the same instance as stream under a second field, so the child's feed loader
          // and the interactor's stream are one object.
          bundlesStream = createRelatedBundlesStream();
        }
      }
    }
    return (FeedLoader) bundlesStream;
  }

  JobsListInteractor.JobsListListener getPresenterListener() {
    if (presenterListener ==  UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (presenterListener ==  UninitializedSentinel.INSTANCE) {
          // Same pattern: the listener is the cached interactor itself.
          presenterListener = createPresenter();
        }
      }
    }
    return (JobsListInteractor.JobsListListener) presenterListener;
  }

  Observable<LocalDate> getLifecycleEvents() {
    if (lifecycleEvents ==  UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (lifecycleEvents ==  UninitializedSentinel.INSTANCE) {
          // Observable.just captures LocalDate.now() here, once, and later subscribers get that
          // same date.
          lifecycleEvents = module.provideLifecycleEvents();
        }
      }
    }
    return (Observable<LocalDate>) lifecycleEvents;
  }

  PageContextV2 getPageContext() {
    if (pageContext ==  UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (pageContext ==  UninitializedSentinel.INSTANCE) {
          pageContext = module.providePageContext();
        }
      }
    }
    return (PageContextV2) pageContext;
  }

  RelatedBundlesListView createView() {
    if (view ==  UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (view ==  UninitializedSentinel.INSTANCE) {
          // Inflated against the dependencies' parent group without being attached to it.
          view = module.provideRelatedBundlesListView(getParentViewGroup());
        }
      }
    }
    return (RelatedBundlesListView) view;
  }

  /**
   * Each getter from here down reads straight through to the dependencies object with no caching,
   * so it returns whatever that object returns on each call.
   */
  Context getContext() {
    return dependencies.getContext();
  }

  Context getAppContext() {
    return dependencies.getAppContext();
  }

  ViewGroup getParentViewGroup() {
    return dependencies.getParentViewGroup();
  }

  HomeMetadataProvider getPresidioParameters() {
    return dependencies.getPresidioParameters();
  }

  ReloadBookingTracker getParameters() {
    return dependencies.getParameters();
  }

  CarouselSurfacePlugin getFeatureDependencies() {
    return dependencies.getFeatureDependencies();
  }

  JobFeedEdgeClient<CarrierEarningsData> getJobFeedClient() {
    return dependencies.getJobFeedClient();
  }

  RealtimeClient<CarrierEarningsData> getJobsListStream() {
    return dependencies.getJobsListStream();
  }

  com.uber.rib.core.ActivityStarter getRibAppScope() {
    return dependencies.getRibAppScope();
  }

  RibActivity getRibActivity() {
    return dependencies.getRibActivity();
  }

  com.uber.rib.core.screenstack.ScreenStack getScreenStack() {
    return dependencies.getScreenStack();
  }

  ProductSaveManager getProductSaveManager() {
    return dependencies.getProductSaveManager();
  }

  RequestIdHolder getRequestIdHolder() {
    return dependencies.getRequestIdHolder();
  }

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

  SupportEventListener getSupportEventListener() {
    return dependencies.getSupportEventListener();
  }

  FeatureGate getJobsListDependencyModule() {
    return dependencies.getJobsListDependencyModule();
  }

  /**
   * Returns this scope, which the router uses to build the child job list scope.
   */
  RelatedBundlesListScope getScope() {
    return this;
  }

  /**
   * Adds nothing to the module, so all provide methods keep their base behaviour.
   */
  private static class RelatedBundlesListDefaultModule extends RelatedBundlesListScope.RelatedBundlesListModule {}
}
