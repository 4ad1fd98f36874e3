/*
 * A single Robolectric test seeds a dispatcher, boss, with two drivers under it, ana and eve, and
 * has ana book a job through the book-offer endpoint before the app starts. Signed in as boss, the
 * test goes Carrier > Fleet members > Ana Ruiz > the Memphis, TN load. There it checks for the
 * details router and the Booked for Ana Ruiz line, then opens the driver picker by its
 * change_driver id.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tab;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;

import backend.FreightBackend;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A dispatcher opens a job one of its drivers booked (Fleet members > the driver > the load): its details name the
 * driver, and changing the driver lists the carrier's drivers free to take it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class DriverReassignListTest {

    /**
     * Started once for the class, and it keeps the accounts and the booking made in the test until
     * stopBackend.
     */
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
    public void changeDriverListsTheCarriersFreeDrivers() throws Exception {
        backend.addAccount("boss", "secret", "Bo", "Lane", "FREIGHT_DISPATCHER", true, null);
        backend.addAccount("ana", "secret", "Ana", "Ruiz", "FREIGHT_DRIVER", false, "boss");
        backend.addAccount("eve", "secret", "Eve", "Sol", "FREIGHT_DRIVER", false, "boss");
        String job = "5d2c7e11-aaaa-4a0b-8c3d-2f5e0000000a";
        backend.addJob(job, "Dallas, TX", 32.78, -96.80, "Memphis, TN", 35.15, -90.05, 240000, 40000);
        // The booking is made as ana, and the details reached later read Booked for Ana Ruiz.
        StandinCarrier.post(StandinCarrier.signIn("ana"), FreightBackend.BOOK_OFFER_PATH,
                "{\"product\":{\"productUUID\":\"" + job + "\"}}");
        StandinCarrier.launch("boss");
        tab("Carrier");
        awaitTrue(() -> shown("Fleet members") != null);
        tap("Fleet members");
        awaitTrue(() -> shown("Ana Ruiz") != null);
        tap("Ana Ruiz");
        // ana's profile lists the load she booked by its destination.
        awaitTrue(() -> shown("Memphis, TN") != null);
        tap("Memphis, TN");
        awaitTrue(() -> screens(StandinCarrier.root).contains("JobDetailsRouter") && shown("Booked for Ana Ruiz") != null);
        // The change-driver control is found by its id in the window; the picker's OfferJobRouter
        // follows.
        FreightLaunchTest.find(StandinCarrier.window, view -> view.getId() == R.id.change_driver).performClick();
        // The picker's first row: the carrier's first free driver.
        awaitTrue(() -> screens(StandinCarrier.root).contains("OfferJobRouter")
                && FreightLaunchTest.texts(StandinCarrier.window).contains("[Available][AR][Ana Ruiz]"));
    }
}
