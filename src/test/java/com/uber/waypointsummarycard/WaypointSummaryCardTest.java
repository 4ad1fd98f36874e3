/*
 * Builds a waypoint summary card with a deadhead text and two stops, hands it to a presenter
 * together with a grid adapter, then creates and binds the card's view twice. The test keeps its
 * own reference to the adapter it passes in, so the adapter's size after the second bind shows
 * whether binding appended rows again. Analytics go to a source that drops every event and reports
 * itself disabled.
 */
package com.uber.waypointsummarycard;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;

import com.google.common.collect.ImmutableList;
import com.jakewharton.rxrelay2.Relay;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.presentation.JobSummaryWaypoint;
import com.uber.model.core.generated.freight.ufc.presentation.WaypointSummaryCard;
import com.uber.model.core.generated.freight.ufjob.WaypointStatus;
import com.zalrilix.analytics.core.AnalyticsEvent;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.analytics.core.FetchedGroupUuidWrapperSource;
import com.zalrilix.presidio.freight.R;

import io.reactivex.Observable;
import io.reactivex.subjects.CompletableSubject;

import jobdetails.JobDetails2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ui.grid.GridAdapter;

/** The waypoint summary card lists the deadhead pair and one row per stop. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WaypointSummaryCardTest {

    @Test
    public void bindingTheCardAgainAddsNoSecondSetOfRows() {
        // Two stops plus the deadhead row give the expected 3 rows; a second full set of rows
        // appended on rebinding would make it 6.
        WaypointSummaryCard card = WaypointSummaryCard.builder().deadheadText("12 mi")
                .waypoints(ImmutableList.of(stop("w-1", "Pickup"), stop("w-2", "Drop-off"))).build();
        GridAdapter rows = new GridAdapter();
        WaypointSummaryCardPresenter presenter = new WaypointSummaryCardPresenter(true,
                JobDetails2.create(com.uber.model.core.generated.data.schemas.basic.UUID.wrap("job-1")).build(),
                (waypoint, productUUID) -> {}, new AnalyticsTracker(new Silent()), rows, card);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The parent's context carries the freight theme, so the card's view is created under that
        // theme.
        WaypointSummaryCardView view = presenter.createView(
                new FrameLayout(new ContextThemeWrapper(activity, R.style.Theme_Freight_Redesign)));
        // Each bind gets a factory that returns a fresh CompletableSubject on every call, and
        // nothing here ever completes one.
        presenter.bindView(view, CompletableSubject::create);
        presenter.bindView(view, CompletableSubject::create);

        assertEquals(3, rows.size());
    }

    /**
     * Only the UUID and task text differ between stops; the business name follows the UUID, for
     * example "Dock w-1", and every stop has no tasks and is still pending arrival.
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
        @Override public boolean isEnabled() { return false; }
    }
}
