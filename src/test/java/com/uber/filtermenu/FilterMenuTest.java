/*
 * Robolectric test of the filter menu RIB, built through FilterMenuScopeImpl with ActiveJobs as
 * its dependencies. After attach it sets a SINGLE_LOAD job-type filter on the scope's config and
 * taps the CTA in the sticky footer. It then checks that the listener's onApply received exactly
 * one filter with exactly that job type. Dependencies the flow is not expected to touch are
 * proxies that throw UnsupportedOperationException naming the called method, so an unexpected use
 * fails the test. The filter-card stream never emits, so no card is available to choose from.
 */
package com.uber.filtermenu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.experiment2.CachedExperiments;
import app.freight.filter.SavedSearchRepository;
import app.freight.filter.SearchJobFilters;
import app.freight.filter.SearchResultInfoRepository;
import app.plugin.factory.FeatureGate;
import app.session2.RequestIdHolder;
import app.snackbar.SnackbarPresenter;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.jakewharton.rxrelay2.Relay;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.edge.services.freight.carrier.AppSearchClient;
import com.uber.model.core.generated.edge.services.freight.carrier.SavedSearchEdgeClient;
import com.uber.model.core.generated.freight.ufc.presentation.BookingLoadFeedSortType;
import com.uber.model.core.generated.freight.ufc.presentation.FilterCardV2;
import com.uber.model.core.generated.freight.ufc.presentation.JobType;
import com.uber.model.core.generated.freight.ufc.presentation.JobTypeFilter;
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter;
import com.zalrilix.analytics.core.AnalyticsEvent;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.analytics.core.FetchedGroupUuidWrapperSource;
import com.zalrilix.presidio.freight.R;
import com.zalrilix.ui.core.snackbar.SnackbarMaker;

import freight.parameters.FreightParameters;

import io.reactivex.Observable;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import realtime.RealtimeClient;

/**
 * The Active Jobs filter menu: a job type chosen on its cards goes out with the filter when the
 * carrier applies the menu.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FilterMenuTest {

    @Test
    public void applyingTheMenuHandsOnTheChosenJobType() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The themed wrapper makes the container and the menu's views inflate with the app theme.
        Context context = new ContextThemeWrapper(activity, R.style.Theme_Freight_Redesign);
        FrameLayout container = new FrameLayout(context);
        activity.setContentView(container);
        List<SearchJobFilter> applied = new ArrayList<>();
        // `applied` is shared with ActiveJobs' listener, which appends to it on each apply.
        FilterMenuScopeImpl scope = new FilterMenuScopeImpl(new ActiveJobs(container, applied));

        FilterMenuRouter router = scope.router();
        container.addView(router.getView());
        router.dispatchAttach(null);
        // Because no filter cards ever arrive, the chosen job type reaches the menu by being set
        // on the scope's config before the tap.
        scope.getConfig().setJobTypeFilter(new JobTypeFilter(ImmutableList.of(JobType.SINGLE_LOAD)));
        // Looking up the footer first limits the CTA search to the footer, and the idle then runs
        // any work the tap posted.
        router.getView().findViewById(R.id.sticky_footer).findViewById(R.id.cta_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, applied.size());
        assertEquals(ImmutableList.of(JobType.SINGLE_LOAD), applied.get(0).jobTypeFilter().jobTypes());
    }

    /**
     * Returns a proxy of the given interface whose every method throws
     * UnsupportedOperationException with the method's name. Proxies also route toString, hashCode
     * and equals to the handler, so those throw too.
     */
    @SuppressWarnings("unchecked")
    private static <T> T unused(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            throw new UnsupportedOperationException(method.getName());
        });
    }

    /** The Active Jobs screen's side of the menu: it keeps the filters the menu applies. */
    private static final class ActiveJobs implements FilterMenuScopeImpl.Dependencies {
        /**
         * The container hosts both the menu and the snackbars from getFilterConfig; `applied` is
         * the list the test asserts on.
         */
        private final ViewGroup container;
        private final List<SearchJobFilter> applied;

        ActiveJobs(ViewGroup container, List<SearchJobFilter> applied) {
            this.container = container;
            this.applied = applied;
        }

        @Override public ViewGroup getContainer() { return container; }
        /**
         * Never emits, so the menu receives no filter cards.
         */
        @Override public Observable<List<FilterCardV2>> getFilterCards() { return Observable.never(); }
        @Override public Optional<FilterMenu.FilterMenuData> getSelectedCard() { return Optional.absent(); }
        @Override public FreightParameters getAnalytics() { return unused(FreightParameters.class); }
        @Override public PageContextV2 getPageContext() { return PageContextV2.ACTIVE_JOBS; }
        @Override public BookingLoadFeedSortType getSortType() { return BookingLoadFeedSortType.RELEVANCE; }
        /**
         * Each call returns a new holder.
         */
        @Override public RequestIdHolder getFilterSource() { return new RequestIdHolder(); }
        /**
         * Experiments with neither a supplier nor parameters.
         */
        @Override public CachedExperiments getDataSource() { return new CachedExperiments(null, null); }
        @Override public FeatureGate getFilterRepositoryDeps() { return unused(FeatureGate.class); }
        @Override public SnackbarPresenter getFilterConfig() { return new SnackbarPresenter(container, new SnackbarMaker()); }

        @SuppressWarnings("unchecked")
        @Override public SavedSearchRepository getNavigation() {
            // Both repositories sit on clients whose realtime client throws on every call, so any
            // network use fails the test.
            return new SavedSearchRepository(new SavedSearchEdgeClient<>(unused(RealtimeClient.class)));
        }

        @SuppressWarnings("unchecked")
        @Override public SearchResultInfoRepository getFilterStateProvider() {
            return new SearchResultInfoRepository(new AppSearchClient<>(unused(RealtimeClient.class)));
        }

        @Override public SearchJobFilter getSearchJobFilter() {
            // The default search filter is the menu's starting filter.
            return SearchJobFilters.createDefaultSearchJobFilter(SearchJobFilter.Companion);
        }

        @Override public AnalyticsTracker getFilterAnalytics() {
            return new AnalyticsTracker(new FetchedGroupUuidWrapperSource() {
                @Override public void track(AnalyticsEvent event) {}
                @Override public Observable<AnalyticsEvent> observe(Relay<AnalyticsEvent> relay) { return relay; }
                @Override public boolean isEnabled() { return true; }
            });
        }

        /**
         * onApply appends the applied filter and ignores the sort type; onClose does nothing.
         */
        @Override public FilterMenu.FilterMenuListener getCardListener() {
            return new FilterMenu.FilterMenuListener() {
                @Override public void onApply(SearchJobFilter searchJobFilter, BookingLoadFeedSortType sortType) {
                    applied.add(searchJobFilter);
                }

                @Override public void onClose() {}
            };
        }
    }
}
