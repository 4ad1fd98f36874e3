/*
 * A single Robolectric test makes the backend fail feeds for dispatcher dee after launch and opens
 * Fleet members to reach the error state. It then lets the feeds succeed again and calls the
 * refresh listener of the list's SwipeRefreshLayout directly. The test passes when the empty-list
 * text has replaced the error.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tab;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;

import android.view.View;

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

/** Fleet members failing to load show the error; a pull (the list's refresh) loads them again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class DriversListRetryTest {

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
    public void fleetMembersErrorThenPullReloads() throws Exception {
        backend.addAccount("dee", "secret", "Dee", "Oz", "FREIGHT_DISPATCHER", true, null);
        StandinCarrier.launch("dee");
        // Turned on only after launch, so the launch itself runs with working feeds and the
        // failure first shows on the Fleet members load.
        backend.failFeeds("dee", true);
        tab("Carrier");
        awaitTrue(() -> shown("Fleet members") != null);
        tap("Fleet members");
        awaitTrue(() -> shown("Something went wrong") != null);
        // Turned off before the refresh, so the reload has a working backend to hit.
        backend.failFeeds("dee", false);
        // Scoped to the DriversListView so that the SwipeRefreshLayout found belongs to that list
        // and not to another view in the window.
        View list = find(StandinCarrier.window, view -> view.getClass().getSimpleName().equals("DriversListView"));
        SwipeRefreshLayout pull = (SwipeRefreshLayout) find(list, view -> view instanceof SwipeRefreshLayout);
        // mListener is private in SwipeRefreshLayout, so it is read by reflection, and its
        // onRefresh is the callback a pull gesture would run.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
        // dee has no drivers, so a good reload lands on No drivers yet, and the error must be gone
        // as well.
        awaitTrue(() -> shown("No drivers yet") != null && shown("Something went wrong") == null);
    }
}
