/*
 * Signs a seeded account in through StandinCarrier and checks the icon of the last
 * bottom-navigation item: it must start as the badged Account drawable and change once Rewards and
 * then Notification settings have been opened from the Account tab. The backend runs for the whole
 * class, and the app reads its URL from a system property.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;
import static org.robolectric.Shadows.shadowOf;

import android.view.Menu;

import backend.FreightBackend;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The nav bar's Account badge shows until the Account tab's Rewards and Notification settings were opened. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class AccountBadgeClearsTest {
    private static final FreightBackend backend = new FreightBackend();

    @BeforeClass
    public static void startBackend() throws Exception {
        // Set before any test launches the app, so the app reaches this backend.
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

    private static boolean badged() {
        Menu tabs = ((BottomNavigationView) find(StandinCarrier.window, v -> v instanceof BottomNavigationView)).getMenu();
        // The Account tab is taken to be the last menu item; the resource id that Robolectric
        // recorded for its icon tells whether the badged drawable is shown.
        return shadowOf(tabs.getItem(tabs.size() - 1).getIcon()).getCreatedFromResId() == R.drawable.nav_account_with_badge;
    }

    @Test
    public void accountBadgeClearsOnceItsRowsWereOpened() throws Exception {
        backend.addAccount("bdg", "secret", "Bo", "Lee");
        StandinCarrier.launch("bdg");
        awaitTrue(AccountBadgeClearsTest::badged);
        StandinCarrier.tab("Account");
        awaitTrue(() -> shown("Rewards") != null);
        tap("Rewards");
        // The tab is selected again before the next row is looked up.
        StandinCarrier.tab("Account");
        awaitTrue(() -> shown("Notification settings") != null);
        tap("Notification settings");
        // Passes only once the icon is no longer built from the badged drawable.
        awaitTrue(() -> !badged());
    }
}
