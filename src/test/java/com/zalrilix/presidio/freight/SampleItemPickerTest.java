/*
 * Signs in as a dispatcher, opens Employee settings and then the recycler sample, and finds the
 * "COMPOSE UI ITEMS" row. The search reads the adapter's private item list and scrolls straight to
 * the matching position. Tapping the row opens the item picker, and picking "CHECKLIST ITEM ITEM"
 * must add exactly one row to the list's adapter. The search runs inside awaitTrue, so it is
 * retried until the row exists and is on screen.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tab;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import backend.FreightBackend;

import com.zalrilix.freight_ui.text_icon_card.TextIconCard2;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ui.grid.GridAdapter;

/** Employee settings' sample list: its "COMPOSE UI ITEMS" row opens the item picker, whose pick adds a row. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class SampleItemPickerTest {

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
    public void composeRowOpensTheItemPicker() throws Exception {
        backend.addAccount("ada", "secret", "Ada", "Byron", "FREIGHT_DISPATCHER", true, null);
        StandinCarrier.launch("ada");
        tab("Account");
        awaitTrue(() -> shown("Employee settings") != null);
        tap("Employee settings");
        awaitTrue(() -> shown("Recycler adapter UI") != null);
        tap("Recycler adapter UI");
        // The list must both exist and be shown before its adapter is read.
        awaitTrue(() -> StandinCarrier.window.findViewById(R.id.recyclerview) != null
                && StandinCarrier.window.findViewById(R.id.recyclerview).isShown());
        RecyclerView list = StandinCarrier.window.findViewById(R.id.recyclerview);
        // The row comes with the sample's mock answer, among the last rows.
        awaitTrue(() -> {
            try {
                return scrolledTo(list, "COMPOSE UI ITEMS");
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
        tap("COMPOSE UI ITEMS");
        awaitTrue(() -> shown("Select your Item") != null && shown("CHECKLIST ITEM ITEM") != null);
        // The row count is captured before the pick, so the final check expects exactly rows + 1.
        int rows = list.getAdapter().getItemCount();
        tap("CHECKLIST ITEM ITEM");
        awaitTrue(() -> list.getAdapter().getItemCount() == rows + 1);
    }

    /** Scrolls straight to the row (binding the rows between would bind every sample card). */
    private static boolean scrolledTo(RecyclerView list, String text) throws ReflectiveOperationException {
        // Reads GridAdapter's private "items" list and TextIconCard2's private "title" field; it
        // scrolls to each card whose title equals the text and idles the looper so the row binds,
        // then reports whether the text is on screen.
        Field items = GridAdapter.class.getDeclaredField("items");
        Field title = TextIconCard2.class.getDeclaredField("title");
        items.setAccessible(true);
        title.setAccessible(true);
        List<?> rows = (List<?>) items.get(list.getAdapter());
        for (int i = 0; i < rows.size(); i++) {
            // The instanceof check skips other row kinds, and calling equals on the given text
            // tolerates a null title.
            if (rows.get(i) instanceof TextIconCard2 && text.equals(title.get(rows.get(i)))) {
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        return shown(text) != null;
    }
}
