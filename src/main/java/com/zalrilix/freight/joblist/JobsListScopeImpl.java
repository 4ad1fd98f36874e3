/*
 * Builds and caches the object graph for the jobs list screen. It hands out the router, view,
 * presenter and interactor, and creates child scopes for single feed cards and for the wallet
 * upsell and trailer pool education flows. Objects supplied from outside come through the
 * Dependencies interface and are read on every call. Objects this scope makes are created once, on
 * first use, by double-checked getters that replace a sentinel with the real instance while
 * holding the lock on this scope. The central object is the JobsListInteractor built by
 * createListBuilder, and a dozen listener getters all resolve to that same instance, so card
 * plugins and child scopes report their events back to one interactor. Each child scope gets an
 * anonymous Dependencies object that captures the per-call arguments and delegates shared services
 * back to this scope.
 */
package com.zalrilix.freight.joblist;

import realtime.CarrierEarningsData;
import realtime.RealtimeClient;

import app.freight.feedcards.DedicatedLanesUpsellCardPlugin;
import app.freight.feedcards.DriverProfileCardPlugin;
import app.freight.feedcards.ListHeaderWithButtonPlugin;
import app.freight.feedcards.SavedSearchCardPlugin;
import app.freight.feedcards.TrailerPoolSignUpCardPlugin;
import app.freight.feedcards.UpsellCardPlugin;
import app.homefeed.HomeMetadataProvider;
import app.freight.booking.ReloadBookingTracker;
import app.picasso.CarouselSurfacePlugin;
import app.plugin.factory.FeatureGate;
import app.productcard.ProductCardItem;
import app.product2.ProductSaveManager;
import app.session2.RequestIdHolder;
import app.experiment2.CachedExperiments;
import app.feed.load.FeedLoader;
import app.feed.card.FeedCardMapper;
import app.navigation.targets.NavigationTargetSink;
import app.navigation.targets.NavigationTargetSource;
import app.router.plugin.ScopedPluginWrapper;
import app.snackbar.SnackbarPresenter;
import driver.state.DriverStateStreams;
import ftue.tooltip.TooltipManager;
import feed.FeedPluginFactory;
import freight.plugin.MessageCardPluginFactory;
import jobdetails.JobDetailsTracker;
import sentinel.UninitializedSentinel;
import lifecycle.AppLifecycleProvider;
import ui.grid.GridAdapter;

import android.content.Context;
import android.view.ViewGroup;

import com.google.common.base.Optional;
import com.uber.dedicatedlanecard.DedicatedIxteRenInteractor;
import com.uber.dedicatedlanecard.DedicatedIxteRenScope;
import com.uber.dedicatedlanecard.DedicatedIxteRenScopeImpl;
import com.uber.feedcard_factories.legacy_feedcard_model.ActionableBannerFeedCardPluginFactory;
import com.uber.feedcard_factories.legacy_feedcard_model.EmptySearchCardPluginFactory;
import com.uber.feedcard_factories.legacy_feedcard_model.EndOfFeedCardPluginFactory;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.edge.services.freight.carrier.TrailerPoolClient;
import com.uber.model.core.generated.freight.ufc.presentation.DedicatedIxteRen;
import com.uber.model.core.generated.freight.ufc.presentation.FeedCardGroupMetadata;
import com.uber.model.core.generated.freight.ufc.presentation.JobCard;
import com.uber.model.core.generated.freight.ufc.presentation.OfferCard;
import com.uber.model.core.generated.freight.ufc.presentation.TrailerPoolType;
import com.uber.rib.core.RibActivity;
import com.uber.trailer_pool_education.TrailerPoolEducationInteractor;
import com.uber.trailer_pool_education.TrailerPoolEducationScope;
import com.uber.trailer_pool_education.TrailerPoolEducationScopeImpl;
import com.uber.walletupsell.WalletUpsellInteractor;
import com.uber.walletupsell.WalletUpsellScope;
import com.uber.walletupsell.WalletUpsellScopeImpl;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.card_jobcard.JobCardInteractor;
import com.zalrilix.card_jobcard.JobCardScope;
import com.zalrilix.card_jobcard.JobCardScopeImpl;
import com.zalrilix.card_offercard.OfferCardInteractor;
import com.zalrilix.card_offercard.OfferCardScope;
import com.zalrilix.card_offercard.OfferCardScopeImpl;
import com.zalrilix.external_web_view.core.WebViewParameters;
import com.zalrilix.freight_navbar.NavbarScreenStack;

import io.reactivex.Observable;

import org.threeten.bp.LocalDate;

