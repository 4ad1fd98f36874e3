/*
 * Robolectric tests that drive the freight app against an in-process FreightBackend, whose URL
 * goes into a system property before any test launches the app. The class setup turns on one modal
 * switch for both tests. Each test then adds its own account, job and job-specific switches,
 * launches through StandinCarrier, and taps the job's destination to open its details. It then
 * waits for the modal, dismisses it with "Got it", and checks that the job's footer button is
 * showing. The backend lives for the whole class, so one test's job can still be listed in the
 * other.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;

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
 * The details of a job taking bids open with the back end's bidding modal, where its switch is on: a bid-only job's
 * explains bidding, one also booked at its rate (with the differentiation experiment on) booking against bidding.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class BiddingModalsTest {

    /**
     * Shared by both tests: accounts, jobs and parameters added in one test are still present in
     * the next, since nothing clears them between tests.
     */
    private static final FreightBackend backend = new FreightBackend();
    private static final String JOB = "0b7e3f9c-5151-4c1e-9a51-6a1f3e2d0051";
    private static final String BIDDABLE = "0b7e3f9c-5252-4c1e-9a51-6a1f3e2d0052";

    @BeforeClass
    public static void startBackend() throws Exception {
        // start() returns the backend's base URL, and the app reads it from this property, so the
        // property must be set before any launch.
        System.setProperty("freight.backend.url", backend.start());
        backend.setParameter("freight_mobile", "confirmation_modal_header_with_markdown_text_tnkch8", true);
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
    public void bidOnlyJobExplainsBidding() throws Exception {
        backend.addAccount("dot", "secret");
        // The destination text "Austin, TX" is what the test taps later to open this job.
        backend.addJob(JOB, "Dallas, TX", 32.78, -96.80, "Austin, TX", 30.27, -97.74, 90000, 30000);
        backend.setBidOnly(JOB, 80000, 120000);
        backend.setParameter("freight_mobile", "direct_spot_bidding_learn_more_modal_tnkch8", true);
        StandinCarrier.launch("dot");
        awaitTrue(() -> shown("Austin, TX") != null);
        tap("Austin, TX");
        // Waiting for both texts confirms the modal is fully shown, not just its title.
        awaitTrue(() -> shown("How bidding works") != null && shown("Got it") != null);
        tap("Got it");
        // Passes only once the modal has closed and the bid-only footer is visible underneath it.
        awaitTrue(() -> shown("How bidding works") == null && shown("Place a bid") != null);
    }

    @Test
    public void biddableJobSetsBiddingAgainstBooking() throws Exception {
        backend.addAccount("bib", "secret");
        backend.addJob(BIDDABLE, "Dallas, TX", 32.78, -96.80, "Waco, TX", 31.55, -97.15, 90000, 30000);
        backend.setBiddable(BIDDABLE, 80000, 120000);
        backend.setParameter("freight_mobile", "bid_differentiation_modal_tnkch8", true);
        backend.setParameter("freight_mobile", "freight_carrier_bidding_differentiation_v2", true);
        StandinCarrier.launch("bib");
        // The other test's job may be listed too, above this one.
        awaitTrue(() -> find(StandinCarrier.window, BiddingModalsTest::jobList) != null);
        RecyclerView list = (RecyclerView) find(StandinCarrier.window, BiddingModalsTest::jobList);
        awaitTrue(() -> {
            // Scrolls to the last item on every poll, so an item only bound once in view gets
            // shown, and jobs loaded late are reached. For example, with the other test's job
            // listed first, the count is 2 and the list scrolls to position 1.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return shown("Waco, TX") != null;
        });
        tap("Waco, TX");
        awaitTrue(() -> shown("Book or bid") != null && shown("Got it") != null);
        tap("Got it");
        // The job's rate of 90000 is shown as "Book for $900" on the footer that remains after the
        // modal closes.
        awaitTrue(() -> shown("Book or bid") == null && shown("Book for $900") != null);
    }

    /**
     * Matches a shown RecyclerView whose layout manager scrolls vertically, which tells the job
     * list apart from hidden or sideways lists.
     */
    private static boolean jobList(android.view.View view) {
        return view instanceof RecyclerView && view.isShown()
                && ((RecyclerView) view).getLayoutManager().canScrollVertically();
    }
}
