/*
 * Books a job and assigns a truck to it by posting with the account's signed-in tokens, so the app
 * opens with a booked job that has a truck. A tracking education is added after launch, and the
 * job's details then show it. openAgreement opens the agreement screen from its refresh button.
 * The agreement is answered twice, first by sharing and then by agreeing, and each answer must
 * close EducationDetailsRouter.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.post;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tab;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;

import backend.FreightBackend;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job details' location-sharing agreement closes once shared with the carrier's owner, and once agreed to. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class TrackingEducationAnswerTest {

    private static final FreightBackend backend = new FreightBackend();
    /**
     * A fixed job UUID, different from the one in TrackingInfoRefreshTest, used for the job and in
     * both posted bodies.
     */
    private static final String JOB = "7a1e0c55-2222-4d2a-9b3c-5e6f00000048";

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

    private static void openAgreement() throws Exception {
        // isShown stops a hidden view with the same id from matching, so the click reaches the
        // visible refresh button.
        find(StandinCarrier.window, view -> view.getId() == R.id.refresh_button && view.isShown()).performClick();
        // The Agree text must be visible, not only the router attached, so that the later tap can
        // find it.
        awaitTrue(() -> screens(StandinCarrier.root).contains("EducationDetailsRouter") && shown("Agree") != null);
    }

    @Test
    public void sharedOrAgreedAgreementCloses() throws Exception {
        backend.addAccount("tr", "secret", "Tia", "Ross");
        backend.addJob(JOB, "Fort Worth, TX", 32.75, -97.33, "Houston, TX", 29.76, -95.37, 120050, 30000);
        backend.addTruck("tr", "T-9");
        JsonObject tokens = StandinCarrier.signIn("tr");
        // Booking has to come before the truck assignment, which names the same product UUID and
        // the truck number added above.
        post(tokens, FreightBackend.BOOK_OFFER_PATH, "{\"product\":{\"productUUID\":\"" + JOB + "\"}}");
        post(tokens, FreightBackend.ASSIGN_TRUCK_PATH,
                "{\"product\":{\"productUUID\":\"" + JOB + "\"},\"truck\":{\"truckNumber\":\"T-9\"}}");
        StandinCarrier.launch("tr");
        // The education is added after launch, and the details opened below are expected to show
        // its title.
        backend.addEducation("tr", "TRACKING_DSA", "Location sharing", "While on a load.", "I agree to share", "Agree");
        tab("Booked");
        awaitTrue(() -> shown("Houston, TX") != null);
        tap("Houston, TX");
        awaitTrue(() -> screens(StandinCarrier.root).contains("JobDetailsRouter") && shown("Location sharing") != null);
        openAgreement();
        // Sharing is tried first because it also closes the agreement, which then has to be
        // reopened before the agree path.
        tap("Share with the carrier owner");
        // Both the confirmation text and the detached router are required, so the share must both
        // succeed and close the screen.
        awaitTrue(() -> shown("Email sent") != null && !screens(StandinCarrier.root).contains("EducationDetailsRouter"));
        openAgreement();
        tap("Agree");
        awaitTrue(() -> !screens(StandinCarrier.root).contains("EducationDetailsRouter"));
    }
}