/**
 * Answers each JobsListScope method from either a cached member or a Dependencies pass-through.
 * Several interface methods with different names share one getter; for example, pageContext and
 * pageContextV2 both return getPageContext().
 */
public class JobsListScopeImpl implements JobsListScope {
   /**
    * Supplies the view, presenter, feed plugin factory, grid adapter and trailer pool client. It
    * is the empty ModuleImpl, so the provider code that runs is Module's own.
    */
   private final JobsListScope.Module builder;
   // Lazily created members; each holds UNINITIALIZED until first access.
   private volatile Object listPlugin;
   private volatile Object feedPlugin;
   private volatile Object cardPlugin;
   private volatile Object jobCardBuilder;
   private volatile Object offerPlugin;
   private volatile Object dedicatedLaneBuilder;
   /**
    * Holds the single JobsListInteractor. All listener fields are copied from it, so none of them
    * can end up holding a different interactor.
    */
   private volatile Object listBuilder;
   /**
    * Despite its name, this holds the FeedPluginFactory from provideInteractor, not the
    * JobsListInteractor, which lives in listBuilder.
    */
   private volatile Object interactor;
   private volatile Object router;
   private volatile Object listData;
   private volatile Object listHeader;
   private volatile Object emptySearchListener;
   private volatile Object endOfFeedListener;
   private volatile Object trailerPoolClient;
   private volatile Object trailerPoolEducationBuilder;
   private volatile Object optionsPlugin;
   private volatile Object filterPlugin;
   private volatile Object actionableBannerListener;
   private volatile Object feedPluginFactory;
   /**
    * Holds the GridAdapter returned by the module's provideConfig.
    */
   private volatile Object clock;
   private volatile Object stateCache;
   private volatile Object productCardListener;
   private volatile Object offerCardBuilder;
   /**
    * Holds the one JobsListView; both the presenter and the router are built with this instance.
    */
   private volatile Object view;
   /**
    * Supplier of everything this scope does not create itself. Its getters are called again on
    * each use and their results are not cached here.
    */
   private final JobsListScopeImpl.Dependencies dependencies;

   /**
    * Every lazy field starts at the sentinel, so the first getter call on each one triggers
    * creation. Apart from the empty module, nothing is built in the constructor.
    */
   public JobsListScopeImpl(JobsListScopeImpl.Dependencies dependencies) {
      this.builder = new ModuleImpl();
      this.listPlugin = UninitializedSentinel.INSTANCE;
      this.feedPlugin = UninitializedSentinel.INSTANCE;
      this.cardPlugin = UninitializedSentinel.INSTANCE;
      this.jobCardBuilder = UninitializedSentinel.INSTANCE;
      this.offerPlugin = UninitializedSentinel.INSTANCE;
      this.dedicatedLaneBuilder = UninitializedSentinel.INSTANCE;
      this.listBuilder = UninitializedSentinel.INSTANCE;
      this.interactor = UninitializedSentinel.INSTANCE;
      this.router = UninitializedSentinel.INSTANCE;
      this.listData = UninitializedSentinel.INSTANCE;
      this.listHeader = UninitializedSentinel.INSTANCE;
      this.emptySearchListener = UninitializedSentinel.INSTANCE;
      this.endOfFeedListener = UninitializedSentinel.INSTANCE;
      this.trailerPoolClient = UninitializedSentinel.INSTANCE;
      this.trailerPoolEducationBuilder = UninitializedSentinel.INSTANCE;
      this.optionsPlugin = UninitializedSentinel.INSTANCE;
      this.filterPlugin = UninitializedSentinel.INSTANCE;
      this.actionableBannerListener = UninitializedSentinel.INSTANCE;
      this.feedPluginFactory = UninitializedSentinel.INSTANCE;
      this.clock = UninitializedSentinel.INSTANCE;
      this.stateCache = UninitializedSentinel.INSTANCE;
      this.productCardListener = UninitializedSentinel.INSTANCE;
      this.offerCardBuilder = UninitializedSentinel.INSTANCE;
      this.view = UninitializedSentinel.INSTANCE;
      this.dependencies = dependencies;
   }

   /**
    * Returns the JobsListInteractor, cached through the listHeader field and typed as a router
    * listener.
    */
   @Override
   public ScopedPluginWrapper.RouterListener getDedicatedLaneListener() {
      return this.getListHeader();
   }

   /**
    * Returns the same CachedExperiments from Dependencies that is passed to provideInteractor.
    */
   @Override
   public CachedExperiments getDriverProfileSource() {
      return this.getProductDetails();
   }

   @Override
   public EmptySearchCardPluginFactory.Listener emptySearchCardListener() {
      return this.getEmptySearchListener();
   }

