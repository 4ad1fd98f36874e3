/*
 * Builds the my-jobs screen, and the child screens it can open, from dependencies supplied by a
 * ParentComponent. buildRouter is the entry point. Constructing the router pulls in the inflated
 * view, a MyJobsPresenter, the list of section router factories, a ScreenStack and an EventRelay.
 * Each is built once, on first demand, and cached in a volatile field behind double-checked
 * locking on this. Several roles share one instance: the view is also the PresenterView, the
 * MyJobsPresenter is also the JobDetailsTracker and ViewResetListener, and the EventRelay is also
 * the EventSource. Each create...Scope method returns a new child scope whose dependency adapter
 * forwards to this scope's getters or to that method's own arguments.
 */
package com.zalrilix.freight_myjobs;

import app.parameters2.ParameterProvider;

import realtime.CarrierEarningsData;
import realtime.RealtimeClient;

import age.ActiveState;

import app.product2.ProductSaveManager;

import app.session2.RequestIdHolder;

import app.freight.filter.SavedSearchRepository;
import app.freight.filter.SearchResultInfoRepository;

import element.action.ActionValueResolverFactory;

import app.binding.DataBindingEvaluator;

import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;

import platform.util.GooglePlayUtils;

import lifecycle.AppLifecycleProvider;

import app.attachment.ConfigObserver;

import permission.PermissionRequester;

import app.experiment2.CachedExperiments;

import cyrivik.CyriVikFactory;

import app.fraud.device.DeviceDataSourceDelegate;

import ftue.tooltip.TooltipManager;

import freight.callbacks.ActionCallback;

import jobdetails.JobDetails2;
import jobdetails.JobDetailsTracker;

import decisions.DecisionStream;

import app.navigation.events.DetailsNavigator;
import app.navigation.events.ExpansionListener;
import app.navigation.events.ScreenCallbacks;
import app.navigation.events.ViewResetListener;

import app.navigation.targets.NavigationTargetSink;
import app.navigation.targets.NavigationTargetSource;

import app.snackbar.SnackbarPresenter;

import app.helpcontent.HelpContextPlugin;

import rxpermission.RxPermission;

import app.auth.logout.LogOutManager;

import driver.state.DriverStateStreams;

import app.flavor.AppInfo;

import app.payment.cache.PaymentProfileCacheable;

import app.plugin.factory.FeatureGate;

import screens.ScreenStackFactory;

import app.map.usage.MapProviderUsageSink;
import app.map.usage.MapUsageTracker;

import okhttp3.OkHttpClient;

import com.uber.keyvaluestore.core.LegacyKeyValueStore;
import com.uber.model.core.analytics.generated.platform.analytics.freight.BookingChannel;
import com.uber.model.core.analytics.generated.platform.analytics.freight.MonitoringFeatureName;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.edge.services.freight.carrier.DedicatedLanesEdgeClient;
import com.uber.model.core.generated.edge.services.freight.carrier.EducationDetailsClient;
import com.uber.model.core.generated.edge.services.freight.carrier.ExperienceConfigurationClient;
import com.uber.model.core.generated.edge.services.freight.carrier.FulfillmentEdgeClient;
import com.uber.model.core.generated.edge.services.freight.carrier.JobFeedEdgeClient;
import com.uber.model.core.generated.edge.services.freight.carrier.TrackingClient;
import com.uber.model.core.generated.freight.common.geography.FreightOperatingMarket;
import com.uber.model.core.generated.freight.ufc.DriverViewClient;
import com.uber.model.core.generated.freight.ufc.FulfillmentClient;
import com.uber.model.core.generated.freight.ufc.JobFeedClient;
import com.uber.model.core.generated.freight.ufc.presentation.FilterCardV2;
import com.uber.model.core.generated.rtapi.services.location.LocationClient;
import com.uber.model.core.generated.rtapi.services.ufo.UfoClient;
import com.uber.reporter.MessageQueue3;
import com.uber.rib.core.RibActivity;
import com.uber.rib.core.screenstack.ScreenStack;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.external_web_view.core.WebViewParameters;
import com.zalrilix.freight.jobdetails.JobDetailsScope;
import com.zalrilix.freight.jobdetails.JobDetailsScopeImpl;
import com.zalrilix.freight.reloadslist.ReloadsListScope;
import com.zalrilix.freight.reloadslist.ReloadsListScopeImpl;
import com.zalrilix.freight_activejobs.ActiveJobsScope;
import com.zalrilix.freight_activejobs.ActiveJobsScopeImpl;
import com.zalrilix.freight_navbar.NavbarScreenStack;
import com.zalrilix.freight_navbar.TabViewRouter;
import com.zalrilix.freight_dravalio.DravaLioScope;
import com.zalrilix.freight_dravalio.DravaLioScopeImpl;
import com.zalrilix.network.fileUploader.FileUploader;
import com.zalrilix.presidio.freight.location.FreightLocationStream;
import com.zalrilix.presidio.freight.support.SupportEventListener;
import com.zalrilix.presidio.freight.webview.WebPageLauncher;

import io.reactivex.Observable;

import java.util.List;

import app.homefeed.HomeMetadataProvider;

import app.freight.booking.ReloadBookingTracker;

import app.feedback.prompts.FeedbackRepository;

import freight.parameters.FreightParameters;

import app.picasso.CarouselSurfacePlugin;

import app.snackbar2.SnackbarManager;

import screens.ScreenStackSource;

import scan.modules.ScannerModules;

import app.events5.EventSource;

public class MyJobsScopeImpl implements MyJobsScope {

  /**
   * Instance of the scope's helper class. Its factory methods inflateView, createScreenStack,
   * screenStackProvider and createTabRouters turn cached pieces into the view, the ScreenStack,
   * its ScreenStackSource and the section router list. It is created with the scope, and no code
   * here reassigns it.
   */
  private final MyJobsScope.MyJobsScopeHelper emptyBuilder = new EmptyParentComponent();

