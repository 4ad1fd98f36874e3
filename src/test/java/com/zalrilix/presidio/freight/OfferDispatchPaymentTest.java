/*
 * Runs the dispatcher's offer-to-driver flow in the app against a local FreightBackend whose
 * carrier has no payout details yet, and checks that the add-payment sheet appears above the
 * driver picker before the offer can go out. The back end starts once for the class, and its URL
 * is published as the freight.backend.url system property before any test launches the app. The
 * test seeds accounts, a job, two vault form fields and an offer, then launches as the dispatcher
 * and taps through screens by their visible text, waiting with awaitTrue for each one to appear.
 * drawnOver checks which of two views is stacked later under their closest common ancestor.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.findByClass;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import backend.FreightBackend;

import com.zalrilix.ui.core.input.BaseEditText;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A dispatcher without payout details offers a job offer on to a driver: "Send offer" opens the add-payment sheet
 * over the driver picker; once the direct-deposit form is posted, the picker sends the offer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class OfferDispatchPaymentTest {

    /**
     * One server is shared by every test in the class; startBackend starts it and stopBackend
     * stops it.
     */
    private static final FreightBackend backend = new FreightBackend();

    @BeforeClass
    public static void startBackend() throws Exception {
        // start() returns the server's base URL, which is stored as a system property before any
        // launch.
        System.setProperty("freight.backend.url", backend.start());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        // The property is cleared so later classes never see the URL of a stopped server.
        System.clearProperty("freight.backend.url");
    }

    @After
    public void tearDown() throws Exception {
        // Runs after every test, so each StandinCarrier.launch is matched by a teardown before the
        // next test.
        StandinCarrier.tearDown();
    }

    @Test
    public void paymentSheetOpensOverThePickerThenTheOfferIsSent() throws Exception {
        backend.addAccount("boss", "secret", "Bo", "Lane", "FREIGHT_DISPATCHER", true, null);
        // Ana is a driver whose last argument names boss, so she is offered in boss's driver
        // picker.
        backend.addAccount("ana", "secret", "Ana", "Ruiz", "FREIGHT_DRIVER", false, "boss");
        backend.addJob("5d2c7e11-7777-4a0b-8c3d-2f5e00000127", "Dallas, TX", 32.78, -96.80, "Memphis, TN", 35.15, -90.05,
                240000, 40000);
        // The two required fields are added in this order: the form later fills child 0 with the
        // routing number and child 1 with the account number, so swapping these lines swaps the
        // values.
        backend.addVaultFormField("banking_info", "routing_number", "Routing number", "number", true);
        backend.addVaultFormField("banking_info", "account_number", "Account number", "number", true);
        backend.addOffer("boss", "5d2c7e11-7777-4a0b-8c3d-2f5e00000127", 60);
        StandinCarrier.launch("boss");
        awaitTrue(() -> shown("Memphis, TN") != null);
        tap("Memphis, TN");
        awaitTrue(() -> shown("Offer to a driver") != null);
        tap("Offer to a driver");
        awaitTrue(() -> shown("Ana Ruiz") != null);
        tap("Ana Ruiz");
        tap("Select driver");
        awaitTrue(() -> shown("Offer to Ana Ruiz?") != null);
        tap("Send offer");
        // The window is read once, after launch, and every later lookup in this test uses it.
        View window = StandinCarrier.window;
        awaitTrue(() -> window.findViewById(R.id.direct_deposit_card) != null);
        // The payment sheet must be stacked after the picker under their common parent, which
        // means it is drawn on top of it.
        assertTrue(drawnOver(findByClass(window, "AddCarrierPaymentView"), findByClass(window, "DispatchOfferView")));

        window.findViewById(R.id.direct_deposit_card).performClick();
        window.findViewById(R.id.continue_payment_selection).performClick();
        // The wait requires at least two children because the form is filled by index 0 and index
        // 1 right after.
        awaitTrue(() -> window.findViewById(R.id.ub__form_root) != null
                && ((ViewGroup) window.findViewById(R.id.ub__form_root)).getChildCount() >= 2);
        ViewGroup form = window.findViewById(R.id.ub__form_root);
        ((BaseEditText) form.getChildAt(0).findViewById(R.id.ub__form_field_edit)).getEditText().setText("110000000");
        ((BaseEditText) form.getChildAt(1).findViewById(R.id.ub__form_field_edit)).getEditText().setText("000123456789");
        window.findViewById(R.id.ub__form_field_submit_button).performClick();
        // The sheet leaves the window once the posted form is accepted; the picker remains, so the
        // driver is confirmed again.
        awaitTrue(() -> findByClass(window, "AddCarrierPaymentView") == null);
        tap("Select driver");
        awaitTrue(() -> shown("Offer to Ana Ruiz?") != null);
        tap("Send offer");
        awaitTrue(() -> shown("Offer sent") != null);
    }

    /** Whether the view is drawn after (over) the other: below their common ancestor, its branch comes later. */
    private static boolean drawnOver(View view, View other) {
        // Walks up from view; for each ancestor parent, walks up from other to find its branch
        // directly under that same parent. The first match is their lowest common ancestor, and
        // the later child index is drawn later. For example, if the parent holds the picker at
        // index 0 and the sheet's branch at index 1, then 1 > 0 and the result is true. If other
        // lies inside view's own branch, both indexes are equal and the result is false.
        for (View branch = view; branch.getParent() instanceof ViewGroup; branch = (View) branch.getParent()) {
            ViewGroup parent = (ViewGroup) branch.getParent();
            for (View at = other; at.getParent() instanceof View; at = (View) at.getParent()) {
                if (at.getParent() == parent) {
                    return parent.indexOfChild(branch) > parent.indexOfChild(at);
                }
            }
        }
        // This is reached only when the two views share no ViewGroup ancestor.
        return false;
    }
}
