/*
 * Checks that a market the back end promotes heads Home, and that its See loads button searches
 * only the loads picking up near that market. Two jobs are seeded, one picking up at the market's
 * coordinates and one in Memphis. The header must count only the first job, and the search it
 * opens must list that job and leave out the other.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;
import static org.junit.Assert.assertNull;

import backend.FreightBackend;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Home starts with the header of a market the back end promotes; its "See loads" searches the loads near it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class HotMarketHeaderTest {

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
    public void hotMarketHeaderSearchesItsLoads() throws Exception {
        backend.addAccount("hal", "secret");
        backend.setFeatureFlag("homeFeedFlag", true);
        backend.addJob("0b7e3f9c-7777-4c1e-9a51-6a1f3e2d0091", "Fort Worth, TX", 32.75, -97.33, "Houston, TX", 29.76, -95.37, 120050, 30000);
        backend.addJob("0b7e3f9c-7777-4c1e-9a51-6a1f3e2d0092", "Memphis, TN", 35.15, -90.05, "Dallas, TX", 32.78, -96.80, 240000, 40000);
        // The market's coordinates equal the Fort Worth job's pickup, so that job is the one open
        // load within 50 mi and its deadhead is 0 mi.
        backend.addHotMarket("Fort Worth, TX", 32.75, -97.33);
        StandinCarrier.launch("hal");
        awaitTrue(() -> screens(StandinCarrier.root).contains("MainRouter > HomeRouter")
                && shown("Loads near Fort Worth, TX") != null && shown("1 open load within 50 mi") != null);
        tap("See loads");
        // A job search over Home, of the loads picking up near the market: the Fort Worth job, not the Memphis one.
        awaitTrue(() -> screens(StandinCarrier.root).contains("HomeRouter > JobSearchRouter")
                && shown("0 mi deadhead") != null);
        // Neither the Fort Worth job's pickup nor its destination is Memphis, so any Memphis text
        // would come from the other job, which must be left out.
        assertNull(shown("Memphis, TN"));
    }
}