  /**
   * Source of every external dependency. The plain getters further down forward to it on each call
   * without caching, so children see whatever the parent returns at the moment they ask.
   */
  private final ParentComponent parentComponent;
  // Lazily built instances; the sentinel marks a value that has not been created yet.
  private volatile Object router = sentinel.UninitializedSentinel.INSTANCE;
  /**
   * Holds the one MyJobsPresenter. The jobDetailsTracker and viewResetListener fields are later
   * set to this very object.
   */
  private volatile Object interactor = sentinel.UninitializedSentinel.INSTANCE;
  /**
   * Holds the inflated MyJobsView a second time, typed for the presenter. It is always the same
   * object as myJobsView, because buildMyJobsPresenter fills it from buildMyJobsView.
   */
  private volatile Object presenter = sentinel.UninitializedSentinel.INSTANCE;
  /**
   * Set to the MyJobsPresenter taken from interactor, not to a separately built tracker.
   */
  private volatile Object jobDetailsTracker = sentinel.UninitializedSentinel.INSTANCE;
  /**
   * Also set to the MyJobsPresenter, so the section routers receive the presenter under a second
   * role.
   */
  private volatile Object viewResetListener = sentinel.UninitializedSentinel.INSTANCE;
  /**
   * Holds the single EventRelay that is given to both the router and the presenter.
   */
  private volatile Object analyticsHelper = sentinel.UninitializedSentinel.INSTANCE;
  /**
   * Set to the same EventRelay as analyticsHelper, exposed under the EventSource type for the
   * section routers.
   */
  private volatile Object eventSource = sentinel.UninitializedSentinel.INSTANCE;
  /**
   * Holds the ScreenStackSource that wraps the cached ScreenStack. It goes to the section routers
   * and to the ActiveJobs and DravaLio child adapters.
   */
  private volatile Object bookingService = sentinel.UninitializedSentinel.INSTANCE;
  /**
   * Holds the ScreenStack screen stack returned by createScreenStack. getFilterCardsStream() is unrelated
   * to this field and forwards the parent's Observable.
   */
  private volatile Object filterCardsStream = sentinel.UninitializedSentinel.INSTANCE;
  /**
   * Holds the list of tab router factories created by the helper and handed to the router.
   */
  private volatile Object sectionItems = sentinel.UninitializedSentinel.INSTANCE;
  /**
   * Holds the view inflated against the parent's ViewGroup. Every build step that needs a view
   * reads it from here, so the layout is inflated at most once per successful build.
   */
  private volatile Object myJobsView = sentinel.UninitializedSentinel.INSTANCE;

  /**
   * Only stores the parent; nothing is built or inflated here. Construction starts with the first
   * call to createRouter or getTabRouter, or with a child adapter getter that asks for the
   * ScreenStackSource.
   */
  public MyJobsScopeImpl(ParentComponent parentComponent) {
    this.parentComponent = parentComponent;
  }

  /** Freight Navbar */
  @Override
  public TabViewRouter getTabRouter() {
    // Returns the same cached MyJobsRouter as createRouter, under the navbar's TabViewRouter type,
    // so the navbar and other callers share one router and one view.
    return createRouter();
  }

  /** MyJobs */
  @Override
  public MyJobsRouter createRouter() {
    // Delegates to buildRouter, so repeated calls return one instance rather than a fresh router
    // each time.
    return buildRouter();
  }

  /** Freight Active Jobs */
  @Override
  public ActiveJobsScope createActiveJobsScope(
      final ViewGroup viewGroup,
      final ScreenStack screenStack,
      final JobDetailsTracker jobDetailsTracker,
      final ViewResetListener viewResetListener,
      final EventSource eventSource) {
    // Returns a new child scope on every call; nothing here is cached. Each adapter getter runs
    // only when the child asks for it, so parent values are read at that moment, not when the
    // scope is created. Getters that call build methods can trigger construction of this scope's
    // own graph.
    return new ActiveJobsScopeImpl(
        new ActiveJobsScopeImpl.Dependencies() {
          // Supplies the getAppContext value. The DravaLio and ReloadsList adapters use
          // getActivityContext instead, and the JobDetails adapter offers both.
          @Override
          public Context getContext() {
            return MyJobsScopeImpl.this.getAppContext();
          }

          @Override
          public ViewGroup getViewGroup() {
            return viewGroup;
          }

          @Override
          public app.homefeed.HomeMetadataProvider getHomeFeedAnalytics() {
            return MyJobsScopeImpl.this.getHomeMetadata();
          }

          @Override
          public app.freight.booking.ReloadBookingTracker getBookingChannelAnalyticsManager() {
            return MyJobsScopeImpl.this.getReloadBookingTracker();
          }

          // Adapter method names follow the child's interface and often differ from what they
          // return. Match them by return type; here the value is the parent's FreightParameters.
          @Override
          public freight.parameters.FreightParameters getFilterMenuDependencies() {
            return MyJobsScopeImpl.this.getFreightParameters();
          }

          // Hands over the cached ScreenStackSource. If buildRouter has not run yet, this call
          // builds the ScreenStack and, through it, inflates the my-jobs view. The router later
          // reuses both instead of building new ones.
          @Override
          public ScreenStackSource getRouterDependencies() {
            return MyJobsScopeImpl.this.buildBookingService();
          }

          @Override
          public FreightOperatingMarket getFreightOperatingMarket() {
            return MyJobsScopeImpl.this.getFreightOperatingMarket();
          }

          @Override
          public JobFeedClient<CarrierEarningsData> getJobFeedClient() {
            return MyJobsScopeImpl.this.getJobFeedClient();
          }

          @Override
          public LocationClient<CarrierEarningsData> getLocationClient() {
            return MyJobsScopeImpl.this.getLocationClient();
          }

          // Returns the eventSource argument, not this scope's own buildEventSource(). The two are
          // one object only if the caller passed that one in.
          @Override
          public app.events5.EventSource getFeedDataStore() {
            return eventSource;
          }

          @Override
          public com.uber.rib.core.ActivityStarter getRibRouterParent() {
            return MyJobsScopeImpl.this.getRibContext();
          }

          @Override
          public app.product2.ProductSaveManager getSavedProductStateHandler() {
            return MyJobsScopeImpl.this.getProductSaveManager();
          }

          @Override
          public app.session2.RequestIdHolder getRequestIdHolder() {
            return MyJobsScopeImpl.this.getRequestIdHolder();
          }

          @Override
          public SavedSearchRepository getSearchDependencies() {
            return MyJobsScopeImpl.this.getSavedSearchRepository();
          }

          @Override
          public SearchResultInfoRepository getSearchListener() {
            return MyJobsScopeImpl.this.getSearchResultInfoRepository();
          }

          @Override
          public AnalyticsTracker getAnalytics() {
            return MyJobsScopeImpl.this.getAnalyticsTracker();
          }

          @Override
          public app.experiment2.CachedExperiments getJobsDataSource() {
            return MyJobsScopeImpl.this.getCachedExperiments();
          }

          @Override
          public TooltipManager getRouterListener() {
            return MyJobsScopeImpl.this.getTooltipManager();
          }

          // Returns the jobDetailsTracker argument as given, which is this scope's MyJobsPresenter
          // only when the caller passed buildJobDetailsTracker().
          @Override
          public JobDetailsTracker getJobDetailsLauncher() {
            return jobDetailsTracker;
          }

          @Override
          public NavbarScreenStack getNavbarDependencies() {
            return MyJobsScopeImpl.this.getNavbarScreenStack();
          }

          @Override
          public SnackbarPresenter getLanesDependencies() {
            return MyJobsScopeImpl.this.getSnackbarPresenter();
          }

          @Override
          public FreightLocationStream getLocationDependencies() {
            return MyJobsScopeImpl.this.getFreightLocationStream();
          }

          @Override
          public FeatureGate getFilterDependencies() {
            return MyJobsScopeImpl.this.getFeatureGate();
          }

          // Only this adapter reads the parent's filter-card Observable. The other three adapters
          // have no getter for it.
          @Override
          public Observable<List<FilterCardV2>> getFilterCardsStream() {
            // Forwards the parent's stream on each call, not the ScreenStack cached in the
            // filterCardsStream field.
            return MyJobsScopeImpl.this.getFilterCardsStream();
          }
        });
  }

