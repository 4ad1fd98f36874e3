/*
 * Builds and hands out the object graph of a filter-options carousel: a router, an interactor, a
 * view that also serves as the interactor's presenter, two behavior relays with streams derived
 * from them, and a first-use carousel helper. It also builds child scopes for the single filter
 * pills and for the filter menu. Each cached object lives in a volatile field that starts as a
 * sentinel and is filled once, under a lock on this scope, the first time its getter runs. Getters
 * call one another, so asking for the router builds the view, interactor, relays and helper in
 * dependency order. Values from outside are read through the parent's Dependencies on each call
 * and never stored here, while child scopes are created fresh per call and wired to the shared
 * cached instances.
 */
package com.uber.filteroptionscarousel;

import app.freight.filter.PersistentSearchJobFilterStore;
import app.freight.filter.SavedSearchRepository;
import app.freight.filter.SearchResultInfoRepository;
import app.freight.filter.SortTypePreference;
import filteroptions.FilterOptionsListener;
import app.listing.ListingTypeProvider;
import app.logout.SimpleStore;
import app.experiment2.CachedExperiments;
import app.plugin.factory.FeatureGate;
import app.router.plugin.ScopedPluginWrapper;
import app.session2.RequestIdHolder;
import app.snackbar.SnackbarPresenter;
import sentinel.UninitializedSentinel;

import android.content.Context;
import android.view.ViewGroup;

import com.google.common.base.Optional;
import com.google.common.base.Supplier;
import com.uber.filtermenu.FilterMenu.FilterMenuData;
import com.uber.filtermenu.FilterMenu.FilterMenuListener;
import com.uber.filtermenu.FilterMenuScope;
import com.uber.filtermenu.FilterMenuScopeImpl;
import com.uber.filteroptionscarousel.commoditypill.CommodityPillScope;
import com.uber.filteroptionscarousel.commoditypill.CommodityPillScopeImpl;
import com.uber.filteroptionscarousel.dateselectionpill.DateSelectionPillScope;
import com.uber.filteroptionscarousel.dateselectionpill.DateSelectionPillScopeImpl;
import com.uber.filteroptionscarousel.dropfilterpill.DropFilterPillScope;
import com.uber.filteroptionscarousel.dropfilterpill.DropFilterPillScopeImpl;
import com.uber.filteroptionscarousel.equipmentpill.EquipmentPillScope;
import com.uber.filteroptionscarousel.equipmentpill.EquipmentPillScopeImpl;
import com.uber.filteroptionscarousel.facilityfilterpill.FacilityFilterPillScope;
import com.uber.filteroptionscarousel.facilityfilterpill.FacilityFilterPillScopeImpl;
import com.uber.filteroptionscarousel.jobsfilterpill.JobsFilterPillScope;
import com.uber.filteroptionscarousel.jobsfilterpill.JobsFilterPillScopeImpl;
import com.uber.filteroptionscarousel.sortpill.SortPillScope;
import com.uber.filteroptionscarousel.sortpill.SortPillScopeImpl;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.freight.ufc.presentation.BookingLoadFeedSortType;
import com.uber.model.core.generated.freight.ufc.presentation.CommodityFilterCard;
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModal;
import com.uber.model.core.generated.freight.ufc.presentation.DropFilterCard;
import com.uber.model.core.generated.freight.ufc.presentation.EquipmentFilterCard;
import com.uber.model.core.generated.freight.ufc.presentation.FacilityFilterCard;
import com.uber.model.core.generated.freight.ufc.presentation.FilterCardV2;
import com.uber.model.core.generated.freight.ufc.presentation.JobTypeFilterCard;
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter;
import com.uber.model.core.generated.freight.ufc.presentation.SortTypeCard;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_navbar.NavbarScreenStack;

import filter.FilterFeedContract;
import filterpill.FilterCardPlugins;
import freight.parameters.FreightParameters;
import ftue.confirmation.ConfirmationModalListener;
import ftue.confirmation.FtueCarousel;
import ftue.storage.FtueStorage;
import ui.grid.GridAdapter;

import io.reactivex.Observable;

import java.util.List;

