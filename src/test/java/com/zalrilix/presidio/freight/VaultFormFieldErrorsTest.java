/*
 * Submits the payout form with its one required field empty and checks that the field is marked
 * "Required" and the error dialog shows. The test then closes the dialog with OK, fills the field,
 * submits again and waits for VaultRouter to leave the screen tree. text builds an exact-text
 * predicate, and click waits for a shown view that passes a predicate and clicks it.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.FreightBackend;

import com.zalrilix.ui.core.input.BaseEditText;

import java.util.function.Predicate;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The payout form sent without a required field: the back end's field errors mark it and tell why
 * (VaultInteractor.showValidationErrors, showErrorDialog); filled in, the form is taken.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class VaultFormFieldErrorsTest {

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
     * The view is looked up again after the wait, because awaitTrue only confirms a match exists.
     */
    private static void click(Predicate<View> test) throws Exception {
        Predicate<View> shown = view -> view.isShown() && test.test(view);
        awaitTrue(() -> find(StandinCarrier.window, shown) != null);
        find(StandinCarrier.window, shown).performClick();
    }

    private static Predicate<View> text(String text) {
        // contentEquals requires the whole text to match, so "Book" and "Book for $2,400" stay
        // distinct.
        return view -> view instanceof TextView && text.contentEquals(((TextView) view).getText());
    }

    @Test
    public void aMissingFieldIsMarkedThenTheFormIsTaken() throws Exception {
        backend.addAccount("driver", "secret");
        backend.addJob("0b7e3f9c-4444-4c1e-9a51-6a1f3e2d0014", "Dallas, TX", 32.78, -96.80, "Memphis, TN", 35.15, -90.05,
                240000, 40000);
        // One required numeric field, so the first, empty submit is rejected by the back end.
        backend.addVaultFormField("banking_info", "routing_number", "Routing number", "number", true);
        StandinCarrier.launch("driver");
        click(view -> view.getClass().getSimpleName().equals("JobCardView"));
        click(text("Book for $2,400"));
        click(text("Book"));
        click(view -> view.getId() == R.id.direct_deposit_card);
        click(view -> view.getId() == R.id.continue_payment_selection);
        click(view -> view.getId() == R.id.ub__form_field_submit_button);
        // Both the field's inline error and the dialog must show.
        awaitTrue(() -> shown("Required") != null && shown("Check the highlighted fields") != null);
        tap("OK");
        // The test waits for the dialog to be gone before typing into the form behind it.
        awaitTrue(() -> shown("Check the highlighted fields") == null);
        // The form root's first child is the routing number row, because it is the only field
        // added. The next line sets the text on the EditText held inside BaseEditText, not on the
        // wrapper itself.
        ViewGroup form = StandinCarrier.window.findViewById(R.id.ub__form_root);
        ((BaseEditText) form.getChildAt(0).findViewById(R.id.ub__form_field_edit)).getEditText().setText("110000000");
        click(view -> view.getId() == R.id.ub__form_field_submit_button);
        // VaultRouter leaving the screens means the filled form was accepted and the flow closed.
        awaitTrue(() -> !screens(StandinCarrier.root).contains("VaultRouter"));
    }
}
