/*
 * Checks which map buttons a booked job and its pickup show, and how the pickup's warehouse-mode
 * button behaves. The test books a one-job load through the UI and asserts that no map-next button
 * is shown on the job's details. It then opens the pickup's details and taps the fab there. After
 * a refresh is fired through the pull-to-refresh listener, it waits for the fab's icon color to
 * come back to the first icon's color. The asserts treat find as returning null when no view
 * matches.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
import static com.zalrilix.presidio.freight.FreightLaunchTest.findByClass;
import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import backend.FreightBackend;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A booked job's details (one job: no waypoints to step through) show no map-next button; its pickup's details
 * show the warehouse-mode button with its icon, and a tap switches the icon; once the details reload (their map
 * redrawn with its markers hidden) the button is off again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class JobMapButtonsTest {

    private static final FreightBackend backend = new FreightBackend();

    @BeforeClass
    public static void startBackend() throws Exception {
        System.setProperty("freight.backend.url", backend.start());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        System.clearProperty("freight.backend.url");
    }

    @After
    public void tearDown() throws Exception {
        StandinCarrier.tearDown();
    }

    @Test
    public void onlyTheWaypointShowsItsMapButton() throws Exception {
        backend.addAccount("wes", "secret");
        // The booking button later reads this job's 240000 as "Book for $2,400".
        backend.addJob("5d2c7e11-7777-4a0b-8c3d-2f5e00000071", "Dallas, TX", 32.80, -96.85, "Memphis, TN", 35.15, -90.05,
                240000, 40000);
        StandinCarrier.launch("wes");
        awaitTrue(() -> shown("Memphis, TN") != null);
        tap("Memphis, TN");
        tap("Book for $2,400");
        tap("Book");
        awaitTrue(() -> shown("OK") != null);
        tap("OK");
        awaitTrue(() -> shown("Head to pickup") != null);
        // No shown view may carry the map-next id, so find must return null for a single job.
        assertNull(find(StandinCarrier.window, view -> view.getId() == R.id.map_next_button && view.isShown()));

        tap("Pickup");
        awaitTrue(() -> screens(StandinCarrier.root).contains("WaypointDetailsRouter") && shown("Pickup: Dallas, TX") != null);
        // The fab is looked up once, and the later waits read its drawable, so they rely on this
        // same view staying in the window.
        ImageView fab = (ImageView) find(StandinCarrier.window, view -> view.getId() == R.id.fab && view.isShown());
        Drawable icon = fab.getDrawable();
        assertNotNull(icon);
        fab.performClick();
        // Polls until the tap has set a different Drawable instance on the fab.
        awaitTrue(() -> fab.getDrawable() != icon);
        // Comparing constant states rules out a fresh copy of the same icon, since drawables
        // loaded from one resource share their constant state.
        assertNotSame(icon.getConstantState(), fab.getDrawable().getConstantState());

        View stop = findByClass(StandinCarrier.window, "WaypointDetailsView");
        SwipeRefreshLayout pull = (SwipeRefreshLayout) find(stop, view -> view instanceof SwipeRefreshLayout);
        // SwipeRefreshLayout keeps its OnRefreshListener in the private mListener, and
        // setRefreshing does not call it, so the test reads the listener by reflection and calls
        // onRefresh as a pull would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
        // The first icon is cast to GradientDrawable, and its color is the off color that the
        // reloaded button must show again.
        int off = ((GradientDrawable) icon).getColor().getDefaultColor();
        awaitTrue(() -> ((GradientDrawable) fab.getDrawable()).getColor().getDefaultColor() == off);
    }
}
