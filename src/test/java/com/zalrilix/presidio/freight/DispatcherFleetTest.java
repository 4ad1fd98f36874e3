/*
 * Checks what a dispatcher sees of its fleet. A dispatcher and a driver under it are seeded, along
 * with a third account outside the carrier. The driver books a job directly through the backend's
 * HTTP API. The dispatcher's session then walks Account, Carrier and Fleet members into that
 * driver's profile. The class shares one backend, started before any test and reached through a
 * system property.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.FreightLaunchTest.texts;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tab;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;
import static org.junit.Assert.assertTrue;

import backend.FreightBackend;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A dispatcher administering its carrier: Account offers Employee settings, the Carrier tab its Fleet members, which
 * list the carrier's drivers (not another carrier's) with their upcoming loads; a driver's profile shows its booked job.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class DispatcherFleetTest {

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
    public void dispatcherListsItsDriversAndOpensOnesSchedule() throws Exception {
        backend.addAccount("boss", "secret", "Bo", "Lane", "FREIGHT_DISPATCHER", true, null);
        backend.addAccount("ana", "secret", "Ana", "Ruiz", "FREIGHT_DRIVER", false, "boss");
        // The short addAccount form gives an account with no dispatcher link, so its name must not
        // appear among the fleet members.
        backend.addAccount("cy", "secret", "Cy", "Moe");
        backend.addJob("7a1e0c55-1111-4d2a-9b3c-5e6f00000001", "Fort Worth, TX", 32.75, -97.33, "Houston, TX", 29.76,
                -95.37, 120000, 30000);
        // Booking as the driver over HTTP, before the dispatcher's app launches, gives that driver
        // the one upcoming load the list must show; the JSON names the job seeded above by its id.
        StandinCarrier.post(StandinCarrier.signIn("ana"), FreightBackend.BOOK_OFFER_PATH,
                "{\"product\":{\"productUUID\":\"7a1e0c55-1111-4d2a-9b3c-5e6f00000001\"}}");
        StandinCarrier.launch("boss");
        // Account is visited first, so Employee settings is checked before the Carrier tab is
        // used.
        tab("Account");
        awaitTrue(() -> shown("Employee settings") != null);
        tab("Carrier");
        awaitTrue(() -> shown("Fleet members") != null);
        tap("Fleet members");
        awaitTrue(() -> shown("Ana Ruiz") != null && shown("1 upcoming load") != null);
        // On failure the message is every text in the window; neither the dispatcher itself nor
        // the unlinked account may be listed.
        assertTrue(texts(StandinCarrier.window), shown("Bo Lane") == null && shown("Cy Moe") == null);
        tap("Ana Ruiz");
        // The profile must show the pickup city of the job the driver booked over HTTP.
        awaitTrue(() -> screens(StandinCarrier.root).contains("DriverProfileRouter") && shown("Fort Worth, TX") != null);
    }
}
