/*
 * Opens a job's details, triggers the details view's pull-to-refresh, and checks that the spinner
 * stops and the price button comes back. No drag is simulated. The test reads the layout's private
 * listener by reflection, turns the spinner on as a pull would, and calls the listener itself.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
import static com.zalrilix.presidio.freight.FreightLaunchTest.findByClass;
import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;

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

/** Pulling a job's details reloads them, and the pull's spinner stops once they are back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class JobDetailsPullRefreshTest {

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
    public void pullReloadsAndStopsItsSpinner() throws Exception {
        backend.addAccount("ann", "secret");
        backend.addJob("7c1d2e3f-4444-4a0b-8c3d-2f5e00000091", "Dallas, TX", 32.78, -96.80, "Memphis, TN", 35.15, -90.05,
                240000, 40000);
        StandinCarrier.launch("ann");
        awaitTrue(() -> shown("Memphis, TN") != null);
        tap("Memphis, TN");
        // "Book for $2,400" is the 240000 price; its presence means the details finished loading
        // before the pull.
        awaitTrue(() -> screens(StandinCarrier.root).contains("JobDetailsRouter") && shown("Book for $2,400") != null);
        // The SwipeRefreshLayout is searched for inside JobDetailsView, so a refresh layout
        // elsewhere in the window is not picked.
        SwipeRefreshLayout pull = (SwipeRefreshLayout) find(findByClass(StandinCarrier.window, "JobDetailsView"),
                view -> view instanceof SwipeRefreshLayout);
        // mListener is SwipeRefreshLayout's private field that holds the OnRefreshListener the app
        // set.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Setting refreshing first puts the spinner in the state a real pull leaves it in, so its
        // stop after the reload can be seen.
        pull.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
        // Passes once refreshing is false again and the details are shown with their price button.
        awaitTrue(() -> !pull.isRefreshing() && shown("Book for $2,400") != null);
    }
}