  /** Freight Past Jobs */
  @Override
  public DravaLioScope createDravaLioScope(
      final ViewGroup viewGroup,
      final ScreenStack screenStack,
      final JobDetailsTracker jobDetailsTracker,
      final ViewResetListener viewResetListener,
      final EventSource eventSource) {
    // Like the ActiveJobs adapter, this builds a fresh child on each call and resolves every
    // getter on demand. This child also receives the RibActivity, the job-feed RealtimeClient and
    // the screenStack argument.
    return new DravaLioScopeImpl(
        new DravaLioScopeImpl.DravaLioDependencies() {
          // Supplies the parent's getActivityContext value.
          @Override
          public Context getAppContext() {
            return MyJobsScopeImpl.this.getActivityContext();
          }

          @Override
          public ViewGroup getContainer() {
            return viewGroup;
          }

          @Override
          public HomeMetadataProvider getHomeFeedAnalytics() {
            return MyJobsScopeImpl.this.getHomeMetadata();
          }

          @Override
          public ReloadBookingTracker getBookingChannelAnalytics() {
            return MyJobsScopeImpl.this.getReloadBookingTracker();
          }

          @Override
          public FeedbackRepository getViewStream() {
            return MyJobsScopeImpl.this.getFeedbackRepository();
          }

          @Override
          public FreightParameters getPaymentsInteractor() {
            return MyJobsScopeImpl.this.getFreightParameters();
          }

          @Override
          public CarouselSurfacePlugin getDocumentStore() {
            return MyJobsScopeImpl.this.getCarouselSurfacePlugin();
          }

          // Returns the same cached ScreenStackSource that the ActiveJobs adapter and the section
          // routers receive, so all of them share one ScreenStack.
          @Override
          public ScreenStackSource getScreenStackHolder() {
            return MyJobsScopeImpl.this.buildBookingService();
          }

          @Override
          public FulfillmentEdgeClient<CarrierEarningsData> getFulfillmentClient() {
            return MyJobsScopeImpl.this.getFulfillmentEdgeClient();
          }

          @Override
          public JobFeedClient<CarrierEarningsData> getJobFeedClient() {
            return MyJobsScopeImpl.this.getJobFeedClient();
          }

          // Returns the eventSource argument, as the ActiveJobs adapter does, rather than this
          // scope's EventRelay.
          @Override
          public app.events5.EventSource getDocumentClient() {
            return eventSource;
          }

          // Forwards the parent's job-feed RealtimeClient. The JobDetails and ReloadsList adapters
          // call the same getJobFeedSourceStream getter.
          @Override
          public RealtimeClient<CarrierEarningsData> getDataStream() {
            return MyJobsScopeImpl.this.getJobFeedSourceStream();
          }

          @Override
          public com.uber.rib.core.ActivityStarter getRibDependencies() {
            return MyJobsScopeImpl.this.getRibContext();
          }

          @Override
          public RibActivity getActivity() {
            return MyJobsScopeImpl.this.getRibActivity();
          }

          @Override
          public ScreenStack getScreenStack() {
            // The screenStack argument, not the ScreenStack cached by this scope.
            return screenStack;
          }

          @Override
          public ProductSaveManager getSavedProductStateHandler() {
            return MyJobsScopeImpl.this.getProductSaveManager();
          }

          @Override
          public AnalyticsTracker getPresidioAnalytics() {
            return MyJobsScopeImpl.this.getAnalyticsTracker();
          }

          @Override
          public AppLifecycleProvider getFeatureFlags() {
            return MyJobsScopeImpl.this.getAppLifecycleProvider();
          }

          @Override
          public PermissionRequester getLocaleProvider() {
            return MyJobsScopeImpl.this.getPermissionRequester();
          }

          @Override
          public CachedExperiments getFreightNavigator() {
            return MyJobsScopeImpl.this.getCachedExperiments();
          }

          @Override
          public WebViewParameters getExternalWebView() {
            return MyJobsScopeImpl.this.getExternalWebViewDeps();
          }

          @Override
          public CyriVikFactory<MonitoringFeatureName> getMonitor() {
            return MyJobsScopeImpl.this.getCyriVikFactory();
          }

          // Returns the jobDetailsTracker argument passed to createDravaLioScope.
          @Override
          public JobDetailsTracker getJobDetailsLauncher() {
            return jobDetailsTracker;
          }

          // Forwards getAnalyticsDeps, which the parent declares as returning a DetailsNavigator.
          // The JobDetails adapter calls the same getter for getDetailsNavigator.
          @Override
          public DetailsNavigator getNavigationAnalytics() {
            return MyJobsScopeImpl.this.getAnalyticsDeps();
          }

          @Override
          public NavigationTargetSink getPaymentMethodStore() {
            return MyJobsScopeImpl.this.getNavigationTargetSink();
          }

          @Override
          public NavigationTargetSource getPaymentSettings() {
            return MyJobsScopeImpl.this.getNavigationTargetSource();
          }

          @Override
          public NavbarScreenStack getTabNavbar() {
            return MyJobsScopeImpl.this.getNavbarScreenStack();
          }

          @Override
          public SnackbarPresenter getTabStack() {
            return MyJobsScopeImpl.this.getSnackbarPresenter();
          }

          // Forwards the parent's FeatureGate. All four adapters call this same getter under
          // different method names.
          @Override
          public FeatureGate getScopeProvider() {
            return MyJobsScopeImpl.this.getFeatureGate();
          }
        });
  }

