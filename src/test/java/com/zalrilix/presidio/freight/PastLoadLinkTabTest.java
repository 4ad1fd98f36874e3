/*
 * Checks that a past-load link opens the job over Booked's Past tab when Booked has never been
 * shown. The job is driven all the way to delivered through signed-in HTTP posts before launch.
 * The link is then handed to the running activity through onNewIntent. The test waits for the job
 * details under MyJobsRouter showing "Delivered", and for the tab pager's current item to be 1.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.post;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import backend.FreightBackend;

import com.google.gson.JsonObject;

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

/** A past-load link opened before Booked was ever shown opens the job over Booked's Past tab, not its Active one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class PastLoadLinkTabTest {
    private static final FreightBackend backend = new FreightBackend();

    @BeforeClass
    public static void startBackend() throws Exception {
        // Set before launch so the app and the posts below reach this server.
        System.setProperty("freight.backend.url", backend.start());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        System.clearProperty("freight.backend.url");
    }

    @After
    public void tearDown() throws Exception {
        // Runs after each test so every launch has a matching teardown.
        StandinCarrier.tearDown();
    }

    @Test
    public void pastLoadLinkSelectsThePastTab() throws Exception {
        String uuid = "7a1e0c55-2222-4d2a-9b3c-5e6f00000201";
        backend.addAccount("ana", "secret");
        backend.addJob(uuid, "Fort Worth, TX", 32.75, -97.33, "Waco, TX", 31.55, -97.15, 120050, 30000);
        JsonObject tokens = StandinCarrier.signIn("ana");
        // An unfinished JSON object; each post appends its remaining fields and the closing brace.
        String job = "{\"jobUUID\":\"" + uuid + "\"";
        post(tokens, FreightBackend.BOOK_OFFER_PATH, "{\"product\":{\"productUUID\":\"" + uuid + "\"}}");
        post(tokens, FreightBackend.DISPATCH_DRIVER_PATH, job + "}");
        for (String[] step : new String[][] {{FreightBackend.ARRIVE_AT_WAYPOINT_PATH, "Fort Worth, TX"},
                {FreightBackend.LEAVE_WAYPOINT_PATH, "Fort Worth, TX"}, {FreightBackend.ARRIVE_AT_WAYPOINT_PATH, "Waco, TX"}}) {
            // Arrive and leave at the pickup, then arrive at the drop-off, in trip order. Each
            // waypoint id is a name-based UUID of the city's UTF-8 bytes, so the same city name
            // always gives the same id.
            post(tokens, step[0], job + ",\"waypointUUID\":\"" + UUID.nameUUIDFromBytes(step[1].getBytes(StandardCharsets.UTF_8)) + "\"}");
        }
        post(tokens, FreightBackend.COMPLETE_DELIVERY_PATH, job + "}");
        StandinCarrier.launch("ana");
        // onNewIntent is protected on Activity, so reflection lets the link reach the already
        // running activity without starting a new one.
        Method onNewIntent = Activity.class.getDeclaredMethod("onNewIntent", Intent.class);
        onNewIntent.setAccessible(true);
        onNewIntent.invoke(StandinCarrier.activity, new Intent(Intent.ACTION_VIEW,
                Uri.parse("uberfreight://loadStatus?loadUUID=" + uuid + "&context=past_load")));
        // Idling the main looper lets the app handle the link before the wait below.
        shadowOf(Looper.getMainLooper()).idle();
        // The details must sit under MyJobsRouter, which means the link opened Booked, and the job
        // must show as "Delivered".
        awaitTrue(() -> screens(StandinCarrier.root).contains("MyJobsRouter > JobDetailsRouter") && shown("Delivered") != null);
        // MyJobsView is found by its full class name and its tab pager by id.
        ViewPager tabs = (ViewPager) find(StandinCarrier.window,
                view -> view.getClass().getName().equals("com.zalrilix.freight_myjobs.MyJobsView")).findViewById(R.id.tab_view_pager);
        // Item 1 is the second tab, the Past tab named in the class comment; item 0 would be
        // Active.
        awaitTrue(() -> tabs.getCurrentItem() == 1);
    }
}