/**
 * Implements the scope interface by routing each interface method to a lazy getter below. The
 * getters are package-private, so code in the same package can reach the internal objects directly
 * as well as through the interface.
 */
public class FilterOptionsCarouselScopeImpl implements FilterOptionsCarouselScope {

    /**
     * EmptyBuilder overrides nothing, so every provider call made through this field runs the
     * Module's own implementation.
     */
    private final FilterOptionsCarouselScope.Module builder = new EmptyBuilder();

    /**
     * Every cached field follows the same rule: a value equal to the sentinel means "not built
     * yet". A provider that returns null therefore stores null, which is then returned on each
     * later call and never rebuilt. A constructor that throws leaves the sentinel in place, so the
     * next call tries again. Being volatile, a reader that sees a built value also sees that
     * object fully constructed.
     */
    private volatile Object router = UninitializedSentinel.INSTANCE;

    private volatile Object interactor = UninitializedSentinel.INSTANCE;

    /**
     * Filled with the same object as carouselView, so the view and the interactor's presenter are
     * one instance.
     */
    private volatile Object presenter = UninitializedSentinel.INSTANCE;

    private volatile Object sortingHelper = UninitializedSentinel.INSTANCE;

    private volatile Object filterRepository = UninitializedSentinel.INSTANCE;

    /**
     * Holds the interactor itself, seen through the RouterListener type; pillListener below holds
     * the same object.
     */
    private volatile Object listener = UninitializedSentinel.INSTANCE;

    /**
     * Derived from searchJobFilterRelay by the builder; pills read this stream while the
     * interactor is handed the relay it comes from.
     */
    private volatile Object searchJobFilterStream = UninitializedSentinel.INSTANCE;

    /**
     * A single relay per scope; once built, the same instance is given to the interactor and used
     * as the source of searchJobFilterStream.
     */
    private volatile Object searchJobFilterRelay = UninitializedSentinel.INSTANCE;

    /**
     * Same interactor instance as listener, typed as FilterOptionsListener for the pill scopes.
     */
    private volatile Object pillListener = UninitializedSentinel.INSTANCE;

    /**
     * Derived from sortTypeRelay; exposed through sortTypeStream().
     */
    private volatile Object sortTypeStream = UninitializedSentinel.INSTANCE;

    private volatile Object sortTypeRelay = UninitializedSentinel.INSTANCE;

    // Reserved slot; no provider reads it.
    private volatile Object reservedSlot = UninitializedSentinel.INSTANCE;

    private volatile Object filterMenuBuilder = UninitializedSentinel.INSTANCE;

    /**
     * Holds a Supplier of FtueStorage, despite the field name; it feeds cardDataProvider.
     */
    private volatile Object filterCardOptional = UninitializedSentinel.INSTANCE;

    /**
     * Holds the ConfirmationModalListener built from the analytics tracker, despite the field
     * name.
     */
    private volatile Object navigationMapper = UninitializedSentinel.INSTANCE;

    /**
     * Holds the FtueCarousel that the interactor and every pill scope share.
     */
    private volatile Object cardDataProvider = UninitializedSentinel.INSTANCE;

    private volatile Object confirmationModal = UninitializedSentinel.INSTANCE;

    /**
     * Inflated once into the parent ViewGroup; reused as both the router's view and the presenter.
     */
    private volatile Object carouselView = UninitializedSentinel.INSTANCE;

    /**
     * The only source of outside values; each pass-through getter below asks it again instead of
     * caching the result.
     */
    private final FilterOptionsCarouselScopeImpl.Dependencies parentDependencies;

    /**
     * Contract the parent scope must fulfil. Accessor names do not match their types (for example
     * equipmentSource returns a RequestIdHolder), so consult the return type, not the name, when
     * wiring a parent.
     */
    public interface Dependencies {
        Context context();

        ViewGroup viewGroup();

        FilterOptionsCarouselInteractor.Listener carouselConfig();

        FreightParameters filterMenuSource();

        RequestIdHolder equipmentSource();

        SavedSearchRepository freightSource();

        PersistentSearchJobFilterStore dataSource();

