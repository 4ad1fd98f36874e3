/*
 * Checks that with the lanes flag on, Find's tab labels carry the count of each page. One job and
 * two lanes are seeded, so right after launch the window's texts must hold each label followed by
 * its count: 1 for loads and 2 for lanes.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.texts;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;

import backend.FreightBackend;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** With the lanes feature on, Find's tabs count what each page lists: the loads found and the lanes found. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class LanesTabCountTest {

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
    public void eachTabCountsItsOwnPage() throws Exception {
        backend.addAccount("lou", "secret");
        // The test turns this flag on before launch.
        backend.setFeatureFlag("ccTopOfFunnelFlag", true);
        backend.addJob("0b7e3f9c-8888-4c1e-9a51-6a1f3e2d0008", "Dallas, TX", 32.78, -96.80, "Memphis, TN", 35.15, -90.05,
                240000, 40000);
        // This lane and the next one make up the count of 2; the single job above gives the count
        // of 1.
        backend.addLane("7a1e0000-7777-4c1e-9a51-6a1f3e2d0007", "Dallas, TX", 32.78, -96.80, "Houston, TX", 29.76, -95.37,
                150000);
        backend.addLane("7a1e0000-8888-4c1e-9a51-6a1f3e2d0008", "Fort Worth, TX", 32.75, -97.33, "Austin, TX", 30.27,
                -97.74, 120000);
        StandinCarrier.launch("lou");
        // texts gives the window's texts in bracketed sequence, so Loads, 1, Dedicated lanes and 2
        // must appear next to each other in that order, with no tap first.
        awaitTrue(() -> texts(StandinCarrier.window).contains("[Loads][1][Dedicated lanes][2]"));
    }
}
