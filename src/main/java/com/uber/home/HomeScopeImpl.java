/*
 * Wires the home screen's dependency graph. A ParentComponent supplies shared services, and this
 * scope builds and memoizes the home view, presenter, interactor, screen stack, router and two
 * list helpers on first use. Each memoized value lives in a volatile Object field that starts as
 * the uninitialized sentinel and is filled once under double-checked locking on this scope's
 * monitor. Building the router pulls in the rest: it inflates the home view, builds the interactor
 * (whose presenter is that same view) and builds the screen stack that wraps the view. The
 * create*Scope methods build a fresh child scope on each call from an anonymous Dependencies
 * object that returns the caller's arguments and forwards everything else to this scope.
 */
package com.uber.home;

import element.action.ActionValueResolverFactory;

import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.freight.filter.PersistentSearchJobFilterStore;
import app.freight.filter.SavedSearchRepository;
import app.freight.filter.SearchResultInfoRepository;
import app.freight.filter.SortTypePreference;
import app.map.usage.MapProviderUsageSink;
import app.map.usage.MapUsageTracker;

import app.flavor.AppInfo;

import app.freight.booking.ReloadBookingTracker;

import freight.callbacks.ActionCallback;

import app.picasso.CarouselSurfacePlugin;

import com.google.common.base.Optional;
import com.uber.card_ixteren.results.SavedLaneResultsInteractor;
import com.uber.card_ixteren.results.SavedLaneResultsScope;
import com.uber.card_ixteren.results.SavedLaneResultsScopeImpl;
import com.uber.feedcard_factories.legacy_feedcard_model.ActionableBannerFeedCardPluginFactory;
import com.uber.feedcard_factories.legacy_feedcard_model.EmptySearchCardPluginFactory;
import com.uber.feedcard_factories.legacy_feedcard_model.StyledInfoCardPluginFactory;
import com.uber.keyvaluestore.core.LegacyKeyValueStore;
import com.uber.model.core.analytics.generated.platform.analytics.freight.BookingChannel;
import com.uber.model.core.analytics.generated.platform.analytics.freight.MonitoringFeatureName;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.analytics.generated.platform.analytics.freight.SearchFilterMetadata;
import com.uber.model.core.generated.edge.services.freight.carrier.DedicatedLanesEdgeClient;
import com.uber.model.core.generated.edge.services.freight.carrier.EducationDetailsClient;
import com.uber.model.core.generated.edge.services.freight.carrier.ExperienceConfigurationClient;
import com.uber.model.core.generated.edge.services.freight.carrier.FulfillmentEdgeClient;
import com.uber.model.core.generated.edge.services.freight.carrier.JobFeedEdgeClient;
import com.uber.model.core.generated.edge.services.freight.carrier.TrackingClient;
import com.uber.model.core.generated.edge.services.freight.carrier.TrailerPoolClient;
import com.uber.model.core.generated.freight.common.geography.FreightOperatingMarket;
import com.uber.model.core.generated.freight.ufc.DriverViewClient;
import com.uber.model.core.generated.freight.ufc.FulfillmentClient;
import com.uber.model.core.generated.freight.ufc.JobFeedClient;
import com.uber.model.core.generated.freight.ufc.presentation.BookingLoadFeedSortType;
import com.uber.model.core.generated.freight.ufc.presentation.FilterCardV2;
import com.uber.model.core.generated.freight.ufc.presentation.SavedSearchCard;
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter;
import com.uber.model.core.generated.freight.ufc.presentation.TrailerPoolType;
import com.uber.model.core.generated.rtapi.services.location.LocationClient;
import com.uber.model.core.generated.rtapi.services.ufo.UfoClient;
import com.uber.reporter.MessageQueue3;
import com.uber.rib.core.RibActivity;
import com.uber.saved_lanes.SavedLanesScope;
import com.uber.saved_lanes.SavedLanesScopeImpl;
import com.uber.saved_lanes_modal.SaveLaneMode;
import com.uber.saved_lanes_modal.SavedLanesModalInteractor;
import com.uber.saved_lanes_modal.SavedLanesModalScope;
import com.uber.saved_lanes_modal.SavedLanesModalScopeImpl;
import com.uber.searchmenu.SearchMenuInteractor;
import com.uber.searchmenu.SearchMenuScope;
import com.uber.searchmenu.SearchMenuScopeImpl;
import com.uber.similar_products.SimilarProductsInteractor;
import com.uber.rib.core.screenstack.ScreenStack;
import bottomsheet.BottomSheetFactory;
import com.uber.similar_products.GetSimilarProductsScope;
import com.uber.similar_products.GetSimilarProductsScopeImpl;
import com.uber.similar_products.SimilarProductsDependencies;
import com.uber.trailer_pool_education.TrailerPoolEducationInteractor;
import com.uber.trailer_pool_education.TrailerPoolEducationScope;
import com.uber.trailer_pool_education.TrailerPoolEducationScopeImpl;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.external_web_view.core.WebViewParameters;
import com.zalrilix.freight.jobdetails.JobDetailsScope;
import com.zalrilix.freight.jobdetails.JobDetailsScopeImpl;
import com.zalrilix.freight.jobsearch.JobSearchInteractor;
import com.zalrilix.freight.jobsearch.JobSearchScope;
import com.zalrilix.freight.jobsearch.JobSearchScopeImpl;
import com.zalrilix.freight_navbar.NavbarScreenStack;
import com.zalrilix.freight_navbar.TabViewRouter;
import com.zalrilix.network.fileUploader.FileUploader;
import com.zalrilix.presidio.freight.location.FreightLocationStream;
import com.zalrilix.presidio.freight.support.SupportEventListener;
import com.zalrilix.presidio.freight.webview.WebPageLauncher;

import app.attachment.ConfigObserver;

import app.binding.DataBindingEvaluator;

import decisions.DecisionStream;

import app.fraud.device.DeviceDataSourceDelegate;

import driver.state.DriverStateSink;
import driver.state.DriverStateStreams;

import events.HomeMode;
import screens.ScreenStackFactory;

import app.experiment2.CachedExperiments;

import app.freight.config.FeatureFlagReader;

import app.plugin.factory.FeatureGate;

import app.router.plugin.ScopedPluginWrapper;

import app.feedback.prompts.FeedbackRepository;

import filter.FilterFeedContract;

import freight.parameters.FreightParameters;
import freight.plugin.HeaderCardPluginFactory;

import app.helpcontent.HelpContextPlugin;

import app.homefeed.HomeMetadataConsumer;
import app.homefeed.HomeMetadataProvider;

import io.reactivex.Observable;

import java.util.List;

import jobdetails.JobDetails2;
import jobdetails.JobDetailsTracker;

import lifecycle.AppLifecycleProvider;

import app.auth.logout.LogOutManager;

import cyrivik.CyriVikFactory;

import bottomnav.NavbarInteractor;

import app.navigation.events.DetailsNavigator;
import app.navigation.events.ExpansionListener;
import app.navigation.events.ScreenCallbacks;
import app.navigation.events.ViewResetListener;
import app.navigation.targets.NavigationTargetSink;
import app.navigation.targets.NavigationTargetSource;

import okhttp3.OkHttpClient;

import app.parameters2.ParameterProvider;

import app.payment.cache.PaymentProfileCacheable;

import permission.PermissionRequester;

import platform.util.GooglePlayUtils;

import app.productcard.ProductCardItem;

import realtime.CarrierEarningsData;
import realtime.RealtimeClient;

import app.session2.RequestIdHolder;

import rxpermission.RxPermission;

import app.product2.ProductSaveManager;

import scan.modules.ScannerModules;

import screens.ScreenStackSource;

import app.snackbar2.SnackbarManager;
import app.snackbar.SnackbarPresenter;

import age.ActiveState;

import javax.inject.Provider;

import ftue.tooltip.TooltipManager;

import ui.grid.ViewTypeRegistry;

/**
 * The only mutable state is the set of memoized fields below. Two instances built from the same
 * ParentComponent share the parent's services, but each inflates its own home view and builds its
 * own interactor and router.
 */
public class HomeScopeImpl implements HomeScope {

	/**
	 * Created in the constructor, one per scope. It supplies the factory calls buildRouter,
	 * getPageContext, inflateHomeView, createViewPool, createViewTypeMapper and createHomePlugins.
	 * Only the memoizing methods call it, so each of those factory calls runs at most once per
	 * scope.
	 */
	private final HomeScope.HomeScopeModule defaultParent;
	/**
	 * The enclosing component. Every plain accessor near the end of the class asks it again on
	 * each call and caches nothing here, so whatever instance identity the parent gives is what
	 * callers see.
	 */
	private final ParentComponent parent;
	/**
	 * Typed as Object so it can hold the sentinel before it holds a HomeRouter. It must stay
	 * volatile: the first, unlocked read in router() relies on volatile semantics to see a fully
	 * constructed router rather than a partly written one.
	 */
	private volatile Object router;
	private volatile Object interactor;
	/**
	 * Once filled, holds the same object as homeView; presenterInstance() only reinterprets the
	 * view as the presenter interface.
	 */
	private volatile Object presenter;
	private volatile Object listenerCache;
	/**
	 * This field, and jobDetailsListener, bannerListener, styledInfoListener, feedListener,
	 * emptySearchListener and homeFeedListener, each end up holding the single interactor
	 * instance. They are filled separately, but the values are identical references.
	 */
	private volatile Object productCardListener;
	private volatile Object savedLanesCache;
	private volatile Object jobDetailsListener;
	private volatile Object savedSearchCache;
	private volatile Object searchCache;
	private volatile Object filterCache;
	private volatile Object bannerListener;
	private volatile Object styledInfoListener;
	private volatile Object feedListener;
	private volatile Object placeholderCache;
	private volatile Object emptySearchListener;
	private volatile Object homeFeedListener;
	/**
	 * Holds the ScreenStack built by the module from the parent's screen stack factory, the home
	 * view and the active-state stream. This is the scope's own stack, which the router receives;
	 * child scopes are given the caller's stack instead.
	 */
	private volatile Object screenStack;
	/**
	 * Holds the page context produced by the module with no inputs, so it stays fixed for the life
	 * of the scope and is shared by pageContextV2() and pageContext().
	 */
	private volatile Object pageContext;
	/**
	 * Holds the inflated HomeView. The router, presenter and screen stack all read it through
	 * homeViewInstance(), so there is exactly one view per scope.
	 */
	private volatile Object homeView;
	/**
	 * Holds the shared RecyclerView pool. The same instance goes into the interactor's constructor
	 * and out through recycledViewPool(), so lists built from either share recycled views.
	 */
	private volatile Object recycledViewPool;
	private volatile Object viewTypeMapper;
	/**
	 * Holds the HomeFeedPlugins object built by the module; only the interactor consumes it.
	 */
	private volatile Object homeConfig;