        SearchResultInfoRepository sessionSource();

        SortTypePreference featureSource();

        FilterFeedContract pricingSource();

        ListingTypeProvider jobSource();

        AnalyticsTracker analyticsSource();

        CachedExperiments jobFilterSource();

        NavbarScreenStack navbarSource();

        SnackbarPresenter menuSource();

        FeatureGate filterStateSource();

        /**
         * Given to both the interactor and every filter menu scope.
         */
        Observable<List<FilterCardV2>> filterCardsStream();

        /**
         * Given to the interactor; the date pill takes its own date stream as a method argument
         * instead.
         */
        Observable<org.threeten.bp.LocalDate> dateStream();
    }

    /**
     * No object is built here; the graph is built lazily by the first getter call.
     */
    public FilterOptionsCarouselScopeImpl(FilterOptionsCarouselScopeImpl.Dependencies parentDependencies) {
        this.parentDependencies = parentDependencies;
    }

    /**
     * Returns the parent's ViewGroup directly, the same group the carousel view is inflated into.
     */
    @Override
    public ViewGroup pageParams() {
        return parentView();
    }

    /**
     * Resolves to the interactor through listener(), so calling this builds the view, relays and
     * FTUE helper if they are not built yet.
     */
    @Override
    public ScopedPluginWrapper.RouterListener analytics() {
        return listener();
    }

    /**
     * Returns the cached stream derived from sortTypeRelay, so repeated calls yield the same
     * Observable instance.
     */
    @Override
    public Observable<BookingLoadFeedSortType> sortTypeStream() {
        return sortTypeStream2();
    }

    /**
     * Entry point that usually builds the whole graph: router2 needs the view and the interactor,
     * and the interactor needs everything else.
     */
    @Override
    public FilterOptionsCarouselRouter getRouter() {
        return router2();
    }

    /**
     * Built from the context and the interactor, so it also forces the interactor to exist.
     */
    @Override
    public SimpleStore getCarouselRelay() {
        return filterMenuBuilder2();
    }

    /**
     * A new child scope on every call. The card and ViewGroup are per call. The FtueCarousel,
     * FilterOptionsListener and search-filter stream are the single cached instances shared by every pill.
     */
    @Override
    public EquipmentPillScope createEquipmentPillScope(final ViewGroup viewGroup, final EquipmentFilterCard equipmentCard) {
        return new EquipmentPillScopeImpl(new EquipmentPillScopeImpl.Dependencies() {
            @Override
            public ViewGroup getViewGroup() {
                return viewGroup;
            }

            @Override
            public FtueCarousel getFilterStream() {
                return cardDataProvider();
            }

            @Override
            public FilterOptionsListener getFilterClient() {
                return pillListener();
            }

            @Override
            public EquipmentFilterCard getFilterCard() {
                return equipmentCard;
            }

            @Override
            public RequestIdHolder getRequestIdHolder() {
                return equipmentSource();
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return analyticsSource();
            }

            @Override
            public Observable<SearchJobFilter> getSearchJobs() {
                return searchJobFilterStream();
            }
        });
    }

    /**
     * Like the equipment pill, but this scope is not given a RequestIdHolder.
     */
    @Override
    public DropFilterPillScope createDropFilterPillScope(final ViewGroup viewGroup, final DropFilterCard dropCard) {
        return new DropFilterPillScopeImpl(new DropFilterPillScopeImpl.Dependencies() {
            @Override
            public ViewGroup getParentView() {
                return viewGroup;
            }

            @Override
            public FtueCarousel getStyle() {
                return cardDataProvider();
            }

            @Override
            public FilterOptionsListener getTheme() {
                return pillListener();
            }

            @Override
            public DropFilterCard getDropFilterCard() {
                return dropCard;
            }

            @Override
            public AnalyticsTracker getAnalyticsClient() {
                return analyticsSource();
            }

            @Override
            public Observable<SearchJobFilter> getSearchJobFilters() {
                return searchJobFilterStream();
            }
        });
    }

