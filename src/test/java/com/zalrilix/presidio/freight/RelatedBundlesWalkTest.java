/*
 * Opens a job's details from the feed, follows "View all bundles", and waits for the bundle list
 * view to show the bundle near the pickup. Two jobs pick up around Dallas and Fort Worth, and only
 * the second is marked as a round-trip bundle. The list is located by its view class's simple
 * name, and only its own subtree is searched.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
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

/** A job's details offer the bundles picking up near it; "View all bundles" lists them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class RelatedBundlesWalkTest {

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
    public void viewAllBundlesListsThem() throws Exception {
        backend.addAccount("ann", "secret");
        backend.addJob("7c1d2e3f-4444-4a0b-8c3d-2f5e00000061", "Dallas, TX", 32.78, -96.80, "Memphis, TN", 35.15, -90.05,
                240000, 40000);
        // The second job picks up in Fort Worth, close to the first job's Dallas pickup; the next
        // line gives it the ROUND_TRIP_BUNDLE trait.
        backend.addJob("7c1d2e3f-4444-4a0b-8c3d-2f5e00000062", "Fort Worth, TX", 32.75, -97.33, "Houston, TX", 29.76,
                -95.37, 120050, 30000);
        backend.setJobTraits("7c1d2e3f-4444-4a0b-8c3d-2f5e00000062", null, "ROUND_TRIP_BUNDLE", null, null);
        StandinCarrier.launch("ann");
        // The Memphis row is the first job's card in the feed, and tapping it opens that job's
        // details.
        awaitTrue(() -> shown("Memphis, TN") != null);
        tap("Memphis, TN");
        awaitTrue(() -> shown("View all bundles") != null);
        tap("View all bundles");
        awaitTrue(() -> {
            // The view is matched by simple class name, so renaming RelatedBundlesListView breaks
            // this lookup.
            View list = find(StandinCarrier.window, view -> view.getClass().getSimpleName().equals("RelatedBundlesListView"));
            // Houston must be present and Memphis absent, so the list holds the bundle job and not
            // the job whose details were opened.
            return list != null && findByText(list, "Bundles near Dallas, TX") != null
                    && findByText(list, "Houston, TX") != null && findByText(list, "Memphis, TN") == null;
        });
    }
}