   @Override
   public EndOfFeedCardPluginFactory.Listener endOfFeedCardListener() {
      return this.getEndOfFeedListener();
   }

   @Override
   public DedicatedLanesUpsellCardPlugin.UpsellListener getUpsellListener() {
      return this.getOfferPlugin();
   }

   @Override
   public PageContextV2 pageContext() {
      // Same value as pageContextV2; both read Dependencies.getPageContext on each call.
      return this.getPageContext();
   }

   @Override
   public ActionableBannerFeedCardPluginFactory.Listener actionableBannerFeedCardListener() {
      return this.getActionableBannerListener();
   }

   @Override
   public DriverProfileCardPlugin.DriverPermissionsListener getPermissionsListener() {
      return this.getListPlugin();
   }

   @Override
   public SavedSearchCardPlugin.SavedSearchCardListener getListener() {
      return this.getCardPlugin();
   }

   @Override
   public TrailerPoolSignUpCardPlugin.TrailerPoolSignUpListener getSignUpListener() {
      return this.getOptionsPlugin();
   }

   @Override
   public UpsellCardPlugin.UpsellActionHandler actionHandler() {
      return this.getFilterPlugin();
   }

   @Override
   public PageContextV2 pageContextV2() {
      return this.getPageContext();
   }

   @Override
   public ProductCardItem.ProductCardListener productCardItemListener() {
      return this.getProductCardListener();
   }

   @Override
   public MessageCardPluginFactory.ActionListener getActionListener() {
      return this.getFeedPluginFactory();
   }

   @Override
   public CarouselSurfacePlugin surfaceRouterFactory() {
      // Forwarded directly from Dependencies.getCardFeatures with no caching.
      return this.getCardFeatures();
   }

   @Override
   public RequestIdHolder displayConfig() {
      // Forwarded from Dependencies.getRecommendationsManager, which yields a RequestIdHolder.
      return this.getRecommendationsManager();
   }

   @Override
   public AnalyticsTracker presidioAnalytics() {
      return this.getAnalytics();
   }

   @Override
   public OfferCardInteractor.LoadingListener getOfferCardParent() {
      return this.getOfferCardBuilder();
   }

   @Override
   public JobDetailsTracker jobDetailsLauncher() {
      return this.getJobDetailsLauncher();
   }

   @Override
   public ProductSaveManager savedProductStateHandler() {
      return this.getSavedProductStateHandler();
   }

   @Override
   public ReloadBookingTracker bookingChannelAnalyticsManager() {
      return this.getBookingChannelAnalytics();
   }

   @Override
   public HomeMetadataProvider homeFeedAnalytics() {
      return this.getHomeFeedAnalytics();
   }

   @Override
   public DriverStateStreams getDriverDataSource() {
      // Forwarded from Dependencies.getPricingProvider, which yields the DriverStateStreams.
      return this.getPricingProvider();
   }

   @Override
   public JobCardInteractor.Listener getJobCardParent() {
      return this.getJobCardBuilder();
   }

   @Override
   public ListHeaderWithButtonPlugin.ButtonListener getButtonListener() {
      return this.getFeedPlugin();
   }

   /**
    * Gives this scope typed as JobsListScope. It is passed to provideInteractor and to the
    * JobsListRouter constructor.
    */
   JobsListScope self() {
      return this;
   }

   @Override
   public RibActivity ribActivity() {
      // Reads Dependencies.getRibActivity; the "2" suffix only keeps this getter apart from the
      // interface method ribActivity.
      return this.getRibActivity2();
   }

   @Override
   public ViewGroup rootView() {
      return this.getParentView();
   }

   @Override
   public JobsListRouter router() {
      // On first call this also creates the view and the interactor; see getRouter.
      return this.getRouter();
   }

   /**
    * Builds a child scope for one job card. The card, listener, page context and group metadata
    * are captured from this call. Home metadata, booking tracking, product saving, analytics and
    * job details are looked up from this scope each time the child asks. The listener is the
    * caller's argument, not necessarily this scope's interactor.
    */
   @Override
   public JobCardScope createScope(final JobCard jobCard, final JobCardInteractor.Listener listener, final PageContextV2 pageContext, final Optional<FeedCardGroupMetadata> feedCardGroupMetadata) {
      return new JobCardScopeImpl(new JobCardScopeImpl.Dependencies() {
         @Override
         public Optional<FeedCardGroupMetadata> getFeedCardGroupMetadata() {
            return feedCardGroupMetadata;
         }

         @Override
         public HomeMetadataProvider getHomeMetadataProvider() {
            return JobsListScopeImpl.this.getHomeFeedAnalytics();
         }

         @Override
         public ReloadBookingTracker getBookingChannelProvider() {
            return JobsListScopeImpl.this.getBookingChannelAnalytics();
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
            return JobsListScopeImpl.this.getSavedProductStateHandler();
         }

         @Override
         public AnalyticsTracker getAnalytics() {
            return JobsListScopeImpl.this.getAnalytics();
         }

         @Override
         public JobCardInteractor.Listener getListener() {
            return listener;
         }

         @Override
         public JobDetailsTracker getBookingClient() {
            // The child's booking client is the JobDetailsTracker from
            // Dependencies.getJobDetailsLauncher.
            return JobsListScopeImpl.this.getJobDetailsLauncher();
         }
      });
   }