  /** Freight Job Details */
  @Override
  public JobDetailsScope createJobDetailsScope(
      final ViewGroup viewGroup,
      final JobDetails2 jobDetails,
      final PageContextV2 pageContext,
      final BookingChannel bookingChannel,
      final ScreenStack screenStack,
      final JobDetailsTracker jobDetailsTracker,
      final ViewResetListener viewResetListener,
      final EventSource eventSource) {
    // Returns a new JobDetailsScopeImpl on every call. The adapter captures jobDetails,
    // pageContext and bookingChannel and returns them unchanged for the child's whole life, so
    // showing another job takes another call. This adapter exposes more of the parent than the
    // other three, including the network clients, both OkHttp providers and the given
    // viewResetListener.
    return new JobDetailsScopeImpl(
        new JobDetailsScopeImpl.Dependencies() {
          @Override
          public Application getApplication() {
            return MyJobsScopeImpl.this.getApplication();
          }

          // Two contexts are offered: getContextA returns the getAppContext value and getContextB
          // returns the getActivityContext value.
          @Override
          public Context getContextA() {
            return MyJobsScopeImpl.this.getAppContext();
          }

          @Override
          public Context getContextB() {
            return MyJobsScopeImpl.this.getActivityContext();
          }

          @Override
          public ViewGroup getViewGroup() {
            return viewGroup;
          }

          @Override
          public HomeMetadataProvider getPluginHost() {
            return MyJobsScopeImpl.this.getHomeMetadata();
          }

          @Override
          public ReloadBookingTracker getFeatureHost() {
            return MyJobsScopeImpl.this.getReloadBookingTracker();
          }

          @Override
          public FeedbackRepository getTabHost() {
            return MyJobsScopeImpl.this.getFeedbackRepository();
          }

          @Override
          public FreightParameters getRequestHost() {
            return MyJobsScopeImpl.this.getFreightParameters();
          }

          @Override
          public CarouselSurfacePlugin getRequestHostAlt() {
            return MyJobsScopeImpl.this.getCarouselSurfacePlugin();
          }

          @Override
          public SnackbarManager getMapHostAlt() {
            return MyJobsScopeImpl.this.getSnackbarManager();
          }

          @Override
          public LegacyKeyValueStore getPrefsHostAlt() {
            return MyJobsScopeImpl.this.getKeyValueStore();
          }

          @Override
          public ScannerModules getPaymentHostAlt() {
            return MyJobsScopeImpl.this.getScannerModules();
          }

          // Returns the bookingChannel argument, which stays fixed for this child.
          @Override
          public BookingChannel getBookingChannel() {
            return bookingChannel;
          }

          // Returns the pageContext argument, which stays fixed for this child.
          @Override
          public PageContextV2 getPageContext() {
            return pageContext;
          }

          @Override
          public DedicatedLanesEdgeClient<CarrierEarningsData> getDedicatedLanesClient() {
            return MyJobsScopeImpl.this.getDedicatedLanesClient();
          }

          @Override
          public EducationDetailsClient<CarrierEarningsData> getEducationDetailsClient() {
            return MyJobsScopeImpl.this.getEducationDetailsClient();
          }

          @Override
          public ExperienceConfigurationClient<CarrierEarningsData>
              getExperienceConfigurationClient() {
            return MyJobsScopeImpl.this.getExperienceConfigurationClient();
          }

          @Override
          public FulfillmentEdgeClient<CarrierEarningsData> getFulfillmentEdgeClient() {
            return MyJobsScopeImpl.this.getFulfillmentEdgeClient();
          }

          @Override
          public JobFeedEdgeClient<CarrierEarningsData> getJobFeedEdgeClient() {
            return MyJobsScopeImpl.this.getJobFeedEdgeClient();
          }

          @Override
          public TrackingClient<CarrierEarningsData> getTrackingClient() {
            return MyJobsScopeImpl.this.getTrackingClient();
          }

          @Override
          public DriverViewClient<CarrierEarningsData> getDriverViewClient() {
            return MyJobsScopeImpl.this.getDriverViewClient();
          }

          @Override
          public FulfillmentClient<CarrierEarningsData> getFulfillmentClient() {
            return MyJobsScopeImpl.this.getFulfillmentClient();
          }

          @Override
          public JobFeedClient<CarrierEarningsData> getJobFeedClient() {
            return MyJobsScopeImpl.this.getJobFeedClient();
          }

          @Override
          public UfoClient<driver.state.DriverStateSink> getUfoClient() {
            return MyJobsScopeImpl.this.getUfoClient();
          }

          @Override
          public ParameterProvider getParameterProvider() {
            return MyJobsScopeImpl.this.getParameterProvider();
          }

          // The wildcard type lets the parent supply a RealtimeClient over any
          // PaymentProfileCacheable subtype. The value is forwarded without narrowing.
          @Override
          public RealtimeClient<? extends PaymentProfileCacheable> getPaymentProfileCache() {
            return MyJobsScopeImpl.this.getPaymentProfileCache();
          }

          // Returns the same parent job-feed RealtimeClient that the DravaLio adapter returns as
          // getDataStream.
          @Override
          public RealtimeClient<CarrierEarningsData> getRealtimeClient() {
            return MyJobsScopeImpl.this.getJobFeedSourceStream();
          }

          @Override
          public MessageQueue3 getMessageQueue() {
            return MyJobsScopeImpl.this.getMessageQueue();
          }

          @Override
          public com.uber.rib.core.ActivityStarter getRibContext() {
            return MyJobsScopeImpl.this.getRibContext();
          }

          @Override
          public RibActivity getRibActivity() {
            return MyJobsScopeImpl.this.getRibActivity();
          }

          // Returns the screenStack argument, not the ScreenStack that this scope caches in its
          // filterCardsStream field.
          @Override
          public ScreenStack getScreenStack() {
            return screenStack;
          }

          @Override
          public ProductSaveManager getProductSaveManager() {
            return MyJobsScopeImpl.this.getProductSaveManager();
          }

          @Override
          public RequestIdHolder getRequestIdHolder() {
            return MyJobsScopeImpl.this.getRequestIdHolder();
          }

          @Override
          public ActionValueResolverFactory getActionValueResolverFactory() {
            return MyJobsScopeImpl.this.getActionValueResolverFactory();
          }

          @Override
          public DataBindingEvaluator getDataBindingEvaluator() {
            return MyJobsScopeImpl.this.getDataBindingEvaluator();
          }

          @Override
          public AnalyticsTracker getAnalyticsTracker() {
            return MyJobsScopeImpl.this.getAnalyticsTracker();
          }

          @Override
          public GooglePlayUtils getGooglePlayUtils() {
            return MyJobsScopeImpl.this.getGooglePlayUtils();
          }

          @Override
          public AppLifecycleProvider getAppLifecycleProvider() {
            return MyJobsScopeImpl.this.getAppLifecycleProvider();
          }

          @Override
          public ConfigObserver getConfigObserver() {
            return MyJobsScopeImpl.this.getConfigObserver();
          }

          @Override
          public PermissionRequester getPermissionRequester() {
            return MyJobsScopeImpl.this.getPermissionRequester();
          }

          @Override
          public CachedExperiments getCachedExperiments() {
            return MyJobsScopeImpl.this.getCachedExperiments();
          }

          @Override
          public WebViewParameters getWebViewParameters() {
            return MyJobsScopeImpl.this.getExternalWebViewDeps();
          }

          @Override
          public CyriVikFactory<MonitoringFeatureName> getCyriVikFactory() {
            return MyJobsScopeImpl.this.getCyriVikFactory();
          }

          @Override
          public DeviceDataSourceDelegate getDeviceDataSourceDelegate() {
            return MyJobsScopeImpl.this.getDeviceDataSource();
          }

          @Override
          public TooltipManager getTooltipManager() {
            return MyJobsScopeImpl.this.getTooltipManager();
          }

          @Override
          public ActionCallback getActionCallback() {
            return MyJobsScopeImpl.this.getActionCallback();
          }

          // Returns the jobDetails argument this child was created for.
          @Override
          public JobDetails2 getJobDetails2() {
            return jobDetails;
          }

          @Override
          public JobDetailsTracker getJobDetailsTracker() {
            return jobDetailsTracker;
          }

          @Override
          public DecisionStream getDecisionStream() {
            return MyJobsScopeImpl.this.getDecisionStream();
          }

          // Returns the viewResetListener argument. Unlike buildViewResetListener, it is this
          // scope's presenter only if the caller passed that one in.
          @Override
          public ViewResetListener getViewResetListener() {
            return viewResetListener;
          }

          @Override
          public ExpansionListener getExpansionListener() {
            return MyJobsScopeImpl.this.getExpansionListener();
          }

          @Override
          public ScreenCallbacks getScreenCallbacks() {
            return MyJobsScopeImpl.this.getScreenCallbacks();
          }

          // Calls the same getAnalyticsDeps getter that the DravaLio adapter uses for
          // getNavigationAnalytics.
          @Override
          public DetailsNavigator getDetailsNavigator() {
            return MyJobsScopeImpl.this.getAnalyticsDeps();
          }

          @Override
          public NavigationTargetSink getNavigationTargetSink() {
            return MyJobsScopeImpl.this.getNavigationTargetSink();
          }

          @Override
          public NavigationTargetSource getNavigationTargetSource() {
            return MyJobsScopeImpl.this.getNavigationTargetSource();
          }

          @Override
          public NavbarScreenStack getNavbarScreenStack() {
            return MyJobsScopeImpl.this.getNavbarScreenStack();
          }

          @Override
          public SnackbarPresenter getSnackbarPresenter() {
            return MyJobsScopeImpl.this.getSnackbarPresenter();
          }

          @Override
          public HelpContextPlugin getHelpContextPlugin() {
            return MyJobsScopeImpl.this.getHelpContextPlugin();
          }

          @Override
          public FileUploader getFileUploader() {
            return MyJobsScopeImpl.this.getFileUploader();
          }

          @Override
          public RxPermission getRxPermission() {
            return MyJobsScopeImpl.this.getRxPermission();
          }

          @Override
          public LogOutManager getLogOutManager() {
            return MyJobsScopeImpl.this.getLogOutManager();
          }

          @Override
          public DriverStateStreams getDriverStateStreams() {
            return MyJobsScopeImpl.this.getDriverStateStreams();
          }

          @Override
          public FreightLocationStream getFreightLocationStream() {
            return MyJobsScopeImpl.this.getFreightLocationStream();
          }

          @Override
          public SupportEventListener getSupportEventListener() {
            return MyJobsScopeImpl.this.getSupportEventListener();
          }

          @Override
          public WebPageLauncher getWebPageLauncher() {
            return MyJobsScopeImpl.this.getWebPageLauncher();
          }

          @Override
          public AppInfo getAppInfo() {
            return MyJobsScopeImpl.this.getAppInfo();
          }

          @Override
          public FeatureGate getFeatureGate() {
            return MyJobsScopeImpl.this.getFeatureGate();
          }

          @Override
          public MapUsageTracker getMapUsageTracker() {
            return MyJobsScopeImpl.this.getMapUsageTracker();
          }

          @Override
          public MapProviderUsageSink getMapProviderUsageSink() {
            return MyJobsScopeImpl.this.getMapProviderUsageSink();
          }

          // Passes the Provider itself, so the child obtains an OkHttpClient only when it calls
          // get().
          @Override
          public javax.inject.Provider<OkHttpClient> getOkHttpProvider() {
            return MyJobsScopeImpl.this.getOkHttpProvider();
          }

          // A second, separate provider from the parent. The two are forwarded side by side and
          // never swapped or merged.
          @Override
          public javax.inject.Provider<OkHttpClient> getOkHttpProvider2() {
            return MyJobsScopeImpl.this.getOkHttpProvider2();
          }
        });
  }

