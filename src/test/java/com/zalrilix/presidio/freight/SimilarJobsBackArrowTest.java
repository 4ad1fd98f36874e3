/*
 * Signs in through StandinCarrier.launch and delivers a similar-products deep link to the running
 * RootActivity. It waits for that screen, presses its navigation icon, and checks that the app
 * returns to Find.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.StandinCarrier.activity;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.root;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.window;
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

/** Signed in, on Find: the similar jobs' back arrow returns to Find. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class SimilarJobsBackArrowTest {
    private static final FreightBackend backend = new FreightBackend();

    @BeforeClass
    public static void startBackend() throws Exception {
        System.setProperty("freight.backend.url", backend.start());
        // Two nearby jobs give the similar-products screen a product to open (the 8888 UUID in the
        // link) and another job to list.
        backend.addAccount("sam", "secret");
        backend.addJob("0b7e3f9c-8888-4c1e-9a51-6a1f3e2d0008", "Dallas, TX", 32.78, -96.80, "Austin, TX", 30.27, -97.74,
                90000, 30000);
        backend.addJob("0b7e3f9c-9999-4c1e-9a51-6a1f3e2d0009", "Fort Worth, TX", 32.75, -97.33, "Houston, TX", 29.76,
                -95.37, 120000, 30000);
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
    public void backArrowReturnsToFind() throws Exception {
        StandinCarrier.launch("sam");
        // Activity.onNewIntent is protected, so reflection delivers the link as a new intent to
        // the activity that is already running.
        Method onNewIntent = Activity.class.getDeclaredMethod("onNewIntent", Intent.class);
        onNewIntent.setAccessible(true);
        onNewIntent.invoke(activity, new Intent(Intent.ACTION_VIEW,
                Uri.parse("uberfreight://similarproducts?productUUID=0b7e3f9c-8888-4c1e-9a51-6a1f3e2d0008&productType=job")));
        // Waiting for the router and a rendered row's text makes sure the list has loaded before
        // the back arrow is pressed.
        awaitTrue(() -> screens(root).contains("GetSimilarProductsRouter") && shown("31 mi deadhead") != null);
        find(window, view -> view.isShown() && view.getId() == R.id.navigation_icon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Find counts as reached only when neither the similar-products nor the saved-lanes router
        // remains and the "All filters" text is shown.
        awaitTrue(() -> !screens(root).contains("GetSimilarProductsRouter") && !screens(root).contains("SavedLanesRouter")
                && shown("All filters") != null);
    }
}
