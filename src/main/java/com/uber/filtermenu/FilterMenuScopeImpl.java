/*
 * Dependency scope for the filter menu. It takes outside objects through Dependencies, then lazily
 * builds and caches the view, the FilterMenu interactor, its router and helper objects. It also
 * creates a new child scope for each sort, equipment, facility, jobs, drop or commodity filter
 * card. Each cached object is built at most once using double-checked locking on a volatile field
 * that starts as UninitializedSentinel.INSTANCE. The single FilterMenu instance also serves as
 * router listener and FreightFilterListener, and the view serves as presenter. Child scopes share
 * this scope's analytics tracker and its reset stream.
 */
package com.uber.filtermenu;

import android.view.ViewGroup;

import app.freight.FreightFilterListener;
import app.freight.filter.SavedSearchRepository;
import app.freight.filter.SearchResultInfoRepository;
import app.experiment2.CachedExperiments;
import app.plugin.factory.FeatureGate;
import app.session2.RequestIdHolder;
import app.snackbar.SnackbarPresenter;
import app.router.plugin.ScopedPluginWrapper;
import sentinel.UninitializedSentinel;
import kotlin.Unit;
import filter.card.FilterCardPlugin;
import freight.parameters.FreightParameters;
import com.jakewharton.rxrelay2.PublishRelay;
import dropfilter.DropFilterListener;
import ui.grid.GridAdapter;

import com.google.common.base.Optional;
import com.uber.commoditycard.CommodityCardScope;
import com.uber.commoditycard.CommodityCardScopeImpl;
import com.uber.dropfiltercard.DropFilterCardScope;
import com.uber.dropfiltercard.DropFilterCardScopeImpl;
import com.uber.equipmentcard.EquipmentCardScope;
import com.uber.equipmentcard.EquipmentCardScopeImpl;
import com.uber.facilityfiltercard.FacilityFilterCardScope;
import com.uber.facilityfiltercard.FacilityFilterCardScopeImpl;
import com.uber.jobsfiltercard.JobsFilterCardScope;
import com.uber.jobsfiltercard.JobsFilterCardScopeImpl;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.freight.ufc.presentation.BookingLoadFeedSortType;
import com.uber.model.core.generated.freight.ufc.presentation.CommodityFilter;
import com.uber.model.core.generated.freight.ufc.presentation.CommodityFilterCard;
import com.uber.model.core.generated.freight.ufc.presentation.DropFilter;
import com.uber.model.core.generated.freight.ufc.presentation.DropFilterCard;
import com.uber.model.core.generated.freight.ufc.presentation.EquipmentFilterCard;
import com.uber.model.core.generated.freight.ufc.presentation.FacilityFilter;
import com.uber.model.core.generated.freight.ufc.presentation.FacilityFilterCard;
import com.uber.model.core.generated.freight.ufc.presentation.FilterCardV2;
import com.uber.model.core.generated.freight.ufc.presentation.JobEquipmentFilter;
import com.uber.model.core.generated.freight.ufc.presentation.JobTypeFilter;
import com.uber.model.core.generated.freight.ufc.presentation.JobTypeFilterCard;
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter;
import com.uber.model.core.generated.freight.ufc.presentation.SortTypeCard;
import com.uber.sortcard.SortCardScope;
import com.uber.sortcard.SortCardScopeImpl;
import com.zalrilix.analytics.core.AnalyticsTracker;

import io.reactivex.Observable;

import java.util.List;