  /** Freight Reloads List */
  @Override
  public ReloadsListScope createReloadsListScope(
      final ViewGroup viewGroup,
      final UUID jobUuid,
      final ScreenStack screenStack,
      final JobDetailsTracker jobDetailsTracker,
      final ViewResetListener viewResetListener,
      final EventSource eventSource) {
    // Builds a new ReloadsListScopeImpl on each call, for the job given by jobUuid. Its adapter
    // uses yet another set of method names, so match getters by return type.
    return new ReloadsListScopeImpl(
        new ReloadsListScopeImpl.ScopeDependencies() {
          @Override
          public Context context() {
            // Supplies the parent's activity context, as the DravaLio adapter does.
            return MyJobsScopeImpl.this.getActivityContext();
          }

          @Override
          public ViewGroup parentView() {
            return viewGroup;
          }

          @Override
          public HomeMetadataProvider pluginRegistry() {
            return MyJobsScopeImpl.this.getHomeMetadata();
          }

          @Override
          public ReloadBookingTracker pluginFactory() {
            return MyJobsScopeImpl.this.getReloadBookingTracker();
          }

          @Override
          public CarouselSurfacePlugin locationSource() {
            return MyJobsScopeImpl.this.getCarouselSurfacePlugin();
          }

          // Returns the jobUuid argument, which stays fixed for this child.
          @Override
          public UUID jobUuid() {
            return jobUuid;
          }

          @Override
          public JobFeedClient<CarrierEarningsData> jobFeedClient() {
            return MyJobsScopeImpl.this.getJobFeedClient();
          }

          @Override
          public RealtimeClient<CarrierEarningsData> jobFeedStream() {
            return MyJobsScopeImpl.this.getJobFeedSourceStream();
          }

          @Override
          public com.uber.rib.core.ActivityStarter ribScopeHost() {
            return MyJobsScopeImpl.this.getRibContext();
          }

          @Override
          public RibActivity activity() {
            return MyJobsScopeImpl.this.getRibActivity();
          }

          @Override
          public ScreenStack screenStack() {
            return screenStack;
          }

          @Override
          public ProductSaveManager navigationHost() {
            return MyJobsScopeImpl.this.getProductSaveManager();
          }

          @Override
          public RequestIdHolder featureHost() {
            return MyJobsScopeImpl.this.getRequestIdHolder();
          }

          @Override
          public AnalyticsTracker analytics() {
            return MyJobsScopeImpl.this.getAnalyticsTracker();
          }

          @Override
          public AppLifecycleProvider sessionData() {
            return MyJobsScopeImpl.this.getAppLifecycleProvider();
          }

          @Override
          public CachedExperiments loggerHost() {
            return MyJobsScopeImpl.this.getCachedExperiments();
          }

          @Override
          public WebViewParameters webViewHost() {
            return MyJobsScopeImpl.this.getExternalWebViewDeps();
          }

          @Override
          public TooltipManager dataFetcher() {
            return MyJobsScopeImpl.this.getTooltipManager();
          }

          // Returns the jobDetailsTracker argument under the child's eventBus method.
          @Override
          public JobDetailsTracker eventBus() {
            return jobDetailsTracker;
          }

          @Override
          public NavigationTargetSink listenerFactory() {
            return MyJobsScopeImpl.this.getNavigationTargetSink();
          }

          @Override
          public NavigationTargetSource listenerRegistry() {
            return MyJobsScopeImpl.this.getNavigationTargetSource();
          }

          @Override
          public NavbarScreenStack navbarHost() {
            return MyJobsScopeImpl.this.getNavbarScreenStack();
          }

          @Override
          public SnackbarPresenter permissionsHost() {
            return MyJobsScopeImpl.this.getSnackbarPresenter();
          }

          // Forwards DriverStateStreams. The JobDetails adapter also receives it, and the
          // SupportEventListener below, from the same getters.
          @Override
          public DriverStateStreams supportDeps() {
            return MyJobsScopeImpl.this.getDriverStateStreams();
          }

          @Override
          public SupportEventListener supportService() {
            return MyJobsScopeImpl.this.getSupportEventListener();
          }

          @Override
          public FeatureGate cacheProvider() {
            return MyJobsScopeImpl.this.getFeatureGate();
          }
        });
  }

