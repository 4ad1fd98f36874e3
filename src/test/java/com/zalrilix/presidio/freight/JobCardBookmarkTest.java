/*
 * Checks the bookmark icon on job cards in the Find list against one shared local back end. One
 * test toggles a single card's bookmark twice and reads the account's saved state from the back
 * end after each click. The other seeds two cards and checks that the first card's bookmark still
 * has its icon image. The bookmark helper looks the icon up again on each call rather than holding
 * one view across clicks.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
import static com.zalrilix.presidio.freight.FreightLaunchTest.findByText;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;

import android.view.View;
import android.widget.ImageView;

import backend.FreightBackend;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A job card in Find shows its bookmark; tapping it saves the job and tapping again unsaves it. Each card of a list
 * shows its own save state, not only the last one bound.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class JobCardBookmarkTest {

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
    public void theCardsBookmarkSavesAndUnsavesTheJob() throws Exception {
        String job = "0b7e3f9c-7777-4c1e-9a51-6a1f3e2d0007";
        backend.addAccount("driver", "secret", "Bo", "Lee");
        backend.addJob(job, "Dallas, TX", 32.78, -96.80, "Memphis, TN", 35.15, -90.05, 240000, 40000);
        StandinCarrier.launch("driver");
        awaitTrue(() -> bookmark() != null);
        bookmark().performClick();
        // Waits until the saved flag has flipped and a bookmark is shown again; the second click
        // must then clear the flag.
        awaitTrue(() -> backend.isSaved("driver", job) && bookmark() != null);
        bookmark().performClick();
        awaitTrue(() -> !backend.isSaved("driver", job) && bookmark() != null);
    }

    @Test
    public void findsCardsEachShowTheirBookmark() throws Exception {
        backend.addAccount("bm", "secret");
        for (String city : new String[] {"Waco, TX", "Tyler, TX"}) {
            // nameUUIDFromBytes gives each city a fixed name-based UUID, so the two jobs get
            // distinct ids; they share coordinates and differ only in origin city.
            backend.addJob(UUID.nameUUIDFromBytes(city.getBytes(StandardCharsets.UTF_8)).toString(), city, 31.8, -96.9,
                    "Memphis, TN", 35.15, -90.05, 100000, 20000);
        }
        StandinCarrier.launch("bm");
        // The first card's bookmark shows its icon, though the last card's save state came in after it.
        awaitTrue(() -> shown("Waco, TX") != null && ((ImageView) find(find(StandinCarrier.window, view -> view.getClass()
                .getSimpleName().equals("JobCardView") && findByText(view, "Waco, TX") != null),
                view -> view.getId() == R.id.bookmark_icon)).getDrawable() != null);
    }

    private static View bookmark() {
        // Returns the first visible view with the bookmark_icon id, or null while none is shown.
        return find(StandinCarrier.window, view -> view.getId() == R.id.bookmark_icon && view.isShown());
    }
}