public class FilterMenuScopeImpl
  implements FilterMenuScope
{
  /**
   * Supplies every outside input; the forwarding getters below call it each time and cache nothing
   * themselves.
   */
  private final Dependencies dependencies;
  // Lazily built instances; UninitializedSentinel.INSTANCE marks a value that has not been created yet.
  private volatile Object router = UninitializedSentinel.INSTANCE;
  private volatile Object interactor = UninitializedSentinel.INSTANCE;
  /**
   * Once built, this field holds the same object as view.
   */
  private volatile Object interactorListener = UninitializedSentinel.INSTANCE;
  private volatile Object view = UninitializedSentinel.INSTANCE;
  private volatile Object filterState = UninitializedSentinel.INSTANCE;
  private volatile Object filterRepository = UninitializedSentinel.INSTANCE;
  private volatile Object dropFilterProvider = UninitializedSentinel.INSTANCE;
  private volatile Object filterStream = UninitializedSentinel.INSTANCE;
  private volatile Object relay = UninitializedSentinel.INSTANCE;
  /**
   * Caches the interactor typed as a router listener; filterListener caches the same interactor
   * typed as a FreightFilterListener.
   */
  private volatile Object interactorAdapter = UninitializedSentinel.INSTANCE;
  private volatile Object filterListener = UninitializedSentinel.INSTANCE;
  /**
   * Source of the default factory methods used to inflate the view and to create the filter card
   * plugin, the drop filter listener, the reset relay and the reset stream.
   */
  private final FilterMenuModule viewBuilder = new DefaultArgs();
  
  /**
   * Only stores the dependencies; nothing is built until one of the getters below is first called.
   */
  public FilterMenuScopeImpl(Dependencies paramDependencies)
  {
    dependencies = paramDependencies;
  }
    
   /**
    * The parent container: the view is inflated into it, and getViewGroup hands it out.
    */
   ViewGroup getContainer2() {
    return dependencies.getContainer();
  }
  
   Observable<List<FilterCardV2>> getFilterCards() {
    return dependencies.getFilterCards();
  }
  
   Optional<FilterMenu.FilterMenuData> getSelectedCard() {
    return dependencies.getSelectedCard();
  }
  
   FilterMenu.FilterMenuListener getCardListener() {
    return dependencies.getCardListener();
  }
  
   FreightParameters getAnalytics() {
    return dependencies.getAnalytics();
  }
  
   PageContextV2 pageContext() {
    return dependencies.getPageContext();
  }
  
   BookingLoadFeedSortType sortType() {
    return dependencies.getSortType();
  }
  
   SearchJobFilter searchJobFilter() {
    return dependencies.getSearchJobFilter();
  }
  
   RequestIdHolder getFilterSource() {
    return dependencies.getFilterSource();
  }
  
   SavedSearchRepository getNavigation() {
    return dependencies.getNavigation();
  }
  
   SearchResultInfoRepository getFilterStateProvider() {
    return dependencies.getFilterStateProvider();
  }
  
   AnalyticsTracker getFilterAnalytics() {
    return dependencies.getFilterAnalytics();
  }
  
   CachedExperiments getDataSource() {
    return dependencies.getDataSource();
  }
  
   SnackbarPresenter getFilterConfig() {
    return dependencies.getFilterConfig();
  }
  
   FeatureGate getFilterRepositoryDeps() {
    return dependencies.getFilterRepositoryDeps();
  }
  
  /**
   * Building the router first forces the view and the interactor to exist, since both are passed
   * in along with this scope.
   */
  FilterMenuRouter router3() {
    // The unlocked check skips locking once the value exists. The check inside the lock stops two
    // threads from both building it. The volatile field makes the finished reference visible to
    // other threads.
    if (router == UninitializedSentinel.INSTANCE) {
      // Every lazy getter locks on this same object. Nested calls such as router3 calling view and
      // interactor re-enter a lock the thread already holds, which Java allows.
      synchronized (this) {
        if (router == UninitializedSentinel.INSTANCE) {
          router = new FilterMenuRouter(scope(), view(), interactor());
        }
      }
    }
    return (FilterMenuRouter)router;
  }
  
  FilterMenuScope scope()
  {
    return this;
  }

  FilterMenu interactor()
  {
    if (interactor == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (interactor == UninitializedSentinel.INSTANCE) {
          // Arguments are evaluated left to right, so interactorListener() inflates the view
          // first, followed by the GridAdapter, the filter card plugin and the relay. The relay
          // passed here is the same instance that filterStream is built from.
          interactor = new FilterMenu(interactorListener(), getFilterCards(), filterState(), filterRepository(), searchJobFilter(), sortType(), relay(), pageContext(), getFilterAnalytics(), getFilterStateProvider(), getSelectedCard(),getCardListener(),getNavigation(),getFilterSource(),getFilterConfig(),getAnalytics());
        }
      }
    }
    
      
    return (FilterMenu)interactor;
  }
  
  FilterMenu.Presenter interactorListener()
  {
    if (interactorListener == UninitializedSentinel.INSTANCE) {
      synchronized (this) {  
        if (interactorListener == UninitializedSentinel.INSTANCE) {
          // Reuses the view as the presenter. The cast on return requires FilterMenuView to
          // implement FilterMenu.Presenter, or it throws ClassCastException.
          interactorListener = view();
        }
      }
    }
    return (FilterMenu.Presenter)interactorListener;
  }
  
  FilterMenuView view()
  {
    if (view == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (view == UninitializedSentinel.INSTANCE) {
          // Inflated into the parent container once; every later call returns that same view.
          view = viewBuilder.inflateView(getContainer2());
        }
      }
    }
    return (FilterMenuView)view;
  }
  
  GridAdapter filterState()
  {
    if (filterState == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (filterState == UninitializedSentinel.INSTANCE) {
          // A new GridAdapter owned by this scope and handed only to the interactor.
          filterState = new GridAdapter();
        }
      }
    }
    return (GridAdapter)filterState;
  }
  
  FilterCardPlugin filterRepository()
  {
    if (filterRepository == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (filterRepository == UninitializedSentinel.INSTANCE) {
          // Built from cached experiments and the feature gate, and given this scope so the plugin
          // can create the child card scopes below.
          filterRepository = viewBuilder.createFilterInteractor(getDataSource() ,getFilterRepositoryDeps(), scope());
        }
      }
    }
    return (FilterCardPlugin)filterRepository;
  }
  
  DropFilterListener dropFilterProvider()
  {
    if (dropFilterProvider == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (dropFilterProvider == UninitializedSentinel.INSTANCE) {
          // Wraps the interactor, reached through filterListener(), together with the analytics
          // tracker. Calling this therefore builds the interactor if it does not exist yet.
          dropFilterProvider = viewBuilder.createFilterAnalytics(filterListener(), getFilterAnalytics());
        }
      }
    }
    return (DropFilterListener)dropFilterProvider;
  }
  
  Observable<Unit> filterStream()
  {
    if (filterStream == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (filterStream == UninitializedSentinel.INSTANCE) {
          // Derived from the single relay, so every child card scope receives a stream built from
          // the same relay the interactor holds.
          filterStream = viewBuilder.createResetStream(relay());
        }
      }
    }
    return (Observable)filterStream;
  }
  
  PublishRelay<Unit> relay()
  {
    if (relay == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (relay == UninitializedSentinel.INSTANCE) {
          // Created once and shared between the interactor and filterStream.
          relay = viewBuilder.createResetRelay();
        }
      }
    }
    return (PublishRelay)relay;
  }
  
  @Override
  public ScopedPluginWrapper.RouterListener getListener()
  {
    // Returns the interactor itself. The cast in presenterListener requires FilterMenu to
    // implement ScopedPluginWrapper.RouterListener.
    return presenterListener();
  }
  
  ScopedPluginWrapper.RouterListener presenterListener()
  {
    if (interactorAdapter == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (interactorAdapter == UninitializedSentinel.INSTANCE) {
          interactorAdapter = interactor();
        }
      }
    }
    return (ScopedPluginWrapper.RouterListener)interactorAdapter;
  }
  
  @Override
  public BookingLoadFeedSortType getSortType()
  {
    return sortType();
  }
  
  @Override
  public FreightFilterListener getConfig()
  {
    // Returns the interactor typed as FreightFilterListener.
    return filterListener();
  }
  
  @Override
  public PageContextV2 getPageContext()
  {
    return pageContext();
  }
  
  @Override
  public SearchJobFilter getSearchJobFilter()
  {
    return searchJobFilter();
  }
  
  @Override
  public ViewGroup getViewGroup()
  {
    return getContainer2();
  }
  
  FreightFilterListener filterListener()
  {
    if (filterListener == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (filterListener == UninitializedSentinel.INSTANCE) {
          filterListener = interactor();
        }
      }
    }
    return (FreightFilterListener)filterListener;
  }
  
  @Override
  public FilterMenuRouter router()
  {
    return router3();
  }
  
  @Override
  public SortCardScope createScope(final SortTypeCard sortTypeCard,final BookingLoadFeedSortType sortType,final FreightFilterListener listener,final PageContextV2 pageContext)
  {
    return new SortCardScopeImpl(new SortCardScopeImpl.Dependencies()
    {
        @Override
        public PageContextV2 getPageContext() {
          return pageContext;
        }
        @Override
        public BookingLoadFeedSortType getSortType() {
          return sortType;
        }
        @Override
        public SortTypeCard getSortTypeCard() {
          return sortTypeCard;
        }
        @Override
        public FreightFilterListener getFeedConfig() {
          return listener;
        }
        @Override
        public AnalyticsTracker getAnalytics() {
          return getFilterAnalytics();
        }
        @Override
        public Observable<Unit> getSortObservable() {
          return filterStream();
        }
    });
  }
  
  @Override
  public EquipmentCardScope createScope(final EquipmentFilterCard equipmentFilterCard,final JobEquipmentFilter jobEquipmentFilter,final FreightFilterListener listener,final PageContextV2 pageContext)
  {
    return new EquipmentCardScopeImpl(new EquipmentCardScopeImpl.Dependencies()
    {
        @Override
        public PageContextV2 pageContext() {
          return pageContext;
        }
        @Override
        public EquipmentFilterCard filterCard() {
          return equipmentFilterCard;
        }
        @Override
        public JobEquipmentFilter jobFilter() {
          return jobEquipmentFilter;
        }
        @Override
        public FreightFilterListener cardFilter() {
          return listener;
        }
        @Override
        public AnalyticsTracker analytics() {
          return getFilterAnalytics();
        }
        @Override
        public Observable<Unit> searchStream() {
          return filterStream();
        }
    });
  }
  
  @Override
  public FacilityFilterCardScope createScope(final FacilityFilterCard facilityFilterCard,final FacilityFilter facilityFilter,final FreightFilterListener listener,final PageContextV2 pageContext)
  {
    return new FacilityFilterCardScopeImpl(new FacilityFilterCardScopeImpl.Dependencies()
    {
        @Override
        public PageContextV2 getPageContext() {
          return pageContext;
        }
        @Override
        public FacilityFilter getFacilityFilter() {
          return facilityFilter;
        }
        @Override
        public FacilityFilterCard getFacilityFilterCard() {
          return facilityFilterCard;
        }
        @Override
        public FreightFilterListener getFilterListener() {
          return listener;
        }
        @Override
        public AnalyticsTracker getAnalytics() {
          return getFilterAnalytics();
        }
        @Override
        public Observable<Unit> getFilterStream() {
          return filterStream();
        }
    });
  }
  
  @Override
  public JobsFilterCardScope createScope(final JobTypeFilterCard jobTypeFilterCard,final JobTypeFilter jobTypeFilter,final FreightFilterListener listener,final PageContextV2 pageContext)
  {
    return new JobsFilterCardScopeImpl(new JobsFilterCardScopeImpl.Dependencies()
    {
        @Override
        public PageContextV2 getPageContext() {
          return pageContext;
        }
        @Override
        public JobTypeFilter getJobTypeFilter() {
          return jobTypeFilter;
        }
        @Override
        public JobTypeFilterCard getJobTypeFilterCard() {
          return jobTypeFilterCard;
        }
        @Override
        public FreightFilterListener getFormatter() {
          return listener;
        }
        @Override
        public AnalyticsTracker getAnalytics() {
          return getFilterAnalytics();
        }
        @Override
        public Observable<Unit> getEvents() {
          return filterStream();
        }
    });
  }
  
  @Override
  public DropFilterCardScope createScope(final ViewGroup viewGroup,final DropFilterCard dropFilterCard,final DropFilter dropFilter,final int filterCount)
  {
    return new DropFilterCardScopeImpl(new DropFilterCardScopeImpl.ParentComponent()
    {
        @Override
        public ViewGroup getViewGroup() {
          return viewGroup;
        }
        @Override
        public DropFilterListener getTabBarCallbacks() {
          return dropFilterProvider();
        }
        @Override
        public DropFilter getDropFilter() {
          return dropFilter;
        }
        @Override
        public DropFilterCard getDropFilterCard() {
          return dropFilterCard;
        }
        @Override
        public AnalyticsTracker getAnalytics() {
          return getFilterAnalytics();
        }
        @Override
        public int getFilterCount() {
          return filterCount;
        }
        @Override
        public Observable<Unit> getFilterEvents() {
          return filterStream();
        }
    });
  }
  
  @Override
  public CommodityCardScope createScope(final ViewGroup viewGroup,final CommodityFilterCard commodityFilterCard,final CommodityFilter commodityFilter,final PageContextV2 pageContext)
  {
    return new CommodityCardScopeImpl(new CommodityCardScopeImpl.CommodityCardDependencies()
    {
        @Override
        public PageContextV2 pageContext() {
          return pageContext;
        }
        @Override
        public CommodityFilter commodityFilter() {
          return commodityFilter;
        }
        @Override
        public CommodityFilterCard commodityFilterCard() {
          return commodityFilterCard;
        }
        @Override
        public FreightFilterListener analyticsSource() {
          return filterListener();
        }
        @Override
        public AnalyticsTracker analytics() {
          return getFilterAnalytics();
        }
        @Override
        public Observable<Unit> clickStream() {
          return filterStream();
        }
    });
  }
  
  /**
   * Everything the parent must provide. Each value is read on demand through the forwarding
   * getters and is never cached by this scope.
   */
  public static abstract interface Dependencies
  {
    public abstract ViewGroup getContainer();
    public abstract Observable<List<FilterCardV2>> getFilterCards();
    public abstract Optional<FilterMenu.FilterMenuData> getSelectedCard();
    public abstract FilterMenu.FilterMenuListener getCardListener();
    public abstract FreightParameters getAnalytics();
        
    public abstract PageContextV2 getPageContext();
    public abstract BookingLoadFeedSortType getSortType();
    public abstract SearchJobFilter getSearchJobFilter();
    public abstract RequestIdHolder getFilterSource();
    public abstract SavedSearchRepository getNavigation();
    public abstract SearchResultInfoRepository getFilterStateProvider();
    public abstract AnalyticsTracker getFilterAnalytics();
    public abstract CachedExperiments getDataSource();
    public abstract SnackbarPresenter getFilterConfig(); 
    public abstract FeatureGate getFilterRepositoryDeps();
    
  }
  
  /**
   * Empty subclass that lets the scope instantiate FilterMenuModule and use its inherited factory
   * methods unchanged.
   */
  private static class DefaultArgs extends FilterMenuScope.FilterMenuModule {}
}
