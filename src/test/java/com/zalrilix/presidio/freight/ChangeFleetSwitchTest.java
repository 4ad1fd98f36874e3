/*
 * Runs the app under Robolectric against a local FreightBackend to check that a fleet switch keeps
 * the fleet tapped last. The backend starts once for the class, and its URL is published through
 * the freight.backend.url system property before any launch. The property is cleared when the
 * class ends, and StandinCarrier.tearDown runs after each test. The single test seeds an account,
 * a flag and two fleets before launching. Between taps it waits on screen text, because the UI
 * updates arrive asynchronously.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;

import backend.FreightBackend;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * An account working for two fleets of one carrier opens the Account tab's "Change fleet" card, taps one fleet, then
 * the other, and switches: the app reloads, its boot names the fleet picked last, and the Account tab then shows it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class ChangeFleetSwitchTest {

    private static final FreightBackend backend = new FreightBackend();

    @BeforeClass
    public static void startBackend() throws Exception {
        // The URL returned by start is set before any launch, so code run later in this JVM can
        // find the backend.
        System.setProperty("freight.backend.url", backend.start());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        // Cleared so a later test class does not pick up the URL of a stopped backend.
        System.clearProperty("freight.backend.url");
    }

    @After
    public void tearDown() throws Exception {
        StandinCarrier.tearDown();
    }

    @Test
    public void theFleetPickedLastIsTheOneTheAppWorksForAfterTheSwitch() throws Exception {
        backend.addAccount("driver", "secret", "Ana", "Ruiz");
        // Set before launch, together with the two carriers below, so everything is in place when
        // the app starts.
        backend.setFeatureFlag("pchFlag", true);
        // Two carriers under the same parent give the account two fleets to choose between.
        backend.addAssociatedCarrier("driver", "Parent Co", "North Fleet");
        backend.addAssociatedCarrier("driver", "Parent Co", "South Fleet");
        StandinCarrier.launch("driver");
        StandinCarrier.tab("Account");
        awaitTrue(() -> shown("Change fleet") != null);
        tap("Change fleet");
        // Waiting for both the second fleet and the Switch button means the list has loaded before
        // any tap.
        awaitTrue(() -> shown("South Fleet") != null && shown("Switch") != null);
        // Tapping North and then South checks that the later tap replaces the earlier choice.
        tap("North Fleet");
        tap("South Fleet");
        tap("Switch");
        // AccountRouter leaving the router tree marks the reload; the Account tab is opened again
        // only after that.
        awaitTrue(() -> !screens(StandinCarrier.root).contains("AccountRouter"));
        StandinCarrier.tab("Account");
        // North Fleet absent while South Fleet shows proves that the fleet picked last is the
        // active one.
        awaitTrue(() -> shown("Change fleet") != null && shown("South Fleet") != null && shown("North Fleet") == null);
    }
}
