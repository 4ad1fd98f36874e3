/*
 * Checks that a Pending offer card for a job that is already saved shows the saved state, so its
 * bookmark unsaves the job. The job is seeded, offered, saved on the backend and then launched.
 * The backend is shared for the class and torn down like the other walk tests.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tab;

import android.view.View;

import backend.FreightBackend;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A Pending offer card starts from the save state it is served with, so its bookmark unsaves a saved job. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class OfferCardSavedStateTest {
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
    public void savedOfferedJobOutsideFindUnsavesFromItsOfferCard() throws Exception {
        // Far from Dallas, so no Find card hands the manager its state.
        String job = "0b7e3f9c-ffff-4c1e-9a51-6a1f3e2d00e2";
        backend.addAccount("os", "secret");
        // Both driver permission flags are set to true for os before launch.
        backend.setDriverPermissions("os", true, true);
        backend.addJob(job, "Chicago, IL", 41.88, -87.63, "Detroit, MI", 42.33, -83.05, 90000, 30000);
        backend.addOffer("os", job, 60);
        // The job is saved on the backend before launch, so the card must take the served saved
        // state for the click to unsave.
        backend.save("os", job);
        StandinCarrier.launch("os");
        tab("Pending");
        // The wait also needs the bookmark view itself, so the click below never receives a null
        // view.
        awaitTrue(() -> shown("Offered to you") != null && shown("Detroit, MI") != null && bookmark() != null);
        bookmark().performClick();
        // Success is read from the backend, not from the icon, by polling until the job is no
        // longer saved.
        awaitTrue(() -> !backend.isSaved("os", job));
    }

    /**
     * Returns the shown offer-card bookmark, or whatever find yields when none is shown, which the
     * wait above guards against.
     */
    private static View bookmark() {
        return find(StandinCarrier.window, view -> view.getId() == R.id.offer_card_bookmark_icon && view.isShown());
    }
}
