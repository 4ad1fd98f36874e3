/*
 * Seeds no jobs, so a new user's search in Find comes back empty and the empty search card
 * appears. Tapping the card's alerts button must then open the saved-lanes modal showing "Lane
 * details". The backend starts once for the class and shares its URL through a system property.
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

/** A search in Find that finds nothing shows the empty search card; its button opens saving the search. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class SearchEndCardTest {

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
    public void emptySearchCardSavesTheSearch() throws Exception {
        // No job is added anywhere in this class, which is what leaves the search empty.
        backend.addAccount("driver", "secret", "Bo", "Lee");
        StandinCarrier.launch("driver");
        // Both card texts are required, so that a different empty state showing only one of them
        // does not pass.
        awaitTrue(() -> shown("No jobs match your search") != null && shown("Save it to hear when one is posted") != null);
        tap("Get alerts for this search");
        // The modal router must be among the screens and the "Lane details" heading must be shown
        // at the same time.
        awaitTrue(() -> screens(StandinCarrier.root).contains("SavedLanesModalRouter") && shown("Lane details") != null);
    }
}