	/**
	 * Stores the parent without checking it. A null parentComponent does not fail here but on the
	 * first delegating call, such as the one made while inflating the home view.
	 */
	public HomeScopeImpl(HomeScopeImpl.ParentComponent parentComponent) {
		// Every memoized field starts as the shared sentinel rather than null. As a result, a
		// factory that returns null is still cached (null is not the sentinel) and is not rebuilt
		// on the next call.
		this.router = sentinel.UninitializedSentinel.INSTANCE;
		this.interactor = sentinel.UninitializedSentinel.INSTANCE;
		this.presenter = sentinel.UninitializedSentinel.INSTANCE;
		this.listenerCache = sentinel.UninitializedSentinel.INSTANCE;
		this.productCardListener = sentinel.UninitializedSentinel.INSTANCE;
		this.savedLanesCache = sentinel.UninitializedSentinel.INSTANCE;
		this.jobDetailsListener = sentinel.UninitializedSentinel.INSTANCE;
		this.savedSearchCache = sentinel.UninitializedSentinel.INSTANCE;
		this.searchCache = sentinel.UninitializedSentinel.INSTANCE;
		this.filterCache = sentinel.UninitializedSentinel.INSTANCE;
		this.bannerListener = sentinel.UninitializedSentinel.INSTANCE;
		this.styledInfoListener = sentinel.UninitializedSentinel.INSTANCE;
		this.feedListener = sentinel.UninitializedSentinel.INSTANCE;
		this.placeholderCache = sentinel.UninitializedSentinel.INSTANCE;
		this.emptySearchListener = sentinel.UninitializedSentinel.INSTANCE;
		this.homeFeedListener = sentinel.UninitializedSentinel.INSTANCE;
		this.screenStack = sentinel.UninitializedSentinel.INSTANCE;
		this.pageContext = sentinel.UninitializedSentinel.INSTANCE;
		this.homeView = sentinel.UninitializedSentinel.INSTANCE;
		this.recycledViewPool = sentinel.UninitializedSentinel.INSTANCE;
		this.viewTypeMapper = sentinel.UninitializedSentinel.INSTANCE;
		this.homeConfig = sentinel.UninitializedSentinel.INSTANCE;
		// A fresh module per scope. It has no overrides, so the factory calls behave exactly as
		// HomeScopeModule defines them.
		this.defaultParent = new DefaultParentComponent();
		this.parent = parentComponent;
	}

	/**
	 * Returns the same memoized router on every call. The first call from any thread builds the
	 * whole view, interactor and screen stack chain.
	 */
	@Override
	public TabViewRouter getTabRouter() {
		return this.homeRouter();
	}

	/**
	 * Public alias used by the tab API above; it adds nothing beyond router().
	 */
	public HomeRouter homeRouter() {
		return this.router();
	}

	@Override
	public ActionableBannerFeedCardPluginFactory.Listener actionableBannerFeedCardListener() {
		// Hands out the interactor through the bannerListener field. If the interactor does not
		// exist yet, this call builds it, which in turn inflates the home view.
		return this.bannerListenerInstance();
	}

	/**
	 * Not memoized here; each call returns whatever the parent's presidioAnalytics() returns.
	 */
	@Override
	public AnalyticsTracker presidioAnalytics() {
		return this.presidioAnalyticsInstance();
	}

	/**
	 * Shares one memoized value with pageContext() below; both return the same instance for the
	 * life of the scope.
	 */
	@Override
	public PageContextV2 pageContextV2() {
		return this.pageContextInstance();
	}

	@Override
	public StyledInfoCardPluginFactory.Listener styledInfoCardListener() {
		// The interactor again, exposed under the styled-info listener interface.
		return this.styledInfoListenerInstance();
	}

	@Override
	public HeaderCardPluginFactory.Listener headerCardListener() {
		// The header card listener is backed by the feedListener field, which also holds the
		// interactor.
		return this.feedListenerInstance();
	}

	@Override
	public ProductCardItem.ProductCardListener productCardItemListener() {
		// The interactor as a product card listener; the cast in productCardItemListenerInstance()
		// requires HomeInteractor to implement that interface.
		return this.productCardItemListenerInstance();
	}

	@Override
	public JobDetailsTracker jobDetailsLauncher() {
		// The interactor as a JobDetailsTracker. The child scopes below do not use this one; they
		// forward the tracker that their caller passes in.
		return this.jobDetailsLauncherInstance();
	}

	@Override
	public ProductSaveManager savedProductStateHandler() {
		return this.savedProductStateHandlerInstance();
	}

	@Override
	public PageContextV2 pageContext() {
		return this.pageContextInstance();
	}

	/**
	 * Forwards the parent's bookingChannelAnalytics() unchanged; child scopes read the same
	 * source.
	 */
	@Override
	public ReloadBookingTracker bookingChannelAnalyticsManager() {
		return this.bookingChannelAnalyticsInstance();
	}

	@Override
	public HomeMetadataProvider homeFeedAnalytics() {
		return this.homeFeedAnalyticsInstance();
	}

	/**
	 * The memoized pool that the interactor was also built with, so callers and the interactor
	 * recycle into one pool.
	 */
	@Override
	public RecyclerView.RecycledViewPool recycledViewPool() {
		return this.recycledViewPoolInstance();
	}

	/**
	 * Like the pool, this is the single registry instance that the interactor's constructor also
	 * received.
	 */
	@Override
	public ViewTypeRegistry viewTypeMapper() {
		return this.viewTypeMapperInstance();
	}

	@Override
	public EmptySearchCardPluginFactory.Listener emptySearchCardListener() {
		return this.emptySearchListenerInstance();
	}

	@Override
	public CarouselSurfacePlugin surfaceRouterFactory() {
		// Exposed as the surface router factory, but filled from the parent's savedProductState().
		// Child scopes read the same parent value under other slot names.
		return this.savedProductStateInstance();
	}

	@Override
	public RibActivity ribActivity() {
		// Forwards the parent's activityScope(). It is distinct from ribActivityInstance(), which
		// returns the parent's ribActivity() as an ActivityStarter.
		return this.activityScopeInstance();
	}

	@Override
	public ViewGroup rootView() {
		// The container the home view is inflated into. It is read fresh from the parent on each
		// call, but the view is inflated against it only once.
		return this.parentView();
	}

	@Override
	public ScopedPluginWrapper.RouterListener getDedicatedLaneListener() {
		// The interactor once more, exposed as the dedicated-lane router listener.
		return this.homeFeedListenerInstance();
	}

