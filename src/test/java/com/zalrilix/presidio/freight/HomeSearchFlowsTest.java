/*
 * Drives search flows that open over Home, all against one class-wide back end that has the home
 * feed flag on and a single Dallas to Memphis job. Accounts persist across tests, so each test
 * signs in as its own user. Most tests open the search menu through openMenu; the others deliver a
 * deep link through the protected onNewIntent. Screens are checked through the router path from
 * screens(root), and endsWith confirms that Home is the top screen again after a flow closes.
 * click waits for a shown view with the given id, clicks it and runs the main looper.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.root;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;
import static com.zalrilix.presidio.freight.StandinCarrier.window;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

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
 * Signed in, home feed on. Over Home: the search menu's search (with a trip distance; back returns), a one-week search
 * saved from its saved-search card, a saved search's results (their trash closes them), similar jobs (back arrow) and a
 * trailer pool's education (closes once agreed).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class HomeSearchFlowsTest {
    private static final FreightBackend backend = new FreightBackend();

    @BeforeClass
    public static void startBackend() throws Exception {
        System.setProperty("freight.backend.url", backend.start());
        // Set here rather than in each test, because every test expects Home and the job seeded
        // below.
        backend.setFeatureFlag("homeFeedFlag", true);
        backend.addJob("0b7e3f9c-2222-4c1e-9a51-6a1f3e2d0002", "Dallas, TX", 32.78, -96.80, "Memphis, TN", 35.15, -90.05,
                240000, 40000);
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
    public void menuSearchRunsOverHomeAndBackReturns() throws Exception {
        openMenu("hal");
        // The short-trip choice must reach the back end: the last search request is expected to
        // carry tripDistanceTypes SHORTHAUL.
        tap("Short (100–250 mi)");
        click(R.id.search_menu_primary_button);
        // The search must take the menu's place over Home, so SearchMenuRouter must be gone while
        // JobSearchRouter is present.
        awaitTrue(() -> screens(root).contains("HomeRouter > JobSearchRouter") && !screens(root).contains("SearchMenuRouter")
                && shown("All filters") != null && shown("3 mi deadhead") != null
                && backend.lastSearchRequest().toString().contains("\"tripDistanceTypes\":[\"SHORTHAUL\"]"));
        click(R.id.search_top_bar_back_icon);
        // endsWith, not contains, so Home is the last router in the path and nothing is left open
        // over it.
        awaitTrue(() -> screens(root).endsWith("MainRouter > HomeRouter") && shown("Search for loads or lanes") != null);
    }

    @Test
    public void menuCardSavesTheSearch() throws Exception {
        openMenu("ina");
        RecyclerView list = (RecyclerView) find(window, view -> view.getId() == R.id.search_menu_recycler_view);
        // The list is scrolled to its last item so the card at the end is laid out and its button
        // can be found; idling runs that layout.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        click(R.id.filter_card_carousel_reset);
        awaitTrue(() -> screens(root).contains("HomeRouter > SavedLanesModalRouter") && shown("Save search") != null);
        tap("Repeat weekly");
        // After the weekly option is tapped, the note reads that the dates hold for this week
        // only, and the saved entry later reads Once.
        awaitTrue(() -> shown("These dates are saved for this week only.") != null);
        tap("Save search");
        // After saving, the modal is gone, and the saved list shows the search's name, its
        // frequency and its one match, the job seeded for the class.
        awaitTrue(() -> screens(root).contains("HomeRouter > SavedLanesRouter") && !screens(root).contains("SavedLanesModal")
                && shown("Near you -> Anywhere") != null && shown("Once") != null && shown("1 match") != null);
    }

    @Test
    public void similarJobsOverHomeCloseWithTheBackArrow() throws Exception {
        backend.addAccount("joe", "secret");
        StandinCarrier.launch("joe");
        awaitTrue(() -> screens(root).contains("HomeRouter"));
        Method onNewIntent = Activity.class.getDeclaredMethod("onNewIntent", Intent.class);
        onNewIntent.setAccessible(true);
        // The link names the job seeded for the class, so similar products are looked up for that
        // job.
        onNewIntent.invoke(StandinCarrier.activity, new Intent(Intent.ACTION_VIEW,
                Uri.parse("uberfreight://similarproducts?productUUID=0b7e3f9c-2222-4c1e-9a51-6a1f3e2d0002&productType=job")));
        awaitTrue(() -> screens(root).contains("HomeRouter > GetSimilarProductsRouter"));
        // The toolbar's back arrow must close the similar-jobs screen and return to Home with the
        // job's card.
        click(R.id.navigation_icon);
        awaitTrue(() -> screens(root).endsWith("MainRouter > HomeRouter") && shown("Memphis, TN") != null);
    }

    @Test
    public void menuSavedSearchOpensItsResultsWhoseTrashClosesThem() throws Exception {
        backend.addAccount("kim", "secret");
        // The saved search is created through the back end, signed in as this user, before the app
        // starts, so the menu already lists it when it opens.
        StandinCarrier.post(StandinCarrier.signIn("kim"), FreightBackend.CREATE_SAVED_SEARCH_PATH,
                "{\"savedSearch\":{\"name\":\"Dallas, TX -> Anywhere\",\"isRecurring\":true,\"filters\":"
                + "{\"sourceFilter\":{\"type\":\"locationAnywhereFilter\",\"locationAnywhereFilter\":{}},"
                + "\"equipmentFilter\":{\"equipmentTypes\":[]}}}}");
        openMenu("kim");
        RecyclerView list = (RecyclerView) find(window, view -> view.getId() == R.id.search_menu_recycler_view);
        // The list is scrolled to its end before the saved search's name is awaited.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        awaitTrue(() -> shown("Dallas, TX -> Anywhere") != null);
        tap("Dallas, TX -> Anywhere");
        awaitTrue(() -> screens(root).contains("HomeRouter > SavedLaneResultsRouter") && shown("Edit route") != null);
        // Deleting needs the trash icon and then the Delete confirmation; afterwards Home must be
        // on top again with the removal notice.
        click(R.id.menu_delete_icon);
        tap("Delete");
        awaitTrue(() -> screens(root).endsWith("MainRouter > HomeRouter") && shown("Search removed") != null);
    }

    @Test
    public void trailerPoolOverHomeClosesOnceAgreed() throws Exception {
        backend.addAccount("xan", "secret");
        // The pool type POWERLOOP must match the trailer-pool-type value in the link below.
        backend.addTrailerPool("POWERLOOP", "Pooled trailers", "Haul trailers from the pool", "https://example.com/pool",
                "You return the trailer to the yard.", "No trailer of your own needed");
        StandinCarrier.launch("xan");
        awaitTrue(() -> screens(root).contains("HomeRouter"));
        Method onNewIntent = Activity.class.getDeclaredMethod("onNewIntent", Intent.class);
        onNewIntent.setAccessible(true);
        onNewIntent.invoke(StandinCarrier.activity, new Intent(Intent.ACTION_VIEW,
                Uri.parse("uberfreight://education?trailer-pool-type=POWERLOOP")));
        awaitTrue(() -> screens(root).contains("HomeRouter > TrailerPoolEducationRouter") && shown("View agreement") != null);
        tap("View agreement");
        awaitTrue(() -> shown("Agree") != null);
        // Agreeing shows a signed notice; dismissing it must close the education and return to
        // Home.
        tap("Agree");
        awaitTrue(() -> shown("Agreement signed") != null);
        tap("OK");
        awaitTrue(() -> screens(root).endsWith("MainRouter > HomeRouter") && shown("Memphis, TN") != null);
    }

    /**
     * Signs the user in, waits for Home's search bar, taps it, and waits until the menu's card
     * carousel shows the one seeded job as 1 job.
     */
    private static void openMenu(String user) throws Exception {
        // The kim user's test adds that account itself before posting its saved search, so it is
        // not added a second time here.
        if (!user.equals("kim")) {
            backend.addAccount(user, "secret");
        }
        StandinCarrier.launch(user);
        awaitTrue(() -> screens(root).contains("HomeRouter") && shown("Search for loads or lanes") != null);
        tap("Search for loads or lanes");
        awaitTrue(() -> screens(root).contains("SearchFilterCardCarouselRouter") && shown("1 job") != null);
    }

    private static void click(int id) throws Exception {
        // The first lookup only waits for the view; the lambda cannot hand it out, so the view is
        // found again to be clicked.
        awaitTrue(() -> find(window, view -> view.isShown() && view.getId() == id) != null);
        find(window, view -> view.isShown() && view.getId() == id).performClick();
        // Runs the main looper so the click's posted effects happen before the caller's next
        // check.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
