/*
 * Walks a round-trip bundle's "Change" flow against the shared back end. Two jobs both get the
 * ROUND_TRIP_BUNDLE trait. The list is opened and closed with its navigation icon, then opened
 * again and the other bundle picked. StandinCarrier's launch, tap, shown and awaitTrue drive the
 * screens, and its tearDown clears them after each test.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
import static com.zalrilix.presidio.freight.FreightLaunchTest.findByClass;
import static com.zalrilix.presidio.freight.FreightLaunchTest.findByText;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;

import android.view.View;

import backend.FreightBackend;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A bundle's job offers the bundles that may stand in for it ("Change"); closing the list returns to the details,
 * picking one opens the picked bundle's details.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class AlternativeJobsWalkTest {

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
    public void pickedAlternativeReplacesTheOffer() throws Exception {
        backend.addAccount("ann", "secret");
        backend.addJob("7c1d2e3f-4444-4a0b-8c3d-2f5e00000071", "Dallas, TX", 32.78, -96.80, "Memphis, TN", 35.15, -90.05,
                240000, 40000);
        backend.addJob("7c1d2e3f-4444-4a0b-8c3d-2f5e00000072", "Fort Worth, TX", 32.75, -97.33, "Houston, TX", 29.76,
                -95.37, 120050, 30000);
        // Only the second trait argument is set; both jobs get it, so the Fort Worth job can show
        // up among the Dallas job's alternatives.
        backend.setJobTraits("7c1d2e3f-4444-4a0b-8c3d-2f5e00000071", null, "ROUND_TRIP_BUNDLE", null, null);
        backend.setJobTraits("7c1d2e3f-4444-4a0b-8c3d-2f5e00000072", null, "ROUND_TRIP_BUNDLE", null, null);
        StandinCarrier.launch("ann");
        awaitTrue(() -> shown("Memphis, TN") != null);
        tap("Memphis, TN");
        awaitTrue(() -> shown("Change") != null);
        tap("Change");
        awaitTrue(() -> findByClass(StandinCarrier.window, "AlternativeJobsListView") != null);
        // The list is closed through its own navigation icon, looked up inside the list view
        // rather than the whole window.
        find(findByClass(StandinCarrier.window, "AlternativeJobsListView"),
                view -> view.getId() == R.id.navigation_icon).performClick();
        // Closing must both remove the list and bring back the details, whose Change button is
        // shown again.
        awaitTrue(() -> findByClass(StandinCarrier.window, "AlternativeJobsListView") == null && shown("Change") != null);
        tap("Change");
        // A one-element array lets the lambda keep the list view it found, since a lambda cannot
        // assign a local variable.
        View[] list = new View[1];
        // The wait also needs the list's heading naming the replaced route and the Houston card's
        // text, so the list has loaded its items before one is picked.
        awaitTrue(() -> (list[0] = findByClass(StandinCarrier.window, "AlternativeJobsListView")) != null
                && findByText(list[0], "Instead of Dallas, TX to Memphis, TN") != null
                && findByText(list[0], "Houston, TX") != null);
        View card = findByText(list[0], "Houston, TX");
        // The found view is the card's text; climbing to the first clickable ancestor reaches the
        // view that handles the tap.
        while (!card.isClickable()) {
            card = (View) card.getParent();
        }
        card.performClick();
        // Picking closes the list and opens the details titled with the picked job's route.
        awaitTrue(() -> findByClass(StandinCarrier.window, "AlternativeJobsListView") == null
                && shown("Fort Worth, TX to Houston, TX") != null);
    }
}
