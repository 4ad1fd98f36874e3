/*
 * Builds the job type filter card through its scope with a fake filter menu, renders the card's
 * grid item into a real activity, ticks the round-trip checkbox and checks that the last job type
 * filter handed to the menu holds only that type. Menu supplies every dependency: a card with two
 * selections, an empty starting filter, silent events and analytics, and a listener that records
 * only job type filters into the shared list. The view is created, attached and bound before the
 * click. The main looper is drained after binding and again after the click, so posted work runs
 * before the assertion.
 */
package com.uber.jobsfiltercard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.freight.FreightFilterListener;

import com.google.common.collect.ImmutableList;
import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.freight.ufc.presentation.BookingLoadFeedSortType;
import com.uber.model.core.generated.freight.ufc.presentation.CommodityFilter;
import com.uber.model.core.generated.freight.ufc.presentation.DropFilter;
import com.uber.model.core.generated.freight.ufc.presentation.FacilityFilter;
import com.uber.model.core.generated.freight.ufc.presentation.InfoLine;
import com.uber.model.core.generated.freight.ufc.presentation.JobEquipmentFilter;
import com.uber.model.core.generated.freight.ufc.presentation.JobType;
import com.uber.model.core.generated.freight.ufc.presentation.JobTypeFilter;
import com.uber.model.core.generated.freight.ufc.presentation.JobTypeFilterCard;
import com.uber.model.core.generated.freight.ufc.presentation.JobTypeFilterSelection;
import com.zalrilix.analytics.core.AnalyticsEvent;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.analytics.core.FetchedGroupUuidWrapperSource;
import com.zalrilix.presidio.freight.R;

import io.reactivex.Observable;
import io.reactivex.subjects.CompletableSubject;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ui.grid.GridAdapter;

/**
 * The job type card of the filter menu: ticking a job type hands the filter menu a job type
 * filter with that type.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class JobsFilterCardTest {

    @Test
    public void tickingAJobTypeReachesTheFilter() {
        // Shared with Menu, which appends every filter the card passes to setJobTypeFilter.
        List<JobTypeFilter> chosen = new ArrayList<>();
        // A header line plus two selections; the test ticks the second one, round trip.
        JobTypeFilterCard card = new JobTypeFilterCard(new InfoLine("Job type", "Any", null), ImmutableList.of(
                new JobTypeFilterSelection(new InfoLine("Single load", null, null), JobType.SINGLE_LOAD),
                new JobTypeFilterSelection(new InfoLine("Round trip", null, null), JobType.ROUND_TRIP_BUNDLE)));
        JobsFilterCardRouter router = new JobsFilterCardScopeImpl(new Menu(card, chosen)).getRouter();

        // The router's plugin is cast to a grid item of plain View so that createView and bindView
        // can be called directly.
        @SuppressWarnings("unchecked")
        GridAdapter.GridItem<View> item = (GridAdapter.GridItem<View>) router.getPlugin();
        // A set-up activity gives the card a window to attach to once the parent becomes its
        // content view.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Context context = new ContextThemeWrapper(activity, R.style.Theme_Freight_Redesign);
        FrameLayout parent = new FrameLayout(context);
        View view = item.createView(parent);
        parent.addView(view);
        activity.setContentView(parent);
        CompletableSubject bound = CompletableSubject.create();
        // The subject is never completed, so anything the card ties to it stays bound for the
        // whole test.
        item.bindView(view, () -> bound);
        shadowOf(Looper.getMainLooper()).idle();
        // Measures and lays out the card at 1080 px wide and at most 1920 px tall, so its rows
        // have real bounds before one is clicked.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, 1920);

        ViewGroup rows = view.findViewById(R.id.jobs_filter_selections);
        // Index 2 is taken as the round-trip row, so a change to the order of children in this
        // container moves the click to another row.
        View roundTrip = rows.getChildAt(2);
        roundTrip.findViewById(R.id.check_box).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // A shown row reports its (unticked) state once when bound; the tick comes last.
        assertEquals(ImmutableList.of(JobType.ROUND_TRIP_BUNDLE), chosen.get(chosen.size() - 1).jobTypes());
    }

    /** The filter menu's side of the card: it keeps the job type filters the card hands it. */
    private static final class Menu implements JobsFilterCardScopeImpl.Dependencies {
        private final JobTypeFilterCard card;
        private final List<JobTypeFilter> chosen;

        Menu(JobTypeFilterCard card, List<JobTypeFilter> chosen) {
            this.card = card;
            this.chosen = chosen;
        }

        @Override public PageContextV2 getPageContext() { return PageContextV2.SEARCH; }
        /**
         * An empty filter: no job type starts ticked.
         */
        @Override public JobTypeFilter getJobTypeFilter() { return new JobTypeFilter(ImmutableList.of()); }
        @Override public JobTypeFilterCard getJobTypeFilterCard() { return card; }
        /**
         * A fresh relay that nothing feeds, so the card never gets an event.
         */
        @Override public Observable<Unit> getEvents() { return PublishRelay.create(); }

        /**
         * A tracker whose source drops every event and passes the relay through unchanged.
         */
        @Override public AnalyticsTracker getAnalytics() {
            return new AnalyticsTracker(new FetchedGroupUuidWrapperSource() {
                @Override public void track(AnalyticsEvent event) {}
                @Override public Observable<AnalyticsEvent> observe(Relay<AnalyticsEvent> relay) { return relay; }
                @Override public boolean isEnabled() { return true; }
            });
        }

        /**
         * Only the job type setter records anything; the other filters the card could set are
         * ignored.
         */
        @Override public FreightFilterListener getFormatter() {
            return new FreightFilterListener() {
                @Override public void setSortType(BookingLoadFeedSortType sortType) {}
                @Override public void setCommodityFilter(CommodityFilter commodityFilter) {}
                @Override public void setDropFilter(DropFilter dropFilter) {}
                @Override public void setFacilityFilter(FacilityFilter facilityFilter) {}
                @Override public void setJobEquipmentFilter(JobEquipmentFilter jobEquipmentFilter) {}
                @Override public void setJobTypeFilter(JobTypeFilter jobTypeFilter) { chosen.add(jobTypeFilter); }
            };
        }
    }
}
