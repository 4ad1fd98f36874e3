/*
 * Wires the similar-products screen. It builds the router, view and interactor on demand, hands
 * out listeners for the feed card plugins, and makes child scopes for job and offer cards. Outside
 * inputs come from the Dependencies interface. The view, page context, card plugin builder and the
 * job and offer card listeners come from the module defaults. Each built object is cached in a
 * volatile field behind double-checked locking, so the first call creates it and later calls
 * return that same instance. Building the router pulls in the view and the interactor, and the
 * interactor pulls in the builder, which is given this scope.
 */
package com.uber.similar_products;

import android.view.ViewGroup;

import app.freight.booking.ReloadBookingTracker;

import com.google.common.base.Optional;
import com.uber.feedcard_factories.legacy_feedcard_model.EmptyStateCardPluginFactory;
import com.uber.feedcard_factories.legacy_feedcard_model.EndOfFeedCardPluginFactory;
import com.uber.feedcard_factories.legacy_feedcard_model.StyledInfoCardPluginFactory;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.edge.services.freight.carrier.JobFeedEdgeClient;
import com.uber.model.core.generated.freight.ufc.presentation.FeedCardGroupMetadata;
import com.uber.model.core.generated.freight.ufc.presentation.JobCard;
import com.uber.model.core.generated.freight.ufc.presentation.OfferCard;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.card_jobcard.JobCardInteractor;
import com.zalrilix.card_jobcard.JobCardScope;
import com.zalrilix.card_jobcard.JobCardScopeImpl;
import com.zalrilix.card_offercard.OfferCardInteractor;
import com.zalrilix.card_offercard.OfferCardScope;
import com.zalrilix.card_offercard.OfferCardScopeImpl;

import app.experiment2.CachedExperiments;

import app.homefeed.HomeMetadataProvider;

import jobdetails.JobDetailsTracker;

import app.plugin.factory.FeatureGate;

import app.product2.ProductSaveManager;

import app.productcard.ProductCardItem;

import realtime.CarrierEarningsData;

import app.router.plugin.ScopedPluginWrapper;

import sentinel.UninitializedSentinel;

import app.freight.filter.SavedSearchRepository;

import app.snackbar2.SnackbarManager;

public class GetSimilarProductsScopeImpl implements GetSimilarProductsScope {

  /**
   * Every outside input is read through this field. Pass-through getters don't cache, so each of
   * their calls asks it again.
   */
  private final GetSimilarProductsScopeImpl.Dependencies dependencies;
  /**
   * Source of the default view, page context, builder and job and offer card listeners. The
   * subclass overrides nothing, so the module's own methods apply.
   */
  private final GetSimilarProductsScope.GetSimilarProductsModule defaultDependencies = new NoOpDependencies();

  /**
   * Adds nothing to the module and is only instantiated to reach its defaults.
   */
  private static class NoOpDependencies extends GetSimilarProductsScope.GetSimilarProductsModule {
  }

  // Each value is created once on first use; UNINITIALIZED marks one not yet created.
  private volatile Object router = UninitializedSentinel.INSTANCE;
  private volatile Object interactor = UninitializedSentinel.INSTANCE;
  private volatile Object viewListener = UninitializedSentinel.INSTANCE;
  /**
   * The end-of-feed, empty-state, feed-card, styled-info and product-card listener fields all end
   * up holding the one interactor instance.
   */
  private volatile Object endOfFeedListener = UninitializedSentinel.INSTANCE;
  private volatile Object emptyStateListener = UninitializedSentinel.INSTANCE;
  private volatile Object cardListener = UninitializedSentinel.INSTANCE;
  private volatile Object styledInfoListener = UninitializedSentinel.INSTANCE;
  /**
   * The job and offer card listeners come from the module defaults, not from the interactor.
   */
  private volatile Object jobCardListener = UninitializedSentinel.INSTANCE;
  private volatile Object offerCardListener = UninitializedSentinel.INSTANCE;
  private volatile Object productCardListener = UninitializedSentinel.INSTANCE;
  private volatile Object view = UninitializedSentinel.INSTANCE;
  private volatile Object pageContext = UninitializedSentinel.INSTANCE;
  private volatile Object builder = UninitializedSentinel.INSTANCE;