   /**
    * Builds a child scope for one offer card. It follows the job card pattern but has no group
    * metadata or booking-channel tracker, and its listener is the caller's LoadingListener.
    */
   @Override
   public OfferCardScope createScope(final OfferCard offerCard, final PageContextV2 pageContext, final OfferCardInteractor.LoadingListener listener) {
      return new OfferCardScopeImpl(new OfferCardScopeImpl.OfferCardScopeDependencies() {
         @Override
         public HomeMetadataProvider getHomeMetadataProvider() {
            return JobsListScopeImpl.this.getHomeFeedAnalytics();
         }

         @Override
         public PageContextV2 getPageContext() {
            return pageContext;
         }

         @Override
         public OfferCard getOfferCard() {
            return offerCard;
         }

         @Override
         public ProductSaveManager getProductSaver() {
            return JobsListScopeImpl.this.getSavedProductStateHandler();
         }

         @Override
         public AnalyticsTracker getAnalytics() {
            return JobsListScopeImpl.this.getAnalytics();
         }

         @Override
         public OfferCardInteractor.LoadingListener getListener() {
            return listener;
         }

         @Override
         public JobDetailsTracker getBookingClient() {
            return JobsListScopeImpl.this.getJobDetailsLauncher();
         }
      });
   }

   /**
    * Builds a child scope for a dedicated lane card. Its listener is not taken from the arguments;
    * it is always this scope's JobsListInteractor, obtained through getDedicatedLaneBuilder.
    */
   @Override
   public DedicatedIxteRenScope createScope(final DedicatedIxteRen dedicatedIxteRen, final PageContextV2 pageContext, AnalyticsTracker analytics) {
      return new DedicatedIxteRenScopeImpl(new DedicatedIxteRenScopeImpl.Dependencies() {
         @Override
         public DedicatedIxteRenInteractor.Listener getListener() {
            return JobsListScopeImpl.this.getDedicatedLaneBuilder();
         }

         @Override
         public PageContextV2 getPageContext() {
            return pageContext;
         }

         @Override
         public DedicatedIxteRen getDedicatedIxteRen() {
            return dedicatedIxteRen;
         }

         @Override
         public JobDetailsTracker getJobDetailsTracker() {
            return JobsListScopeImpl.this.getJobDetailsLauncher();
         }
      });
   }

   /**
    * Builds the wallet upsell child scope. The parent view, url, page context and listener come
    * from this call. Context, realtime client, analytics, web view parameters and navigation sink
    * are resolved from this scope when the child asks for them.
    */
   @Override
   public WalletUpsellScope walletUpsellScope(final ViewGroup parentView, final String url, final PageContextV2 pageContext, final WalletUpsellInteractor.ScreenTransactionListener listener) {
      return new WalletUpsellScopeImpl(new WalletUpsellScopeImpl.Dependencies() {
         @Override
         public Context getContext() {
            return JobsListScopeImpl.this.getContext();
         }

         @Override
         public ViewGroup getParentView() {
            return parentView;
         }

         @Override
         public PageContextV2 getPageContext() {
            return pageContext;
         }

         @Override
         public RealtimeClient<CarrierEarningsData> getClient() {
            // This is the same RealtimeClient that getTrailerPoolClient wraps, read fresh from
            // Dependencies.
            return JobsListScopeImpl.this.getLifecycleProvider();
         }

         @Override
         public WalletUpsellInteractor.ScreenTransactionListener getListener() {
            return listener;
         }

         @Override
         public AnalyticsTracker getAnalytics() {
            return JobsListScopeImpl.this.getAnalytics();
         }

         @Override
         public WebViewParameters getWebViewParameters() {
            return JobsListScopeImpl.this.getWebViewProvider();
         }

         @Override
         public NavigationTargetSink getNavigationTargetSink() {
            // Navigation targets go to the NavigationTargetSink, the same sink handed to the
            // JobsListInteractor.
            return JobsListScopeImpl.this.getFeedHelper();
         }

         @Override
         public String getUrl() {
            return url;
         }
      });
   }

