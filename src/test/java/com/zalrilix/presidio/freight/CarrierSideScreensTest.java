/*
 * Checks side screens that show what the back end holds. One is reached through the Carrier tab's
 * fuel finder. The others open from links delivered to the running app: a trailer pool's education
 * and its agreement, a lane search built from an offer, and similar products for a job. open
 * delivers each link as a new VIEW intent to the launched activity, and every test then waits for
 * the expected texts or routers through StandinCarrier.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tab;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import backend.FreightBackend;

import java.lang.reflect.Method;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Side screens on what the back end holds: the Carrier tab's fuel finder (stops nearest first, a stop's details), and
 * those a link opens in the running app: a trailer pool's education and agreement, a search like an offer's, jobs
 * like a job.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class CarrierSideScreensTest {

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

    /** Hands the link to the running app as a new intent of its activity. */
    private static void open(String link) throws Exception {
        // onNewIntent is protected on Activity, so it is called by reflection. The main looper is
        // then drained so the activity's handling of the link runs before the test continues.
        Method onNewIntent = Activity.class.getDeclaredMethod("onNewIntent", Intent.class);
        onNewIntent.setAccessible(true);
        onNewIntent.invoke(StandinCarrier.activity, new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void trailerPoolEducationLeadsToItsAgreement() throws Exception {
        backend.addAccount("tom", "secret");
        backend.addTrailerPool("POWERLOOP", "Pooled trailers", "Haul trailers from the pool", "https://example.com/pool",
                "You return the trailer to the yard.", "No trailer of your own needed");
        StandinCarrier.launch("tom");
        // The link names the pool type that was registered above, so the education shows that
        // pool's texts.
        open("uberfreight://education?trailer-pool-type=POWERLOOP");
        awaitTrue(() -> shown("No trailer of your own needed") != null && shown("View agreement") != null);
        tap("View agreement");
        awaitTrue(() -> screens(StandinCarrier.root).contains("TrailerUseAgreementRouter")
                && shown("You return the trailer to the yard.") != null && shown("Agree") != null);
        tap("Agree");
        // The agreement must be recorded on the back end for this user and pool, not merely shown
        // as accepted.
        awaitTrue(() -> backend.agreedToTrailerPool("tom", "POWERLOOP"));
    }

    @Test
    public void laneSearchLinkFiltersFindToTheOffersLane() throws Exception {
        backend.addAccount("lu", "secret");
        // Two jobs on different lanes; the offer below is tied to the Dallas to Austin job only.
        backend.addJob("0b7e3f9c-dddd-4c1e-9a51-6a1f3e2d000d", "Dallas, TX", 32.78, -96.80, "Austin, TX", 30.27, -97.74,
                90000, 30000);
        backend.addJob("0b7e3f9c-eeee-4c1e-9a51-6a1f3e2d000e", "Fort Worth, TX", 32.75, -97.33, "Houston, TX", 29.76,
                -95.37, 120000, 30000);
        String offer = backend.addOffer("lu", "0b7e3f9c-dddd-4c1e-9a51-6a1f3e2d000d", 60);
        StandinCarrier.launch("lu");
        open("uberfreight://lanesearch?offerUUID=" + offer);
        // The search must show the offer's lane, with a 50 mi radius around each end, and must
        // leave out the Houston job.
        awaitTrue(() -> shown("Dallas, TX 50 mi \u279e Austin, TX 50 mi") != null && shown("Houston, TX") == null);
    }

    @Test
    public void similarProductsListsJobsPickingUpNearby() throws Exception {
        backend.addAccount("sam", "secret");
        backend.addJob("0b7e3f9c-8888-4c1e-9a51-6a1f3e2d0008", "Dallas, TX", 32.78, -96.80, "Austin, TX", 30.27, -97.74,
                90000, 30000);
        backend.addJob("0b7e3f9c-9999-4c1e-9a51-6a1f3e2d0009", "Fort Worth, TX", 32.75, -97.33, "Houston, TX", 29.76,
                -95.37, 120000, 30000);
        StandinCarrier.launch("sam");
        // The link is opened for the Dallas job, and the result screen must show a job card with
        // its deadhead distance.
        open("uberfreight://similarproducts?productUUID=0b7e3f9c-8888-4c1e-9a51-6a1f3e2d0008&productType=job");
        awaitTrue(() -> screens(StandinCarrier.root).contains("GetSimilarProductsRouter > JobCardRouter")
                && shown("31 mi deadhead") != null);
    }

    @Test
    public void fuelFinderListsStopsAndOpensOne() throws Exception {
        backend.addAccount("fay", "secret", "Fay", "Lim");
        // Two stops at different places, so the finder has more than one stop to order by
        // distance.
        backend.addFuelStop("stop-waco", "Waco Truck Stop", "100 I-35, Waco, TX", 31.55, -97.15, 389, 30);
        backend.addFuelStop("stop-dallas", "Dallas Fuel Center", "2000 Main St, Dallas, TX", 32.78, -96.80, 399, 25);
        // The Carrier tab's and the stop details' cards show where the served flags turn their plugins on.
        for (String card : new String[] {"carrier_management_list_content_card", "fuel_finder_card_list_content_card",
                "fuel_finder_card_map_card"}) {
            backend.setParameter("freight_mobile", card + "_tnkch8", true);
        }
        StandinCarrier.launch("fay");
        tab("Carrier");
        awaitTrue(() -> shown("Find fuel") != null);
        tap("Find fuel");
        // The Dallas stop's $3.74/gal equals 399 less 25 read as cents per gallon, and the details
        // show that 25 as the discount of $0.25/gal.
        awaitTrue(() -> screens(StandinCarrier.root).contains("SylaRoMapRouter") && shown("Dallas Fuel Center") != null
                && shown("$3.74/gal, 3 mi") != null);
        // Both taps run before the details are awaited, because tap itself waits only for the text
        // to be present.
        tap("Dallas Fuel Center");
        tap("Dallas Fuel Center");
        awaitTrue(() -> shown("Your discount") != null && shown("$0.25/gal") != null);
    }
}
