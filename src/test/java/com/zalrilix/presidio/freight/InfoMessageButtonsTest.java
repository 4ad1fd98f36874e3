/*
 * Runs the app under Robolectric against a local FreightBackend and checks an in-app message that
 * has only one action. The class starts the back end once and publishes its URL through the
 * freight.backend.url system property. The test seeds an account and a message, launches as that
 * account and waits for the title and button text. It then inspects the drawer's page view and its
 * bottom sheet behavior. StandinCarrier holds the launched activity and window, and it is torn
 * down after each test.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import backend.FreightBackend;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zalrilix.freight_ui.message_drawer.MessageDrawerBottomSheet;
import com.zalrilix.freight_ui.message_drawer.MessageDrawerPageView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A message without a second action shows its one button only, not an empty second one; back
 * closes the opened drawer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class InfoMessageButtonsTest {

    private static final FreightBackend backend = new FreightBackend();

    @BeforeClass
    public static void startBackend() throws Exception {
        // The URL must be set before any launch so the app reaches this back end; stopBackend
        // clears it again.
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
    public void infoMessageShowsOneButton() throws Exception {
        backend.addAccount("ana", "secret", "Ana", "Ruiz");
        backend.addAppMessage("ana", "Yard closed Sunday", "Use the north gate", "Got it");
        StandinCarrier.launch("ana");
        // Both the title and the single button label must be on screen before the page view is
        // looked up.
        awaitTrue(() -> shown("Yard closed Sunday") != null && shown("Got it") != null);
        View page = FreightLaunchTest.find(StandinCarrier.window, view -> view instanceof MessageDrawerPageView);
        // Only one action was given for the message, so the secondary button must not be visible.
        assertFalse(page.findViewById(R.id.secondary_button).isShown());
        // Swiped open, the drawer is what back closes.
        BottomSheetBehavior<View> drawer = BottomSheetBehavior.from(
                FreightLaunchTest.find(StandinCarrier.window, view -> view instanceof MessageDrawerBottomSheet));
        drawer.setState(BottomSheetBehavior.STATE_EXPANDED);
        // getState is read right after back with no wait, so the sheet must already report
        // STATE_HIDDEN.
        StandinCarrier.activity.onBackPressed();
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, drawer.getState());
    }
}
