/*
 * Checks that, with notifications turned off on the device, the notification settings screen sends
 * the user to the system settings page for this app, and that its back arrow closes the screen.
 * The FreightBackend is started once for the class and its URL is published in a system property.
 * StandinCarrier is torn down after the test.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.provider.Settings;

import backend.FreightBackend;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * With notifications off on the device, the notification settings' "Enable notifications" opens the system's page for
 * the app; the top bar's back arrow closes the settings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class NotificationsOffSettingsTest {

    private static final FreightBackend backend = new FreightBackend();

    @BeforeClass
    public static void startBackend() throws Exception {
        // The property is set before the test launches and cleared once the class is done.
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
    public void enableNotificationsOpensTheSystemSettings() throws Exception {
        backend.addAccount("driver", "secret", "Bo", "Lee");
        Application application = RuntimeEnvironment.getApplication();
        // Robolectric's NotificationManager shadow is turned off before launch, so the settings
        // screen offers Enable notifications.
        shadowOf(application.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        StandinCarrier.launch("driver");
        StandinCarrier.tab("Account");
        awaitTrue(() -> shown("Notification settings") != null);
        tap("Notification settings");
        awaitTrue(() -> shown("Enable notifications") != null);
        tap("Enable notifications");
        // Under Robolectric the started activity is only recorded, so the intent is read back here
        // instead of a screen opening.
        Intent settings = shadowOf(application).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        // The package extra must name this application's own package, so the system page opens for
        // this app.
        assertEquals(application.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        // The arrow is looked up inside notif_settings_top_bar, so a navigation_icon elsewhere on
        // screen cannot be clicked by mistake.
        StandinCarrier.activity.findViewById(R.id.notif_settings_top_bar).findViewById(R.id.navigation_icon).performClick();
        awaitTrue(() -> !screens(StandinCarrier.root).contains("NotificationSettingsRouter"));
    }
}