	/**
	 * Child slot names often differ from the accessor they call here (for example pickupProvider
	 * reads analyticsInstance()), so match by return type when rewiring. No slot returns a
	 * memoized home object, so creating this scope never inflates the home view or builds the
	 * interactor.
	 */
	@Override
	public JobSearchScope createJobSearchScope(final ViewGroup parent, final HomeMode homeMode, final ScreenStackSource source, final JobSearchInteractor.JobSearchListener listener, final Observable<SearchJobFilter> searchFilter) {
		// A new child scope is built on every call; nothing about it is cached here. The caller's
		// parent view, home mode, screen stack source, listener and filter stream are captured and
		// returned unchanged. Every other dependency is forwarded to this scope at the moment the
		// child asks for it.
		return new JobSearchScopeImpl(new JobSearchScopeImpl.Dependencies() {
			@Override
			public Application application() {
				return HomeScopeImpl.this.application();
			}

			@Override
			public Context context() {
				return HomeScopeImpl.this.context();
			}

			@Override
			public Context activityContext() {
				return HomeScopeImpl.this.activityContext();
			}

			// The caller's container, not this scope's parentView(); the child attaches wherever
			// the caller says.
			@Override
			public ViewGroup containerView() {
				return parent;
			}

			@Override
			public HomeMetadataProvider rootProvider() {
				// Forwarded to the parent on each call, like most slots here. The anonymous class
				// keeps a reference to this scope, so the scope stays reachable for as long as the
				// child holds its dependencies.
				return HomeScopeImpl.this.homeFeedAnalyticsInstance();
			}

			@Override
			public ReloadBookingTracker cardDependencies() {
				return HomeScopeImpl.this.bookingChannelAnalyticsInstance();
			}

			@Override
			public FeedbackRepository mapDependencies() {
				return HomeScopeImpl.this.ribRouterInstance();
			}

			@Override
			public FreightParameters userProvider() {
				return HomeScopeImpl.this.activityInstance();
			}

			@Override
			public CarouselSurfacePlugin accountProvider() {
				return HomeScopeImpl.this.savedProductStateInstance();
			}

			@Override
			public SnackbarManager notificationProvider() {
				return HomeScopeImpl.this.freightNetworkInstance();
			}

			@Override
			public HomeMode deviceProvider() {
				// The caller's home mode, captured when the scope was created.
				return homeMode;
			}

			@Override
			public ScreenStackFactory screenInfoProvider() {
				// This scope's parent screen stack factory, which is distinct from
				// screenStackSource() further down; that one returns the caller's
				// ScreenStackSource.
				return HomeScopeImpl.this.screenStackSource();
			}

			@Override
			public LegacyKeyValueStore keyValueStore() {
				return HomeScopeImpl.this.locationInstance();
			}

			@Override
			public ScannerModules pickupProvider() {
				return HomeScopeImpl.this.analyticsInstance();
			}

			@Override
			public DedicatedLanesEdgeClient<CarrierEarningsData> dedicatedLanesClient() {
				return HomeScopeImpl.this.dedicatedLanesClient();
			}

			@Override
			public EducationDetailsClient<CarrierEarningsData> educationClient() {
				return HomeScopeImpl.this.educationDetailsClient();
			}

			@Override
			public ExperienceConfigurationClient<CarrierEarningsData> experienceConfigClient() {
				return HomeScopeImpl.this.experienceConfigurationClient();
			}

			@Override
			public FulfillmentEdgeClient<CarrierEarningsData> fulfillmentEdgeClient() {
				return HomeScopeImpl.this.fulfillmentEdgeClient();
			}

			@Override
			public JobFeedEdgeClient<CarrierEarningsData> jobFeedEdgeClient() {
				return HomeScopeImpl.this.jobFeedEdgeClient();
			}

			@Override
			public TrackingClient<CarrierEarningsData> trackingClient() {
				return HomeScopeImpl.this.trackingClient();
			}

			@Override
			public FreightOperatingMarket operatingMarket() {
				return HomeScopeImpl.this.operatingMarket();
			}

			@Override
			public DriverViewClient<CarrierEarningsData> driverViewClient() {
				return HomeScopeImpl.this.driverViewClient();
			}

			@Override
			public FulfillmentClient<CarrierEarningsData> fulfillmentClient() {
				return HomeScopeImpl.this.fulfillmentClient();
			}

			@Override
			public JobFeedClient<CarrierEarningsData> jobFeedClient() {
				return HomeScopeImpl.this.jobFeedClient();
			}

			@Override
			public LocationClient<CarrierEarningsData> locationClient() {
				return HomeScopeImpl.this.locationClient();
			}

			@Override
			public UfoClient<DriverStateSink> ufoClient() {
				return HomeScopeImpl.this.ufoClient();
			}

			@Override
			public ParameterProvider pluginProvider() {
				return HomeScopeImpl.this.freightLocalStore();
			}

			@Override
			public RealtimeClient<? extends PaymentProfileCacheable> paymentProfileClient() {
				// The only slot typed with a wildcard RealtimeClient. It forwards the parent's
				// paramsObservable(), while realtimeClient() below forwards
				// selectedJobObservable().
				return HomeScopeImpl.this.paramsObservable();
			}

			@Override
			public RealtimeClient<CarrierEarningsData> realtimeClient() {
				return HomeScopeImpl.this.selectedJobObservable();
			}

			@Override
			public MessageQueue3 reporter() {
				return HomeScopeImpl.this.filterObservable();
			}

			@Override
			public com.uber.rib.core.ActivityStarter ribStreams() {
				return HomeScopeImpl.this.ribActivityInstance();
			}

			@Override
			public RibActivity ribActivity() {
				return HomeScopeImpl.this.activityScopeInstance();
			}

			@Override
			public ProductSaveManager productSaveManager() {
				return HomeScopeImpl.this.savedProductStateHandlerInstance();
			}

			@Override
			public RequestIdHolder requestIdHolder() {
				return HomeScopeImpl.this.savedLanesInstance();
			}

			@Override
			public SavedSearchRepository savedSearchRepository() {
				return HomeScopeImpl.this.screenStackStoreInstance();
			}

			@Override
			public PersistentSearchJobFilterStore persistentSearchJobFilterStore() {
				return HomeScopeImpl.this.analyticsCoreInstance();
			}

			@Override
			public SearchResultInfoRepository searchResultInfoRepository() {
				return HomeScopeImpl.this.navbarInstance();
			}

			@Override
			public SortTypePreference sortTypePreference() {
				return HomeScopeImpl.this.navbarRouterInstance();
			}

			@Override
			public FilterFeedContract filterFeedContract() {
				return HomeScopeImpl.this.savedLaneStoreInstance();
			}

			@Override
			public ActionValueResolverFactory actionValueResolverFactory() {
				return HomeScopeImpl.this.fileUploaderInstance();
			}

			@Override
			public DataBindingEvaluator dataBindingEvaluator() {
				return HomeScopeImpl.this.networkInstance();
			}

			@Override
			public AnalyticsTracker analyticsClient() {
				return HomeScopeImpl.this.presidioAnalyticsInstance();
			}

			@Override
			public GooglePlayUtils googlePlayUtils() {
				return HomeScopeImpl.this.searchMenuInstance();
			}

			@Override
			public AppLifecycleProvider appLifecycleProvider() {
				return HomeScopeImpl.this.freightSearchInstance();
			}

			@Override
			public ConfigObserver configObserver() {
				return HomeScopeImpl.this.locationPickerInstance();
			}

			@Override
			public PermissionRequester permissionRequester() {
				return HomeScopeImpl.this.supportInstance();
			}

			@Override
			public CachedExperiments cachedExperiments() {
				return HomeScopeImpl.this.webviewInstance();
			}

			@Override
			public WebViewParameters webViewProvider() {
				return HomeScopeImpl.this.externalWebViewInstance();
			}

			@Override
			public CyriVikFactory<MonitoringFeatureName> monitoringProvider() {
				return HomeScopeImpl.this.monitoringInstance();
			}

			@Override
			public DeviceDataSourceDelegate deviceDataSourceDelegate() {
				return HomeScopeImpl.this.bookingStoreInstance();
			}

			@Override
			public TooltipManager tooltipManager() {
				return HomeScopeImpl.this.jobSearchStoreInstance();
			}

			@Override
			public ActionCallback actionCallback() {
				return HomeScopeImpl.this.jobFilterInstance();
			}

			@Override
			public DecisionStream decisionStream() {
				// Returns the parent's DecisionStream, which is a separate slot from
				// optionalIntStream() near the end that returns an Observable of Optional Integer.
				return HomeScopeImpl.this.optionalIntegerObservable();
			}

			@Override
			public JobSearchInteractor.JobSearchListener jobSearchConfig() {
				// The caller's listener, returned as is; nothing here checks it for null.
				return listener;
			}

			@Override
			public ExpansionListener expansionListener() {
				return HomeScopeImpl.this.searchFilterObservable();
			}

			@Override
			public ScreenCallbacks screenCallbacks() {
				return HomeScopeImpl.this.feedObservable();
			}

			@Override
			public DetailsNavigator detailsNavigator() {
				return HomeScopeImpl.this.booleanObservable();
			}

			@Override
			public FeatureFlagReader featureFlagReader() {
				return HomeScopeImpl.this.filterCardsObservable();
			}

			@Override
			public NavigationTargetSink navigationTargetSink() {
				return HomeScopeImpl.this.streamInstance();
			}

			@Override
			public NavigationTargetSource navigationTargetSource() {
				return HomeScopeImpl.this.streamInstanceTwo();
			}

			// The navbar screen stack from the parent. The same object goes to the home router, so
			// the child and the router share one navbar stack.
			@Override
			public NavbarScreenStack navbarProvider() {
				return HomeScopeImpl.this.navbarScope();
			}

			@Override
			public NavbarInteractor viewHost() {
				// The parent's navbar callbacks. Only this child scope is given them.
				return HomeScopeImpl.this.navbarCallbacks();
			}

			@Override
			public SnackbarPresenter snackbarPresenter() {
				return HomeScopeImpl.this.snackbarPresenter();
			}

			@Override
			public HelpContextPlugin helpContextPlugin() {
				return HomeScopeImpl.this.helpContextPlugin();
			}

			@Override
			public FileUploader fileUploader() {
				return HomeScopeImpl.this.fileUploaderProvider();
			}

			@Override
			public RxPermission rxPermission() {
				return HomeScopeImpl.this.rxPermission();
			}

			@Override
			public LogOutManager logOutManager() {
				return HomeScopeImpl.this.logOutManager();
			}

			@Override
			public DriverStateStreams driverStateStreams() {
				return HomeScopeImpl.this.driverStateStreams();
			}

			@Override
			public FreightLocationStream freightLocationProvider() {
				return HomeScopeImpl.this.freightLocationProvider();
			}

			@Override
			public SupportEventListener supportProvider() {
				return HomeScopeImpl.this.supportProvider();
			}

			@Override
			public WebPageLauncher webviewProvider() {
				return HomeScopeImpl.this.webviewProvider();
			}

			@Override
			public AppInfo appInfo() {
				return HomeScopeImpl.this.appInfo();
			}

			@Override
			public FeatureGate featureGate() {
				return HomeScopeImpl.this.featureGate();
			}

			@Override
			public ScreenStackSource screenStackSource() {
				// The caller's screen stack source, captured when the scope was created.
				return source;
			}

			@Override
			public MapUsageTracker mapUsageProvider() {
				return HomeScopeImpl.this.mapUsageReporter();
			}

			@Override
			public MapProviderUsageSink mapProviderUsageSink() {
				return HomeScopeImpl.this.mapProviderUsageSink();
			}

			@Override
			public Observable<Optional<Integer>> optionalIntStream() {
				// A straight pass-through of the parent's stream; nothing is subscribed or
				// transformed here.
				return HomeScopeImpl.this.optionalIntStream();
			}

			@Override
			public Observable<SearchJobFilter> searchFilterStream() {
				// The caller's filter stream is returned without subscribing, so when it emits and
				// whether it replays is up to the caller.
				return searchFilter;
			}

			@Override
			public Observable<ActiveState> activeStateStream() {
				// The same parent stream that this scope's own screen stack is built from.
				return HomeScopeImpl.this.activeStateStream();
			}

			@Override
			public Observable<Boolean> booleanStream() {
				return HomeScopeImpl.this.booleanStream();
			}

			@Override
			public Observable<List<FilterCardV2>> filterCardStream() {
				return HomeScopeImpl.this.filterCardStream();
			}

			@Override
			public Provider<OkHttpClient> httpClientProvider() {
				// A Provider rather than a client, so the OkHttpClient is obtained only when the
				// child calls get(). Which client each of the two providers yields is up to the
				// parent.
				return HomeScopeImpl.this.networkClientSupplier();
			}

			@Override
			public Provider<OkHttpClient> secondHttpClientProvider() {
				return HomeScopeImpl.this.secondNetworkClientSupplier();
			}
		});
	}

