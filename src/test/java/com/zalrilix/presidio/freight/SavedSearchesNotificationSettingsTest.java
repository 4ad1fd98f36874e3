/*
 * Launches a new user and delivers the saved-lanes deep link to the running activity. It then
 * checks that the saved searches page's notification preferences button attaches the notification
 * settings router. The backend is started once for the class, and its URL is handed to the app
 * through a system property.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import backend.FreightBackend;

import java.lang.reflect.Method;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The saved searches page's notification preferences button opens the notification settings. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class SavedSearchesNotificationSettingsTest {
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
    public void preferencesButtonOpensNotificationSettings() throws Exception {
        backend.addAccount("kay", "secret");
        StandinCarrier.launch("kay");
        // onNewIntent is protected on Activity, so it is called through reflection to pass the
        // link to the open activity.
        Method onNewIntent = Activity.class.getDeclaredMethod("onNewIntent", Intent.class);
        onNewIntent.setAccessible(true);
        onNewIntent.invoke(StandinCarrier.activity, new Intent(Intent.ACTION_VIEW, Uri.parse("uberfreight://savedlane")));
        awaitTrue(() -> screens(StandinCarrier.root).contains("SavedLanesRouter"));
        // The button is matched by id only, with no shown check. If the page lacks it, find
        // returns null and the click throws.
        find(StandinCarrier.window, view -> view.getId() == R.id.set_notif_preferences_button).performClick();
        awaitTrue(() -> screens(StandinCarrier.root).contains("NotificationSettingsRouter"));
    }
}
