/*
 * Seeds an account, one trailer pool and one job, then launches the app and waits for the pool's
 * sign-up card on the first screen. Clicking the visible dismiss button must remove the card while
 * the job's destination is still shown. This checks that only the card went away and the job list
 * stayed.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;

import backend.FreightBackend;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Find starts with a trailer pool's sign-up card; dismissing it hides it from the account's search. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class TrailerPoolSignUpCardTest {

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
    public void dismissedSignUpCardIsHidden() throws Exception {
        backend.addAccount("tom", "secret");
        // addTrailerPool takes a key, an address and several texts; only the title and the "Sign
        // up" button are checked.
        backend.addTrailerPool("POWERLOOP", "Pooled trailers", "Haul trailers from the pool", "https://example.com/pool",
                "You return the trailer to the yard.", "No trailer of your own needed");
        backend.addJob("0b7e3f9c-2222-4c1e-9a51-6a1f3e2d0002", "Dallas, TX", 32.78, -96.80, "Memphis, TN", 35.15, -90.05,
                240000, 40000);
        StandinCarrier.launch("tom");
        awaitTrue(() -> shown("Pooled trailers") != null && shown("Sign up") != null);
        // isShown keeps a hidden view with the dismiss_button id from being the one clicked.
        find(StandinCarrier.window, v -> v.isShown() && v.getId() == R.id.dismiss_button).performClick();
        // The job's destination is required as well, so a screen that showed nothing would not
        // pass.
        awaitTrue(() -> shown("Pooled trailers") == null && shown("Memphis, TN") != null);
    }
}