	/**
	 * Seven caller values are returned unchanged (container, job details, page context, booking
	 * channel, screen stack, tracker, view reset listener); everything else is forwarded. Nothing
	 * is cached, so each call yields a separate JobDetailsScopeImpl.
	 */
	@Override
	public JobDetailsScope createJobDetailsScopeForCurrentJob(final ViewGroup parent, final JobDetails2 jobDetails, final PageContextV2 pageContext, final BookingChannel bookingChannel, final ScreenStack screenStack, final JobDetailsTracker jobDetailsTracker, final ViewResetListener viewResetListener) {
		return new JobDetailsScopeImpl(new JobDetailsScopeImpl.Dependencies() {
			@Override
			public Application getApplication() {
				return HomeScopeImpl.this.application();
			}

			@Override
			public Context getContextA() {
				return HomeScopeImpl.this.context();
			}

			@Override
			public Context getContextB() {
				// The second Context slot is the parent's activityContext(), while getContextA()
				// is its context().
				return HomeScopeImpl.this.activityContext();
			}

			@Override
			public ViewGroup getViewGroup() {
				// The caller's container, not the home parent view.
				return parent;
			}

			@Override
			public HomeMetadataProvider getPluginHost() {
				return HomeScopeImpl.this.homeFeedAnalyticsInstance();
			}

			@Override
			public ReloadBookingTracker getFeatureHost() {
				return HomeScopeImpl.this.bookingChannelAnalyticsInstance();
			}

			@Override
			public FeedbackRepository getTabHost() {
				return HomeScopeImpl.this.ribRouterInstance();
			}

			@Override
			public FreightParameters getRequestHost() {
				return HomeScopeImpl.this.activityInstance();
			}

			@Override
			public CarouselSurfacePlugin getRequestHostAlt() {
				return HomeScopeImpl.this.savedProductStateInstance();
			}

			@Override
			public SnackbarManager getMapHostAlt() {
				return HomeScopeImpl.this.freightNetworkInstance();
			}

			@Override
			public LegacyKeyValueStore getPrefsHostAlt() {
				return HomeScopeImpl.this.locationInstance();
			}

			@Override
			public ScannerModules getPaymentHostAlt() {
				return HomeScopeImpl.this.analyticsInstance();
			}

			@Override
			public BookingChannel getBookingChannel() {
				// The booking channel chosen by the caller for this job, passed through unchanged.
				return bookingChannel;
			}

			@Override
			public PageContextV2 getPageContext() {
				// The caller's page context, not this scope's memoized pageContextInstance(), so a
				// details screen can report under a different page.
				return pageContext;
			}

			@Override
			public DedicatedLanesEdgeClient<CarrierEarningsData> getDedicatedLanesClient() {
				return HomeScopeImpl.this.dedicatedLanesClient();
			}

			@Override
			public EducationDetailsClient<CarrierEarningsData> getEducationDetailsClient() {
				return HomeScopeImpl.this.educationDetailsClient();
			}

			@Override
			public ExperienceConfigurationClient<CarrierEarningsData> getExperienceConfigurationClient() {
				return HomeScopeImpl.this.experienceConfigurationClient();
			}

			@Override
			public FulfillmentEdgeClient<CarrierEarningsData> getFulfillmentEdgeClient() {
				return HomeScopeImpl.this.fulfillmentEdgeClient();
			}

			@Override
			public JobFeedEdgeClient<CarrierEarningsData> getJobFeedEdgeClient() {
				return HomeScopeImpl.this.jobFeedEdgeClient();
			}

			@Override
			public TrackingClient<CarrierEarningsData> getTrackingClient() {
				return HomeScopeImpl.this.trackingClient();
			}

			@Override
			public DriverViewClient<CarrierEarningsData> getDriverViewClient() {
				return HomeScopeImpl.this.driverViewClient();
			}

			@Override
			public FulfillmentClient<CarrierEarningsData> getFulfillmentClient() {
				return HomeScopeImpl.this.fulfillmentClient();
			}

			@Override
			public JobFeedClient<CarrierEarningsData> getJobFeedClient() {
				return HomeScopeImpl.this.jobFeedClient();
			}

			@Override
			public UfoClient<DriverStateSink> getUfoClient() {
				return HomeScopeImpl.this.ufoClient();
			}

			@Override
			public ParameterProvider getParameterProvider() {
				return HomeScopeImpl.this.freightLocalStore();
			}

			@Override
			public RealtimeClient<? extends PaymentProfileCacheable> getPaymentProfileCache() {
				return HomeScopeImpl.this.paramsObservable();
			}

			@Override
			public RealtimeClient<CarrierEarningsData> getRealtimeClient() {
				return HomeScopeImpl.this.selectedJobObservable();
			}

			@Override
			public MessageQueue3 getMessageQueue() {
				return HomeScopeImpl.this.filterObservable();
			}

			@Override
			public com.uber.rib.core.ActivityStarter getRibContext() {
				return HomeScopeImpl.this.ribActivityInstance();
			}

			@Override
			public RibActivity getRibActivity() {
				return HomeScopeImpl.this.activityScopeInstance();
			}

			@Override
			public ScreenStack getScreenStack() {
				// The caller's stack. It may differ from the screen stack this scope builds for
				// its own router.
				return screenStack;
			}

			@Override
			public ProductSaveManager getProductSaveManager() {
				return HomeScopeImpl.this.savedProductStateHandlerInstance();
			}

			@Override
			public RequestIdHolder getRequestIdHolder() {
				return HomeScopeImpl.this.savedLanesInstance();
			}

			@Override
			public ActionValueResolverFactory getActionValueResolverFactory() {
				return HomeScopeImpl.this.fileUploaderInstance();
			}

			@Override
			public DataBindingEvaluator getDataBindingEvaluator() {
				return HomeScopeImpl.this.networkInstance();
			}

			@Override
			public AnalyticsTracker getAnalyticsTracker() {
				return HomeScopeImpl.this.presidioAnalyticsInstance();
			}

			@Override
			public GooglePlayUtils getGooglePlayUtils() {
				return HomeScopeImpl.this.searchMenuInstance();
			}

			@Override
			public AppLifecycleProvider getAppLifecycleProvider() {
				return HomeScopeImpl.this.freightSearchInstance();
			}

			@Override
			public ConfigObserver getConfigObserver() {
				return HomeScopeImpl.this.locationPickerInstance();
			}

			@Override
			public PermissionRequester getPermissionRequester() {
				return HomeScopeImpl.this.supportInstance();
			}

			@Override
			public CachedExperiments getCachedExperiments() {
				return HomeScopeImpl.this.webviewInstance();
			}

			@Override
			public WebViewParameters getWebViewParameters() {
				return HomeScopeImpl.this.externalWebViewInstance();
			}

			@Override
			public CyriVikFactory<MonitoringFeatureName> getCyriVikFactory() {
				return HomeScopeImpl.this.monitoringInstance();
			}

			@Override
			public DeviceDataSourceDelegate getDeviceDataSourceDelegate() {
				return HomeScopeImpl.this.bookingStoreInstance();
			}

			@Override
			public TooltipManager getTooltipManager() {
				return HomeScopeImpl.this.jobSearchStoreInstance();
			}

			@Override
			public ActionCallback getActionCallback() {
				return HomeScopeImpl.this.jobFilterInstance();
			}

			@Override
			public JobDetails2 getJobDetails2() {
				// The job this scope is for, captured when the scope was created; later calls
				// always return that same object.
				return jobDetails;
			}

			@Override
			public JobDetailsTracker getJobDetailsTracker() {
				// The caller's tracker, not jobDetailsLauncherInstance(), even though that one is
				// the interactor.
				return jobDetailsTracker;
			}

			@Override
			public DecisionStream getDecisionStream() {
				return HomeScopeImpl.this.optionalIntegerObservable();
			}

			@Override
			public ViewResetListener getViewResetListener() {
				// The caller's reset listener, passed through unchanged.
				return viewResetListener;
			}

			@Override
			public ExpansionListener getExpansionListener() {
				return HomeScopeImpl.this.searchFilterObservable();
			}

			@Override
			public ScreenCallbacks getScreenCallbacks() {
				return HomeScopeImpl.this.feedObservable();
			}

			@Override
			public DetailsNavigator getDetailsNavigator() {
				return HomeScopeImpl.this.booleanObservable();
			}

			@Override
			public NavigationTargetSink getNavigationTargetSink() {
				return HomeScopeImpl.this.streamInstance();
			}

			@Override
			public NavigationTargetSource getNavigationTargetSource() {
				return HomeScopeImpl.this.streamInstanceTwo();
			}

			@Override
			public NavbarScreenStack getNavbarScreenStack() {
				return HomeScopeImpl.this.navbarScope();
			}

			@Override
			public SnackbarPresenter getSnackbarPresenter() {
				return HomeScopeImpl.this.snackbarPresenter();
			}

			@Override
			public HelpContextPlugin getHelpContextPlugin() {
				return HomeScopeImpl.this.helpContextPlugin();
			}

			@Override
			public FileUploader getFileUploader() {
				return HomeScopeImpl.this.fileUploaderProvider();
			}

			@Override
			public RxPermission getRxPermission() {
				return HomeScopeImpl.this.rxPermission();
			}

			@Override
			public LogOutManager getLogOutManager() {
				return HomeScopeImpl.this.logOutManager();
			}

			@Override
			public DriverStateStreams getDriverStateStreams() {
				return HomeScopeImpl.this.driverStateStreams();
			}

			@Override
			public FreightLocationStream getFreightLocationStream() {
				return HomeScopeImpl.this.freightLocationProvider();
			}

			@Override
			public SupportEventListener getSupportEventListener() {
				return HomeScopeImpl.this.supportProvider();
			}

			@Override
			public WebPageLauncher getWebPageLauncher() {
				return HomeScopeImpl.this.webviewProvider();
			}

			@Override
			public AppInfo getAppInfo() {
				return HomeScopeImpl.this.appInfo();
			}

			@Override
			public FeatureGate getFeatureGate() {
				return HomeScopeImpl.this.featureGate();
			}

			@Override
			public MapUsageTracker getMapUsageTracker() {
				return HomeScopeImpl.this.mapUsageReporter();
			}

			@Override
			public MapProviderUsageSink getMapProviderUsageSink() {
				return HomeScopeImpl.this.mapProviderUsageSink();
			}

			@Override
			public Provider<OkHttpClient> getOkHttpProvider() {
				return HomeScopeImpl.this.networkClientSupplier();
			}

			@Override
			public Provider<OkHttpClient> getOkHttpProvider2() {
				return HomeScopeImpl.this.secondNetworkClientSupplier();
			}
		});
	}