  public GetSimilarProductsScopeImpl(
      GetSimilarProductsScopeImpl.Dependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public EndOfFeedCardPluginFactory.Listener endOfFeedCardListener() {
    // Each interface method below delegates to a getter. Where that getter caches, repeated calls
    // return the same object; where it passes through, dependencies is asked again.
    return (getEndOfFeedListener());
  }

  @Override
  public JobCardInteractor.Listener getJobCardParent() {
    return (getJobCardListener());
  }

  @Override
  public ScopedPluginWrapper.RouterListener getDedicatedLaneListener() {
    // The dedicated-lane listener is the feed card listener, which is the interactor.
    return (getFeedCardListener());
  }

  @Override
  public OfferCardInteractor.LoadingListener getOfferCardParent() {
    return (getOfferCardListener());
  }

  @Override
  public StyledInfoCardPluginFactory.Listener styledInfoCardListener() {
    return (getStyledInfoCardListener());
  }

  @Override
  public AnalyticsTracker presidioAnalytics() {
    // The same tracker getAnalytics reads from dependencies on every call.
    return (getAnalytics());
  }

  @Override
  public EmptyStateCardPluginFactory.Listener emptyStateCardListener() {
    return (getEmptyStateListener());
  }

  @Override
  public ProductCardItem.ProductCardListener productCardItemListener() {
    return (getProductCardItemListener());
  }

  @Override
  public JobDetailsTracker jobDetailsLauncher() {
    return (getJobDetailsLauncher());
  }

  @Override
  public ProductSaveManager savedProductStateHandler() {
    return (getSavedProductStateHandler());
  }

  @Override
  public PageContextV2 pageContext() {
    return (getPageContext());
  }

  @Override
  public ReloadBookingTracker bookingChannelAnalyticsManager() {
    return (getBookingChannelAnalyticsManager());
  }

  @Override
  public HomeMetadataProvider homeFeedAnalytics() {
    return (getHomeFeedAnalytics());
  }

  @Override
  public GetSimilarProductsRouter getRouter() {
    // The first call also builds the view and the interactor, because the router needs both.
    return (router());
  }

  /**
   * Builds a new job card scope on each call. The card, listener, page context and group metadata
   * are captured from the arguments. Home metadata, booking channel, product saver, analytics and
   * booking client are read from this scope each time the child asks.
   */
  @Override
  public JobCardScope createScope(final JobCard jobCard, final JobCardInteractor.Listener listener,
                                  final PageContextV2 pageContext,
                                  final Optional<FeedCardGroupMetadata> feedCardGroupMetadata) {
    // Outer.this qualification is needed because the anonymous class has methods with the same
    // names. For example, an unqualified getAnalytics() here would call itself and never reach
    // this scope's getter.
    return new JobCardScopeImpl(new JobCardScopeImpl.Dependencies() {
      @Override
      public Optional<FeedCardGroupMetadata> getFeedCardGroupMetadata() {
        return feedCardGroupMetadata;
      }

      @Override
      public HomeMetadataProvider getHomeMetadataProvider() {
        return GetSimilarProductsScopeImpl.this.getHomeFeedAnalytics();
      }

      @Override
      public ReloadBookingTracker getBookingChannelProvider() {
        return GetSimilarProductsScopeImpl.this.getBookingChannelAnalyticsManager();
      }

      @Override
      public PageContextV2 getPageContext() {
        // Returns the argument, not this scope's cached page context.
        return pageContext;
      }

      @Override
      public JobCard getJobCard() {
        return jobCard;
      }

      @Override
      public ProductSaveManager getProductSaver() {
        return GetSimilarProductsScopeImpl.this.getSavedProductStateHandler();
      }

      @Override
      public AnalyticsTracker getAnalytics() {
        return GetSimilarProductsScopeImpl.this.getAnalytics();
      }

      @Override
      public JobCardInteractor.Listener getListener() {
        // The caller's listener, not this scope's cached job card listener.
        return listener;
      }

      @Override
      public JobDetailsTracker getBookingClient() {
        return GetSimilarProductsScopeImpl.this.getJobDetailsLauncher();
      }

    });
  }

  /**
   * Like the job card scope, but with no group metadata or booking channel provider. The page
   * context and listener again come from the arguments.
   */
  @Override
  public OfferCardScope createScope(final OfferCard offerCard, final PageContextV2 pageContext,
                                    final OfferCardInteractor.LoadingListener listener) {
    return new OfferCardScopeImpl(new OfferCardScopeImpl.OfferCardScopeDependencies() {
      @Override
      public HomeMetadataProvider getHomeMetadataProvider() {
        return GetSimilarProductsScopeImpl.this.getHomeFeedAnalytics();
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
        return GetSimilarProductsScopeImpl.this.getSavedProductStateHandler();
      }

      @Override
      public AnalyticsTracker getAnalytics() {
        return GetSimilarProductsScopeImpl.this.getAnalytics();
      }

      @Override
      public OfferCardInteractor.LoadingListener getListener() {
        return listener;
      }

      @Override
      public JobDetailsTracker getBookingClient() {
        return GetSimilarProductsScopeImpl.this.getJobDetailsLauncher();
      }

    });
  }

   /**
    * Double-checked locking. The unlocked read skips the monitor once the router is built, and the
    * second check inside the monitor stops two threads from both constructing it. Nested getters
    * lock this same object again, which works because Java monitors are reentrant.
    */
   GetSimilarProductsRouter router() {
    if (router == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (router == UninitializedSentinel.INSTANCE) {
          // Arguments are evaluated left to right, so the view is built before the interactor. The
          // interactor then reuses that cached view through getViewListener.
          router = new GetSimilarProductsRouter(getScope(), getView(), getInteractor());
        }
      }
    }
    return (GetSimilarProductsRouter) router;
  }

