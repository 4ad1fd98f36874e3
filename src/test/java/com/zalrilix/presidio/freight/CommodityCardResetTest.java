/*
 * Checks on Find's All filters sheet that a commodity exclusion is undone by the Reset under the
 * commodity header before Apply. A single job with the ALCOHOL commodity, and two freight_mobile
 * parameters, are set once for the class. The test marks the filter-carousel tip as seen in the
 * account's store and launches. It then excludes Alcohol, picks Reefer, taps Reset and presses the
 * footer button. REFRIGERATED in the last search request shows that Apply went through, and
 * ALCOHOL being absent shows that the reset held. The private click helper climbs to a clickable
 * ancestor and drains the main looper, so each tap has taken effect before the next step.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
import static com.zalrilix.presidio.freight.FreightLaunchTest.findByText;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;
import static com.zalrilix.presidio.freight.StandinCarrier.window;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;

import app.logout.PersistentStoreFactory;
import backend.FreightBackend;
import ftue.storage.FtueKey;
import io.reactivex.Completable;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Find's All filters: the Weight card's Reset clears an excluded commodity from the filter Apply sends. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class, qualifiers = "h640dp")
public class CommodityCardResetTest {
    private static final FreightBackend backend = new FreightBackend();

    @BeforeClass
    public static void startBackend() throws Exception {
        System.setProperty("freight.backend.url", backend.start());
        // The job is added before any test and is shared by the class.
        backend.addJob("0b7e3f9c-2222-4c1e-9a51-6a1f3e2d0002", "Dallas, TX", 32.78, -96.80, "Memphis, TN", 35.15, -90.05,
                240000, 40000);
        backend.setJobTraits("0b7e3f9c-2222-4c1e-9a51-6a1f3e2d0002", "VAN", "SINGLE_LOAD", "AFTERNOON", "LIVE_LIVE");
        // The ALCOHOL commodity gives the sheet an Alcohol entry, which the test waits for and
        // then taps.
        backend.setJobCommodity("0b7e3f9c-2222-4c1e-9a51-6a1f3e2d0002", "ALCOHOL");
        // Both card parameters are set at class setup, before the app is launched.
        backend.setParameter("freight_mobile", "commodity_filter_card_tnkch8", true);
        backend.setParameter("freight_mobile", "equipment_filter_card_tnkch8", true);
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
    public void weightCardsResetClearsTheExclusion() throws Exception {
        // The carrier has seen the carousel's first-time tip already.
        PersistentStoreFactory.create(RuntimeEnvironment.getApplication(), "0760b314-4006-400d-98c4-a89d4e09a5ea",
                () -> Completable.never()).putBoolean(FtueKey.KEY_FIRST_TIME_EDUCATION_FILTER_CAROUSEL.toString(), true)
                .blockingGet();
        backend.addAccount("ann", "secret");
        StandinCarrier.launch("ann");
        // A first search request must exist, because later checks call toString on
        // lastSearchRequest without a null guard.
        awaitTrue(() -> shown("All filters") != null && backend.lastSearchRequest() != null);
        tap("All filters");
        awaitTrue(() -> shown("Alcohol") != null && shown("Reefer") != null);
        tap("Alcohol");
        // Reefer's checkbox is looked for under the label's parent; when none is found, the label
        // itself is clicked.
        View box = find((View) shown("Reefer").getParent(), view -> view instanceof CompoundButton);
        click(box != null ? box : shown("Reefer"));
        // The header narrows the search so that the Reset found is the commodity card's and not
        // another card's.
        View header = window.findViewById(R.id.commodity_header);
        awaitTrue(() -> findByText(header, "Reset") != null && findByText(header, "Reset").isShown());
        click(findByText(header, "Reset"));
        // The shown Button in the sticky footer is the one pressed to apply the filters.
        click(find(window.findViewById(R.id.sticky_footer), view -> view instanceof Button && view.isShown()));
        // Waiting for REFRIGERATED confirms that the applied search arrived before ALCOHOL is
        // checked; the assertion message prints the request on failure.
        awaitTrue(() -> backend.lastSearchRequest().toString().contains("REFRIGERATED"));
        assertFalse(backend.lastSearchRequest().toString(), backend.lastSearchRequest().toString().contains("ALCOHOL"));
    }

    /**
     * Walks up from the given view, itself included, to the first clickable view and clicks it. It
     * then idles the main looper, so work posted by the click runs before the caller continues.
     */
    private static void click(View view) {
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