   /**
    * Builds the trailer pool education child scope. Only the parent view and trailer pool type
    * vary per call. The interactor listener is this scope's JobsListInteractor, obtained through
    * getTrailerPoolEducationBuilder, and the trailer pool client is the cached one.
    */
   @Override
   public TrailerPoolEducationScope trailerPoolEducationScope(final ViewGroup parentView, final TrailerPoolType trailerPoolType) {
      return new TrailerPoolEducationScopeImpl(new TrailerPoolEducationScopeImpl.Dependencies() {
         @Override
         public ViewGroup getParentView() {
            return parentView;
         }

         @Override
         public TrailerPoolClient<CarrierEarningsData> getTrailerPoolClient() {
            return JobsListScopeImpl.this.getTrailerPoolClient();
         }

         @Override
         public TrailerPoolType getTrailerPoolType() {
            return trailerPoolType;
         }

         @Override
         public com.uber.rib.core.ActivityStarter getActivityHost() {
            // The activity host is the ActivityStarter from Dependencies.getRouterCreator.
            return JobsListScopeImpl.this.getRouterCreator();
         }

         @Override
         public com.uber.trailer_pool_education.TrailerPoolEducationInteractor.InteractorListener getInteractorListener() {
            return JobsListScopeImpl.this.getTrailerPoolEducationBuilder();
         }

         @Override
         public AnalyticsTracker getAnalytics() {
            return JobsListScopeImpl.this.getAnalytics();
         }

         @Override
         public NavbarScreenStack getNavBar() {
            return JobsListScopeImpl.this.getNavbarFactory();
         }

         @Override
         public SnackbarPresenter getErrorSource() {
            // Errors are shown through the SnackbarPresenter from getLocationProvider, the same
            // presenter given to the JobsListPresenter.
            return JobsListScopeImpl.this.getLocationProvider();
         }
      });
   }

   DriverProfileCardPlugin.DriverPermissionsListener getListPlugin() {
      // The unlocked read of the volatile field skips locking once a value is stored. The second
      // check inside synchronized stops two threads that both saw the sentinel from each storing a
      // result. Comparing against the sentinel rather than null means even a null result would be
      // stored and not rebuilt.
      if (this.listPlugin == UninitializedSentinel.INSTANCE) {
         synchronized(this) {
            if (this.listPlugin == UninitializedSentinel.INSTANCE) {
               // Calling createListBuilder while holding this lock works because Java monitors are
               // reentrant, so its own synchronized(this) simply nests. Since createListBuilder
               // caches, the value stored here is the interactor every listener field gets.
               this.listPlugin = this.createListBuilder();
            }
         }
      }

      return (DriverProfileCardPlugin.DriverPermissionsListener)this.listPlugin;
   }

   ListHeaderWithButtonPlugin.ButtonListener getFeedPlugin() {
      if (this.feedPlugin == UninitializedSentinel.INSTANCE) {
         synchronized(this) {
            if (this.feedPlugin == UninitializedSentinel.INSTANCE) {
               this.feedPlugin = this.createListBuilder();
            }
         }
      }

      return (ListHeaderWithButtonPlugin.ButtonListener)this.feedPlugin;
   }

   SavedSearchCardPlugin.SavedSearchCardListener getCardPlugin() {
      if (this.cardPlugin == UninitializedSentinel.INSTANCE) {
         synchronized(this) {
            if (this.cardPlugin == UninitializedSentinel.INSTANCE) {
               this.cardPlugin = this.createListBuilder();
            }
         }
      }

      return (SavedSearchCardPlugin.SavedSearchCardListener)this.cardPlugin;
   }

   JobCardInteractor.Listener getJobCardBuilder() {
      if (this.jobCardBuilder == UninitializedSentinel.INSTANCE) {
         synchronized(this) {
            if (this.jobCardBuilder == UninitializedSentinel.INSTANCE) {
               this.jobCardBuilder = this.createListBuilder();
            }
         }
      }

      return (JobCardInteractor.Listener)this.jobCardBuilder;
   }

   DedicatedLanesUpsellCardPlugin.UpsellListener getOfferPlugin() {
      if (this.offerPlugin == UninitializedSentinel.INSTANCE) {
         synchronized(this) {
            if (this.offerPlugin == UninitializedSentinel.INSTANCE) {
               this.offerPlugin = this.createListBuilder();
            }
         }
      }

      return (DedicatedLanesUpsellCardPlugin.UpsellListener)this.offerPlugin;
   }

