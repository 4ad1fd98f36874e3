/*
 * Checks two things about the sort picked on the Sort pill: it is still searched after the
 * activity is recreated, and it is gone after a sign-out and a sign-in as another account. A
 * class-wide back end records each search request. The tests compare each request's searchUUID
 * before and after an event to know that a new search was sent. They then check whether the
 * request carries CARRIER_RATE. Both tests start from pickHighestPay, and StandinCarrier.tearDown
 * runs after each one.
 */
package com.zalrilix.presidio.freight;

import static org.junit.Assert.assertFalse;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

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

/**
 * Signed in, on Find: the sort picked on the Sort pill is searched again after the activity is recreated (the filter
 * carousel's read of the stored filter and the feed's must land in the order asked), and is not the next carrier's
 * after a sign-out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class, qualifiers = "h640dp")
public class FindPickedSortTest {
    /**
     * The back end is static and is stopped only in stopBackend, so its accounts, jobs and last
     * search request persist across both tests.
     */
    private static final FreightBackend backend = new FreightBackend();

    @BeforeClass
    public static void startBackend() throws Exception {
        System.setProperty("freight.backend.url", backend.start());
        backend.addAccount("ann", "secret");
        backend.addAccount("bob", "secret");
        backend.addJob("0b7e3f9c-2222-4c1e-9a51-6a1f3e2d0002", "Dallas, TX", 32.78, -96.80, "Memphis, TN", 35.15, -90.05,
                240000, 40000);
        backend.addJob("0b7e3f9c-2222-4c1e-9a51-6a1f3e2d0003", "Dallas, TX", 32.78, -96.80, "Austin, TX", 30.27, -97.74,
                90000, 20000);
        for (String pill : new String[] {"sort", "commodity", "equipment", "jobs_filter", "facility_filter", "drop"}) {
            // This sets six switches, "sort_pill_tnkch8" among them, to true under
            // "freight_mobile". The Sort pill that the tests tap is one of these.
            backend.setParameter("freight_mobile", pill + "_pill_tnkch8", true);
        }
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

    private static void pickHighestPay() throws Exception {
        // This writes true under the filter carousel's first-time education key before the launch,
        // and blockingGet waits until the write is done.
        PersistentStoreFactory.create(RuntimeEnvironment.getApplication(), "0760b314-4006-400d-98c4-a89d4e09a5ea",
                () -> Completable.never()).putBoolean(FtueKey.KEY_FIRST_TIME_EDUCATION_FILTER_CAROUSEL.toString(), true)
                .blockingGet();
        StandinCarrier.launch("ann");
        // The test waits both for the pill and for a first search, so that lastSearchRequest is
        // never null later.
        awaitTrue(() -> shown("Sort") != null && backend.lastSearchRequest() != null);
        tap("Sort");
        awaitTrue(() -> shown("Highest pay") != null);
        tap("Highest pay");
        // Picking "Highest pay" is confirmed only once a later search request's JSON contains
        // CARRIER_RATE.
        awaitTrue(() -> backend.lastSearchRequest().toString().contains("CARRIER_RATE"));
    }

    @Test
    public void pickedSortSurvivesRecreation() throws Exception {
        pickHighestPay();
        String before = backend.lastSearchRequest().get("searchUUID").getAsString();
        StandinCarrier.controller.recreate();
        // Recreation yields a new activity, so the shared activity, router and window are
        // refreshed for the lookups that follow.
        StandinCarrier.activity = StandinCarrier.controller.get();
        StandinCarrier.root = StandinCarrier.activity.getInteractor().getRouter();
        StandinCarrier.window = StandinCarrier.activity.getWindow().getDecorView();
        // A changed searchUUID shows that a new search was sent after recreation. The pill must
        // also show the picked sort again.
        awaitTrue(() -> !before.equals(backend.lastSearchRequest().get("searchUUID").getAsString())
                && shown("Highest pay") != null);
        awaitTrue(() -> backend.lastSearchRequest().toString().contains("CARRIER_RATE"));
    }

    @Test
    public void nextCarrierSearchesWithoutThePickedSort() throws Exception {
        pickHighestPay();
        StandinCarrier.tab("Account");
        awaitTrue(() -> shown("Sign out") != null);
        tap("Sign out");
        awaitTrue(() -> shown("Sign out of the app?") != null);
        // Matching only a shown Button with exact text selects the dialog's confirm button rather
        // than the Account screen's "Sign out" entry.
        FreightLaunchTest.find(StandinCarrier.window, view -> view instanceof Button && view.isShown()
                && "Sign out".contentEquals(((TextView) view).getText())).performClick();
        awaitTrue(() -> StandinCarrier.window.findViewById(R.id.phone_number_input) != null);
        // This searchUUID is read after the sign-out, so the next check waits for a search made by
        // bob's session.
        String before = backend.lastSearchRequest().get("searchUUID").getAsString();
        ((EditText) StandinCarrier.window.findViewById(R.id.phone_number_input)).setText("bob");
        StandinCarrier.window.findViewById(R.id.mobile_next_button).performClick();
        awaitTrue(() -> StandinCarrier.window.findViewById(R.id.password_input) != null);
        ((EditText) StandinCarrier.window.findViewById(R.id.password_input)).setText("secret");
        StandinCarrier.window.findViewById(R.id.password_next_button).performClick();
        awaitTrue(() -> !before.equals(backend.lastSearchRequest().get("searchUUID").getAsString()));
        // The new account's search must not inherit ann's stored sort.
        assertFalse(backend.lastSearchRequest().toString().contains("CARRIER_RATE"));
    }
}