    /**
     * The sort pill takes its sort stream from the caller rather than from the cached
     * sortTypeStream2, and it gets the ListingTypeProvider besides the shared FtueCarousel and
     * listener. The caller decides whether it passes the scope's own stream.
     */
    @Override
    public SortPillScope createSortPillScope(final ViewGroup viewGroup, final SortTypeCard sortTypeCard, final Observable<BookingLoadFeedSortType> sortTypeStream) {
        return new SortPillScopeImpl(new SortPillScopeImpl.Dependencies() {
            @Override
            public ViewGroup getViewGroup() {
                return viewGroup;
            }

            @Override
            public FtueCarousel getFilterStream() {
                return cardDataProvider();
            }

            @Override
            public FilterOptionsListener getFilterClient() {
                return pillListener();
            }

            @Override
            public SortTypeCard getSortTypeCard() {
                return sortTypeCard;
            }

            @Override
            public RequestIdHolder getRequestIdHolder() {
                return equipmentSource();
            }

            @Override
            public ListingTypeProvider getSortClient() {
                return jobSource();
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return analyticsSource();
            }

            // Returns the argument given to createSortPillScope, not this scope's cached stream.
            @Override
            public Observable<BookingLoadFeedSortType> getSortJobs() {
                return sortTypeStream;
            }
        });
    }

    /**
     * Same wiring as the equipment pill: per-call card and ViewGroup, shared FtueCarousel,
     * listener and search-filter stream.
     */
    @Override
    public JobsFilterPillScope createJobsFilterPillScope(final ViewGroup viewGroup, final JobTypeFilterCard jobTypeCard) {
        return new JobsFilterPillScopeImpl(new JobsFilterPillScopeImpl.Dependencies() {
            @Override
            public ViewGroup getViewGroup() {
                return viewGroup;
            }

            @Override
            public FtueCarousel getFilterStream() {
                return cardDataProvider();
            }

            @Override
            public FilterOptionsListener getFilterClient() {
                return pillListener();
            }

            @Override
            public JobTypeFilterCard getFilterCard() {
                return jobTypeCard;
            }

            @Override
            public RequestIdHolder getRequestIdHolder() {
                return equipmentSource();
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return analyticsSource();
            }

            @Override
            public Observable<SearchJobFilter> getSearchJobs() {
                return searchJobFilterStream();
            }
        });
    }

    /**
     * Same wiring as the equipment pill, with a FacilityFilterCard.
     */
    @Override
    public FacilityFilterPillScope createFacilityFilterPillScope(final ViewGroup viewGroup, final FacilityFilterCard facilityCard) {
        return new FacilityFilterPillScopeImpl(new FacilityFilterPillScopeImpl.Dependencies() {
            @Override
            public ViewGroup getViewGroup() {
                return viewGroup;
            }

            @Override
            public FtueCarousel getFilterStream() {
                return cardDataProvider();
            }

            @Override
            public FilterOptionsListener getFilterClient() {
                return pillListener();
            }

            @Override
            public FacilityFilterCard getFilterCard() {
                return facilityCard;
            }

            @Override
            public RequestIdHolder getRequestIdHolder() {
                return equipmentSource();
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return analyticsSource();
            }

            @Override
            public Observable<SearchJobFilter> getSearchJobs() {
                return searchJobFilterStream();
            }
        });
    }

    /**
     * Same shared objects as the other pills; the RequestIdHolder is handed out under the accessor
     * name getAnalyticsHelper.
     */
    @Override
    public CommodityPillScope createCommodityPillScope(final ViewGroup viewGroup, final CommodityFilterCard commodityCard) {
        return new CommodityPillScopeImpl(new CommodityPillScopeImpl.Dependencies() {
            @Override
            public ViewGroup getParentView() {
                return viewGroup;
            }

            @Override
            public FtueCarousel getStyle() {
                return cardDataProvider();
            }

            @Override
            public FilterOptionsListener getTheme() {
                return pillListener();
            }

            @Override
            public CommodityFilterCard getCommodityFilterCard() {
                return commodityCard;
            }

            // Supplies the parent's RequestIdHolder, the same one the other pills get.
            @Override
            public RequestIdHolder getAnalyticsHelper() {
                return equipmentSource();
            }

            @Override
            public AnalyticsTracker getAnalyticsClient() {
                return analyticsSource();
            }

            @Override
            public Observable<SearchJobFilter> getSearchJobFilters() {
                return searchJobFilterStream();
            }
        });
    }

