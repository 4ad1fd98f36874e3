package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import backend.FreightBackend;

import java.lang.reflect.Method;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A tender asking why before a decline: "Decline tender" opens the reasons; "Send feedback" sends the rejection with
 * the picked reason and the details reload. For the driver it was tendered to, the dispatcher, and the driver it was passed on to (who
 * also sees the time left).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class TenderDeclineReasonTest {

    private static final FreightBackend backend = new FreightBackend();
    private static int jobs;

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
    public void driverDeclines() throws Exception {
        backend.addAccount("tia", "secret");
        declineWithAReason(tender("tia"), "tia", "DecideOnJobTenderBookActionRouter", "Tendered to you: $1,100");
    }

    @Test
    public void dispatcherDeclines() throws Exception {
        backend.addAccount("boss", "secret", "Bo", "Lane", "FREIGHT_DISPATCHER", true, null);
        declineWithAReason(tender("boss"), "boss", "DecideOnJobTenderDispatchActionRouter", "Tendered to your carrier: $1,100");
    }

    @Test
    public void driverItWasPassedOnToDeclines() throws Exception {
        backend.addAccount("chief", "secret", "Chi", "Ef", "FREIGHT_DISPATCHER", true, null);
        String driver = backend.addAccount("eve", "secret", "Eve", "Sol", "FREIGHT_DRIVER", false, "chief");
        String tender = tender("chief");
        StandinCarrier.post(StandinCarrier.signIn("chief"), FreightBackend.DISPATCH_OFFER_PATH,
                "{\"offerUUID\":\"" + tender + "\",\"driverUUID\":\"" + driver + "\"}");
        declineWithAReason(tender, "eve", "DecideOnTenderDispatchActionRouter", "60 minutes left to book");
    }

    /** A job of its own tendered to the user's carrier, asking why before a decline; opened from a load link. */
    private static String tender(String username) {
        String job = "5d2c7e11-8888-4a0b-8c3d-2f5e0000009" + jobs++;
        backend.addJob(job, "Dallas, TX", 32.80, -96.85, "Tulsa, OK", 36.15, -95.99, 110000, 30000);
        String tender = backend.addTender(username, job, 60);
        backend.setTenderDeclineReasons(tender);
        return tender;
    }

    private static void declineWithAReason(String tender, String username, String action, String shownText) throws Exception {
        StandinCarrier.launch(username);
        Method onNewIntent = Activity.class.getDeclaredMethod("onNewIntent", Intent.class);
        onNewIntent.setAccessible(true);
        onNewIntent.invoke(StandinCarrier.activity, new Intent(Intent.ACTION_VIEW,
                Uri.parse("uberfreight://loadStatus?loadUUID=5d2c7e11-8888-4a0b-8c3d-2f5e0000009" + (jobs - 1))));
        awaitTrue(() -> screens(StandinCarrier.root).contains(action) && shown(shownText) != null);
        tap("Decline tender");
        awaitTrue(() -> shown("Why are you declining?") != null);
        tap("Rate too low");
        tap("Send feedback");
        // The app's reason type knows no value but UNKNOWN (as JobOfferDecisionTest finds for offers).
        awaitTrue(() -> "UNKNOWN".equals(backend.tenderDeclineReason(tender))
                && !screens(StandinCarrier.root).contains("DeclineOfferReasonRouter") && !screens(StandinCarrier.root).contains(action));
    }
}
