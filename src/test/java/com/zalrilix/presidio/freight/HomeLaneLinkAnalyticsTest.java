/*
 * Checks that a lane deep link delivered over Home opens the lane's details and reports an
 * analytics event carrying the link's bid and lane status. A class-wide back end holds one account
 * and one lane. Once Home is up, the test hands the running activity a VIEW intent through
 * onNewIntent and runs the main looper. It then polls until both the router path and the back
 * end's recorded events match.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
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

/** A lane's link opened over Home reports the lane event with the link's bid and lane status. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class HomeLaneLinkAnalyticsTest {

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
    public void laneLinkOverHomeReportsItsBidAndStatus() throws Exception {
        backend.addAccount("ivy", "secret");
        backend.setFeatureFlag("homeFeedFlag", true);
        backend.addLane("0b7e3f9c-4444-4c1e-9a51-6a1f3e2d0044", "Dallas, TX", 32.78, -96.80, "Tulsa, OK", 36.15, -95.99,
                150000);
        StandinCarrier.launch("ivy");
        awaitTrue(() -> screens(StandinCarrier.root).contains("HomeRouter"));
        // Activity.onNewIntent is protected, so reflection calls it on the live activity, as
        // happens when a link reaches an activity that is already running.
        Method onNewIntent = Activity.class.getDeclaredMethod("onNewIntent", Intent.class);
        onNewIntent.setAccessible(true);
        // The product UUID matches the lane added above; bid-7 and OPEN are the values the
        // reported event must carry.
        onNewIntent.invoke(StandinCarrier.activity, new Intent(Intent.ACTION_VIEW, Uri.parse("uberfreight://productdetails"
                + "?productUUID=0b7e3f9c-4444-4c1e-9a51-6a1f3e2d0044&productType=lane&bidUUID=bid-7&dedicatedLaneStatus=OPEN")));
        // Runs the work the new intent posted to the main looper before polling starts.
        shadowOf(Looper.getMainLooper()).idle();
        // The details must open over Home, and some recorded event's text must hold the fixed
        // identifier fragment together with bid-7 and OPEN.
        awaitTrue(() -> screens(StandinCarrier.root).contains("HomeRouter > JobDetailsRouter")
                && backend.events().stream().map(Object::toString).anyMatch(event -> event.contains("ca847a53-8c3e")
                        && event.contains("bid-7") && event.contains("OPEN")));
    }
}
