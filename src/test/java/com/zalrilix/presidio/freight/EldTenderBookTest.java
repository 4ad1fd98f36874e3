/*
 * Three Robolectric tests each give a fresh account one truck and one job, open the job from the
 * launch screen, and then book it or back out through the truck sheet (AssignTruckRouter).
 * bookWithTruck holds the common tail of the two booking tests: Book, pick the truck, Assign
 * truck, dismiss Job booked, and check that the details track that truck. Each booking test then
 * asks the backend which truck was booked. The back-arrow test instead checks that no tender
 * decision and no booked truck were recorded.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;
import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import backend.FreightBackend;

import com.uber.assigntruck.AssignTruckView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A driver of a carrier with trucks books a tender, and an offer, with the truck picked in the truck sheet; the
 * tender's truck sheet closes on its back arrow without booking.
 */
// By name: each test leaves its job listed in Find; the offer (listed below the tenders) is opened first.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class EldTenderBookTest {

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
    public void tenderIsBookedWithThePickedTruck() throws Exception {
        String job = "0b7e3f9c-5555-4c1e-9a51-6a1f3e2d0091";
        backend.addAccount("tia", "secret");
        backend.addTruck("tia", "T-7");
        backend.addJob(job, "Dallas, TX", 32.80, -96.85, "Tulsa, OK", 36.15, -95.99, 110000, 30000);
        backend.addTender("tia", job, 60);
        StandinCarrier.launch("tia");
        awaitTrue(() -> shown("Tulsa, OK") != null);
        tap("Tulsa, OK");
        awaitTrue(() -> shown("Accept tender") != null);
        tap("Accept tender");
        awaitTrue(() -> shown("Book this tender?") != null);
        bookWithTruck("T-7");
        // Read from the backend after the UI flow, so the picked truck's name must have gone
        // through the Assign truck request.
        assertEquals("T-7", backend.bookedTruck(job));
    }

    @Test
    public void tendersTruckSheetClosesOnItsBackArrow() throws Exception {
        String job = "0b7e3f9c-5555-4c1e-9a51-6a1f3e2d0093";
        backend.addAccount("tib", "secret");
        backend.addTruck("tib", "T-6");
        backend.addJob(job, "Dallas, TX", 32.80, -96.85, "Tulsa, OK", 36.15, -95.99, 110000, 30000);
        // The tender's id is kept so that the test can later confirm that no decision was recorded
        // for it.
        String tender = backend.addTender("tib", job, 60);
        StandinCarrier.launch("tib");
        awaitTrue(() -> shown("Tulsa, OK") != null);
        tap("Tulsa, OK");
        awaitTrue(() -> shown("Accept tender") != null);
        tap("Accept tender");
        awaitTrue(() -> shown("Book this tender?") != null);
        tap("Book");
        awaitTrue(() -> screens(StandinCarrier.root).contains("AssignTruckRouter") && shown("T-6") != null);
        // The back arrow is the navigation_icon inside the AssignTruckView, and no other
        // navigation icon in the window.
        find(find(StandinCarrier.window, view -> view instanceof AssignTruckView), view -> view.getId() == R.id.navigation_icon)
                .performClick();
        // The sheet's router must be gone with the tender's details, and their Accept tender,
        // still in place.
        awaitTrue(() -> !screens(StandinCarrier.root).contains("AssignTruckRouter") && shown("Accept tender") != null);
        // A null decision and a null truck show that closing the sheet booked nothing.
        assertNull(backend.tenderDecision(tender));
        assertNull(backend.bookedTruck(job));
    }

    @Test
    public void offerIsBookedWithThePickedTruck() throws Exception {
        String job = "0b7e3f9c-5555-4c1e-9a51-6a1f3e2d0092";
        backend.addAccount("obo", "secret");
        backend.addTruck("obo", "T-8");
        backend.addJob(job, "Dallas, TX", 32.80, -96.85, "Waco, TX", 31.55, -97.15, 70000, 30000);
        // addOffer returns the offer's id, and its call to action is set to bookOfferAction before
        // launch; the details then offer Book offer.
        backend.setOfferCta(backend.addOffer("obo", job, 60), "bookOfferAction");
        StandinCarrier.launch("obo");
        awaitTrue(() -> shown("Waco, TX") != null);
        tap("Waco, TX");
        awaitTrue(() -> shown("Book offer") != null);
        tap("Book offer");
        awaitTrue(() -> shown("Book this offer?") != null);
        bookWithTruck("T-8");
        assertEquals("T-8", backend.bookedTruck(job));
    }

    /** "Book" opens the truck sheet; the truck picked and assigned books the job, its details then track that truck. */
    private static void bookWithTruck(String truck) throws Exception {
        tap("Book");
        // The truck sheet's router and the row for this truck must both be up before the row is
        // tapped.
        awaitTrue(() -> screens(StandinCarrier.root).contains("AssignTruckRouter") && shown(truck) != null);
        tap(truck);
        tap("Assign truck");
        // Job booked shows and the sheet's router is gone, both at once.
        awaitTrue(() -> shown("Job booked") != null && !screens(StandinCarrier.root).contains("AssignTruckRouter"));
        tap("OK");
        // After OK, the details name the truck and show Head to pickup.
        awaitTrue(() -> shown("Tracked by truck " + truck) != null && shown("Head to pickup") != null);
    }
}