   DedicatedIxteRenInteractor.Listener getDedicatedLaneBuilder() {
      if (this.dedicatedLaneBuilder == UninitializedSentinel.INSTANCE) {
         synchronized(this) {
            if (this.dedicatedLaneBuilder == UninitializedSentinel.INSTANCE) {
               // Same double-checked pattern; the dedicated lane child scope's listener is this
               // shared interactor.
               this.dedicatedLaneBuilder = this.createListBuilder();
            }
         }
      }

      return (DedicatedIxteRenInteractor.Listener)this.dedicatedLaneBuilder;
   }

   /**
    * Builds the one JobsListInteractor. Resolving its arguments first builds the presenter, and
    * with it the view and the grid adapter, and also the feed plugin factory. That leaves the
    * interactor as the last of these objects to exist.
    */
   JobsListInteractor createListBuilder() {
      if (this.listBuilder == UninitializedSentinel.INSTANCE) {
         synchronized(this) {
            if (this.listBuilder == UninitializedSentinel.INSTANCE) {
               // The argument order must match JobsListInteractor's constructor. Several arguments
               // come from Dependencies under names that differ from their types: getDataStore
               // gives a TooltipManager, getRequestSource an AppLifecycleProvider, and
               // getJobCardBuilderFactory a JobsListListener.
               this.listBuilder = new JobsListInteractor(this.getListData(), this.getDataStore(), this.getFeedCardFactory(), this.getFeedTracking(), this.getInteractor(), this.getPageFeed(), this.getJobCardBuilderFactory(), this.getTimeObservable(), this.getPageContext(), this.getAnalytics(), this.getTrailerPoolClient(), this.getRequestSource(), this.getFeedHelper());
            }
         }
      }

      return (JobsListInteractor)this.listBuilder;
   }

   FeedPluginFactory getInteractor() {
      if (this.interactor == UninitializedSentinel.INSTANCE) {
         synchronized(this) {
            if (this.interactor == UninitializedSentinel.INSTANCE) {
               // The module receives the experiments, the feature gate and this scope as its
               // interface.
               this.interactor = this.builder.provideInteractor(this.getProductDetails(), this.getConfig(), this.self());
            }
         }
      }

      return (FeedPluginFactory)this.interactor;
   }

   JobsListRouter getRouter() {
      if (this.router == UninitializedSentinel.INSTANCE) {
         synchronized(this) {
            if (this.router == UninitializedSentinel.INSTANCE) {
               // Example on a fresh scope: getView() creates the view from the parent ViewGroup.
               // createListBuilder() then builds the presenter, whose own getView() call finds the
               // cached view. As a result, the router and the presenter share one JobsListView.
               this.router = new JobsListRouter(this.getView(), this.createListBuilder(), this.self(), this.getNavbarFactory());
            }
         }
      }

      return (JobsListRouter)this.router;
   }

   JobsListPresenter getListData() {
      if (this.listData == UninitializedSentinel.INSTANCE) {
         synchronized(this) {
            if (this.listData == UninitializedSentinel.INSTANCE) {
               // The page size int is read from Dependencies only here, and only once, because the
               // presenter is cached afterwards.
               this.listData = this.builder.provideListBuilder(this.getView(), this.getClock(), this.getLocationProvider(), this.getPageSize());
            }
         }
      }

      return (JobsListPresenter)this.listData;
   }

   ScopedPluginWrapper.RouterListener getListHeader() {
      if (this.listHeader == UninitializedSentinel.INSTANCE) {
         synchronized(this) {
            if (this.listHeader == UninitializedSentinel.INSTANCE) {
               this.listHeader = this.createListBuilder();
            }
         }
      }

      return (ScopedPluginWrapper.RouterListener)this.listHeader;
   }

   EmptySearchCardPluginFactory.Listener getEmptySearchListener() {
      if (this.emptySearchListener == UninitializedSentinel.INSTANCE) {
         synchronized(this) {
            if (this.emptySearchListener == UninitializedSentinel.INSTANCE) {
               this.emptySearchListener = this.createListBuilder();
            }
         }
      }

      return (EmptySearchCardPluginFactory.Listener)this.emptySearchListener;
   }

   EndOfFeedCardPluginFactory.Listener getEndOfFeedListener() {
      if (this.endOfFeedListener == UninitializedSentinel.INSTANCE) {
         synchronized(this) {
            if (this.endOfFeedListener == UninitializedSentinel.INSTANCE) {
               this.endOfFeedListener = this.createListBuilder();
            }
         }
      }

      return (EndOfFeedCardPluginFactory.Listener)this.endOfFeedListener;
   }

