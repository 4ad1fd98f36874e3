/*
 * Builds the saved lanes scope on a Robolectric activity, attaches its router, and drives its grid
 * adapter the way a list would: create and bind the first row, read its title, then click it. A
 * hand-written edge client answers the saved-searches feed request with one saved-search card. The
 * inner Deps class supplies the scope's dependencies, mostly nulls or no-op objects. Its Stack
 * records every push into the test's pushed list, so a tap that pushes a screen shows up as one
 * entry there.
 */
package com.uber.saved_lanes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.experiment2.CachedExperiments;
import app.freight.booking.ReloadBookingTracker;
import app.freight.filter.SavedSearchRepository;
import app.freight.filter.SearchJobFilters;
import app.freight.filter.SearchResultInfoRepository;
import app.homefeed.HomeMetadataProvider;
import app.logging.ParameterAccessFlow;
import app.logging.ParameterAccessFlowCollector;
import app.logging.ParameterAccessFlowCollectorManager;
import app.logging.ParameterAccessFlowSubscriber;
import app.logging.ParameterAccessListenerAggregator;
import app.navigation.events.DetailsNavigator;
import app.navigation.events.ScreenCallbacks;
import app.navigation.targets.NavigationTargetSource;
import app.parameters.logging.ParameterObserver;
import app.parameters2.CachedParameterProvider;
import app.parameters2.InMemoryParameterStore;
import app.plugin.factory.FeatureGate;
import app.plugin.factory.PluginSwitch;
import app.product2.ProductSaveManager;
import app.session2.RequestIdHolder;
import app.snackbar.SnackbarPresenter;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.jakewharton.rxrelay2.Relay;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.edge.services.freight.carrier.GetSavedSearchesFeedErrors;
import com.uber.model.core.generated.edge.services.freight.carrier.SavedSearchEdgeClient;
import com.uber.model.core.generated.freight.common.geography.FreightOperatingMarket;
import com.uber.model.core.generated.freight.ufc.presentation.FeedCard;
import com.uber.model.core.generated.freight.ufc.presentation.FilterCardV2;
import com.uber.model.core.generated.edge.services.freight.carrier.GetSavedSearchesFeedReq;
import com.uber.model.core.generated.freight.ufc.presentation.GetSavedSearchesFeedRes;
import com.uber.model.core.generated.freight.ufc.presentation.SavedSearch;
import com.uber.model.core.generated.freight.ufc.presentation.SavedSearchCard;
import com.uber.model.core.generated.freight.ufc.presentation.SavedSearchData;
import com.uber.model.core.generated.freight.ufc.presentation.SavedSearchFeedHeader;
import com.uber.model.core.generated.rtapi.services.location.LocationClient;
import com.uber.rib.core.screenstack.ScreenEntries;
import com.uber.rib.core.screenstack.ScreenStack;
import com.uber.rib.core.screenstack.ScreenStackEvent;
import com.zalrilix.analytics.core.AnalyticsEvent;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.analytics.core.FetchedGroupUuidWrapperSource;
import com.zalrilix.freight_navbar.NavbarScreenStack;
import com.zalrilix.presidio.freight.R;
import com.zalrilix.presidio.freight.location.FreightLocationStream;
import freight.parameters.FreightParameters;
import ftue.tooltip.TooltipManager;
import io.reactivex.Observable;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.List;
import jobdetails.JobDetailsTracker;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import realtime.ApiResult;
import realtime.CarrierEarningsData;
import ui.grid.GridAdapter;

