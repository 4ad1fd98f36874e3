/*
 * Exercises the saved searches list, opened through a deep link, and the saved-search card in
 * Find's search menu, against one job seeded for the whole class. saveAndLaunch creates a user,
 * posts a recurring "Dallas, TX -> Anywhere" search for that user and launches. openList then
 * delivers the saved-lanes link to the running activity and waits for the list. Each test trashes,
 * edits or adds a search and judges the result by which routers are among the screens and which
 * titles are shown.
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
 * Signed in, the saved searches list (from its link): a card's trash removes the search, its pencil saves the edited
 * route, the list's "+" saves a new search, and the search's results' trash removes it and closes them; the search menu's
 * saved-search card opens its results over Find, whose "See all saved searches" opens the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class SavedSearchCardActionsTest {
    private static final FreightBackend backend = new FreightBackend();

    @BeforeClass
    public static void startBackend() throws Exception {
        System.setProperty("freight.backend.url", backend.start());
        // The backend and its data live for the whole class, so each test signs in under its own
        // user name to keep its saved search apart from the others.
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
    public void cardTrashRemovesTheSearch() throws Exception {
        openList("kay");
        // Clicking the trash only opens a confirmation. The tap on "Delete" that follows is what
        // removes the search.
        click(R.id.lane_card_delete_button);
        tap("Delete");
        // Success means no IxteRenRouter remains among the screens and no view shows the search's
        // name.
        awaitTrue(() -> !screens(root).contains("IxteRenRouter") && shown("Dallas, TX -> Anywhere") == null);
    }

    @Test
    public void cardPencilSavesTheEditedRoute() throws Exception {
        openList("lee");
        click(R.id.lane_card_edit_button);
        awaitTrue(() -> shown("Edit saved search") != null && shown("Next") != null);
        tap("Next");
        awaitTrue(() -> screens(root).contains("IxteRenRouter > SavedLanesModalRouter") && shown("Save search") != null);
        tap("Save search");
        // The edit keeps the default route, so the search is renamed "Anywhere -> Anywhere". The
        // old name must be gone, which shows the search was replaced and not duplicated.
        awaitTrue(() -> !screens(root).contains("SavedLanesModalRouter") && shown("Anywhere -> Anywhere") != null
                && shown("Dallas, TX -> Anywhere") == null);
    }

    @Test
    public void listPlusSavesANewSearch() throws Exception {
        openList("max");
        click(R.id.menu_icon);
        awaitTrue(() -> shown("Save a search") != null && shown("Next") != null);
        tap("Next");
        awaitTrue(() -> screens(root).contains("FilterMenuRouter") && shown("Next") != null);
        tap("Next");
        awaitTrue(() -> screens(root).contains("SavedLanesModalRouter") && shown("Save search") != null);
        tap("Save search");
        // Unlike the edit test, the original search must still be listed next to the new "Near you
        // -> Anywhere" one, because "+" adds a search.
        awaitTrue(() -> !screens(root).contains("SavedLanesModalRouter") && shown("Near you -> Anywhere") != null
                && shown("Dallas, TX -> Anywhere") != null);
    }

    @Test
    public void resultsTrashRemovesTheSearch() throws Exception {
        openList("ned");
        tap("1 match");
        // "Edit route" is awaited as the sign that the results screen has finished opening before
        // its delete icon is clicked.
        awaitTrue(() -> screens(root).contains("SavedLaneResultsRouter") && shown("Edit route") != null);
        click(R.id.menu_delete_icon);
        tap("Delete");
        awaitTrue(() -> !screens(root).contains("SavedLaneResultsRouter") && shown("Dallas, TX -> Anywhere") == null);
    }

    @Test
    public void searchMenuCardOpensTheResultsOverFind() throws Exception {
        saveAndLaunch("ora");
        find(window, view -> view.isShown() && view.getId() == R.id.search_bar_box).performClick();
        awaitTrue(() -> screens(root).contains("SearchFilterCardCarouselRouter"));
        RecyclerView list = (RecyclerView) find(window, view -> view.getId() == R.id.search_menu_recycler_view);
        // The saved-search card is the menu list's last item. Scrolling there lays it out so its
        // title can be found as a shown view.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        awaitTrue(() -> shown("Dallas, TX -> Anywhere") != null);
        tap("Dallas, TX -> Anywhere");
        // SearchMenu must no longer be among the screens while the results router is, so the
        // results replaced the menu. "$2,400" is text the seeded job is expected to show in the
        // results.
        awaitTrue(() -> screens(root).contains("SavedLaneResultsRouter") && !screens(root).contains("SearchMenu")
                && shown("Edit route") != null && shown("$2,400") != null);
        tap("See all saved searches");
        // "Repeats weekly" comes from the isRecurring flag in the posted search. Seeing it under
        // the list router shows that the full saved searches list opened.
        awaitTrue(() -> screens(root).contains("SavedLanesRouter > IxteRenRouter") && shown("Repeats weekly") != null);
    }

    /**
     * Posts the saved search through the backend's create path with the user's sign-in, before the
     * app launches, so the search already exists when the first screens load. The search has an
     * anywhere source filter and an empty equipment type list.
     */
    static void saveAndLaunch(String user) throws Exception {
        backend.addAccount(user, "secret");
        StandinCarrier.post(StandinCarrier.signIn(user), FreightBackend.CREATE_SAVED_SEARCH_PATH,
                "{\"savedSearch\":{\"name\":\"Dallas, TX -> Anywhere\",\"isRecurring\":true,\"filters\":"
                + "{\"sourceFilter\":{\"type\":\"locationAnywhereFilter\",\"locationAnywhereFilter\":{}},"
                + "\"equipmentFilter\":{\"equipmentTypes\":[]}}}}");
        StandinCarrier.launch(user);
    }

    private static void openList(String user) throws Exception {
        saveAndLaunch(user);
        // onNewIntent is protected on Activity, so it is fetched by reflection and made
        // accessible. The deep link is then delivered to the running activity as a new intent.
        Method onNewIntent = Activity.class.getDeclaredMethod("onNewIntent", Intent.class);
        onNewIntent.setAccessible(true);
        onNewIntent.invoke(StandinCarrier.activity, new Intent(Intent.ACTION_VIEW, Uri.parse("uberfreight://savedlane")));
        // The list is ready once its router is among the screens and the saved search's title is
        // shown. The card buttons the tests click belong to that card.
        awaitTrue(() -> screens(root).contains("SavedLanesRouter") && shown("Dallas, TX -> Anywhere") != null);
    }

    /**
     * Waits for a shown view with the id and clicks it. The main looper is then drained so that
     * work posted by the click runs before the caller's next step, such as tapping "Delete".
     */
    private static void click(int id) throws Exception {
        awaitTrue(() -> find(window, view -> view.isShown() && view.getId() == id) != null);
        find(window, view -> view.isShown() && view.getId() == id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