   TrailerPoolClient<CarrierEarningsData> getTrailerPoolClient() {
      if (this.trailerPoolClient == UninitializedSentinel.INSTANCE) {
         synchronized(this) {
            if (this.trailerPoolClient == UninitializedSentinel.INSTANCE) {
               // Created once from the RealtimeClient. The same instance goes to the interactor
               // and to every trailer pool education child scope.
               this.trailerPoolClient = this.builder.provideTrailerPoolClient(this.getLifecycleProvider());
            }
         }
      }

      return (TrailerPoolClient)this.trailerPoolClient;
   }

   TrailerPoolEducationInteractor.InteractorListener getTrailerPoolEducationBuilder() {
      if (this.trailerPoolEducationBuilder == UninitializedSentinel.INSTANCE) {
         synchronized(this) {
            if (this.trailerPoolEducationBuilder == UninitializedSentinel.INSTANCE) {
               this.trailerPoolEducationBuilder = this.createListBuilder();
            }
         }
      }

      return (TrailerPoolEducationInteractor.InteractorListener)this.trailerPoolEducationBuilder;
   }

   TrailerPoolSignUpCardPlugin.TrailerPoolSignUpListener getOptionsPlugin() {
      if (this.optionsPlugin == UninitializedSentinel.INSTANCE) {
         synchronized(this) {
            if (this.optionsPlugin == UninitializedSentinel.INSTANCE) {
               this.optionsPlugin = this.createListBuilder();
            }
         }
      }

      return (TrailerPoolSignUpCardPlugin.TrailerPoolSignUpListener)this.optionsPlugin;
   }

   UpsellCardPlugin.UpsellActionHandler getFilterPlugin() {
      if (this.filterPlugin == UninitializedSentinel.INSTANCE) {
         synchronized(this) {
            if (this.filterPlugin == UninitializedSentinel.INSTANCE) {
               this.filterPlugin = this.createListBuilder();
            }
         }
      }

      return (UpsellCardPlugin.UpsellActionHandler)this.filterPlugin;
   }

   ActionableBannerFeedCardPluginFactory.Listener getActionableBannerListener() {
      if (this.actionableBannerListener == UninitializedSentinel.INSTANCE) {
         synchronized(this) {
            if (this.actionableBannerListener == UninitializedSentinel.INSTANCE) {
               this.actionableBannerListener = this.createListBuilder();
            }
         }
      }

      return (ActionableBannerFeedCardPluginFactory.Listener)this.actionableBannerListener;
   }

   MessageCardPluginFactory.ActionListener getFeedPluginFactory() {
      if (this.feedPluginFactory == UninitializedSentinel.INSTANCE) {
         synchronized(this) {
            if (this.feedPluginFactory == UninitializedSentinel.INSTANCE) {
               this.feedPluginFactory = this.createListBuilder();
            }
         }
      }

      return (MessageCardPluginFactory.ActionListener)this.feedPluginFactory;
   }

   GridAdapter getClock() {
      if (this.clock == UninitializedSentinel.INSTANCE) {
         synchronized(this) {
            if (this.clock == UninitializedSentinel.INSTANCE) {
               // In this scope the GridAdapter is only used as a presenter argument.
               this.clock = this.builder.provideConfig();
            }
         }
      }

      return (GridAdapter)this.clock;
   }

   ProductCardItem.ProductCardListener getProductCardListener() {
      if (this.productCardListener == UninitializedSentinel.INSTANCE) {
         synchronized(this) {
            if (this.productCardListener == UninitializedSentinel.INSTANCE) {
               this.productCardListener = this.createListBuilder();
            }
         }
      }

      return (ProductCardItem.ProductCardListener)this.productCardListener;
   }

   OfferCardInteractor.LoadingListener getOfferCardBuilder() {
      if (this.offerCardBuilder == UninitializedSentinel.INSTANCE) {
         synchronized(this) {
            if (this.offerCardBuilder == UninitializedSentinel.INSTANCE) {
               this.offerCardBuilder = this.createListBuilder();
            }
         }
      }

      return (OfferCardInteractor.LoadingListener)this.offerCardBuilder;
   }

   JobsListView getView() {
      if (this.view == UninitializedSentinel.INSTANCE) {
         synchronized(this) {
            if (this.view == UninitializedSentinel.INSTANCE) {
               // Created from the parent ViewGroup from Dependencies. Because it is cached, later
               // calls return the same view instead of creating another.
               this.view = this.builder.createView(this.getParentView());
            }
         }
      }

      return (JobsListView)this.view;
   }

   Context getContext() {
      // The pass-through getters call Dependencies on every use. Objects that were already built
      // and cached, such as the presenter or interactor, keep the values they received the first
      // time.
      return this.dependencies.getContext();
   }

