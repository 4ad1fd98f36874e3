/*
 * Reaches the payout form with its one required field empty, submits it, and closes the "Check the
 * highlighted fields" dialog by clicking the scrim instead of OK. It does this twice, so the
 * second round proves a new error dialog still appears after the first was dismissed that way.
 * click waits for a shown view that passes the predicate and clicks it. Unlike the tap helper in
 * VaultChallengeRiskFlowTest, it does not idle the main looper.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;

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
 * The payout form's error dialog closed by a tap on its scrim, not by OK: sent again, the form's next error dialog
 * is shown (VaultViewRouter.enqueueDialog).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class VaultErrorAfterScrimTest {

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

    /**
     * A predicate-based click: the match must be shown, and the view is found again after the wait
     * because awaitTrue returns nothing.
     */
    private static void click(Predicate<View> test) throws Exception {
        Predicate<View> shown = view -> view.isShown() && test.test(view);
        awaitTrue(() -> find(StandinCarrier.window, shown) != null);
        find(StandinCarrier.window, shown).performClick();
    }

    @Test
    public void theNextErrorShowsAfterTheFirstIsClosedOnItsScrim() throws Exception {
        backend.addAccount("driver", "secret");
        backend.addJob("0b7e3f9c-4444-4c1e-9a51-6a1f3e2d0015", "Dallas, TX", 32.78, -96.80, "Memphis, TN", 35.15, -90.05,
                240000, 40000);
        // The only form field, and a required one, so submitting it empty produces the error
        // dialog each time.
        backend.addVaultFormField("banking_info", "routing_number", "Routing number", "number", true);
        StandinCarrier.launch("driver");
        click(view -> view.getClass().getSimpleName().equals("JobCardView"));
        click(view -> view instanceof TextView && "Book for $2,400".contentEquals(((TextView) view).getText()));
        click(view -> view instanceof TextView && "Book".contentEquals(((TextView) view).getText()));
        click(view -> view.getId() == R.id.direct_deposit_card);
        click(view -> view.getId() == R.id.continue_payment_selection);
        // The second round's wait for the message only passes if a new dialog comes after the
        // first was closed on its scrim.
        for (int i = 0; i < 2; i++) {
            // The routing number stays empty, so every submit fails validation.
            click(view -> view.getId() == R.id.ub__form_field_submit_button);
            awaitTrue(() -> shown("Check the highlighted fields") != null);
            // Walks up from the message's text view to the nearest ancestor that contains a scrim
            // view, which is the dialog's own container.
            View sheet = shown("Check the highlighted fields");
            while (sheet.findViewById(R.id.scrim) == null) {
                sheet = (View) sheet.getParent();
            }
            // Clicking the scrim instead of OK is the way of closing that this test covers.
            sheet.findViewById(R.id.scrim).performClick();
            // The dialog has to be gone before the next round, or that round's wait would see the
            // old dialog.
            awaitTrue(() -> shown("Check the highlighted fields") == null);
        }
    }
}