    /**
     * A new menu scope per call. The filter, sort type, page context, selected card and listener
     * are all per-call arguments, and the rest comes straight from the parent's Dependencies. None
     * of this scope's cached objects are used, so opening the menu does not by itself build the
     * interactor or the view.
     */
    @Override
    public FilterMenuScope createFilterMenuScope(final ViewGroup viewGroup, final SearchJobFilter searchJobFilter, final BookingLoadFeedSortType sortType, final PageContextV2 pageContext, final Optional<FilterMenuData> selectedCard, final FilterMenuListener cardListener) {
        return new FilterMenuScopeImpl(new FilterMenuScopeImpl.Dependencies() {
            @Override
            public ViewGroup getContainer() {
                return viewGroup;
            }

            @Override
            public Optional<FilterMenuData> getSelectedCard() {
                return selectedCard;
            }

            @Override
            public FilterMenuListener getCardListener() {
                return cardListener;
            }

            @Override
            public FreightParameters getAnalytics() {
                return filterMenuSource();
            }

            @Override
            public PageContextV2 getPageContext() {
                return pageContext;
            }

            @Override
            public BookingLoadFeedSortType getSortType() {
                return sortType;
            }

            @Override
            public SearchJobFilter getSearchJobFilter() {
                return searchJobFilter;
            }

            @Override
            public RequestIdHolder getFilterSource() {
                return equipmentSource();
            }

            @Override
            public SavedSearchRepository getNavigation() {
                return freightSource();
            }

            @Override
            public SearchResultInfoRepository getFilterStateProvider() {
                return sessionSource();
            }

            @Override
            public AnalyticsTracker getFilterAnalytics() {
                return analyticsSource();
            }

            @Override
            public CachedExperiments getDataSource() {
                return jobFilterSource();
            }

            @Override
            public SnackbarPresenter getFilterConfig() {
                return menuSource();
            }

            @Override
            public FeatureGate getFilterRepositoryDeps() {
                return filterStateSource();
            }

            // The parent's card list stream, not the search-filter relay stream that the pills
            // receive.
            @Override
            public Observable<List<FilterCardV2>> getFilterCards() {
                return filterCardsStream();
            }
        });
    }

    /**
     * The only pill scope with no filter card: it gets the shared FtueCarousel, listener and
     * search-filter stream, plus a per-call date stream.
     */
    @Override
    public DateSelectionPillScope createDateSelectionPillScope(final ViewGroup viewGroup, final Observable<org.threeten.bp.LocalDate> dateStream) {
        return new DateSelectionPillScopeImpl(new DateSelectionPillScopeImpl.Dependencies() {
            @Override
            public ViewGroup getParentView() {
                return viewGroup;
            }

            @Override
            public FtueCarousel getStyle() {
                return cardDataProvider();
            }

            @Override
            public FilterOptionsListener getTheme() {
                return pillListener();
            }

            @Override
            public AnalyticsTracker getAnalyticsClient() {
                return analyticsSource();
            }

            @Override
            public Observable<SearchJobFilter> getSearchJobFilters() {
                return searchJobFilterStream();
            }

            // Returns the argument given to createDateSelectionPillScope, not the parent's
            // dateStream.
            @Override
            public Observable<org.threeten.bp.LocalDate> getSelectedDates() {
                return dateStream;
            }
        });
    }

    /**
     * Double-checked lazy getter. The outer check skips the lock once the field is built, and the
     * inner check stops a second thread that was waiting on the lock from building again. Nested
     * getters take the same monitor, which Java lets a thread re-enter.
     */
    FilterOptionsCarouselRouter router2() {
        if (router == UninitializedSentinel.INSTANCE) {
            synchronized (FilterOptionsCarouselScopeImpl.this) {
                if (router == UninitializedSentinel.INSTANCE) {
                    // Arguments are evaluated left to right, so carouselView() inflates the view
                    // before interactor() runs; inside interactor(), presenter() then returns that
                    // same view.
                    router = new FilterOptionsCarouselRouter(self(), carouselView(), interactor(), navbarSource());
                }
            }
        }
        return (FilterOptionsCarouselRouter) router;
    }