   ViewGroup getParentView() {
      return this.dependencies.getParentView();
   }

   HomeMetadataProvider getHomeFeedAnalytics() {
      return this.dependencies.getHomeFeedAnalytics();
   }

   ReloadBookingTracker getBookingChannelAnalytics() {
      return this.dependencies.getBookingChannelAnalytics();
   }

   CarouselSurfacePlugin getCardFeatures() {
      return this.dependencies.getCardFeatures();
   }

   PageContextV2 getPageContext() {
      return this.dependencies.getPageContext();
   }

   RealtimeClient<CarrierEarningsData> getLifecycleProvider() {
      return this.dependencies.getLifecycleProvider();
   }

   com.uber.rib.core.ActivityStarter getRouterCreator() {
      return this.dependencies.getRouterCreator();
   }

   RibActivity getRibActivity2() {
      return this.dependencies.getRibActivity();
   }

   ProductSaveManager getSavedProductStateHandler() {
      return this.dependencies.getSavedProductStateHandler();
   }

   RequestIdHolder getRecommendationsManager() {
      return this.dependencies.getRecommendationsManager();
   }

   AnalyticsTracker getAnalytics() {
      return this.dependencies.getAnalytics();
   }

   AppLifecycleProvider getRequestSource() {
      return this.dependencies.getRequestSource();
   }

   CachedExperiments getProductDetails() {
      return this.dependencies.getProductDetails();
   }

   WebViewParameters getWebViewProvider() {
      return this.dependencies.getWebViewProvider();
   }

   TooltipManager getDataStore() {
      return this.dependencies.getDataStore();
   }

   JobDetailsTracker getJobDetailsLauncher() {
      return this.dependencies.getJobDetailsLauncher();
   }

   JobsListInteractor.JobsListListener getJobCardBuilderFactory() {
      return this.dependencies.getJobCardBuilderFactory();
   }

   FeedLoader getFeedCardFactory() {
      return this.dependencies.getFeedCardFactory();
   }

   FeedCardMapper getFeedTracking() {
      return this.dependencies.getFeedTracking();
   }

   NavigationTargetSink getFeedHelper() {
      return this.dependencies.getFeedHelper();
   }

   NavigationTargetSource getPageFeed() {
      return this.dependencies.getPageFeed();
   }

   NavbarScreenStack getNavbarFactory() {
      return this.dependencies.getNavbarFactory();
   }

   SnackbarPresenter getLocationProvider() {
      return this.dependencies.getLocationProvider();
   }

   DriverStateStreams getPricingProvider() {
      return this.dependencies.getPricingProvider();
   }

   FeatureGate getConfig() {
      return this.dependencies.getConfig();
   }

   int getPageSize() {
      // Only consulted while building the presenter.
      return this.dependencies.getPageSize();
   }

   Observable<LocalDate> getTimeObservable() {
      return this.dependencies.getTimeObservable();
   }

   /**
    * Contract the enclosing scope must fulfil. Each method is called lazily, either when a cached
    * object is first built or each time a child scope asks for the value.
    */
   public interface Dependencies {
      int getPageSize();

      Observable<LocalDate> getTimeObservable();

      Context getContext();

      ViewGroup getParentView();

      HomeMetadataProvider getHomeFeedAnalytics();

      ReloadBookingTracker getBookingChannelAnalytics();

      CarouselSurfacePlugin getCardFeatures();

      PageContextV2 getPageContext();

      RealtimeClient<CarrierEarningsData> getLifecycleProvider();

      com.uber.rib.core.ActivityStarter getRouterCreator();

      RibActivity getRibActivity();

      ProductSaveManager getSavedProductStateHandler();

      RequestIdHolder getRecommendationsManager();

      AnalyticsTracker getAnalytics();

      AppLifecycleProvider getRequestSource();

      CachedExperiments getProductDetails();

      WebViewParameters getWebViewProvider();

      TooltipManager getDataStore();

      JobDetailsTracker getJobDetailsLauncher();

      JobsListInteractor.JobsListListener getJobCardBuilderFactory();

      FeedLoader getFeedCardFactory();

      FeedCardMapper getFeedTracking();

      NavigationTargetSink getFeedHelper();

      NavigationTargetSource getPageFeed();

      NavbarScreenStack getNavbarFactory();

      SnackbarPresenter getLocationProvider();

      DriverStateStreams getPricingProvider();

      FeatureGate getConfig();
   }

   /**
    * Empty concrete subclass so Module's provider methods can be instantiated and used as they
    * are.
    */
   private static class ModuleImpl extends JobsListScope.Module {
   }
}
