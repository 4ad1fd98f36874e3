/*
 * Books a job, chooses direct deposit and continues to the payout form, where the back end has
 * been set up with the challenge named sms_otp. The test then waits until VaultRouter has left the
 * screen tree and the payout question is back. All back end data is added once in startBackend.
 * The local tap helper waits for a shown view that passes a predicate, clicks it and idles the
 * main looper, so each step's effects land before the next lookup. text builds the exact-text
 * predicates it uses.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import backend.FreightBackend;

import java.util.function.Predicate;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Adding payout details before booking, the back end first raises a risk challenge on the form: the risk action flow
 * runs the challenge's plug-in, which can't be passed here, so the form closes back to the payout choice.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class VaultChallengeRiskFlowTest {

    private static final FreightBackend backend = new FreightBackend();

    @BeforeClass
    public static void startBackend() throws Exception {
        System.setProperty("freight.backend.url", backend.start());
        backend.addAccount("driver", "secret");
        backend.addJob("0b7e3f9c-4444-4c1e-9a51-6a1f3e2d0004", "Dallas, TX", 32.78, -96.80, "Memphis, TN", 35.15, -90.05,
                240000, 40000);
        // One required field of type "number" in the banking_info form.
        backend.addVaultFormField("banking_info", "routing_number", "Routing number", "number", true);
        // Makes the back end raise the challenge named sms_otp.
        backend.setVaultChallenge("sms_otp");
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
    public void unpassedChallengeClosesTheForm() throws Exception {
        StandinCarrier.launch("driver");
        // Job cards have no text of their own to match here, so they are found by simple class
        // name.
        tap(view -> view.getClass().getSimpleName().equals("JobCardView"));
        tap(text("Book for $2,400"));
        tap(text("Book"));
        tap(view -> view.getId() == R.id.direct_deposit_card);
        tap(view -> view.getId() == R.id.continue_payment_selection);
        // Both conditions must hold: VaultRouter is gone from the screens, and the payout choice
        // prompt is shown again.
        StandinCarrier.awaitTrue(() -> !screens(StandinCarrier.root).contains("VaultRouter")
                && StandinCarrier.shown("How would you like to get paid?") != null);
    }

    private static Predicate<View> text(String text) {
        // contentEquals compares the CharSequence from getText without converting it, and matches
        // only the exact full text, so "Book" does not match "Book for $2,400".
        return view -> view instanceof TextView && text.contentEquals(((TextView) view).getText());
    }

    private static void tap(Predicate<View> test) throws Exception {
        // Only shown views count, so a match hidden behind the current screen is not clicked.
        Predicate<View> shown = view -> view.isShown() && test.test(view);
        StandinCarrier.awaitTrue(() -> find(StandinCarrier.window, shown) != null);
        // The view is looked up again after the wait, because awaitTrue only reports that it
        // exists.
        find(StandinCarrier.window, shown).performClick();
        // Idling runs the click's posted work before the next step looks for a view.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