  /**
   * Uses double-checked locking. The unsynchronized volatile read skips the lock once the router
   * is built, and the second check inside synchronized(this) stops two threads from both
   * constructing it. Java monitors are reentrant, so the nested build calls in the argument list,
   * which lock the same object, cannot deadlock. Arguments are evaluated left to right: the view
   * is inflated, then the presenter is built (reusing that view and creating the EventRelay), then
   * the section list is built (creating the ScreenStack and its source). The later calls to
   * buildFilterCardsStream and buildAnalyticsHelper therefore return cached objects.
   */
  MyJobsRouter buildRouter() {
    if (router == sentinel.UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (router == sentinel.UninitializedSentinel.INSTANCE) {
          // If any constructor or helper call here throws, router keeps the sentinel and the next
          // call starts again. Pieces that were already cached stay cached.
          router =
              new MyJobsRouter(
                  buildMyJobsView(),
                  buildMyJobsInteractor(),
                  getParentScope(),
                  buildSectionItems(),
                  buildFilterCardsStream(),
                  getNavbarScreenStack(),
                  buildAnalyticsHelper());
        }
      }
    }
    // Only buildRouter writes router, so once the field leaves the sentinel it holds a
    // MyJobsRouter and this cast succeeds.
    return (MyJobsRouter) router;
  }

  /**
   * Despite its name, this builds the MyJobsPresenter. Its PresenterView comes from
   * buildMyJobsPresenter, which is the same inflated MyJobsView the router gets, so the presenter
   * and the router act on one view. The EventRelay passed here is the same one the router receives
   * and the section routers see as their EventSource.
   */
  MyJobsPresenter buildMyJobsInteractor() {
    if (interactor == sentinel.UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (interactor == sentinel.UninitializedSentinel.INSTANCE) {
          interactor =
              new MyJobsPresenter(
                  getReloadBookingTracker(),
                  getSupportEventListener(),
                  buildMyJobsPresenter(),
                  buildAnalyticsHelper(),
                  getScreenCallbacks(),
                  getAnalyticsTracker(),
                  getFreightParameters());
        }
      }
    }
    // Only this method writes interactor, so the cast to MyJobsPresenter always matches what was
    // stored.
    return (MyJobsPresenter) interactor;
  }

  /**
   * Stores the cached view under a second field. The cast at the return needs MyJobsView to
   * implement MyJobsPresenter.PresenterView; otherwise a ClassCastException would be thrown there
   * at run time.
   */
  MyJobsPresenter.PresenterView buildMyJobsPresenter() {
    if (presenter == sentinel.UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (presenter == sentinel.UninitializedSentinel.INSTANCE) {
          presenter = buildMyJobsView();
        }
      }
    }
    return (MyJobsPresenter.PresenterView) presenter;
  }

  /**
   * Points the tracker at the MyJobsPresenter, building it if needed. The cast needs
   * MyJobsPresenter to implement JobDetailsTracker. buildSectionItems passes this object on, so
   * the tabs receive the same presenter the router uses.
   */
  JobDetailsTracker buildJobDetailsTracker() {
    if (jobDetailsTracker == sentinel.UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (jobDetailsTracker == sentinel.UninitializedSentinel.INSTANCE) {
          jobDetailsTracker = buildMyJobsInteractor();
        }
      }
    }
    return (JobDetailsTracker) jobDetailsTracker;
  }

  /**
   * Like buildJobDetailsTracker, this reuses the MyJobsPresenter, so the cast needs it to
   * implement ViewResetListener. The section routers get it through buildSectionItems.
   */
  ViewResetListener buildViewResetListener() {
    if (viewResetListener == sentinel.UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (viewResetListener == sentinel.UninitializedSentinel.INSTANCE) {
          viewResetListener = buildMyJobsInteractor();
        }
      }
    }
    return (ViewResetListener) viewResetListener;
  }

  /**
   * Creates the EventRelay with its no-argument constructor. The router and the presenter receive
   * it as an EventRelay, and buildEventSource gives the same instance to the section routers as an
   * EventSource.
   */
  app.events5.EventRelay buildAnalyticsHelper() {
    if (analyticsHelper == sentinel.UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (analyticsHelper == sentinel.UninitializedSentinel.INSTANCE) {
          analyticsHelper = new app.events5.EventRelay();
        }
      }
    }
    return (app.events5.EventRelay) analyticsHelper;
  }

  /**
   * Holds no relay of its own: it aliases buildAnalyticsHelper's EventRelay, so the cast needs
   * EventRelay to be an EventSource.
   */
  app.events5.EventSource buildEventSource() {
    if (eventSource == sentinel.UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (eventSource == sentinel.UninitializedSentinel.INSTANCE) {
          eventSource = buildAnalyticsHelper();
        }
      }
    }
    return (app.events5.EventSource) eventSource;
  }

  /**
   * Wraps the cached ScreenStack through the helper's screenStackProvider. It calls
   * buildFilterCardsStream first, so a child adapter that asks for a ScreenStackSource before
   * buildRouter runs still gets the ScreenStack the router later receives.
   */
  ScreenStackSource buildBookingService() {
    if (bookingService == sentinel.UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (bookingService == sentinel.UninitializedSentinel.INSTANCE) {
          bookingService = emptyBuilder.screenStackProvider(buildFilterCardsStream());
        }
      }
    }
    return (ScreenStackSource) bookingService;
  }

  /**
   * Builds the one ScreenStack from the parent's ScreenStackFactory, the inflated view and the
   * parent's active-state Observable. The view is inflated here first if nothing has built it yet,
   * because createScreenStack receives it.
   */
  ScreenStack buildFilterCardsStream() {
    if (filterCardsStream == sentinel.UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (filterCardsStream == sentinel.UninitializedSentinel.INSTANCE) {
          filterCardsStream =
              emptyBuilder.createScreenStack(
                  getJobDetailsClient(), buildMyJobsView(), getActiveStateStream());
        }
      }
    }
    return (ScreenStack) filterCardsStream;
  }

  /**
   * Asks the helper for the tab router factories. It passes the RibActivity, this scope as parent,
   * and the shared EventSource, ScreenStackSource, JobDetailsTracker and ViewResetListener.
   * Because all of those are cached, every factory in the list sees the same instances as the
   * router. The cast to List<ViewRouterFactory> is unchecked, so element types are not verified
   * here.
   */
  List<app.pager.ViewRouterFactory> buildSectionItems() {
    if (sectionItems == sentinel.UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (sectionItems == sentinel.UninitializedSentinel.INSTANCE) {
          sectionItems =
              emptyBuilder.createTabRouters(
                  getRibActivity(),
                  getParentScope(),
                  buildEventSource(),
                  buildBookingService(),
                  buildJobDetailsTracker(),
                  buildViewResetListener());
        }
      }
    }
    return (List<app.pager.ViewRouterFactory>) sectionItems;
  }

  /**
   * Inflates the view against the parent's ViewGroup through the helper. buildRouter,
   * buildMyJobsPresenter and buildFilterCardsStream all go through here, so after the first
   * success they share this one view.
   */
  MyJobsView buildMyJobsView() {
    if (myJobsView == sentinel.UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (myJobsView == sentinel.UninitializedSentinel.INSTANCE) {
          myJobsView = emptyBuilder.inflateView(getParentViewGroup());
        }
      }
    }
    return (MyJobsView) myJobsView;
  }

  /**
   * From here on, each getter simply forwards. Every call goes to parentComponent again with no
   * caching here, so if the parent returns a new object per call, callers get different objects.
   */
  Application getApplication() {
    return parentComponent.getApplication();
  }

  Context getAppContext() {
    return parentComponent.getAppContext();
  }

  /**
   * Kept separate from getAppContext. The child adapters choose between the two, and JobDetails
   * gets both.
   */
  Context getActivityContext() {
    return parentComponent.getActivityContext();
  }

  /**
   * Read only by buildMyJobsView, so in practice it is used once. If the parent later returns a
   * different ViewGroup, the cached view does not follow it.
   */
  ViewGroup getParentViewGroup() {
    return parentComponent.getParentViewGroup();
  }

  HomeMetadataProvider getHomeMetadata() {
    return parentComponent.getHomeMetadata();
  }

  ReloadBookingTracker getReloadBookingTracker() {
    return parentComponent.getReloadBookingTracker();
  }

  FeedbackRepository getFeedbackRepository() {
    return parentComponent.getFeedbackRepository();
  }

  FreightParameters getFreightParameters() {
    return parentComponent.getFreightParameters();
  }

  CarouselSurfacePlugin getCarouselSurfacePlugin() {
    return parentComponent.getCarouselSurfacePlugin();
  }

  SnackbarManager getSnackbarManager() {
    return parentComponent.getSnackbarManager();
  }

  LegacyKeyValueStore getKeyValueStore() {
    return parentComponent.getKeyValueStore();
  }

  ScannerModules getScannerModules() {
    return parentComponent.getScannerModules();
  }

  DedicatedLanesEdgeClient<CarrierEarningsData> getDedicatedLanesClient() {
    return parentComponent.getDedicatedLanesClient();
  }

  EducationDetailsClient<CarrierEarningsData> getEducationDetailsClient() {
    return parentComponent.getEducationDetailsClient();
  }

  ExperienceConfigurationClient<CarrierEarningsData> getExperienceConfigurationClient() {
    return parentComponent.getExperienceConfigurationClient();
  }

  FulfillmentEdgeClient<CarrierEarningsData> getFulfillmentEdgeClient() {
    return parentComponent.getFulfillmentEdgeClient();
  }

  JobFeedEdgeClient<CarrierEarningsData> getJobFeedEdgeClient() {
    return parentComponent.getJobFeedEdgeClient();
  }

  TrackingClient<CarrierEarningsData> getTrackingClient() {
    return parentComponent.getTrackingClient();
  }

  FreightOperatingMarket getFreightOperatingMarket() {
    return parentComponent.getFreightOperatingMarket();
  }

  DriverViewClient<CarrierEarningsData> getDriverViewClient() {
    return parentComponent.getDriverViewClient();
  }

  FulfillmentClient<CarrierEarningsData> getFulfillmentClient() {
    return parentComponent.getFulfillmentClient();
  }

  JobFeedClient<CarrierEarningsData> getJobFeedClient() {
    return parentComponent.getJobFeedClient();
  }

  LocationClient<CarrierEarningsData> getLocationClient() {
    return parentComponent.getLocationClient();
  }

  UfoClient<driver.state.DriverStateSink> getUfoClient() {
    return parentComponent.getUfoClient();
  }

  ParameterProvider getParameterProvider() {
    return parentComponent.getParameterProvider();
  }

  RealtimeClient<? extends PaymentProfileCacheable> getPaymentProfileCache() {
    return parentComponent.getPaymentProfileCache();
  }

  /**
   * Consumed by three adapters: DravaLio as getDataStream, JobDetails as getRealtimeClient and
   * ReloadsList as jobFeedStream.
   */
  RealtimeClient<CarrierEarningsData> getJobFeedSourceStream() {
    return parentComponent.getJobFeedSourceStream();
  }

  MessageQueue3 getMessageQueue() {
    return parentComponent.getMessageQueue();
  }

  com.uber.rib.core.ActivityStarter getRibContext() {
    return parentComponent.getRibContext();
  }

  RibActivity getRibActivity() {
    return parentComponent.getRibActivity();
  }

  ProductSaveManager getProductSaveManager() {
    return parentComponent.getProductSaveManager();
  }

  RequestIdHolder getRequestIdHolder() {
    return parentComponent.getRequestIdHolder();
  }

  SavedSearchRepository getSavedSearchRepository() {
    return parentComponent.getSavedSearchRepository();
  }

  SearchResultInfoRepository getSearchResultInfoRepository() {
    return parentComponent.getSearchResultInfoRepository();
  }

  ActionValueResolverFactory getActionValueResolverFactory() {
    return parentComponent.getActionValueResolverFactory();
  }

  DataBindingEvaluator getDataBindingEvaluator() {
    return parentComponent.getDataBindingEvaluator();
  }

  AnalyticsTracker getAnalyticsTracker() {
    return parentComponent.getAnalyticsTracker();
  }

  GooglePlayUtils getGooglePlayUtils() {
    return parentComponent.getGooglePlayUtils();
  }

  AppLifecycleProvider getAppLifecycleProvider() {
    return parentComponent.getAppLifecycleProvider();
  }

  ConfigObserver getConfigObserver() {
    return parentComponent.getConfigObserver();
  }

  PermissionRequester getPermissionRequester() {
    return parentComponent.getPermissionRequester();
  }

  CachedExperiments getCachedExperiments() {
    return parentComponent.getCachedExperiments();
  }

  WebViewParameters getExternalWebViewDeps() {
    return parentComponent.getExternalWebViewDeps();
  }

  CyriVikFactory<MonitoringFeatureName> getCyriVikFactory() {
    return parentComponent.getCyriVikFactory();
  }

  DeviceDataSourceDelegate getDeviceDataSource() {
    return parentComponent.getDeviceDataSource();
  }

  TooltipManager getTooltipManager() {
    return parentComponent.getTooltipManager();
  }

  ActionCallback getActionCallback() {
    return parentComponent.getActionCallback();
  }

  DecisionStream getDecisionStream() {
    return parentComponent.getDecisionStream();
  }

  ExpansionListener getExpansionListener() {
    return parentComponent.getExpansionListener();
  }

  ScreenCallbacks getScreenCallbacks() {
    return parentComponent.getScreenCallbacks();
  }

  /**
   * Returns a DetailsNavigator despite its name; the DravaLio and JobDetails adapters both forward
   * it.
   */
  DetailsNavigator getAnalyticsDeps() {
    return parentComponent.getAnalyticsDeps();
  }

  NavigationTargetSink getNavigationTargetSink() {
    return parentComponent.getNavigationTargetSink();
  }

  NavigationTargetSource getNavigationTargetSource() {
    return parentComponent.getNavigationTargetSource();
  }

  /**
   * Goes to the router and to every child adapter, and each call asks the parent again.
   */
  NavbarScreenStack getNavbarScreenStack() {
    return parentComponent.getNavbarScreenStack();
  }

  SnackbarPresenter getSnackbarPresenter() {
    return parentComponent.getSnackbarPresenter();
  }

  HelpContextPlugin getHelpContextPlugin() {
    return parentComponent.getHelpContextPlugin();
  }

  FileUploader getFileUploader() {
    return parentComponent.getFileUploader();
  }

  RxPermission getRxPermission() {
    return parentComponent.getRxPermission();
  }

  LogOutManager getLogOutManager() {
    return parentComponent.getLogOutManager();
  }

  DriverStateStreams getDriverStateStreams() {
    return parentComponent.getDriverStateStreams();
  }

  FreightLocationStream getFreightLocationStream() {
    return parentComponent.getFreightLocationStream();
  }

  SupportEventListener getSupportEventListener() {
    return parentComponent.getSupportEventListener();
  }

  WebPageLauncher getWebPageLauncher() {
    return parentComponent.getWebPageLauncher();
  }

  AppInfo getAppInfo() {
    return parentComponent.getAppInfo();
  }

  FeatureGate getFeatureGate() {
    return parentComponent.getFeatureGate();
  }

  /**
   * Read only by buildFilterCardsStream, which passes the factory to createScreenStack, so it is
   * consulted once unless that build throws.
   */
  ScreenStackFactory getJobDetailsClient() {
    return parentComponent.getJobDetailsClient();
  }

  MapUsageTracker getMapUsageTracker() {
    return parentComponent.getMapUsageTracker();
  }

  MapProviderUsageSink getMapProviderUsageSink() {
    return parentComponent.getMapProviderUsageSink();
  }

  /**
   * Read only by buildFilterCardsStream, which hands the Observable to createScreenStack
   * unchanged.
   */
  Observable<ActiveState> getActiveStateStream() {
    return parentComponent.getActiveStateStream();
  }

  /**
   * Read only by the ActiveJobs adapter. The filterCardsStream field, which holds a ScreenStack,
   * plays no part here.
   */
  Observable<List<FilterCardV2>> getFilterCardsStream() {
    return parentComponent.getFilterCardsStream();
  }

  javax.inject.Provider<OkHttpClient> getOkHttpProvider() {
    return parentComponent.getOkHttpProvider();
  }

  javax.inject.Provider<OkHttpClient> getOkHttpProvider2() {
    return parentComponent.getOkHttpProvider2();
  }

  /**
   * Returns this scope. The router and createTabRouters receive it as a MyJobsScope, which
   * declares the create...Scope methods above.
   */
  MyJobsScope getParentScope() {
    return this;
  }

  /**
   * Adds nothing to MyJobsScope.MyJobsScopeHelper. Instantiating it gives this scope an object on
   * which to call the helper's factory methods.
   */
  private static class EmptyParentComponent extends MyJobsScope.MyJobsScopeHelper {}

  /**
   * Contract that the host implements to feed this scope. Its methods are called lazily, when a
   * build method or a child adapter needs the value, never in the constructor.
   */
  public interface ParentComponent {
    /**
     * Supplies the RealtimeClient that three child adapters share through getJobFeedSourceStream.
     */
    RealtimeClient<CarrierEarningsData> getJobFeedSourceStream();

    MessageQueue3 getMessageQueue();

    com.uber.rib.core.ActivityStarter getRibContext();

    RibActivity getRibActivity();

    ProductSaveManager getProductSaveManager();

    RequestIdHolder getRequestIdHolder();

    SavedSearchRepository getSavedSearchRepository();

    SearchResultInfoRepository getSearchResultInfoRepository();

    ActionValueResolverFactory getActionValueResolverFactory();

    DataBindingEvaluator getDataBindingEvaluator();

    AnalyticsTracker getAnalyticsTracker();

    GooglePlayUtils getGooglePlayUtils();

    AppLifecycleProvider getAppLifecycleProvider();

    ConfigObserver getConfigObserver();

    PermissionRequester getPermissionRequester();

    CachedExperiments getCachedExperiments();

    WebViewParameters getExternalWebViewDeps();

    CyriVikFactory<MonitoringFeatureName> getCyriVikFactory();

    DeviceDataSourceDelegate getDeviceDataSource();

    TooltipManager getTooltipManager();

    ActionCallback getActionCallback();

    DecisionStream getDecisionStream();

    ExpansionListener getExpansionListener();

    ScreenCallbacks getScreenCallbacks();

    DetailsNavigator getAnalyticsDeps();

    NavigationTargetSink getNavigationTargetSink();

    Application getApplication();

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

    /**
     * Supplies the ScreenStackFactory used only when the ScreenStack is first built.
     */
    ScreenStackFactory getJobDetailsClient();

    MapUsageTracker getMapUsageTracker();

    MapProviderUsageSink getMapProviderUsageSink();

    /**
     * Supplies the Observable passed to createScreenStack when the ScreenStack is first built.
     */
    Observable<ActiveState> getActiveStateStream();

    /**
     * Supplies the filter-card Observable, which only the ActiveJobs adapter forwards.
     */
    Observable<List<FilterCardV2>> getFilterCardsStream();

    javax.inject.Provider<OkHttpClient> getOkHttpProvider();

    javax.inject.Provider<OkHttpClient> getOkHttpProvider2();

    /**
     * Supplies the context for getAppContext; it must be distinct from getActivityContext only if
     * the children need that.
     */
    Context getAppContext();

    Context getActivityContext();

    /**
     * Supplies the ViewGroup read when the view is first inflated.
     */
    ViewGroup getParentViewGroup();

    HomeMetadataProvider getHomeMetadata();

    ReloadBookingTracker getReloadBookingTracker();

    FeedbackRepository getFeedbackRepository();

    FreightParameters getFreightParameters();

    CarouselSurfacePlugin getCarouselSurfacePlugin();

    SnackbarManager getSnackbarManager();

    LegacyKeyValueStore getKeyValueStore();

    ScannerModules getScannerModules();

    DedicatedLanesEdgeClient<CarrierEarningsData> getDedicatedLanesClient();

    EducationDetailsClient<CarrierEarningsData> getEducationDetailsClient();

    ExperienceConfigurationClient<CarrierEarningsData> getExperienceConfigurationClient();

    FulfillmentEdgeClient<CarrierEarningsData> getFulfillmentEdgeClient();

    JobFeedEdgeClient<CarrierEarningsData> getJobFeedEdgeClient();

    TrackingClient<CarrierEarningsData> getTrackingClient();

    FreightOperatingMarket getFreightOperatingMarket();

    DriverViewClient<CarrierEarningsData> getDriverViewClient();

    FulfillmentClient<CarrierEarningsData> getFulfillmentClient();

    JobFeedClient<CarrierEarningsData> getJobFeedClient();

    LocationClient<CarrierEarningsData> getLocationClient();

    UfoClient<driver.state.DriverStateSink> getUfoClient();

    ParameterProvider getParameterProvider();

    /**
     * Supplies the payment-profile client; only the JobDetails adapter reads it.
     */
    RealtimeClient<? extends PaymentProfileCacheable> getPaymentProfileCache();
  }
}