    /**
     * Built once; it also serves as the listener, the pill listener and the carousel-relay input,
     * so all of those share its state.
     */
    FilterOptionsCarouselInteractor interactor() {
        if (interactor == UninitializedSentinel.INSTANCE) {
            synchronized (FilterOptionsCarouselScopeImpl.this) {
                if (interactor == UninitializedSentinel.INSTANCE) {
                    // Building this forces, in order, the presenter (the view), both relays, the
                    // filter-card plugins, the GridAdapter and the FtueCarousel (with its modal,
                    // storage supplier and modal listener). So the first call to interactor()
                    // builds almost the whole graph except the two derived streams and the store.
                    interactor = new FilterOptionsCarouselInteractor(presenter(), searchJobFilterRelay(), sortTypeRelay(), pricingSource(), filterRepository(), carouselConfig(), filterCardsStream(), dateStream(), analyticsSource(), sortingHelper(), dataSource(), cardDataProvider(), jobSource(), featureSource(), filterMenuSource());
                }
            }
        }
        return (FilterOptionsCarouselInteractor) interactor;
    }

    /**
     * The cast to Presenter succeeds only if the inflated view class implements that interface;
     * otherwise the first call throws ClassCastException.
     */
    FilterOptionsCarouselInteractor.Presenter presenter() {
        if (presenter == UninitializedSentinel.INSTANCE) {
            synchronized (FilterOptionsCarouselScopeImpl.this) {
                if (presenter == UninitializedSentinel.INSTANCE) {
                    // Reuses the view instead of building a separate presenter object.
                    presenter = carouselView();
                }
            }
        }
        return (FilterOptionsCarouselInteractor.Presenter) presenter;
    }

    /**
     * Built with its no-argument constructor, with no outside input, and passed to the interactor.
     */
    GridAdapter sortingHelper() {
        if (sortingHelper == UninitializedSentinel.INSTANCE) {
            synchronized (FilterOptionsCarouselScopeImpl.this) {
                if (sortingHelper == UninitializedSentinel.INSTANCE) {
                    sortingHelper = new GridAdapter();
                }
            }
        }
        return (GridAdapter) sortingHelper;
    }

    /**
     * Hands self() to the builder, so the result can reach this scope's getters; fields it reaches
     * may still be unbuilt and are filled on demand.
     */
    FilterCardPlugins filterRepository() {
        if (filterRepository == UninitializedSentinel.INSTANCE) {
            synchronized (FilterOptionsCarouselScopeImpl.this) {
                if (filterRepository == UninitializedSentinel.INSTANCE) {
                    // Takes the parent's CachedExperiments and FeatureGate; neither is stored in
                    // this scope.
                    filterRepository = builder.createInteractor(jobFilterSource(), filterStateSource(), self());
                }
            }
        }
        return (FilterCardPlugins) filterRepository;
    }

    /**
     * Shares the interactor instance; if the interactor is not built yet, this call builds it and
     * its dependencies.
     */
    ScopedPluginWrapper.RouterListener listener() {
        if (listener == UninitializedSentinel.INSTANCE) {
            synchronized (FilterOptionsCarouselScopeImpl.this) {
                if (listener == UninitializedSentinel.INSTANCE) {
                    listener = interactor();
                }
            }
        }
        return (ScopedPluginWrapper.RouterListener) listener;
    }

    /**
     * Building this first builds the relay if needed, so the stream and the interactor always
     * share one relay instance.
     */
    Observable<SearchJobFilter> searchJobFilterStream() {
        if (searchJobFilterStream == UninitializedSentinel.INSTANCE) {
            synchronized (FilterOptionsCarouselScopeImpl.this) {
                if (searchJobFilterStream == UninitializedSentinel.INSTANCE) {
                    searchJobFilterStream = builder.getSearchJobFilterStream(searchJobFilterRelay());
                }
            }
        }
        return (Observable<SearchJobFilter>) searchJobFilterStream;
    }

