/*
 * Covers two steps of passing a tender on, each starting from a fresh launch. In the first, a
 * dispatcher accepts a tender and offers it to a driver through the picker. The driver's
 * addAccount call names the dispatcher's account as its last argument, and the picker then lists
 * that driver. In the second, a driver accepts a tender that was passed on to them, which books
 * it. That test skips the dispatcher's screens by posting the dispatch offer directly with the
 * dispatcher's signed-in tokens, and then launches as the driver.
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

/**
 * A job tendered to a dispatcher's carrier: the dispatcher passes it on to a driver it picks; the driver it was passed
 * on to then decides on it, and accepting books it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class TenderPassedOnTest {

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
    public void dispatcherPassesTheTenderOnToADriver() throws Exception {
        backend.addAccount("boss", "secret", "Bo", "Lane", "FREIGHT_DISPATCHER", true, null);
        backend.addAccount("ana", "secret", "Ana", "Ruiz", "FREIGHT_DRIVER", false, "boss");
        backend.addJob("5d2c7e11-7777-4a0b-8c3d-2f5e00000007", "Dallas, TX", 32.78, -96.80, "Memphis, TN", 35.15, -90.05,
                240000, 40000);
        backend.addTender("boss", "5d2c7e11-7777-4a0b-8c3d-2f5e00000007", 60);
        StandinCarrier.launch("boss");
        awaitTrue(() -> shown("Memphis, TN") != null);
        tap("Memphis, TN");
        awaitTrue(() -> screens(StandinCarrier.root).contains("DecideOnJobTenderDispatchActionRouter")
                && shown("Tendered to your carrier: $2,400") != null);
        tap("Accept tender");
        awaitTrue(() -> shown("Pass this tender on?") != null);
        tap("Pick a driver");
        awaitTrue(() -> screens(StandinCarrier.root).contains("DispatchOfferRouter") && shown("Ana Ruiz") != null);
        tap("Ana Ruiz");
        // Tapping the name only selects the row; "Select driver" confirms the choice and leads to
        // the offer dialog.
        tap("Select driver");
        awaitTrue(() -> shown("Offer to Ana Ruiz?") != null);
        tap("Send offer");
        // Both the "Tender sent" title and the line naming the chosen driver must appear.
        awaitTrue(() -> shown("Tender sent") != null && shown("Ana Ruiz decides on it") != null);
    }

    @Test
    public void driverTheTenderWasPassedOnToAcceptsIt() throws Exception {
        backend.addAccount("chief", "secret", "Chi", "Ef", "FREIGHT_DISPATCHER", true, null);
        String driver = backend.addAccount("eve", "secret", "Eve", "Sol", "FREIGHT_DRIVER", false, "chief");
        backend.addJob("5d2c7e11-8888-4a0b-8c3d-2f5e00000008", "Dallas, TX", 32.80, -96.85, "Tulsa, OK", 36.15, -95.99,
                110000, 30000);
        String tender = backend.addTender("chief", "5d2c7e11-8888-4a0b-8c3d-2f5e00000008", 60);
        // The body pairs the tender UUID returned by addTender with the driver UUID returned by
        // addAccount, and the request is sent with the dispatcher's tokens from signIn.
        StandinCarrier.post(StandinCarrier.signIn("chief"), FreightBackend.DISPATCH_OFFER_PATH,
                "{\"offerUUID\":\"" + tender + "\",\"driverUUID\":\"" + driver + "\"}");
        StandinCarrier.launch("eve");
        awaitTrue(() -> shown("Tulsa, OK") != null);
        tap("Tulsa, OK");
        // The driver sees the passed-on variant of the tender, with the amount taken from 110000.
        awaitTrue(() -> screens(StandinCarrier.root).contains("DecideOnTenderDispatchActionRouter")
                && shown("Your dispatcher tenders you $1,100") != null);
        tap("Accept tender");
        // ACCEPT must be recorded against the same tender the dispatcher passed on, and the booked
        // job's first step must be shown.
        awaitTrue(() -> "ACCEPT".equals(backend.tenderDecision(tender)) && shown("Head to pickup") != null);
    }
}
