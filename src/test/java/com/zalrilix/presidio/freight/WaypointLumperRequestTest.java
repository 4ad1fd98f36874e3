/*
 * Books a job from the list and opens its pickup stop from the job's details. It checks that the
 * stop shows the facility's phone and the lumper card, then requests a lumper with a rate and tax
 * ID and waits for an eight-digit code. After "Dismiss", the reloaded stop details must show
 * "Lumper code" and the same code. last picks the final shown match in depth-first child order,
 * which is how the details' row is reached instead of the card behind it.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.FreightBackend;

import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A booked job's pickup details show the facility's phone and its lumper card; "Request lumper" with a rate and tax ID
 * shows the code the back end issued, which the reloaded details then keep for the stop.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class WaypointLumperRequestTest {

    private static final FreightBackend backend = new FreightBackend();

    @BeforeClass
    public static void startBackend() throws Exception {
        System.setProperty("freight.backend.url", backend.start());
        backend.addAccount("driver", "secret");
        backend.addJob("0b7e3f9c-2222-4c1e-9a51-6a1f3e2d0002", "Dallas, TX", 32.78, -96.80, "Memphis, TN", 35.15, -90.05,
                240000, 40000);
        // Gives the pickup facility a phone number so its contact section appears.
        backend.setFacilityPhone("Dallas, TX", "1", "2145550100");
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
    public void lumperRequestedAtPickupShowsItsCode() throws Exception {
        StandinCarrier.launch("driver");
        // The window is taken once and reused by every lambda below.
        View window = StandinCarrier.window;
        Predicate<View> card = view -> view.isShown() && view.getClass().getSimpleName().equals("JobCardView");
        awaitTrue(() -> find(window, card) != null);
        find(window, card).performClick();
        awaitTrue(() -> shown("Book for $2,400") != null);
        tap("Book for $2,400");
        tap("Book");
        awaitTrue(() -> shown("OK") != null);
        tap("OK");
        // The booked job's details reload in place.
        awaitTrue(() -> screens(StandinCarrier.root).contains("JobDetailsRouter") && shown("Head to pickup") != null);
        // The details' pickup row, not the list's card behind them: the last "Dallas, TX" shown.
        View row = last(window, "Dallas, TX");
        // Climbs from the text view to its nearest clickable ancestor, the row that opens the
        // stop.
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        // All four texts must show at once before the lumper request is started.
        awaitTrue(() -> shown("Pickup: Dallas, TX") != null && shown("Facility contact") != null
                && shown("$10 to $2,400") != null && shown("Request lumper") != null);

        tap("Request lumper");
        awaitTrue(() -> screens(StandinCarrier.root).contains("LumperRequestRouter"));
        ((TextView) window.findViewById(R.id.service_rate_input)).setText("45");
        ((TextView) window.findViewById(R.id.tax_ID_input)).setText("12-3456789");
        // Both inputs, rate "45" and tax ID "12-3456789", are set directly on the views just above
        // before the click.
        window.findViewById(R.id.lumper_request_button).performClick();
        // Idling runs the request's posted work.
        shadowOf(Looper.getMainLooper()).idle();
        // The view is read once; the lambda re-reads its text on each poll until the code arrives.
        TextView code = window.findViewById(R.id.lumper_code);
        // The code must be exactly eight digits.
        awaitTrue(() -> code.getText().toString().matches("\\d{8}"));
        StandinCarrier.clock.advanceTimeBy(1, TimeUnit.SECONDS); // past the button's double-tap window
        tap("Dismiss");
        // The text is read from the request screen's code view after dismissal and must appear
        // again on the stop's details, showing the code was kept for the stop.
        awaitTrue(() -> !screens(StandinCarrier.root).contains("LumperRequestRouter") && shown("Lumper code") != null
                && shown(code.getText().toString()) != null);
    }

    private static View last(View view, String text) {
        // A TextView counts only if it is shown and its whole text matches.
        View found = view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText()) ? view : null;
        // Children are visited in order, and any later match replaces an earlier one. The result
        // is the last match in depth-first order, or null if there is none. With the list card
        // earlier in the tree and the details' row later, the row wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View child = last(((ViewGroup) view).getChildAt(i), text);
            found = child != null ? child : found;
        }
        return found;
    }
}
