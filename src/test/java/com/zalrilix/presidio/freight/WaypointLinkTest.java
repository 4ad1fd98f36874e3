/*
 * Books a job over the API and launches the app, then hands the running activity a view intent for
 * a load link naming the job and its drop-off stop. It waits for the stop's details to open over
 * the job's details on the map. The test computes the stop ID as a name-based UUID of the
 * drop-off's text, so it relies on the back end naming its stops the same way.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import backend.FreightBackend;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A load link naming one of the booked job's stops opens the job's details and, over them, that stop's details. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class WaypointLinkTest {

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
    public void loadLinkWithAWaypointOpensItsDetails() throws Exception {
        String job = "0b7e3f9c-aaaa-4c1e-9a51-6a1f3e2d00e9";
        backend.addAccount("lw", "secret");
        backend.addJob(job, "Dallas, TX", 32.78, -96.80, "El Paso, TX", 31.76, -106.49, 90000, 30000);
        StandinCarrier.post(StandinCarrier.signIn("lw"), FreightBackend.BOOK_OFFER_PATH,
                "{\"product\":{\"productUUID\":\"" + job + "\"}}");
        StandinCarrier.launch("lw");
        // nameUUIDFromBytes builds a version 3 UUID from an MD5 hash of the bytes, so the same
        // name always gives the same ID.
        String waypoint = UUID.nameUUIDFromBytes("El Paso, TX".getBytes(StandardCharsets.UTF_8)).toString();
        // onNewIntent is protected in Activity; reflection lets the test deliver the link to the
        // running activity as if it arrived while the app was open.
        Method onNewIntent = Activity.class.getDeclaredMethod("onNewIntent", Intent.class);
        onNewIntent.setAccessible(true);
        // The link carries loadUUID and waypointUUID as query parameters.
        onNewIntent.invoke(StandinCarrier.activity, new Intent(Intent.ACTION_VIEW,
                Uri.parse("uberfreight://loadStatus?loadUUID=" + job + "&waypointUUID=" + waypoint)));
        // Idling runs the intent's posted handling before polling.
        shadowOf(Looper.getMainLooper()).idle();
        // The screen path shows the nesting: the stop's details sit inside the map layer, inside
        // the map, inside the job details. "Arrival pending" fits a job that has only been booked.
        awaitTrue(() -> screens(StandinCarrier.root).contains("JobDetailsRouter > MapRouter > MapLayerRouter > WaypointDetailsRouter")
                && shown("Drop-off: El Paso, TX") != null && shown("Arrival pending") != null);
    }
}
