/*
 * Creates a dispatcher account and a driver account linked to it, then books one job for the
 * driver through the backend. It opens the Carrier tab and waits for the report summary, "Based on
 * 1 load". It then scrolls the list holding that summary to its end to reach the report button.
 * Tapping the button must confirm the report of that one load was sent to the dispatcher by full
 * name.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.post;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tab;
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

/** The Carrier tab's report button emails the carrier's performance report (its loads) to the carrier's admin. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class PerformanceReportTest {

    private static final FreightBackend backend = new FreightBackend();
    private static final String JOB = "7a1e0c55-2222-4d2a-9b3c-5e6f00000051";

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
    public void reportButtonSendsTheReportToTheAdmin() throws Exception {
        // The dispatcher is created first so the driver's last argument, boss, can refer to it.
        // The confirmation expected below names this account's person.
        backend.addAccount("boss", "secret", "Ana", "Ruiz", "FREIGHT_DISPATCHER", true, null);
        backend.addAccount("driver", "secret", "Bo", "Lee", "FREIGHT_DRIVER", false, "boss");
        backend.addJob(JOB, "Fort Worth, TX", 32.75, -97.33, "Houston, TX", 29.76, -95.37, 120050, 30000);
        // The job is only booked, not delivered. One booked job is enough for the "1 load" counts
        // in the summary and the confirmation.
        post(StandinCarrier.signIn("driver"), FreightBackend.BOOK_OFFER_PATH, "{\"product\":{\"productUUID\":\"" + JOB + "\"}}");
        StandinCarrier.launch("driver");
        tab("Carrier");
        awaitTrue(() -> screens(StandinCarrier.root).contains("CarrierManagementRouter") && shown("Based on 1 load") != null);
        // Picks the shown RecyclerView that contains the "Based on 1 load" view, so the scroll
        // acts on the Carrier list and not on another list.
        RecyclerView list = (RecyclerView) find(StandinCarrier.window, view -> view instanceof RecyclerView && view.isShown()
                && find(view, v -> v == shown("Based on 1 load")) != null);
        // Scrolling to the last adapter position lays out the report button so shown can find it.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        awaitTrue(() -> shown("Email my performance report") != null);
        tap("Email my performance report");
        awaitTrue(() -> shown("Report on 1 load sent to Ana Ruiz") != null);
    }
}