    /**
     * Created by the builder with no inputs; the same instance goes to the interactor and into
     * searchJobFilterStream.
     */
    com.jakewharton.rxrelay2.BehaviorRelay<SearchJobFilter> searchJobFilterRelay() {
        if (searchJobFilterRelay == UninitializedSentinel.INSTANCE) {
            synchronized (FilterOptionsCarouselScopeImpl.this) {
                if (searchJobFilterRelay == UninitializedSentinel.INSTANCE) {
                    searchJobFilterRelay = builder.createSearchJobFilterRelay();
                }
            }
        }
        return (com.jakewharton.rxrelay2.BehaviorRelay<SearchJobFilter>) searchJobFilterRelay;
    }

    /**
     * Pills receive the interactor through this getter, so any pill scope creation builds the
     * interactor when the pill asks for its listener.
     */
    FilterOptionsListener pillListener() {
        if (pillListener == UninitializedSentinel.INSTANCE) {
            synchronized (FilterOptionsCarouselScopeImpl.this) {
                if (pillListener == UninitializedSentinel.INSTANCE) {
                    pillListener = interactor();
                }
            }
        }
        return (FilterOptionsListener) pillListener;
    }

    /**
     * Named with a suffix to keep it apart from the public sortTypeStream(), which returns its
     * result.
     */
    Observable<BookingLoadFeedSortType> sortTypeStream2() {
        if (sortTypeStream == UninitializedSentinel.INSTANCE) {
            synchronized (FilterOptionsCarouselScopeImpl.this) {
                if (sortTypeStream == UninitializedSentinel.INSTANCE) {
                    sortTypeStream = builder.getSortTypesStream(sortTypeRelay());
                }
            }
        }
        return (Observable<BookingLoadFeedSortType>) sortTypeStream;
    }

    /**
     * One relay per scope, shared by the interactor and sortTypeStream2.
     */
    com.jakewharton.rxrelay2.BehaviorRelay<BookingLoadFeedSortType> sortTypeRelay() {
        if (sortTypeRelay == UninitializedSentinel.INSTANCE) {
            synchronized (FilterOptionsCarouselScopeImpl.this) {
                if (sortTypeRelay == UninitializedSentinel.INSTANCE) {
                    sortTypeRelay = builder.createSortTypesRelay();
                }
            }
        }
        return (com.jakewharton.rxrelay2.BehaviorRelay<BookingLoadFeedSortType>) sortTypeRelay;
    }

    /**
     * Exposed as getCarouselRelay(); its two inputs are the context and the interactor.
     */
    SimpleStore filterMenuBuilder2() {
        if (filterMenuBuilder == UninitializedSentinel.INSTANCE) {
            synchronized (FilterOptionsCarouselScopeImpl.this) {
                if (filterMenuBuilder == UninitializedSentinel.INSTANCE) {
                    filterMenuBuilder = builder.providesCarouselRelay(context(), interactor());
                }
            }
        }
        return (SimpleStore) filterMenuBuilder;
    }

    /**
     * Passes self() to the builder so the supplier can reach this scope's getters later.
     */
    Supplier<FtueStorage> filterCardOptional() {
        if (filterCardOptional == UninitializedSentinel.INSTANCE) {
            synchronized (FilterOptionsCarouselScopeImpl.this) {
                if (filterCardOptional == UninitializedSentinel.INSTANCE) {
                    filterCardOptional = builder.createFilterOptionsCarouselFtueStorage(self());
                }
            }
        }
        return (Supplier<FtueStorage>) filterCardOptional;
    }

    /**
     * Depends only on the parent's analytics tracker.
     */
    ConfirmationModalListener navigationMapper() {
        if (navigationMapper == UninitializedSentinel.INSTANCE) {
            synchronized (FilterOptionsCarouselScopeImpl.this) {
                if (navigationMapper == UninitializedSentinel.INSTANCE) {
                    navigationMapper = builder.createFilterOptionsCarouselFtueProvider(analyticsSource());
                }
            }
        }
        return (ConfirmationModalListener) navigationMapper;
    }

