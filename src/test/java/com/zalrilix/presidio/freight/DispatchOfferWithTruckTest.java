/*
 * Runs a full dispatch as a dispatcher that owns a truck. After seeding a dispatcher, a driver
 * under it, a job, an offer and a truck on the shared backend, the test picks the driver, assigns
 * the truck in a sheet, sends the offer and confirms. It then checks that the picker and truck
 * routers have left the screen list and that the backend records the truck as booked for the job.
 * The backend is started once per class with its URL in a system property, and app state is torn
 * down after each test.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import backend.FreightBackend;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A dispatcher with trucks offers a job to a driver with a truck; "Offer sent" -> OK closes the picker and the truck sheet. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class DispatchOfferWithTruckTest {

    private static final FreightBackend backend = new FreightBackend();
    /**
     * Kept in a constant because addJob, addOffer and bookedTruck must all name the same job.
     */
    private static final String JOB = "5d2c7e11-7777-4a0b-8c3d-2f5e00000071";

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
    public void okAfterTheOfferClosesThePickerAndTruckSheet() throws Exception {
        backend.addAccount("boss", "secret", "Bo", "Lane", "FREIGHT_DISPATCHER", true, null);
        backend.addAccount("ana", "secret", "Ana", "Ruiz", "FREIGHT_DRIVER", false, "boss");
        backend.addJob(JOB, "Dallas, TX", 32.78, -96.80, "Memphis, TN", 35.15, -90.05, 240000, 40000);
        backend.addOffer("boss", JOB, 60);
        // Registers the truck under the dispatcher account; the assign-truck sheet later lists it
        // under this same name.
        backend.addTruck("boss", "T-9");
        StandinCarrier.launch("boss");
        awaitTrue(() -> shown("Memphis, TN") != null);
        tap("Memphis, TN");
        awaitTrue(() -> shown("Offer to a driver") != null);
        tap("Offer to a driver");
        awaitTrue(() -> shown("Ana Ruiz") != null);
        tap("Ana Ruiz");
        // No wait precedes this tap, so it relies on the select button already being on screen
        // once a driver row is tapped.
        tap("Select driver");
        awaitTrue(() -> screens(StandinCarrier.root).contains("AssignTruckRouter") && shown("T-9") != null);
        tap("T-9");
        // The sheet is found by class name and then searched on its own, so the Assign truck text
        // matched is the one inside the sheet.
        View sheet = find(StandinCarrier.window, view -> view.getClass().getSimpleName().equals("AssignTruckView"));
        find(sheet, view -> view.isShown() && view instanceof TextView && "Assign truck".contentEquals(((TextView) view).getText()))
                .performClick();
        // performClick does not run the main looper; idling it runs the work the click posted
        // before the next wait.
        shadowOf(Looper.getMainLooper()).idle();
        awaitTrue(() -> shown("Send offer") != null);
        tap("Send offer");
        awaitTrue(() -> shown("Offer sent") != null);
        tap("OK");
        // Both routers must be gone; checking only one would pass if OK closed the picker but left
        // the truck sheet open.
        awaitTrue(() -> !screens(StandinCarrier.root).contains("DispatchOfferRouter")
                && !screens(StandinCarrier.root).contains("AssignTruckRouter"));
        // Checks the server side: the sent offer must have booked the truck named above for this
        // job.
        assertEquals("T-9", backend.bookedTruck(JOB));
    }
}
