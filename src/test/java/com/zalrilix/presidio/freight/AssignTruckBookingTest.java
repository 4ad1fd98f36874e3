/*
 * Books a job for a carrier with one truck. The back end gets the account, job and truck once for
 * the class. The test taps the first shown job card, books it, and picks the truck on the assign
 * screen. It then asks the back end which truck the booking recorded.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;
import static org.junit.Assert.assertEquals;

import android.view.View;

import backend.FreightBackend;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A carrier with trucks (ELD-integrated) books a job with the truck the driver picks on the assign-truck screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class AssignTruckBookingTest {

    private static final FreightBackend backend = new FreightBackend();

    @BeforeClass
    public static void startBackend() throws Exception {
        System.setProperty("freight.backend.url", backend.start());
        backend.addAccount("driver", "secret");
        backend.addJob("0b7e3f9c-2222-4c1e-9a51-6a1f3e2d0002", "Dallas, TX", 32.78, -96.80, "Memphis, TN", 35.15, -90.05,
                240000, 40000);
        // The truck is added under the driver's account, so the assign step can list T-101.
        backend.addTruck("driver", "T-101");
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
    public void jobIsBookedWithThePickedTruck() throws Exception {
        StandinCarrier.launch("driver");
        View window = StandinCarrier.window;
        // Only a shown JobCardView counts, so cards that are laid out but hidden are passed over.
        awaitTrue(() -> find(window, view -> view.isShown() && view.getClass().getSimpleName().equals("JobCardView")) != null);
        find(window, view -> view.isShown() && view.getClass().getSimpleName().equals("JobCardView")).performClick();
        awaitTrue(() -> shown("Book for $2,400") != null);
        tap("Book for $2,400");
        tap("Book");
        // The confirmation leads to the assign screen; the wait needs both its title and the
        // truck's row to be shown.
        awaitTrue(() -> shown("Assign a truck") != null && shown("T-101") != null);
        tap("T-101");
        tap("Assign truck");
        awaitTrue(() -> shown("Job booked") != null);
        // The back end's record of the booking must carry the picked truck's name.
        assertEquals("T-101", backend.bookedTruck("0b7e3f9c-2222-4c1e-9a51-6a1f3e2d0002"));
    }
}
