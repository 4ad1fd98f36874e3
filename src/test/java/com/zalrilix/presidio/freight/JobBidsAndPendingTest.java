/*
 * Exercises two kinds of jobs that are not simply booked, each in a fresh launch against one
 * shared local back end. The bid test seeds a bid-only job and walks from the list through its
 * details and bid form. It then types an amount and reads back the bid the back end recorded. The
 * pending test seeds three jobs, offers one and saves another through a direct request signed as
 * the account. It then checks which of them the Pending tab lists.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tab;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import backend.FreightBackend;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Jobs not simply booked: a bid-only job's details take a bid within its range; an account that books loads has the
 * Pending tab of the jobs offered to its carrier and those it saved.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class JobBidsAndPendingTest {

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
    public void bidOnABidOnlyJob() throws Exception {
        String job = "0b7e3f9c-7777-4c1e-9a51-6a1f3e2d0007";
        backend.addAccount("bea", "secret");
        backend.addJob(job, "Dallas, TX", 32.78, -96.80, "Austin, TX", 30.27, -97.74, 90000, 30000);
        // Read in the same hundredths as the price (90000 shows as $900), the range is $800 to
        // $1,200, so the 1100 typed below lies inside it.
        backend.setBidOnly(job, 80000, 120000);
        StandinCarrier.launch("bea");
        awaitTrue(() -> shown("Austin, TX") != null);
        tap("Austin, TX");
        // Being bid-only must replace the booking button: "Place a bid" shows and the $900 price
        // button does not.
        awaitTrue(() -> shown("Place a bid") != null && shown("Book for $900") == null);
        tap("Place a bid");
        awaitTrue(() -> shown("Your bid") != null && shown("Submit bid") != null);
        ((EditText) find(StandinCarrier.window, view -> view instanceof EditText && view.isShown())).setText("1100");
        shadowOf(Looper.getMainLooper()).idle();
        tap("Submit bid");
        // Waits for the back end to hold a bid from this account on this job before its value is
        // checked.
        awaitTrue(() -> backend.offerBid("bea", job) != null);
        // The typed 1100 is stored as 110_000_000, that is 1100 times 100,000.
        assertEquals(Long.valueOf(110_000_000L), backend.offerBid("bea", job));
    }

    @Test
    public void pendingTabListsOfferedAndSavedJobs() throws Exception {
        String saved = "0b7e3f9c-bbbb-4c1e-9a51-6a1f3e2d000b";
        backend.addAccount("pam", "secret");
        backend.setDriverPermissions("pam", true, true);
        backend.addJob("0b7e3f9c-aaaa-4c1e-9a51-6a1f3e2d000a", "Dallas, TX", 32.78, -96.80, "Austin, TX", 30.27, -97.74,
                90000, 30000);
        backend.addJob(saved, "Fort Worth, TX", 32.75, -97.33, "Houston, TX", 29.76, -95.37, 120000, 30000);
        backend.addJob("0b7e3f9c-cccc-4c1e-9a51-6a1f3e2d000c", "Dallas, TX", 32.78, -96.80, "Tulsa, OK", 36.15, -95.99,
                110000, 30000);
        backend.addOffer("pam", "0b7e3f9c-aaaa-4c1e-9a51-6a1f3e2d000a", 60);
        // Saves the Fort Worth to Houston job through the save-state request signed in as pam,
        // before the app starts; the Dallas to Tulsa job is neither offered nor saved.
        StandinCarrier.post(StandinCarrier.signIn("pam"), FreightBackend.UPDATE_PRODUCT_SAVE_STATE_PATH,
                "{\"product\":{\"productUUID\":\"" + saved + "\"},\"productSaveState\":\"SAVED\"}");
        StandinCarrier.launch("pam");
        tab("Pending");
        // Pending must show the offered Austin card and must not show the Tulsa job.
        awaitTrue(() -> screens(StandinCarrier.root).contains("PendingOffersRouter") && shown("Austin, TX") != null
                && shown("Tulsa, OK") == null);
        // The offer's card fills the screen; the saved job's card is listed below it.
        RecyclerView list = (RecyclerView) find(StandinCarrier.window, view -> view instanceof RecyclerView && view.isShown());
        // Scrolling to the adapter's last position brings the saved job's card into view; Tulsa
        // must still be absent.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        awaitTrue(() -> shown("Houston, TX") != null && shown("Tulsa, OK") == null);
    }
}
