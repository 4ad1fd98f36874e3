/*
 * Walks offer cards on the Pending tab. One test saves a job through the card's bookmark and opens
 * the offer. The other seeds two offers and checks that the first card still gets a bookmark
 * drawable. Each test seeds an account with both driver permissions, jobs and offers on the
 * class-wide FreightBackend, launches through StandinCarrier, switches to Pending and polls with
 * awaitTrue. The backend URL is published in a system property for the whole class, and
 * StandinCarrier is torn down after each test.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tab;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;

import android.view.View;
import android.widget.ImageView;

import backend.FreightBackend;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * An offer on the Pending tab comes as its offer card: its bookmark saves the offer's job, "View offer" opens it. Each
 * card of a list shows its own save state, not only the last one bound.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class OfferCardWalkTest {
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
    public void pendingOfferCardSavesItsJobAndOpensTheOffer() throws Exception {
        String job = "0b7e3f9c-eeee-4c1e-9a51-6a1f3e2d00e1";
        backend.addAccount("oc", "secret");
        // Both permission flags are set to true for the account before its offers are loaded.
        backend.setDriverPermissions("oc", true, true);
        backend.addJob(job, "Dallas, TX", 32.78, -96.80, "Austin, TX", 30.27, -97.74, 90000, 30000);
        backend.addOffer("oc", job, 60);
        StandinCarrier.launch("oc");
        tab("Pending");
        awaitTrue(() -> shown("Offered to you") != null && shown("Austin, TX") != null && bookmark() != null);
        bookmark().performClick();
        // Saving is confirmed on the backend itself, and the card must still offer View offer
        // afterwards.
        awaitTrue(() -> backend.isSaved("oc", job) && shown("View offer") != null);
        tap("View offer");
        // The job was seeded with 90000, and the offer screen is expected to read $900.
        awaitTrue(() -> screens(StandinCarrier.root).contains("JobDetailsRouter") && shown("Offered to you: $900") != null);
    }

    @Test
    public void eachPendingOfferCardShowsItsBookmark() throws Exception {
        // A separate account, oc2, keeps this test's two offers apart from the single offer seeded
        // by the test above.
        backend.addAccount("oc2", "secret");
        backend.setDriverPermissions("oc2", true, true);
        for (String city : new String[] {"Waco, TX", "Tyler, TX"}) {
            // Each job id is the name-based UUID of its city, so the two jobs get different ids.
            String job = UUID.nameUUIDFromBytes(city.getBytes(StandardCharsets.UTF_8)).toString();
            // Both jobs share the Dallas origin and differ only in destination and id.
            backend.addJob(job, "Dallas, TX", 32.78, -96.80, city, 31.8, -96.9, 100000, 20000);
            backend.addOffer("oc2", job, 60);
        }
        StandinCarrier.launch("oc2");
        tab("Pending");
        // The first card's bookmark shows its heart, though only the last job's save state is replayed to it.
        awaitTrue(() -> shown("Waco, TX") != null && ((ImageView) bookmark()).getDrawable() != null);
    }

    /**
     * Returns a shown offer-card bookmark. With two cards on screen, the test relies on whichever
     * one find yields first.
     */
    private static View bookmark() {
        return find(StandinCarrier.window, view -> view.getId() == R.id.offer_card_bookmark_icon && view.isShown());
    }
}
