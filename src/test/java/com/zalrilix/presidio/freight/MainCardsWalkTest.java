/*
 * Checks cards on booked job details and on the job lists, and what each one opens: an outside
 * page, support, or other details. bookAndLaunch books the job over HTTP before the app starts and
 * then selects Booked. The job, backend flags and links must therefore be added before it is
 * called. Outside pages are checked through the activity's queue of started intents, and in-app
 * screens through the root router's screen names.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tab;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import backend.FreightBackend;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A booked job's cancellation policy cards and pending-appointment banner, the Active list's payout banner and a Pending
 * offer card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class MainCardsWalkTest {
    private static final FreightBackend backend = new FreightBackend();
    private static final String POLICY = "https://freight.example/cancellation-policy";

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

    private static void bookAndLaunch(String user, String job) throws Exception {
        backend.addAccount(user, "secret");
        // Signs in and books over HTTP, outside the app, so the job is already booked when the app
        // launches.
        StandinCarrier.post(StandinCarrier.signIn(user), FreightBackend.BOOK_JOB_PATH, "{\"jobUUID\":\"" + job + "\"}");
        StandinCarrier.launch(user);
        tab("Booked");
    }

    @Test
    public void cancellationPolicyCardsOpenThePolicyAndSupport() throws Exception {
        // The policy link and both parameters are set before the job is booked and the app
        // launched.
        backend.setCancellationPolicyLink(POLICY);
        backend.setParameter("freight_mobile", "cancellation_policy_card_tnkch8", true);
        backend.setParameter("freight_mobile", "view_cancellation_policy_card_tnkch8", true);
        String job = "7a1e0c55-4444-4d2a-9b3c-5e6f00000081";
        backend.addJob(job, "Fort Worth, TX", 32.75, -97.33, "Houston, TX", 29.76, -95.37, 120050, 30000);
        bookAndLaunch("cp", job);
        awaitTrue(() -> shown("Houston, TX") != null);
        tap("Houston, TX");
        awaitTrue(() -> shown("Free to cancel until you head to Fort Worth, TX") != null && shown("View policy") != null);
        // The card's button is its pill (ViewAllLaneView's action pill).
        tap("View policy");
        // getNextStartedActivity takes the intent off the queue, so the later check sees only the
        // span's intent. The null check turns a missing intent into an assertion failure instead
        // of an exception.
        Intent page = shadowOf(StandinCarrier.activity).getNextStartedActivity();
        assertEquals(POLICY, page == null ? null : page.getDataString());
        // The policy text's markdown link opens the page too.
        TextView text = (TextView) find(StandinCarrier.window, view -> view instanceof TextView && view.isShown()
                && ((TextView) view).getText().toString().endsWith("Read the policy"));
        ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class)[0].onClick(text);
        assertEquals(POLICY, shadowOf(StandinCarrier.activity).getNextStartedActivity().getDataString());
        // This control on the card opens support inside the app instead of starting an activity.
        tap("View cancellation policy");
        awaitTrue(() -> screens(StandinCarrier.root).contains("SupportWebViewRouter"));
    }

    @Test
    public void pendingAppointmentBannerReschedulesThroughSupport() throws Exception {
        String job = "7a1e0c55-4444-4d2a-9b3c-5e6f00000091";
        backend.setParameter("freight_mobile", "actionable_banner_card_tnkch8", true);
        backend.addJob(job, "Fort Worth, TX", 32.75, -97.33, "Houston, TX", 29.76, -95.37, 120050, 30000);
        backend.setAppointmentPending(job);
        bookAndLaunch("rs", job);
        awaitTrue(() -> shown("Houston, TX") != null);
        tap("Houston, TX");
        // Got it is dismissed first. The wait then requires it to be gone and the pending banner
        // to show before Reschedule is tapped.
        awaitTrue(() -> shown("Got it") != null);
        tap("Got it");
        awaitTrue(() -> shown("Appointment pending") != null && shown("Got it") == null);
        tap("Reschedule");
        awaitTrue(() -> screens(StandinCarrier.root).contains("SupportWebViewRouter"));
    }

    @Test
    public void activeListBannerOpensThePayoutSettings() throws Exception {
        // The vault form field is added before the job is booked and the app launched.
        backend.addVaultFormField("banking_info", "account_number", "Account number", "number", true);
        String job = "7a1e0c55-4444-4d2a-9b3c-5e6f00000082";
        backend.addJob(job, "Fort Worth, TX", 32.75, -97.33, "Houston, TX", 29.76, -95.37, 120050, 30000);
        bookAndLaunch("ab", job);
        // With one booked job the banner's count reads 1 booked load.
        awaitTrue(() -> shown("1 booked load waits for your payout details.") != null);
        tap("Add payout method");
        // Add payout method leaves the screen through a uberfreight deep link, so the started
        // intent's data is what gets checked.
        assertEquals("uberfreight://payoutsettings", shadowOf(StandinCarrier.activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void pendingOfferCardOpensItsDetails() throws Exception {
        String job = "0b7e3f9c-aaaa-4c1e-9a51-6a1f3e2d010a";
        backend.addAccount("pam", "secret");
        // Both driver permissions are on for this account, and the offer is made to pam before
        // launch so Pending has a card to show.
        backend.setDriverPermissions("pam", true, true);
        backend.addJob(job, "Dallas, TX", 32.78, -96.80, "Austin, TX", 30.27, -97.74, 90000, 30000);
        backend.addOffer("pam", job, 60);
        StandinCarrier.launch("pam");
        tab("Pending");
        awaitTrue(() -> screens(StandinCarrier.root).contains("PendingOffersRouter") && shown("Austin, TX") != null);
        tap("Austin, TX");
        // Details opened from the pending card show the offered amount line.
        awaitTrue(() -> screens(StandinCarrier.root).contains("JobDetailsRouter") && shown("Offered to you: $900") != null);
    }
}