	/**
	 * The filter and sort type arrive as Guava Optionals and are passed through as given, so an
	 * absent value reaches the child as absent rather than being replaced by a stored filter.
	 */
	@Override
	public SearchMenuScope createSearchMenuScope(final ViewGroup parent, final PageContextV2 pageContext, final SearchMenuInteractor.Listener listener, final Optional<SearchJobFilter> searchJobFilter, final Optional<BookingLoadFeedSortType> sortType) {
		return new SearchMenuScopeImpl(new SearchMenuScopeImpl.Dependencies() {
			@Override
			public Context getContext() {
				return HomeScopeImpl.this.context();
			}

			@Override
			public ViewGroup getViewGroup() {
				return parent;
			}

			@Override
			public Optional<BookingLoadFeedSortType> getBookingSortType() {
				// The caller's sort choice, possibly absent.
				return sortType;
			}

			@Override
			public Optional<SearchJobFilter> getSearchJobFilter() {
				// The caller's current filter, possibly absent.
				return searchJobFilter;
			}

			@Override
			public FreightParameters getFilterProvider() {
				return HomeScopeImpl.this.activityInstance();
			}

			@Override
			public PageContextV2 getPageContext() {
				// The caller's page context, not this scope's memoized one.
				return pageContext;
			}

			@Override
			public FreightOperatingMarket getOperatingMarket() {
				return HomeScopeImpl.this.operatingMarket();
			}

			@Override
			public LocationClient<CarrierEarningsData> getLocationClient() {
				return HomeScopeImpl.this.locationClient();
			}

			// Filled from the parent's savedLanes() request-id holder; the slot name differs from
			// the type it returns.
			@Override
			public RequestIdHolder getSortProvider() {
				return HomeScopeImpl.this.savedLanesInstance();
			}

			@Override
			public SavedSearchRepository getRouterDependency() {
				return HomeScopeImpl.this.screenStackStoreInstance();
			}

			@Override
			public SearchResultInfoRepository getScopeConfig() {
				return HomeScopeImpl.this.navbarInstance();
			}

			@Override
			public SearchMenuInteractor.Listener getListener() {
				return listener;
			}

			@Override
			public AnalyticsTracker getAnalytics() {
				return HomeScopeImpl.this.presidioAnalyticsInstance();
			}

			@Override
			public CachedExperiments getLocationProvider() {
				return HomeScopeImpl.this.webviewInstance();
			}

			@Override
			public TooltipManager getLocationStream() {
				return HomeScopeImpl.this.jobSearchStoreInstance();
			}

			@Override
			public NavbarScreenStack getNavbar() {
				return HomeScopeImpl.this.navbarScope();
			}

			@Override
			public SnackbarPresenter getDraftStream() {
				return HomeScopeImpl.this.snackbarPresenter();
			}

			@Override
			public FreightLocationStream getLocationPresenter() {
				return HomeScopeImpl.this.freightLocationProvider();
			}

			@Override
			public FeatureGate getDestinationStream() {
				return HomeScopeImpl.this.featureGate();
			}
		});
	}

	/**
	 * Like the other factories, this builds a new scope on every call. The caller supplies the
	 * container, page context, stack, tracker and view reset listener.
	 */
	@Override
	public SavedLanesScope createSavedLanesScope(final ViewGroup parent, final PageContextV2 pageContext, final ScreenStack screenStack, final JobDetailsTracker jobDetailsTracker, final ViewResetListener viewResetListener) {
		return new SavedLanesScopeImpl(new SavedLanesScopeImpl.Dependencies() {
			@Override
			public Context getContext() {
				return HomeScopeImpl.this.context();
			}

			@Override
			public ViewGroup getViewGroup() {
				return parent;
			}

			@Override
			public HomeMetadataProvider getHomeMetadataProvider() {
				return HomeScopeImpl.this.homeFeedAnalyticsInstance();
			}

			@Override
			public ReloadBookingTracker getReloadBookingTracker() {
				return HomeScopeImpl.this.bookingChannelAnalyticsInstance();
			}

			@Override
			public FreightParameters getFreightParameters() {
				return HomeScopeImpl.this.activityInstance();
			}

			@Override
			public PageContextV2 getPageContext() {
				return pageContext;
			}

			@Override
			public FreightOperatingMarket getFreightOperatingMarket() {
				return HomeScopeImpl.this.operatingMarket();
			}

			@Override
			public LocationClient<CarrierEarningsData> getLocationClient() {
				return HomeScopeImpl.this.locationClient();
			}

			@Override
			public ScreenStack getScreenStack() {
				// The caller's stack, shared with whatever the caller pushes onto it.
				return screenStack;
			}

			@Override
			public ProductSaveManager getProductSaveManager() {
				return HomeScopeImpl.this.savedProductStateHandlerInstance();
			}

			@Override
			public RequestIdHolder getRequestIdHolder() {
				return HomeScopeImpl.this.savedLanesInstance();
			}

			@Override
			public SavedSearchRepository getSavedSearchRepository() {
				return HomeScopeImpl.this.screenStackStoreInstance();
			}

			@Override
			public SearchResultInfoRepository getSearchResultInfoRepository() {
				return HomeScopeImpl.this.navbarInstance();
			}

			@Override
			public AnalyticsTracker getAnalytics() {
				return HomeScopeImpl.this.presidioAnalyticsInstance();
			}

			@Override
			public CachedExperiments getCachedExperiments() {
				return HomeScopeImpl.this.webviewInstance();
			}

			@Override
			public TooltipManager getTooltipManager() {
				return HomeScopeImpl.this.jobSearchStoreInstance();
			}

			@Override
			public JobDetailsTracker getJobDetailsTracker() {
				// The caller's tracker rather than the interactor.
				return jobDetailsTracker;
			}

			@Override
			public ScreenCallbacks getScreenCallbacks() {
				return HomeScopeImpl.this.feedObservable();
			}

			@Override
			public DetailsNavigator getDetailsNavigator() {
				return HomeScopeImpl.this.booleanObservable();
			}

			@Override
			public NavigationTargetSource getNavigationTargetSource() {
				return HomeScopeImpl.this.streamInstanceTwo();
			}

			@Override
			public NavbarScreenStack getNavbar() {
				return HomeScopeImpl.this.navbarScope();
			}

			@Override
			public BottomSheetFactory getIxteRenDependency() {
				// Builds a new BottomSheetFactory each time the child asks, so two calls yield two
				// distinct factories; nothing is memoized for this slot.
				return new BottomSheetFactory();
			}

			@Override
			public SnackbarPresenter getSnackbarPresenter() {
				return HomeScopeImpl.this.snackbarPresenter();
			}

			@Override
			public FreightLocationStream getLocationDependencies() {
				return HomeScopeImpl.this.freightLocationProvider();
			}

			@Override
			public FeatureGate getFeatureGate() {
				return HomeScopeImpl.this.featureGate();
			}

			@Override
			public Observable<List<FilterCardV2>> getFilterCards() {
				// The parent's filter card stream, passed through without subscribing.
				return HomeScopeImpl.this.filterCardStream();
			}
		});
	}

	/**
	 * The only factory with no container view. All eight arguments are captured as given; name and
	 * the Optional card are not checked, and the primitive recurring flag is copied when the scope
	 * is created.
	 */
	@Override
	public SavedLanesModalScope createSavedLanesModalScope(final SaveLaneMode saveLaneMode, final Optional<SavedSearchCard> savedSearch, final SearchJobFilter searchJobFilter, final String name, final boolean recurring, final SearchFilterMetadata filterMetadata, final PageContextV2 pageContext, final SavedLanesModalInteractor.SavedLanesModalListener listener) {
		return new SavedLanesModalScopeImpl(new SavedLanesModalScopeImpl.Dependencies() {
			@Override
			public Context context() {
				return HomeScopeImpl.this.context();
			}

			@Override
			public boolean isRecurring() {
				// The primitive flag captured at creation; later calls cannot change it.
				return recurring;
			}

			@Override
			public Optional<SavedSearchCard> savedSearchCard() {
				// May be absent, for example when no existing saved search card is being edited;
				// it is passed through as given.
				return savedSearch;
			}

			@Override
			public PageContextV2 pageContext() {
				return pageContext;
			}

			@Override
			public SearchFilterMetadata searchFilterMetadata() {
				return filterMetadata;
			}

			@Override
			public SearchJobFilter searchJobFilter() {
				return searchJobFilter;
			}

			@Override
			public SaveLaneMode saveLaneMode() {
				return saveLaneMode;
			}

			@Override
			public SavedLanesModalInteractor.SavedLanesModalListener listener() {
				return listener;
			}

			@Override
			public SavedSearchRepository savedSearchRepository() {
				// The parent's saved search repository, the same one the search menu and
				// saved-lanes scopes receive.
				return HomeScopeImpl.this.screenStackStoreInstance();
			}

			@Override
			public AnalyticsTracker analytics() {
				return HomeScopeImpl.this.presidioAnalyticsInstance();
			}

			@Override
			public SnackbarPresenter snackbarPresenter() {
				return HomeScopeImpl.this.snackbarPresenter();
			}

			@Override
			public String name() {
				// The caller's name string, returned as given, including null or empty.
				return name;
			}
		});
	}

