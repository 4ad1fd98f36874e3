/*
 * Checks that with the home feed flag on, the app opens on Home under the main router, and that
 * tapping Home's search bar opens the search menu over it. The back end is started once for the
 * class, and StandinCarrier is torn down after each test.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;

import backend.FreightBackend;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** With the home feed on, the Find tab is Home: a tap on its search bar opens the search menu. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class HomeSearchBarTest {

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
    public void searchBarOpensTheSearchMenu() throws Exception {
        backend.addAccount("hal", "secret");
        backend.setFeatureFlag("homeFeedFlag", true);
        StandinCarrier.launch("hal");
        // The test waits for the router path and the search bar's hint text together, so the bar
        // is on screen before it is tapped.
        awaitTrue(() -> screens(StandinCarrier.root).contains("MainRouter > HomeRouter")
                && shown("Search for loads or lanes") != null);
        tap("Search for loads or lanes");
        // The path must show the menu's router right under HomeRouter, opened over Home rather
        // than in its place.
        awaitTrue(() -> screens(StandinCarrier.root).contains("HomeRouter > SearchMenuRouter") && shown("Search") != null);
    }
}