    /**
     * All four inputs are built on the first call. Because each is cached, a later direct call to
     * one of them returns the same instance this helper holds.
     */
    FtueCarousel cardDataProvider() {
        if (cardDataProvider == UninitializedSentinel.INSTANCE) {
            synchronized (FilterOptionsCarouselScopeImpl.this) {
                if (cardDataProvider == UninitializedSentinel.INSTANCE) {
                    // Argument order means the modal is built from the context before the storage
                    // supplier and the modal listener.
                    cardDataProvider = builder.createFilterOptionsCarouselFtuePresenter(confirmationModal(), context(), filterCardOptional(), navigationMapper());
                }
            }
        }
        return (FtueCarousel) cardDataProvider;
    }

    /**
     * Built from the context alone, then used only as an input to cardDataProvider.
     */
    ConfirmationModal confirmationModal() {
        if (confirmationModal == UninitializedSentinel.INSTANCE) {
            synchronized (FilterOptionsCarouselScopeImpl.this) {
                if (confirmationModal == UninitializedSentinel.INSTANCE) {
                    confirmationModal = builder.provideCarouselFtueConfirmationModel(context());
                }
            }
        }
        return (ConfirmationModal) confirmationModal;
    }

    /**
     * Inflated into parentView(), the same ViewGroup that pageParams() returns.
     */
    FilterOptionsCarouselView carouselView() {
        if (carouselView == UninitializedSentinel.INSTANCE) {
            synchronized (FilterOptionsCarouselScopeImpl.this) {
                if (carouselView == UninitializedSentinel.INSTANCE) {
                    // Inflation runs only once per scope; later calls return the view already
                    // made.
                    carouselView = builder.inflateCarouselView(parentView());
                }
            }
        }
        return (FilterOptionsCarouselView) carouselView;
    }

    /**
     * From here to dateStream, each getter forwards to the parent on every call; whether the
     * parent hands back the same object each time is up to the parent.
     */
    Context context() {
        return parentDependencies.context();
    }

    ViewGroup parentView() {
        return parentDependencies.viewGroup();
    }

       /**
        * Passed only to the interactor, as its Listener.
        */
       FilterOptionsCarouselInteractor.Listener carouselConfig() {
        return parentDependencies.carouselConfig();
    }

    FreightParameters filterMenuSource() {
        return parentDependencies.filterMenuSource();
    }

    RequestIdHolder equipmentSource() {
        return parentDependencies.equipmentSource();
    }

    SavedSearchRepository freightSource() {
        return parentDependencies.freightSource();
    }

    PersistentSearchJobFilterStore dataSource() {
        return parentDependencies.dataSource();
    }

    SearchResultInfoRepository sessionSource() {
        return parentDependencies.sessionSource();
    }

    SortTypePreference featureSource() {
        return parentDependencies.featureSource();
    }

    FilterFeedContract pricingSource() {
        return parentDependencies.pricingSource();
    }

    ListingTypeProvider jobSource() {
        return parentDependencies.jobSource();
    }

    AnalyticsTracker analyticsSource() {
        return parentDependencies.analyticsSource();
    }

    CachedExperiments jobFilterSource() {
        return parentDependencies.jobFilterSource();
    }

    NavbarScreenStack navbarSource() {
        return parentDependencies.navbarSource();
    }

    SnackbarPresenter menuSource() {
        return parentDependencies.menuSource();
    }

    FeatureGate filterStateSource() {
        return parentDependencies.filterStateSource();
    }

    Observable<List<FilterCardV2>> filterCardsStream() {
        return parentDependencies.filterCardsStream();
    }

    Observable<org.threeten.bp.LocalDate> dateStream() {
        return parentDependencies.dateStream();
    }

    /**
     * Lets providers receive this scope as the interface type, exposing only its public methods.
     */
    FilterOptionsCarouselScope self() {
        return this;
    }

    /**
     * Empty subclass so the abstract-or-base Module can be instantiated without adding or changing
     * any provider.
     */
    private static class EmptyBuilder extends FilterOptionsCarouselScope.Module {
    }
}