/**
 * The saved lanes screen built through its scope: each saved search of the feed becomes a lane card
 * (with a divider), and tapping a shown card pushes that lane's results screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SavedLanesScopeTest {

    /**
     * Filled only by Stack.push and read by Stack.size and the final assertion. Being an instance
     * field, it starts empty in each test, because JUnit builds a fresh test object per test
     * method.
     */
    private final List<ScreenEntries> pushed = new ArrayList<>();

    @Test
    public void aSavedSearchShowsItsLaneCardAndATapOpensItsResults() {
        Context context = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // The theme is set on the activity so that views inflated from this context, such as the
        // lane card, can resolve the app theme's attributes.
        context.setTheme(R.style.Theme_Freight_Redesign);
        SearchJobFilterHolder lane = new SearchJobFilterHolder();
        // The feed holds exactly one card, wrapping the holder's saved-search card, so a single
        // lane titled "Dallas -> Austin" is on offer.
        GetSavedSearchesFeedRes feed = new GetSavedSearchesFeedRes(
                ImmutableList.of(FeedCard.createSavedSearchCard(lane.card)),
                new SavedSearchFeedHeader("Saved lanes", "", null), true, 4);
        // Anonymous client whose getSavedSearchesFeed ignores the request and wraps the prepared
        // feed in a successful ApiResult. Single.just emits it as soon as it is subscribed, with
        // no delay.
        SavedSearchEdgeClient<CarrierEarningsData> client = new SavedSearchEdgeClient<CarrierEarningsData>(() -> null) {
            @Override
            public Single<ApiResult<GetSavedSearchesFeedRes, GetSavedSearchesFeedErrors>> getSavedSearchesFeed(
                    GetSavedSearchesFeedReq request) {
                return Single.just(ApiResult.Companion.ofData(feed));
            }
        };
        // One provider backs both the cached experiments and FreightParameters, so both read
        // through a lookup that answers null for every key.
        CachedParameterProvider parameters = parameters();
        SavedLanesScopeImpl scope = new SavedLanesScopeImpl(new Deps(context, new SavedSearchRepository(client),
                new CachedExperiments(experiment -> null, parameters), FreightParameters.create(parameters)));

        // Attaching with no saved state starts the scope. Idling the main looper runs the tasks
        // posted during attach before the adapter is read.
        scope.router().dispatchAttach(null);
        shadowOf(Looper.getMainLooper()).idle();
        GridAdapter cards = scope.getHelper();
        // Two items from one feed card: the count follows how many rows each saved search
        // produces, not just how many searches the feed holds.
        assertEquals(2, cards.getItemCount());

        // A detached FrameLayout stands in for the RecyclerView as the parent when the view holder
        // is created.
        FrameLayout list = new FrameLayout(context);
        // Asking the adapter for position 0's view type makes the created holder match the row
        // that is bound next.
        RecyclerView.ViewHolder holder = cards.onCreateViewHolder(list, cards.getItemViewType(0));
        cards.onBindViewHolder(holder, 0);
        assertEquals("Dallas -> Austin", ((TextView) holder.itemView.findViewById(R.id.lane_card_title)).getText().toString());
        // The click must push exactly one screen through Stack. Idling again lets main-looper work
        // posted by the click run before the count is checked.
        holder.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pushed.size());
    }

    /**
     * Holds the feed's saved-search card. Its title is the text later read from
     * R.id.lane_card_title, and its saved search carries the id "lane-1" and the default job
     * filter.
     */
    private static final class SearchJobFilterHolder {
        final SavedSearchCard card = new SavedSearchCard("Dallas -> Austin", "Dry van", "4 loads", true,
                new SavedSearch(UUID.wrap("lane-1"), new SavedSearchData(
                        SearchJobFilters.createDefaultSearchJobFilter(
                                com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter.Companion),
                        false, "Dallas -> Austin", null)), 0, null);
    }

    /**
     * Builds a parameter provider with no values behind it. The lookup answers null for every
     * namespace and key, stored values go to an in-memory store, and the observer overrides
     * nothing. One flow instance is shared by the collector and the subscriber, and the
     * collector's listener set is empty.
     */
    private static CachedParameterProvider parameters() {
        ParameterAccessFlow flow = new ParameterAccessFlow();
        ParameterAccessFlowCollector collector = new ParameterAccessFlowCollector(
                flow, new ParameterAccessListenerAggregator(ImmutableSet.of()));
        return new CachedParameterProvider((namespace, key) -> null, new InMemoryParameterStore(),
                new ParameterObserver() {},
                new ParameterAccessFlowSubscriber(new ParameterAccessFlowCollectorManager(collector), flow));
    }

    /**
     * An inner class so that push and size can reach the outer test's pushed list. Only push
     * changes state: pops report false, peek returns null and events never emit, so the stack
     * grows and never shrinks.
     */
    private final class Stack implements ScreenStack {
        @Override public void push(ScreenEntries entry) { pushed.add(entry); }
        @Override public boolean pop() { return false; }
        @Override public boolean pop(boolean animate) { return false; }
        @Override public void popTo(String tag, boolean inclusive, boolean animate) {}
        @Override public void popTo(int index, boolean animate) {}
        @Override public ScreenEntries peek() { return null; }
        @Override public boolean handleBackPress() { return false; }
        @Override public int size() { return pushed.size(); }
        @Override public Observable<ScreenStackEvent> events() { return Observable.never(); }
        @Override public void removeAll() {}
    }

    /**
     * An inner class, because its stack field creates a Stack, which needs the enclosing test
     * instance. The values the test sets up come in through the constructor; getters for
     * collaborators it does not set up return null.
     */
    private final class Deps implements SavedLanesScopeImpl.Dependencies {
        private final Context context;
        private final SavedSearchRepository repository;
        private final CachedExperiments experiments;
        private final FreightParameters freightParameters;
        /**
         * Created in the constructor from the themed context and handed to the scope through
         * getViewGroup.
         */
        private final ViewGroup parent;
        private final ScreenStack stack = new Stack();
        /**
         * One tracker for the life of Deps. Its source drops every event, and observe returns
         * relay.hide(), which passes events through but hides the relay so subscribers cannot push
         * into it.
         */
        private final AnalyticsTracker analytics = new AnalyticsTracker(new FetchedGroupUuidWrapperSource() {
            @Override public void track(AnalyticsEvent event) {}
            @Override public Observable<AnalyticsEvent> observe(Relay<AnalyticsEvent> relay) { return relay.hide(); }
            @Override public boolean isEnabled() { return true; }
        });

        Deps(Context context, SavedSearchRepository repository, CachedExperiments experiments, FreightParameters freightParameters) {
            this.context = context;
            this.repository = repository;
            this.experiments = experiments;
            this.freightParameters = freightParameters;
            this.parent = new FrameLayout(context);
        }

        @Override public Context getContext() { return context; }
        @Override public ViewGroup getViewGroup() { return parent; }
        @Override public HomeMetadataProvider getHomeMetadataProvider() { return null; }
        @Override public ReloadBookingTracker getReloadBookingTracker() { return null; }
        @Override public FreightParameters getFreightParameters() { return freightParameters; }
        @Override public PageContextV2 getPageContext() { return PageContextV2.SAVED_SEARCH_HOME; }
        @Override public FreightOperatingMarket getFreightOperatingMarket() { return FreightOperatingMarket.US; }
        @Override public LocationClient<CarrierEarningsData> getLocationClient() { return null; }
        @Override public ProductSaveManager getProductSaveManager() { return null; }
        /**
         * A new holder on each call, so two callers never share one.
         */
        @Override public RequestIdHolder getRequestIdHolder() { return new RequestIdHolder(); }
        @Override public SavedSearchRepository getSavedSearchRepository() { return repository; }
        @Override public SearchResultInfoRepository getSearchResultInfoRepository() { return null; }
        @Override public TooltipManager getTooltipManager() { return null; }
        @Override public JobDetailsTracker getJobDetailsTracker() { return null; }
        @Override public ScreenCallbacks getScreenCallbacks() { return null; }
        @Override public DetailsNavigator getDetailsNavigator() { return null; }
        /**
         * A method reference to Observable.never: the source's observable never emits, so no
         * navigation target ever arrives.
         */
        @Override public NavigationTargetSource getNavigationTargetSource() { return Observable::never; }
        @Override public SnackbarPresenter getSnackbarPresenter() { return null; }
        @Override public FreightLocationStream getLocationDependencies() { return null; }
        /**
         * Not globally disabled, and every plugin switch reports enabled, so each plugin checked
         * against this gate is on.
         */
        @Override public FeatureGate getFeatureGate() {
            return new FeatureGate() {
                @Override public boolean isGloballyDisabled() { return false; }
                @Override public boolean isEnabled(PluginSwitch pluginSwitch) { return true; }
            };
        }
        @Override public AnalyticsTracker getAnalytics() { return analytics; }
        @Override public CachedExperiments getCachedExperiments() { return experiments; }
        @Override public ScreenStack getScreenStack() { return stack; }
        @Override public bottomsheet.BottomSheetFactory getIxteRenDependency() { return new bottomsheet.BottomSheetFactory(); }
        @Override public NavbarScreenStack getNavbar() { return null; }
        /**
         * Never emits, so the scope receives no filter cards.
         */
        @Override public Observable<List<FilterCardV2>> getFilterCards() { return Observable.never(); }
    }
}