   /**
    * Of the eight constructor inputs, the view listener and builder are cached here, and the other
    * six are read from dependencies.
    */
   SimilarProductsInteractor getInteractor() {
    if (interactor == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (interactor == UninitializedSentinel.INSTANCE) {
          // If the builder's creation called back into getInteractor, the field would still hold
          // the sentinel and construction would start again recursively.
          interactor = new SimilarProductsInteractor(getViewListener(), getPluginBridge(), getJobFeedClient(), getSimilarProductsListener(), getUtility(), getBuilder(), getDataSource(), getAnalytics());
        }
      }
    }
    return (SimilarProductsInteractor) interactor;
  }

   /**
    * Caches the same instance getView returns, typed as the interactor's view interface.
    */
   SimilarProductsInteractor.SimilarProductsView getViewListener() {
    if (viewListener == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (viewListener == UninitializedSentinel.INSTANCE) {
          viewListener = getView();
        }
      }
    }
    return (SimilarProductsInteractor.SimilarProductsView) viewListener;
  }

   /**
    * Caches the interactor under this listener type, building it first if needed.
    */
   EndOfFeedCardPluginFactory.Listener getEndOfFeedListener() {
    if (endOfFeedListener == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (endOfFeedListener == UninitializedSentinel.INSTANCE) {
          endOfFeedListener = getInteractor();
        }
      }
    }
    return (EndOfFeedCardPluginFactory.Listener) endOfFeedListener;
  }

   /**
    * Caches the interactor under this listener type, building it first if needed.
    */
   EmptyStateCardPluginFactory.Listener getEmptyStateListener() {
    if (emptyStateListener == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (emptyStateListener == UninitializedSentinel.INSTANCE) {
          emptyStateListener = getInteractor();
        }
      }
    }
    return (EmptyStateCardPluginFactory.Listener) emptyStateListener;
  }

   /**
    * Caches the interactor under this listener type, building it first if needed.
    */
   ScopedPluginWrapper.RouterListener getFeedCardListener() {
    if (cardListener == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (cardListener == UninitializedSentinel.INSTANCE) {
          cardListener = getInteractor();
        }
      }
    }
    return (ScopedPluginWrapper.RouterListener) cardListener;
  }

   /**
    * Caches the interactor under this listener type, building it first if needed.
    */
   StyledInfoCardPluginFactory.Listener getStyledInfoCardListener() {
    if (styledInfoListener == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (styledInfoListener == UninitializedSentinel.INSTANCE) {
          styledInfoListener = getInteractor();
        }
      }
    }
    return (StyledInfoCardPluginFactory.Listener) styledInfoListener;
  }

   JobCardInteractor.Listener getJobCardListener() {
    if (jobCardListener == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (jobCardListener == UninitializedSentinel.INSTANCE) {
          // Taken from the module defaults. Only getJobCardParent returns it; createScope uses its
          // own listener argument instead.
          jobCardListener = defaultDependencies.jobCardListener();
        }
      }
    }
    return (JobCardInteractor.Listener) jobCardListener;
  }

   OfferCardInteractor.LoadingListener getOfferCardListener() {
    if (offerCardListener == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (offerCardListener == UninitializedSentinel.INSTANCE) {
          // Taken from the module defaults. Only getOfferCardParent returns it; createScope uses
          // its own listener argument instead.
          offerCardListener = defaultDependencies.offerCardListener();
        }
      }
    }
    return (OfferCardInteractor.LoadingListener) offerCardListener;
  }

   ProductCardItem.ProductCardListener getProductCardItemListener() {
    if (productCardListener == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (productCardListener == UninitializedSentinel.INSTANCE) {
          // Caches the interactor under this listener type, building it first if needed.
          productCardListener = getInteractor();
        }
      }
    }
    return (ProductCardItem.ProductCardListener) productCardListener;
  }

   GetSimilarProductsView getView() {
    if (view == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (view == UninitializedSentinel.INSTANCE) {
          // Built by the module inside the parent view from dependencies. Because the result is
          // cached, the parent view is read only on the first call.
          view = defaultDependencies.createView(getParentView());
        }
      }
    }
    return (GetSimilarProductsView) view;
  }

   PageContextV2 getPageContext() {
    if (pageContext == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (pageContext == UninitializedSentinel.INSTANCE) {
          // The scope-level page context from the module defaults, used by pageContext() but not
          // by the child card scopes.
          pageContext = defaultDependencies.pageContext3();
        }
      }
    }
    return (PageContextV2) pageContext;
  }

   SimilarProductsCardPlugins getBuilder() {
    if (builder == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (builder == UninitializedSentinel.INSTANCE) {
          // Built from the cached experiments, the feature gate and this scope, and passed to the
          // interactor as its sixth argument.
          builder = defaultDependencies.createInteractor(getPlatformDependencies(), getFeedConfig(), getScope());
        }
      }
    }
    return (SimilarProductsCardPlugins) builder;
  }

  /**
   * From here down, getters pass through to dependencies without caching.
   */
  ViewGroup getParentView() {
    return dependencies.getParentView();
  }

  HomeMetadataProvider getHomeFeedAnalytics() {
    return dependencies.getHomeFeedAnalytics();
  }

  ReloadBookingTracker getBookingChannelAnalyticsManager() {
    return dependencies.getBookingChannelAnalyticsManager();
  }

  SnackbarManager getUtility() {
    return dependencies.getUtility();
  }

  JobFeedEdgeClient<CarrierEarningsData> getJobFeedClient() {
    return dependencies.getJobFeedClient();
  }

  ProductSaveManager getSavedProductStateHandler() {
    return dependencies.getSavedProductStateHandler();
  }

  /**
   * Returns a SavedSearchRepository, passed to the interactor as its third argument.
   */
  SavedSearchRepository getSimilarProductsListener() {
    return dependencies.getSimilarProductsListener();
  }

  /**
   * Passed to the interactor as its second argument.
   */
  SimilarProductsInteractor.SimilarProductsListener getPluginBridge() {
    return dependencies.getPluginBridge();
  }

  /**
   * Passed to the interactor as its seventh argument.
   */
  SimilarProductsDependencies getDataSource() {
    return dependencies.getDataSource();
  }

  AnalyticsTracker getAnalytics() {
    return dependencies.getAnalytics();
  }

  CachedExperiments getPlatformDependencies() {
    return dependencies.getPlatformDependencies();
  }

  JobDetailsTracker getJobDetailsLauncher() {
    return dependencies.getJobDetailsLauncher();
  }

  FeatureGate getFeedConfig() {
    return dependencies.getFeedConfig();
  }

  /**
   * Returns this object, given to the router and to the builder's factory as their scope.
   */
  GetSimilarProductsScope getScope() {
    return this;
  }

  /**
   * Inputs the parent has to provide. Each is fetched when a getter or cached object first needs
   * it, and pass-through getters fetch it again on every call.
   */
  public interface Dependencies {
    ViewGroup getParentView();
    HomeMetadataProvider getHomeFeedAnalytics();
    ReloadBookingTracker getBookingChannelAnalyticsManager();
    SnackbarManager getUtility();
    JobFeedEdgeClient<CarrierEarningsData> getJobFeedClient();
    ProductSaveManager getSavedProductStateHandler();
    SavedSearchRepository getSimilarProductsListener();
    SimilarProductsInteractor.SimilarProductsListener getPluginBridge();
    SimilarProductsDependencies getDataSource();
    AnalyticsTracker getAnalytics();
    CachedExperiments getPlatformDependencies();
    JobDetailsTracker getJobDetailsLauncher();
    FeatureGate getFeedConfig();
  }

}
