/*
 * Runs five Find-screen walks, each under its own account, against one backend seeded for the
 * class with a Dallas job, the equipment pill parameter and a Houston place. launch writes the
 * seen-tip flag, adds the account, starts the app through StandinCarrier and waits for the
 * Equipment and Date pills and a first search. openMenu also taps the search bar and waits for the
 * pick-up part of the search menu. Each test then drives the carousel or the menu and checks the
 * backend's last search request through sent(). click waits for a shown view that passes a test,
 * then climbs to a clickable ancestor before clicking.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
import static com.zalrilix.presidio.freight.FreightLaunchTest.findByText;
import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.root;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;
import static com.zalrilix.presidio.freight.StandinCarrier.window;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import app.logout.PersistentStoreFactory;
import backend.FreightBackend;
import ftue.storage.FtueKey;
import io.reactivex.Completable;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Signed in, on Find: the carousel's Reset all after an Equipment pick, its Date pill's day (picked again after Reset
 * all), the search menu's pick-up radius slider and its pick-up location search (a picked city), each reaching the
 * search sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class, qualifiers = "h640dp")
public class FindControlsWalkTest {
    /**
     * Class-wide server; each test adds its own account with a distinct user name: ann, bea, cal,
     * dan and eve.
     */
    private static final FreightBackend backend = new FreightBackend();

    @BeforeClass
    public static void startBackend() throws Exception {
        System.setProperty("freight.backend.url", backend.start());
        backend.addJob("0b7e3f9c-2222-4c1e-9a51-6a1f3e2d0002", "Dallas, TX", 32.78, -96.80, "Memphis, TN", 35.15, -90.05,
                240000, 40000);
        backend.setJobTraits("0b7e3f9c-2222-4c1e-9a51-6a1f3e2d0002", "VAN", "SINGLE_LOAD", "AFTERNOON", "LIVE_LIVE");
        backend.setParameter("freight_mobile", "equipment_pill_tnkch8", true);
        // Seeds the place that the location search tests pick by its row text "Houston, TX".
        backend.addPlace("houston", "Houston, TX, US", 29.76, -95.37, "city");
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        System.clearProperty("freight.backend.url");
    }

    @After
    public void tearDown() throws Exception {
        // Shared cleanup after each test.
        StandinCarrier.tearDown();
    }

    @Test
    public void resetAllClearsThePillsPick() throws Exception {
        launch("ann");
        tap("Equipment");
        awaitTrue(() -> shown("Reefer") != null);
        tap("Reefer");
        tap("Apply");
        awaitTrue(() -> sent().contains("\"equipmentTypes\":[\"REFRIGERATED\"]") && shown("Reset all") != null);
        tap("Reset all");
        // After Reset all, the equipment list is sent empty, the pill reads Equipment again and no
        // Reefer is shown.
        awaitTrue(() -> sent().contains("\"equipmentTypes\":[]") && shown("Equipment") != null && shown("Reefer") == null);
    }

    @Test
    public void datePillsDayMovesTheSearch() throws Exception {
        launch("bea");
        tap("Date");
        awaitTrue(() -> shown("Select a date") != null);
        // Two days from today, tapped by its day-of-month label; start is that day's UTC midnight
        // in epoch milliseconds, the value expected in dateStart.
        LocalDate day = LocalDate.now().plusDays(2);
        tap(String.valueOf(day.getDayOfMonth()));
        long start = day.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        awaitTrue(() -> sent().contains("\"dateStart\":" + start) && shown("Select a date") == null);
        // After Reset all (back to today), the same day picked again moves the search again.
        tap("Reset all");
        // Reset all brings dateStart back to today's UTC midnight in milliseconds.
        long today = LocalDate.now().atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        awaitTrue(() -> sent().contains("\"dateStart\":" + today) && shown("Date") != null);
        tap("Date");
        awaitTrue(() -> shown("Select a date") != null);
        tap(String.valueOf(day.getDayOfMonth()));
        // The repeat pick must send the same start again, showing the pill accepts a day it held
        // before the reset.
        awaitTrue(() -> sent().contains("\"dateStart\":" + start) && shown("Select a date") == null);
    }

    @Test
    public void pickupSliderNarrowsTheRadius() throws Exception {
        openMenu("cal");
        // source_slider is found first and the SeekBar looked up inside it.
        SeekBar bar = (SeekBar) find(find(window, view -> view.getId() == R.id.source_slider), view -> view instanceof SeekBar);
        bar.setProgress(1);
        // setProgress from code reports fromUser as false to the listener, so the listener is
        // called directly with true to act as a user drag; at progress 1 the label reads "Within
        // 100 mi", down from 200.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 1, true);
        awaitTrue(() -> shown("Within 100 mi") != null);
        // The slider's edits reach the menu's filter after their debounce.
        StandinCarrier.clock.advanceTimeBy(2, TimeUnit.SECONDS);
        // The primary button closes the menu; the search then carries a radius of 100.0 miles.
        click(view -> view.getId() == R.id.search_menu_primary_button);
        awaitTrue(() -> !screens(root).contains("SearchMenuRouter")
                && sent().contains("\"locationRadius\":{\"distance\":100.0,\"unit\":\"MILES\"}"));
    }

    @Test
    public void pickupLocationSearchsCityIsSearched() throws Exception {
        openMenu("dan");
        // Opens location search from the pick-up text.
        click(view -> view.getId() == R.id.source_location_text);
        awaitTrue(() -> window.findViewById(R.id.search_query) != null);
        ((EditText) window.findViewById(R.id.search_query)).setText("Hous");
        click(view -> view.getClass().getSimpleName().equals("CompactIconTextItemWithSubtitleView")
                && findByText(view, "Houston, TX") != null);
        // The location search must close and leave the search menu open before the menu's primary
        // button is pressed.
        awaitTrue(() -> !screens(root).contains("KotlinLocationSearchRouter") && screens(root).contains("SearchMenuRouter"));
        click(view -> view.getId() == R.id.search_menu_primary_button);
        // The picked city reaches the search as locationText.
        awaitTrue(() -> !screens(root).contains("SearchMenuRouter") && sent().contains("\"locationText\":\"Houston, TX\""));
    }

    @Test
    public void pickupLocationTappedTwiceLeavesNoSearchBehind() throws Exception {
        openMenu("eve");
        // Climbs from the shown source_location_text to its first clickable ancestor.
        View text = find(window, view -> view.isShown() && view.getId() == R.id.source_location_text);
        while (!text.isClickable()) {
            text = (View) text.getParent();
        }
        // Two clicks with no looper run between them, then one idle, so both land before either
        // opening has been handled.
        text.performClick();
        text.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        awaitTrue(() -> window.findViewById(R.id.search_query) != null);
        ((EditText) window.findViewById(R.id.search_query)).setText("Hous");
        click(view -> view.getClass().getSimpleName().equals("CompactIconTextItemWithSubtitleView")
                && findByText(view, "Houston, TX") != null);
        // Picking a city must close every location-search router, leaving none from the second
        // click behind.
        awaitTrue(() -> !screens(root).contains("KotlinLocationSearchRouter") && screens(root).contains("SearchMenuRouter"));
    }

    /**
     * Writes the seen-tip flag before launch so pill taps open their sheets rather than the tip.
     */
    private static void launch(String user) throws Exception {
        // The carrier has seen the carousel's first-time tip already.
        PersistentStoreFactory.create(RuntimeEnvironment.getApplication(), "0760b314-4006-400d-98c4-a89d4e09a5ea",
                () -> Completable.never()).putBoolean(FtueKey.KEY_FIRST_TIME_EDUCATION_FILTER_CAROUSEL.toString(), true)
                .blockingGet();
        backend.addAccount(user, "secret");
        StandinCarrier.launch(user);
        // Waiting for a recorded search keeps sent() from calling toString on null.
        awaitTrue(() -> shown("Equipment") != null && shown("Date") != null && backend.lastSearchRequest() != null);
    }

    private static void openMenu(String user) throws Exception {
        launch(user);
        // The search bar box opens the search menu; "Within 200 mi" is the pick-up radius shown
        // before any change.
        click(view -> view.getId() == R.id.search_bar_box);
        awaitTrue(() -> screens(root).contains("SourceConfigurationRouter") && shown("Within 200 mi") != null);
    }

    /**
     * Callers test the result for JSON fragments such as "\"locationText\":\"Houston, TX\"".
     */
    private static String sent() {
        return backend.lastSearchRequest().toString();
    }

    /**
     * Awaits a shown view that passes test, looks it up again, climbs to its first clickable
     * ancestor and clicks it, then runs the main looper's pending work.
     */
    private static void click(Predicate<View> test) throws Exception {
        awaitTrue(() -> find(window, view -> view.isShown() && test.test(view)) != null);
        View view = find(window, candidate -> candidate.isShown() && test.test(candidate));
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