	/**
	 * Unlike the other factories, the page context here is an Optional and is handed over as is,
	 * so an absent context stays absent.
	 */
	@Override
	public SavedLaneResultsScope createSavedLanesContainerScope(final ViewGroup parent, final Optional<PageContextV2> pageContext, final SavedSearchCard savedSearchCard, final SavedLaneResultsInteractor.SavedLaneResultsListener listener, final ScreenStack screenStack, final JobDetailsTracker jobDetailsTracker) {
		return new SavedLaneResultsScopeImpl(new SavedLaneResultsScopeImpl.Dependencies() {
			@Override
			public Context getContext() {
				return HomeScopeImpl.this.context();
			}

			@Override
			public ViewGroup getParentView() {
				return parent;
			}

			@Override
			public Optional<PageContextV2> getOptionalPageContext() {
				// The caller's Optional page context, unchanged.
				return pageContext;
			}

			@Override
			public HomeMetadataProvider getHomeFeedAnalytics() {
				return HomeScopeImpl.this.homeFeedAnalyticsInstance();
			}

			@Override
			public ReloadBookingTracker getBookingChannelAnalytics() {
				return HomeScopeImpl.this.bookingChannelAnalyticsInstance();
			}

			@Override
			public SavedLaneResultsInteractor.SavedLaneResultsListener getSavedLaneResultsListener() {
				return listener;
			}

			@Override
			public FreightParameters getFreightParameters() {
				return HomeScopeImpl.this.activityInstance();
			}

			@Override
			public FreightOperatingMarket getOperatingMarket() {
				return HomeScopeImpl.this.operatingMarket();
			}

			@Override
			public SavedSearchCard getSavedSearchCard() {
				// The saved search card these results are for, captured when the scope was
				// created.
				return savedSearchCard;
			}

			@Override
			public LocationClient<CarrierEarningsData> getLocationClient() {
				return HomeScopeImpl.this.locationClient();
			}

			@Override
			public ScreenStack getScreenStack() {
				// The caller's stack, not this scope's own.
				return screenStack;
			}

			@Override
			public ProductSaveManager getProductSaveManager() {
				return HomeScopeImpl.this.savedProductStateHandlerInstance();
			}

			@Override
			public RequestIdHolder getRequestIdHolder() {
				return HomeScopeImpl.this.savedLanesInstance();
			}

			@Override
			public SavedSearchRepository getSavedSearchRepository() {
				return HomeScopeImpl.this.screenStackStoreInstance();
			}

			@Override
			public SearchResultInfoRepository getSearchResultInfoRepository() {
				return HomeScopeImpl.this.navbarInstance();
			}

			@Override
			public AnalyticsTracker getPresidioAnalytics() {
				return HomeScopeImpl.this.presidioAnalyticsInstance();
			}

			@Override
			public CachedExperiments getCachedExperiments() {
				return HomeScopeImpl.this.webviewInstance();
			}

			@Override
			public TooltipManager getTooltipManager() {
				return HomeScopeImpl.this.jobSearchStoreInstance();
			}

			@Override
			public JobDetailsTracker getJobDetailsTracker() {
				return jobDetailsTracker;
			}

			@Override
			public DetailsNavigator getDetailsNavigator() {
				return HomeScopeImpl.this.booleanObservable();
			}

			@Override
			public NavigationTargetSource getNavigationTargetSource() {
				return HomeScopeImpl.this.streamInstanceTwo();
			}

			@Override
			public NavbarScreenStack getNavbarScreenStack() {
				return HomeScopeImpl.this.navbarScope();
			}

			@Override
			public BottomSheetFactory getFeedConfig() {
				// Another BottomSheetFactory built fresh on every call.
				return new BottomSheetFactory();
			}

			@Override
			public SnackbarPresenter getSnackbarPresenter() {
				return HomeScopeImpl.this.snackbarPresenter();
			}

			@Override
			public FreightLocationStream getFreightLocationStream() {
				return HomeScopeImpl.this.freightLocationProvider();
			}

			@Override
			public FeatureGate getFeatureGate() {
				return HomeScopeImpl.this.featureGate();
			}

			@Override
			public Observable<List<FilterCardV2>> getFilterCards() {
				return HomeScopeImpl.this.filterCardStream();
			}
		});
	}

	/**
	 * The caller provides the container, listener, a SimilarProductsDependencies object and a
	 * tracker. The rest comes from the parent.
	 */
	@Override
	public GetSimilarProductsScope createSimilarProductsScope(final ViewGroup parent, final SimilarProductsInteractor.SimilarProductsListener listener, final SimilarProductsDependencies dependencies, final JobDetailsTracker jobDetailsTracker) {
		return new GetSimilarProductsScopeImpl(new GetSimilarProductsScopeImpl.Dependencies() {
			@Override
			public ViewGroup getParentView() {
				return parent;
			}

			@Override
			public HomeMetadataProvider getHomeFeedAnalytics() {
				return HomeScopeImpl.this.homeFeedAnalyticsInstance();
			}

			@Override
			public ReloadBookingTracker getBookingChannelAnalyticsManager() {
				return HomeScopeImpl.this.bookingChannelAnalyticsInstance();
			}

			@Override
			public SnackbarManager getUtility() {
				// The parent's freightNetwork() value, typed as a SnackbarManager; the interactor
				// is built with the same one.
				return HomeScopeImpl.this.freightNetworkInstance();
			}

			@Override
			public JobFeedEdgeClient<CarrierEarningsData> getJobFeedClient() {
				return HomeScopeImpl.this.jobFeedEdgeClient();
			}

			@Override
			public ProductSaveManager getSavedProductStateHandler() {
				return HomeScopeImpl.this.savedProductStateHandlerInstance();
			}

			@Override
			public SavedSearchRepository getSimilarProductsListener() {
				return HomeScopeImpl.this.screenStackStoreInstance();
			}

			@Override
			public SimilarProductsInteractor.SimilarProductsListener getPluginBridge() {
				return listener;
			}

			@Override
			public SimilarProductsDependencies getDataSource() {
				// The caller's dependencies object, returned untouched.
				return dependencies;
			}

			@Override
			public AnalyticsTracker getAnalytics() {
				return HomeScopeImpl.this.presidioAnalyticsInstance();
			}

			@Override
			public CachedExperiments getPlatformDependencies() {
				return HomeScopeImpl.this.webviewInstance();
			}

			@Override
			public JobDetailsTracker getJobDetailsLauncher() {
				// The caller's tracker, captured when the scope was created.
				return jobDetailsTracker;
			}

			@Override
			public FeatureGate getFeedConfig() {
				return HomeScopeImpl.this.featureGate();
			}
		});
	}

	/**
	 * The only factory that reads trailerPoolClient(); it needs just the container, the pool type
	 * and the caller's listener beyond shared services.
	 */
	@Override
	public TrailerPoolEducationScope createTrailerPoolEducationScope(final ViewGroup parent, final TrailerPoolType trailerPoolType, final TrailerPoolEducationInteractor.InteractorListener interactorListener) {
		return new TrailerPoolEducationScopeImpl(new TrailerPoolEducationScopeImpl.Dependencies() {
			@Override
			public ViewGroup getParentView() {
				return parent;
			}

			@Override
			public TrailerPoolClient<CarrierEarningsData> getTrailerPoolClient() {
				// Forwarded from the parent on each call; nothing else in this scope uses it.
				return HomeScopeImpl.this.trailerPoolClient();
			}

			@Override
			public TrailerPoolType getTrailerPoolType() {
				// The trailer pool type chosen by the caller, fixed for the scope.
				return trailerPoolType;
			}

			@Override
			public com.uber.rib.core.ActivityStarter getActivityHost() {
				return HomeScopeImpl.this.ribActivityInstance();
			}

			@Override
			public TrailerPoolEducationInteractor.InteractorListener getInteractorListener() {
				return interactorListener;
			}

			@Override
			public AnalyticsTracker getAnalytics() {
				return HomeScopeImpl.this.presidioAnalyticsInstance();
			}

			@Override
			public NavbarScreenStack getNavBar() {
				return HomeScopeImpl.this.navbarScope();
			}

			@Override
			public SnackbarPresenter getErrorSource() {
				return HomeScopeImpl.this.snackbarPresenter();
			}
		});
	}

	// Lazily created once per scope with double-checked locking on the uninitialized sentinel.
	HomeRouter router() {
		// The unlocked check lets every call after the first skip the monitor entirely.
		if (this.router == sentinel.UninitializedSentinel.INSTANCE) {
			synchronized (this) {
				// Checked again under the lock, because another thread may have built the router
				// between the first check and acquiring the monitor.
				if (this.router == sentinel.UninitializedSentinel.INSTANCE) {
					// Arguments are evaluated left to right while this thread holds the monitor.
					// homeViewInstance() inflates the view, interactorInstance() then reuses it as
					// the presenter, and screenStackInstance() wraps the same view. Those nested
					// methods lock the same monitor, which Java allows because monitors are
					// reentrant.
					this.router = new HomeRouter(this.getSelf(), this.navbarScope(), this.ribActivityInstance(), this.homeViewInstance(), this.interactorInstance(), this.screenStackInstance());
				}
			}
		}

		// The cast is safe only because the field never holds anything other than the sentinel or
		// a HomeRouter by this point.
		return (HomeRouter)this.router;
	}

	com.uber.home.HomeInteractor interactorInstance() {
		if (this.interactor == sentinel.UninitializedSentinel.INSTANCE) {
			synchronized (this) {
				if (this.interactor == sentinel.UninitializedSentinel.INSTANCE) {
					// Argument order matters. presenterInstance() inflates the view if needed, and
					// homeConfigInstance() builds the plugins with this scope as a reference. The
					// pool and type registry are the same memoized instances that the public
					// accessors return.
					this.interactor = new com.uber.home.HomeInteractor(this.presenterInstance(), this.freightNetworkInstance(), this.homeConfigInstance(), this.jobFeedEdgeClient(), this.presidioAnalyticsInstance(), this.analyticsCoreInstance(), this.savedLanesInstance(), this.navbarRouterInstance(), this.recycledViewPoolInstance(), this.viewTypeMapperInstance(), this.homeFeedPresenterInstance());
				}
			}
		}

		return (com.uber.home.HomeInteractor)this.interactor;
	}

	com.uber.home.HomeInteractor.HomePresenter presenterInstance() {
		if (this.presenter == sentinel.UninitializedSentinel.INSTANCE) {
			synchronized (this) {
				if (this.presenter == sentinel.UninitializedSentinel.INSTANCE) {
					// No new object is made: the presenter is the home view itself. The cast on
					// return fails with ClassCastException if HomeView does not implement
					// HomePresenter.
					this.presenter = this.homeViewInstance();
				}
			}
		}

		return (com.uber.home.HomeInteractor.HomePresenter)this.presenter;
	}

	ProductCardItem.ProductCardListener productCardItemListenerInstance() {
		if (this.productCardListener == sentinel.UninitializedSentinel.INSTANCE) {
			synchronized (this) {
				if (this.productCardListener == sentinel.UninitializedSentinel.INSTANCE) {
					// Only stores a reference to the interactor, building it first if needed. The
					// field is separate from interactor, but the value is the same object.
					this.productCardListener = this.interactorInstance();
				}
			}
		}

		return (ProductCardItem.ProductCardListener)this.productCardListener;
	}

