/*
 * Checks the job summary card two ways: through JobSummaryCardScopeImpl, where the router's plugin
 * is used as a grid item, and by building JobSummaryCardInteractor directly with a GridAdapter the
 * test can count. The first test creates and binds the card's view, measures and lays out the
 * RecyclerView so its rows exist, checks the stop rows follow waypoint order, clicks the second
 * row and expects the listener to get that waypoint with the card's job UUID. The second binds the
 * same view twice and expects still one row per stop. The stop helper and the Silent source supply
 * fixed stops and discard analytics events.
 */
package com.zalrilix.job_summary_card;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.ImmutableList;
import com.jakewharton.rxrelay2.Relay;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.presentation.Indicator;
import com.uber.model.core.generated.freight.ufc.presentation.JobSummaryCard;
import com.uber.model.core.generated.freight.ufc.presentation.JobSummaryWaypoint;
import com.uber.model.core.generated.freight.ufjob.WaypointStatus;
import com.zalrilix.analytics.core.AnalyticsEvent;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.analytics.core.FetchedGroupUuidWrapperSource;
import com.zalrilix.presidio.freight.R;

import io.reactivex.Observable;
import io.reactivex.subjects.CompletableSubject;

import java.util.ArrayList;
import java.util.List;

import jobdetails.JobDetails2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ui.grid.GridAdapter;

/**
 * The job summary card of job details: it lists the job's stops in order, and a tap on a stop
 * reports that stop together with the card's job.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class JobSummaryCardTest {

    @Test
    public void cardListsItsStopsAndReportsTheTappedStopWithItsJob() {
        // Two stops in a fixed order; rows are expected in this order, and w-2 is the one tapped.
        JobSummaryCard card = JobSummaryCard.builder().jobUUID(UUID.wrap("job-1"))
                .waypoints(ImmutableList.of(stop("w-1", "Pickup"), stop("w-2", "Drop-off"))).build();
        // Each tap is stored as waypoint UUID, an at sign and job UUID, so one list check covers
        // both values.
        List<String> tapped = new ArrayList<>();
        JobSummaryCardScope scope = new JobSummaryCardScopeImpl(new JobSummaryCardScopeImpl.JobSummaryCardDependencies() {
            @Override public boolean isCompact() { return false; }
            @Override public JobSummaryCard getCard() { return card; }
            @Override public AnalyticsTracker getAnalytics() { return new AnalyticsTracker(new Silent()); }
            // Same job id as the card, but wrapped in the basic UUID type rather than the edge one
            // the card uses.
            @Override public JobDetails2 getDetailsProvider() {
                return JobDetails2.create(com.uber.model.core.generated.data.schemas.basic.UUID.wrap("job-1")).build();
            }
            @Override public JobSummaryCardInteractor.JobSummaryCardListener getListener() {
                return new JobSummaryCardInteractor.JobSummaryCardListener() {
                    @Override public void onIndicatorClicked(Indicator indicator) {}
                    @Override public void onWaypointTapped(JobSummaryWaypoint waypoint, UUID jobUUID) {
                        tapped.add(waypoint.waypointUUID().get() + "@" + jobUUID.get());
                    }
                    @Override public void onEarningsRequested() {}
                };
            }
        });

        // Unchecked cast: the test relies on the router's plugin being a grid item whose view type
        // is View.
        @SuppressWarnings("unchecked")
        GridAdapter.GridItem<View> item = (GridAdapter.GridItem<View>) scope.getRouter().getPlugin();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Context context = new ContextThemeWrapper(activity, R.style.Theme_Freight_Redesign);
        // The created view is expected to be the RecyclerView that holds the stop rows.
        RecyclerView list = (RecyclerView) item.createView(new FrameLayout(context));
        CompletableSubject bound = CompletableSubject.create();
        // The bind scope is a lambda returning bound, which is never completed in this test.
        item.bindView(list, () -> bound);
        // RecyclerView creates its child rows only during layout, so a measure at width 1080 with
        // unbounded height and a matching layout come before any child is counted.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());

        // Two children means both stops were laid out within the unbounded height.
        assertEquals(2, list.getChildCount());
        assertEquals("Pickup", ((TextView) list.getChildAt(0).findViewById(R.id.task_type)).getText().toString());
        assertEquals("Drop-off", ((TextView) list.getChildAt(1).findViewById(R.id.task_type)).getText().toString());

        // Clicks the second row, then drains the main looper so any posted handling runs before
        // the check.
        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Only the second stop, paired with the card's job-1, is expected.
        assertEquals(List.of("w-2@job-1"), tapped);
    }

    @Test
    public void bindingTheCardAgainAddsNoSecondSetOfRows() {
        JobSummaryCard card = JobSummaryCard.builder().jobUUID(UUID.wrap("job-1"))
                .waypoints(ImmutableList.of(stop("w-1", "Pickup"), stop("w-2", "Drop-off"))).build();
        // Handed to the interactor so the row count can be read after binding.
        GridAdapter rows = new GridAdapter();
        JobSummaryCardInteractor item = new JobSummaryCardInteractor(card, null, new AnalyticsTracker(new Silent()), false,
                JobDetails2.create(com.uber.model.core.generated.data.schemas.basic.UUID.wrap("job-1")).build(), rows);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View list = item.createView(new FrameLayout(new ContextThemeWrapper(activity, R.style.Theme_Freight_Redesign)));
        item.bindView(list, CompletableSubject::create);
        // Second bind of the same view; the rows must not be appended again.
        item.bindView(list, CompletableSubject::create);

        // Two stops should give two rows; four would mean the second bind added its rows once
        // more.
        assertEquals(2, rows.size());
    }

    /**
     * Every stop shares location, time, status and rating, and has no tasks; only its UUID, task
     * text and dock name differ.
     */
    private static JobSummaryWaypoint stop(String uuid, String task) {
        return JobSummaryWaypoint.builder().waypointUUID(UUID.wrap(uuid)).taskTypeText(task).locationText("Dallas, TX")
                .appointmentText("Mon 8:00").tasks(ImmutableList.of()).status(WaypointStatus.ARRIVAL_PENDING)
                .businessName("Dock " + uuid).avgRating("4.5").build();
    }

    /** Events go nowhere; the card's impressions are not what this test looks at. */
    private static final class Silent implements FetchedGroupUuidWrapperSource {
        @Override public void track(AnalyticsEvent event) {}
        @Override public Observable<AnalyticsEvent> observe(Relay<AnalyticsEvent> relay) { return relay; }
        /**
         * isEnabled reports false, and observe hands the relay back unchanged.
         */
        @Override public boolean isEnabled() { return false; }
    }
}
