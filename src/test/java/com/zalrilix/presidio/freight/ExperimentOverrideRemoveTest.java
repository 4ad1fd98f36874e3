/*
 * A single Robolectric test registers experiment XP_Checkout on the backend, signs in as
 * dispatcher ada, and goes Account > Employee settings > Experiments > Manual override. It types
 * xp_checkout in lower case with a treatment and submits, then expects the Overridden experiments
 * section to list XP_Checkout. Removing that single override must drop the whole section.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tab;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;

import android.view.View;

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
 * Employee settings > Experiments: an override typed in another case than the server's name is listed under that name;
 * its remove button takes it off the overridden experiments.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class ExperimentOverrideRemoveTest {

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
    public void removedOverrideLeavesTheList() throws Exception {
        backend.addAccount("ada", "secret", "Ada", "Byron", "FREIGHT_DISPATCHER", true, null);
        backend.addExperimentDefinition("XP_Checkout", "Checkout flow");
        StandinCarrier.launch("ada");
        tab("Account");
        awaitTrue(() -> shown("Employee settings") != null);
        tap("Employee settings");
        awaitTrue(() -> shown("Experiments") != null);
        tap("Experiments");
        awaitTrue(() -> shown("Manual override") != null);
        tap("Manual override");
        // Taken once; the form fields, the done button and the remove button are all looked up in
        // this same window.
        View window = StandinCarrier.window;
        // The override form appears after the tap, so its name field is polled for before any of
        // the ids are used.
        awaitTrue(() -> window.findViewById(R.id.ub__morpheus_set_override_xp_name) != null);
        ((BaseEditText) window.findViewById(R.id.ub__morpheus_set_override_xp_name)).getEditText().setText("xp_checkout");
        ((BaseEditText) window.findViewById(R.id.ub__morpheus_set_override_treatment_name)).getEditText().setText("treatment");
        // Done submits both fields; the lower-case xp_checkout must then be listed as XP_Checkout,
        // the spelling the backend registered.
        window.findViewById(R.id.ub__morpheus_set_override_done_button).performClick();
        awaitTrue(() -> shown("Overridden experiments") != null && shown("XP_Checkout") != null);

        // Only a shown remove button is clicked. It removes the one override added, so the section
        // title disappears with it.
        find(window, view -> view.isShown() && view.getId() == R.id.remove_override_button).performClick();
        awaitTrue(() -> shown("Overridden experiments") == null);
    }
}