	JobDetailsTracker jobDetailsLauncherInstance() {
		if (this.jobDetailsListener == sentinel.UninitializedSentinel.INSTANCE) {
			synchronized (this) {
				if (this.jobDetailsListener == sentinel.UninitializedSentinel.INSTANCE) {
					// Same pattern: the job-details tracker handed out by this scope is the
					// interactor.
					this.jobDetailsListener = this.interactorInstance();
				}
			}
		}

		return (JobDetailsTracker)this.jobDetailsListener;
	}

	ActionableBannerFeedCardPluginFactory.Listener bannerListenerInstance() {
		if (this.bannerListener == sentinel.UninitializedSentinel.INSTANCE) {
			synchronized (this) {
				if (this.bannerListener == sentinel.UninitializedSentinel.INSTANCE) {
					// The interactor again, building it here if this is the first request on any
					// path.
					this.bannerListener = this.interactorInstance();
				}
			}
		}

		return (ActionableBannerFeedCardPluginFactory.Listener)this.bannerListener;
	}

	StyledInfoCardPluginFactory.Listener styledInfoListenerInstance() {
		if (this.styledInfoListener == sentinel.UninitializedSentinel.INSTANCE) {
			synchronized (this) {
				if (this.styledInfoListener == sentinel.UninitializedSentinel.INSTANCE) {
					this.styledInfoListener = this.interactorInstance();
				}
			}
		}

		return (StyledInfoCardPluginFactory.Listener)this.styledInfoListener;
	}

	HeaderCardPluginFactory.Listener feedListenerInstance() {
		if (this.feedListener == sentinel.UninitializedSentinel.INSTANCE) {
			synchronized (this) {
				if (this.feedListener == sentinel.UninitializedSentinel.INSTANCE) {
					// Stored under feedListener but exposed through headerCardListener().
					this.feedListener = this.interactorInstance();
				}
			}
		}

		return (HeaderCardPluginFactory.Listener)this.feedListener;
	}

	EmptySearchCardPluginFactory.Listener emptySearchListenerInstance() {
		if (this.emptySearchListener == sentinel.UninitializedSentinel.INSTANCE) {
			synchronized (this) {
				if (this.emptySearchListener == sentinel.UninitializedSentinel.INSTANCE) {
					this.emptySearchListener = this.interactorInstance();
				}
			}
		}

		return (EmptySearchCardPluginFactory.Listener)this.emptySearchListener;
	}

	ScopedPluginWrapper.RouterListener homeFeedListenerInstance() {
		if (this.homeFeedListener == sentinel.UninitializedSentinel.INSTANCE) {
			synchronized (this) {
				if (this.homeFeedListener == sentinel.UninitializedSentinel.INSTANCE) {
					// The interactor, cast on return to the router listener interface.
					this.homeFeedListener = this.interactorInstance();
				}
			}
		}

		return (ScopedPluginWrapper.RouterListener)this.homeFeedListener;
	}

	ScreenStack screenStackInstance() {
		if (this.screenStack == sentinel.UninitializedSentinel.INSTANCE) {
			synchronized (this) {
				if (this.screenStack == sentinel.UninitializedSentinel.INSTANCE) {
					// The module builds the stack from the parent's factory, the inflated view and
					// the active-state stream. Calling this first (rather than through the router)
					// still inflates the view.
					this.screenStack = defaultParent.buildRouter(this.screenStackSource(), this.homeViewInstance(), this.activeStateStream());
				}
			}
		}

		return (ScreenStack)this.screenStack;
	}

	PageContextV2 pageContextInstance() {
		if (this.pageContext == sentinel.UninitializedSentinel.INSTANCE) {
			synchronized (this) {
				if (this.pageContext == sentinel.UninitializedSentinel.INSTANCE) {
					// Takes no inputs, so the value is decided by the module alone and never
					// changes for this scope.
					this.pageContext = defaultParent.getPageContext();
				}
			}
		}

		return (PageContextV2)this.pageContext;
	}

	HomeView homeViewInstance() {
		if (this.homeView == sentinel.UninitializedSentinel.INSTANCE) {
			synchronized (this) {
				if (this.homeView == sentinel.UninitializedSentinel.INSTANCE) {
					// Inflated once into the parent's container. If parentView() later returns a
					// different group, this view is not rebuilt.
					this.homeView = defaultParent.inflateHomeView(this.parentView());
				}
			}
		}

		return (HomeView)this.homeView;
	}

	RecyclerView.RecycledViewPool recycledViewPoolInstance() {
		if (this.recycledViewPool == sentinel.UninitializedSentinel.INSTANCE) {
			synchronized (this) {
				if (this.recycledViewPool == sentinel.UninitializedSentinel.INSTANCE) {
					// Built once; the interactor and recycledViewPool() share it.
					this.recycledViewPool = defaultParent.createViewPool();
				}
			}
		}

		return (RecyclerView.RecycledViewPool)this.recycledViewPool;
	}

	ViewTypeRegistry viewTypeMapperInstance() {
		if (this.viewTypeMapper == sentinel.UninitializedSentinel.INSTANCE) {
			synchronized (this) {
				if (this.viewTypeMapper == sentinel.UninitializedSentinel.INSTANCE) {
					// Built once, shared like the pool.
					this.viewTypeMapper = defaultParent.createViewTypeMapper();
				}
			}
		}

		return (ViewTypeRegistry)this.viewTypeMapper;
	}

	HomeFeedPlugins homeConfigInstance() {
		if (this.homeConfig == sentinel.UninitializedSentinel.INSTANCE) {
			synchronized (this) {
				if (this.homeConfig == sentinel.UninitializedSentinel.INSTANCE) {
					// Receives the parent's cached experiments, the feature gate and this scope as
					// HomeScope, so plugins can reach scope services through the interface.
					this.homeConfig = defaultParent.createHomePlugins(this.webviewInstance(), this.featureGate(), this.getSelf());
				}
			}
		}

		return (HomeFeedPlugins)this.homeConfig;
	}

	/**
	 * From here on, the accessors are plain delegations with no memoizing: each call asks the
	 * parent again.
	 */
	Application application() {
		return this.parent.application();
	}

	Context context() {
		return this.parent.context();
	}

	Context activityContext() {
		return this.parent.activityContext();
	}

	/**
	 * Read once by homeViewInstance() for inflation and returned again by rootView().
	 */
	ViewGroup parentView() {
		return this.parent.parentView();
	}

	HomeMetadataProvider homeFeedAnalyticsInstance() {
		return this.parent.homeFeedAnalytics();
	}

	/**
	 * Used only to build the interactor; no child scope receives it.
	 */
	HomeMetadataConsumer homeFeedPresenterInstance() {
		return this.parent.homeFeedPresenter();
	}

	ReloadBookingTracker bookingChannelAnalyticsInstance() {
		return this.parent.bookingChannelAnalytics();
	}

	FeedbackRepository ribRouterInstance() {
		return this.parent.ribRouter();
	}

	FreightParameters activityInstance() {
		return this.parent.activity();
	}

	CarouselSurfacePlugin savedProductStateInstance() {
		return this.parent.savedProductState();
	}

	/**
	 * Returns the parent's freightNetwork() as a SnackbarManager. The interactor and three child
	 * scopes receive it.
	 */
	SnackbarManager freightNetworkInstance() {
		return this.parent.freightNetwork();
	}

	LegacyKeyValueStore locationInstance() {
		return this.parent.location();
	}

	ScannerModules analyticsInstance() {
		return this.parent.analytics();
	}

	DedicatedLanesEdgeClient<CarrierEarningsData> dedicatedLanesClient() {
		return this.parent.dedicatedLanesClient();
	}

	EducationDetailsClient<CarrierEarningsData> educationDetailsClient() {
		return this.parent.educationDetailsClient();
	}

	ExperienceConfigurationClient<CarrierEarningsData> experienceConfigurationClient() {
		return this.parent.experienceConfigurationClient();
	}

	FulfillmentEdgeClient<CarrierEarningsData> fulfillmentEdgeClient() {
		return this.parent.fulfillmentEdgeClient();
	}

	JobFeedEdgeClient<CarrierEarningsData> jobFeedEdgeClient() {
		return this.parent.jobFeedEdgeClient();
	}

	TrackingClient<CarrierEarningsData> trackingClient() {
		return this.parent.trackingClient();
	}

	/**
	 * Only the trailer pool education scope reads this client.
	 */
	TrailerPoolClient<CarrierEarningsData> trailerPoolClient() {
		return this.parent.trailerPoolClient();
	}

	FreightOperatingMarket operatingMarket() {
		return this.parent.operatingMarket();
	}

	DriverViewClient<CarrierEarningsData> driverViewClient() {
		return this.parent.driverViewClient();
	}

	FulfillmentClient<CarrierEarningsData> fulfillmentClient() {
		return this.parent.fulfillmentClient();
	}

	JobFeedClient<CarrierEarningsData> jobFeedClient() {
		return this.parent.jobFeedClient();
	}

	LocationClient<CarrierEarningsData> locationClient() {
		return this.parent.locationClient();
	}

	UfoClient<DriverStateSink> ufoClient() {
		return this.parent.ufoClient();
	}

	ParameterProvider freightLocalStore() {
		return this.parent.freightLocalStore();
	}

	RealtimeClient<? extends PaymentProfileCacheable> paramsObservable() {
		return this.parent.paramsObservable();
	}

	RealtimeClient<CarrierEarningsData> selectedJobObservable() {
		return this.parent.selectedJobObservable();
	}

	MessageQueue3 filterObservable() {
		return this.parent.filterObservable();
	}

	com.uber.rib.core.ActivityStarter ribActivityInstance() {
		return this.parent.ribActivity();
	}

	RibActivity activityScopeInstance() {
		return this.parent.activityScope();
	}

	ProductSaveManager savedProductStateHandlerInstance() {
		return this.parent.savedProductStateHandler();
	}

	/**
	 * The parent's savedLanes() value as a RequestIdHolder. It is given to the interactor and to
	 * several child scopes.
	 */
	RequestIdHolder savedLanesInstance() {
		return this.parent.savedLanes();
	}

	SavedSearchRepository screenStackStoreInstance() {
		return this.parent.screenStackStore();
	}

	/**
	 * The parent's analyticsCore() value as the persistent filter store. Both the interactor and
	 * the job search scope get it.
	 */
	PersistentSearchJobFilterStore analyticsCoreInstance() {
		return this.parent.analyticsCore();
	}

