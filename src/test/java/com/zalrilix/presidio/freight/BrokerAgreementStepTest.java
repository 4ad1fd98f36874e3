/*
 * Robolectric tests that book one shared job with the action-step switch on, while
 * setBookingNotices and addEducation decide which steps the booking's step flow holds. With only
 * the job passed, the flow is the broker agreement alone; with a notice passed, a step showing it
 * with "Next" comes first. Three tests end the flow by signing the agreement, closing the first
 * step, or closing the agreement, then check that no StepFlowRouter remains. The rest share a
 * helper that leaves the agreement by Back and taps the same button again, expecting exactly one
 * StepFlowRouter. Each test uses its own account, because the backend keeps its data for the whole
 * class.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
import static com.zalrilix.presidio.freight.FreightLaunchTest.findByClass;
import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.root;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;
import static com.zalrilix.presidio.freight.StandinCarrier.window;

import android.view.View;

import backend.FreightBackend;

import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModalView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Signed in with the action-step switch on, a booking whose step flow is only the broker agreement: it is shown,
 * and signing it ends the step flow (StepFlowSequencer); a step flow whose first step or agreement is closed ends too,
 * and one left by Back on its agreement goes when booking again (or booking an offer, offering it on, taking or
 * passing on a tender).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class BrokerAgreementStepTest {
    private static final FreightBackend backend = new FreightBackend();
    /**
     * Every test books this one job; the string passed to addJob below is the same id.
     */
    private static final String JOB = "0b7e3f9c-2222-4c1e-9a51-6a1f3e2d0031";

    @BeforeClass
    public static void startBackend() throws Exception {
        System.setProperty("freight.backend.url", backend.start());
        backend.addJob("0b7e3f9c-2222-4c1e-9a51-6a1f3e2d0031", "Dallas, TX", 32.78, -96.80, "Memphis, TN", 35.15, -90.05,
                240000, 40000);
        // Turns on the action-step flow for every test in the class.
        backend.setParameter("freight_mobile", "freight_mobile_action_step_framework", true);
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
    public void signingTheAgreementStepEndsTheStepFlow() throws Exception {
        backend.addAccount("signer", "secret");
        // Only the job is passed, so the step flow holds just the agreement.
        backend.setBookingNotices("0b7e3f9c-2222-4c1e-9a51-6a1f3e2d0031");
        StandinCarrier.launch("signer");
        // Added after launch for this account; it only has to be in place before the book tap.
        backend.addEducation("signer", "THIRD_PARTY_BROKER_AGREEMENT", "Broker agreement", "Booked through a broker",
                "I agree to the broker's terms", "Agree");
        awaitTrue(() -> find(window, view -> view.isShown() && view.getClass().getSimpleName().equals("JobCardView")) != null);
        find(window, view -> view.isShown() && view.getClass().getSimpleName().equals("JobCardView")).performClick();
        awaitTrue(() -> shown("Book for $2,400") != null);
        tap("Book for $2,400");
        awaitTrue(() -> shown("Broker agreement") != null && shown("Agree") != null);
        tap("Agree");
        // Signing must remove both the step flow's router and the agreement's title.
        awaitTrue(() -> !screens(root).contains("StepFlowRouter") && shown("Broker agreement") == null);
    }

    @Test
    public void closingTheFirstStepEndsTheStepFlow() throws Exception {
        backend.addAccount("closer", "secret");
        // Passing a notice gives the flow a first step showing it, with a "Next" button.
        backend.setBookingNotices("0b7e3f9c-2222-4c1e-9a51-6a1f3e2d0031", "Pickup appointment pending");
        StandinCarrier.launch("closer");
        awaitTrue(() -> find(window, view -> view.isShown() && view.getClass().getSimpleName().equals("JobCardView")) != null);
        find(window, view -> view.isShown() && view.getClass().getSimpleName().equals("JobCardView")).performClick();
        awaitTrue(() -> shown("Book for $2,400") != null);
        tap("Book for $2,400");
        awaitTrue(() -> shown("Pickup appointment pending") != null && shown("Next") != null);
        // Closes the step with the navigation icon inside the confirmation modal, not with Back.
        View sheet = find(window, view -> view.isShown() && view instanceof ConfirmationModalView);
        find(sheet, view -> view.getId() == R.id.navigation_icon).performClick();
        awaitTrue(() -> !screens(root).contains("StepFlowRouter") && shown("Next") == null);
    }

    @Test
    public void closingTheAgreementStepEndsTheStepFlow() throws Exception {
        backend.addAccount("leaver", "secret");
        backend.setBookingNotices("0b7e3f9c-2222-4c1e-9a51-6a1f3e2d0031");
        StandinCarrier.launch("leaver");
        backend.addEducation("leaver", "THIRD_PARTY_BROKER_AGREEMENT", "Broker agreement", "Booked through a broker",
                "I agree to the broker's terms", "Agree");
        awaitTrue(() -> shown("Memphis, TN") != null);
        tap("Memphis, TN");
        awaitTrue(() -> shown("Book for $2,400") != null);
        tap("Book for $2,400");
        awaitTrue(() -> shown("Broker agreement") != null);
        // The icon is looked up inside the agreement's EducationDetailsView, so only that view's
        // own close button is pressed.
        find(findByClass(window, "EducationDetailsView"), view -> view.getId() == R.id.navigation_icon).performClick();
        awaitTrue(() -> !screens(root).contains("StepFlowRouter") && shown("Broker agreement") == null);
    }

    @Test
    public void backFromTheAgreementStepLeavesOneStepFlow() throws Exception {
        backend.addAccount("backer", "secret");
        backFromTheAgreementThenAgain("backer", "Book for $2,400");
    }

    @Test
    public void backFromABookOffersAgreementStepLeavesOneStepFlow() throws Exception {
        backend.addAccount("offeree", "secret");
        // Gives this account an offer on the job, with a booking call to action on the offer's
        // footer.
        backend.setOfferCta(backend.addOffer("offeree", JOB, 60), "bookOfferAction");
        backFromTheAgreementThenAgain("offeree", "Book offer");
    }

    @Test
    public void backFromAnOfferJobsAgreementStepLeavesOneStepFlow() throws Exception {
        // A dispatcher account, so the job's footer offers sending the job to a driver instead of
        // booking it.
        backend.addAccount("boss", "secret", "Bo", "Lane", "FREIGHT_DISPATCHER", true, null);
        backend.addOffer("boss", JOB, 60);
        backFromTheAgreementThenAgain("boss", "Offer to a driver");
    }

    @Test
    public void backFromATenderBooksAgreementStepLeavesOneStepFlow() throws Exception {
        backend.addAccount("tia", "secret");
        backend.addTender("tia", JOB, 60);
        backFromTheAgreementThenAgain("tia", "Accept tender");
    }

    @Test
    public void backFromATenderDispatchsAgreementStepLeavesOneStepFlow() throws Exception {
        backend.addAccount("boss2", "secret", "Bo", "Lane", "FREIGHT_DISPATCHER", true, null);
        backend.addTender("boss2", JOB, 60);
        backFromTheAgreementThenAgain("boss2", "Accept tender");
    }

    /** Opens the job, taps the footer's button, Back on the agreement, taps it again: one step flow. */
    private static void backFromTheAgreementThenAgain(String user, String button) throws Exception {
        // Resets the notices to the job alone, so the flow each helper call opens is only the
        // agreement.
        backend.setBookingNotices(JOB);
        StandinCarrier.launch(user);
        backend.addEducation(user, "THIRD_PARTY_BROKER_AGREEMENT", "Broker agreement", "Booked through a broker",
                "I agree to the broker's terms", "Agree");
        awaitTrue(() -> shown("Memphis, TN") != null);
        tap("Memphis, TN");
        awaitTrue(() -> shown(button) != null);
        tap(button);
        awaitTrue(() -> shown("Broker agreement") != null);
        // Leaves the agreement with Back rather than its close icon, which is the case the second
        // tap is checking.
        StandinCarrier.activity.onBackPressed();
        awaitTrue(() -> shown("Broker agreement") == null);
        tap(button);
        // split with limit -1 keeps trailing empty pieces, so the piece count is one more than the
        // number of matches. "A > StepFlowRouter" gives 2 pieces, and a second flow would give 3.
        awaitTrue(() -> shown("Broker agreement") != null && screens(root).split("StepFlowRouter", -1).length == 2);
    }
}