	SearchResultInfoRepository navbarInstance() {
		return this.parent.navbar();
	}

	/**
	 * The parent's navbarRouter() value as the sort preference; the interactor and the job search
	 * scope receive it.
	 */
	SortTypePreference navbarRouterInstance() {
		return this.parent.navbarRouter();
	}

	FilterFeedContract savedLaneStoreInstance() {
		return this.parent.savedLaneStore();
	}

	ActionValueResolverFactory fileUploaderInstance() {
		return this.parent.fileUploader();
	}

	DataBindingEvaluator networkInstance() {
		return this.parent.network();
	}

	AnalyticsTracker presidioAnalyticsInstance() {
		return this.parent.presidioAnalytics();
	}

	GooglePlayUtils searchMenuInstance() {
		return this.parent.searchMenu();
	}

	AppLifecycleProvider freightSearchInstance() {
		return this.parent.freightSearch();
	}

	ConfigObserver locationPickerInstance() {
		return this.parent.locationPicker();
	}

	PermissionRequester supportInstance() {
		return this.parent.support();
	}

	/**
	 * The parent's webview() value as CachedExperiments. It feeds the home plugins as well as most
	 * child scopes.
	 */
	CachedExperiments webviewInstance() {
		return this.parent.webview();
	}

	WebViewParameters externalWebViewInstance() {
		return this.parent.externalWebView();
	}

	CyriVikFactory<MonitoringFeatureName> monitoringInstance() {
		return this.parent.monitoring();
	}

	DeviceDataSourceDelegate bookingStoreInstance() {
		return this.parent.bookingStore();
	}

	TooltipManager jobSearchStoreInstance() {
		return this.parent.jobSearchStore();
	}

	ActionCallback jobFilterInstance() {
		return this.parent.jobFilter();
	}

	DecisionStream optionalIntegerObservable() {
		return this.parent.optionalIntegerObservable();
	}

	ExpansionListener searchFilterObservable() {
		return this.parent.searchFilterObservable();
	}

	ScreenCallbacks feedObservable() {
		return this.parent.feedObservable();
	}

	DetailsNavigator booleanObservable() {
		return this.parent.booleanObservable();
	}

	FeatureFlagReader filterCardsObservable() {
		return this.parent.filterCardsObservable();
	}

	NavigationTargetSink streamInstance() {
		return this.parent.streamInstance();
	}

	NavigationTargetSource streamInstanceTwo() {
		return this.parent.streamInstanceTwo();
	}

	/**
	 * Shared by the home router and most child scopes, so they all push onto the same navbar
	 * stack.
	 */
	NavbarScreenStack navbarScope() {
		return this.parent.navbarScope();
	}

	/**
	 * Only the job search scope is given these callbacks.
	 */
	NavbarInteractor navbarCallbacks() {
		return this.parent.navbarCallbacks();
	}

	SnackbarPresenter snackbarPresenter() {
		return this.parent.snackbarPresenter();
	}

	HelpContextPlugin helpContextPlugin() {
		return this.parent.helpContextPlugin();
	}

	FileUploader fileUploaderProvider() {
		return this.parent.fileUploaderProvider();
	}

	RxPermission rxPermission() {
		return this.parent.rxPermission();
	}

	LogOutManager logOutManager() {
		return this.parent.logOutManager();
	}

	DriverStateStreams driverStateStreams() {
		return this.parent.driverStateStreams();
	}

	FreightLocationStream freightLocationProvider() {
		return this.parent.freightLocationProvider();
	}

	SupportEventListener supportProvider() {
		return this.parent.supportProvider();
	}

	WebPageLauncher webviewProvider() {
		return this.parent.webviewProvider();
	}

	AppInfo appInfo() {
		return this.parent.appInfo();
	}

	FeatureGate featureGate() {
		return this.parent.featureGate();
	}

	/**
	 * Feeds both this scope's own screen stack and the job search child's screenInfoProvider slot.
	 */
	ScreenStackFactory screenStackSource() {
		return this.parent.screenStackSource();
	}

	MapUsageTracker mapUsageReporter() {
		return this.parent.mapUsageReporter();
	}

	MapProviderUsageSink mapProviderUsageSink() {
		return this.parent.mapProviderUsageSink();
	}

	Observable<Optional<Integer>> optionalIntStream() {
		return this.parent.optionalIntStream();
	}

	/**
	 * Read each time the screen stack is built, which happens once, and forwarded to the job
	 * search child on demand.
	 */
	Observable<ActiveState> activeStateStream() {
		return this.parent.activeStateStream();
	}

	Observable<Boolean> booleanStream() {
		return this.parent.booleanStream();
	}

	Observable<List<FilterCardV2>> filterCardStream() {
		return this.parent.filterCardStream();
	}

	/**
	 * Returns the Provider itself, so no OkHttpClient is created by this call.
	 */
	Provider<OkHttpClient> networkClientSupplier() {
		return this.parent.networkClientSupplier();
	}

	Provider<OkHttpClient> secondNetworkClientSupplier() {
		return this.parent.secondNetworkClientSupplier();
	}

	/**
	 * Returns this scope narrowed to HomeScope, so the router and the home plugins see only the
	 * interface, not the memoizing methods.
	 */
	HomeScope getSelf() {
		return this;
	}

	/**
	 * An empty subclass that exists only so the module's inherited factory methods can be called
	 * on an instance; with no overrides, it behaves exactly like HomeScopeModule.
	 */
	private static class DefaultParentComponent extends HomeScopeModule {
	}

	/**
	 * The contract the enclosing component must fulfil. Each delegating accessor above calls one
	 * method here, so adding a new forwarded dependency means adding a method to this interface
	 * too.
	 */
	public interface ParentComponent {
		ParameterProvider freightLocalStore();

		RealtimeClient<? extends PaymentProfileCacheable> paramsObservable();

		RealtimeClient<CarrierEarningsData> selectedJobObservable();

		MessageQueue3 filterObservable();

		com.uber.rib.core.ActivityStarter ribActivity();

		RibActivity activityScope();

		ProductSaveManager savedProductStateHandler();

		RequestIdHolder savedLanes();

		SavedSearchRepository screenStackStore();

		PersistentSearchJobFilterStore analyticsCore();

		SearchResultInfoRepository navbar();

		SortTypePreference navbarRouter();

		FilterFeedContract savedLaneStore();

		ActionValueResolverFactory fileUploader();

		DataBindingEvaluator network();

		AnalyticsTracker presidioAnalytics();

		GooglePlayUtils searchMenu();

		AppLifecycleProvider freightSearch();

		ConfigObserver locationPicker();

		PermissionRequester support();

		CachedExperiments webview();

		WebViewParameters externalWebView();

		CyriVikFactory<MonitoringFeatureName> monitoring();

		DeviceDataSourceDelegate bookingStore();

		TooltipManager jobSearchStore();

		ActionCallback jobFilter();

		Application application();

		/**
		 * Read by the job search, saved-lanes and saved-lane results scopes through
		 * filterCardStream().
		 */
		Observable<List<FilterCardV2>> filterCardStream();

		/**
		 * Two separate OkHttpClient providers are required; which one serves which purpose is
		 * decided by the implementer.
		 */
		Provider<OkHttpClient> networkClientSupplier();

		Provider<OkHttpClient> secondNetworkClientSupplier();

		DecisionStream optionalIntegerObservable();

		ExpansionListener searchFilterObservable();

		ScreenCallbacks feedObservable();

		DetailsNavigator booleanObservable();

		FeatureFlagReader filterCardsObservable();

		NavigationTargetSink streamInstance();

		NavigationTargetSource streamInstanceTwo();

		NavbarScreenStack navbarScope();

		NavbarInteractor navbarCallbacks();

		SnackbarPresenter snackbarPresenter();

		HelpContextPlugin helpContextPlugin();

		FileUploader fileUploaderProvider();

		RxPermission rxPermission();

		LogOutManager logOutManager();

		DriverStateStreams driverStateStreams();

		FreightLocationStream freightLocationProvider();

		SupportEventListener supportProvider();

		WebPageLauncher webviewProvider();

		AppInfo appInfo();

		FeatureGate featureGate();

		ScreenStackFactory screenStackSource();

		MapUsageTracker mapUsageReporter();

		MapProviderUsageSink mapProviderUsageSink();

		Observable<Optional<Integer>> optionalIntStream();

		/**
		 * Consumed when the home screen stack is built, and forwarded to the job search child.
		 */
		Observable<ActiveState> activeStateStream();

		Observable<Boolean> booleanStream();

		/**
		 * The plain Context. Every child scope that needs a Context gets this one, and only the
		 * job search and job details scopes also get activityContext().
		 */
		Context context();

		Context activityContext();

		/**
		 * The container the home view is inflated into; it is read at inflation time and through
		 * rootView().
		 */
		ViewGroup parentView();

		HomeMetadataProvider homeFeedAnalytics();

		/**
		 * Consumed only when the interactor is constructed.
		 */
		HomeMetadataConsumer homeFeedPresenter();

		ReloadBookingTracker bookingChannelAnalytics();

		FeedbackRepository ribRouter();

		FreightParameters activity();

		CarouselSurfacePlugin savedProductState();

		SnackbarManager freightNetwork();

		LegacyKeyValueStore location();

		ScannerModules analytics();

		DedicatedLanesEdgeClient<CarrierEarningsData> dedicatedLanesClient();

		EducationDetailsClient<CarrierEarningsData> educationDetailsClient();

		ExperienceConfigurationClient<CarrierEarningsData> experienceConfigurationClient();

		FulfillmentEdgeClient<CarrierEarningsData> fulfillmentEdgeClient();

		JobFeedEdgeClient<CarrierEarningsData> jobFeedEdgeClient();

		TrackingClient<CarrierEarningsData> trackingClient();

		/**
		 * Needed only by the trailer pool education child scope.
		 */
		TrailerPoolClient<CarrierEarningsData> trailerPoolClient();

		FreightOperatingMarket operatingMarket();

		DriverViewClient<CarrierEarningsData> driverViewClient();

		FulfillmentClient<CarrierEarningsData> fulfillmentClient();

		JobFeedClient<CarrierEarningsData> jobFeedClient();

		LocationClient<CarrierEarningsData> locationClient();

		UfoClient<DriverStateSink> ufoClient();
	}
}
