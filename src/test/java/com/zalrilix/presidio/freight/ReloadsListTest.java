/*
 * Adds one job from Dallas to Memphis and five reload jobs. Four reloads pick up around Memphis
 * and one picks up in Denver. The test opens the Dallas job's details and checks that the reload
 * card shows Memphis but not Jackson, TN. It then opens "See all reloads" and checks that the list
 * has four job cards and no Denver reload. Screen routes come from FreightLaunchTest.screens and
 * are matched as text paths.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.FreightLaunchTest.texts;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;
import static org.junit.Assert.assertTrue;

import backend.FreightBackend;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job details list the reloads picking up near the drop-off (the nearest three); "See all reloads" lists all four
 * (get-reload-feed), and no job picking up far from it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class ReloadsListTest {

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
    public void seeAllReloadsListsTheJobsNearTheDropOff() throws Exception {
        backend.addAccount("driver", "secret");
        backend.addJob("5d2c7e11-4444-4a0b-8c3d-2f5e00000004", "Dallas, TX", 32.78, -96.80, "Memphis, TN", 35.15, -90.05,
                240000, 40000);
        // Each row holds the pickup name, latitude, longitude and drop-off name. Jackson, TN
        // (35.61, -88.81) is the farthest of the four near Memphis (35.15, -90.05), and Denver is
        // far off.
        String[][] near = {{"Memphis, TN", "35.15", "-90.05", "Atlanta, GA"}, {"Southaven, MS", "34.99", "-90.01", "Mobile, AL"},
                {"West Memphis, AR", "35.15", "-90.18", "Chicago, IL"}, {"Jackson, TN", "35.61", "-88.81", "St. Louis, MO"},
                {"Denver, CO", "39.74", "-104.99", "Phoenix, AZ"}};
        for (int i = 0; i < near.length; i++) {
            // The ids end in "0000001" plus the index, so they run from ...00000010 to
            // ...00000014; every reload drops off at 39.0, -94.5.
            backend.addJob("5d2c7e11-5555-4a0b-8c3d-2f5e0000001" + i, near[i][0], Double.parseDouble(near[i][1]),
                    Double.parseDouble(near[i][2]), near[i][3], 39.0, -94.5, 150000, 20000);
        }
        StandinCarrier.launch("driver");
        awaitTrue(() -> shown("Dallas, TX") != null);
        tap("Dallas, TX");
        awaitTrue(() -> screens(StandinCarrier.root).contains("JobDetailsRouter") && shown("See all reloads") != null
                && shown("Memphis, TN -> Atlanta, GA") != null);
        // Jackson is the fourth nearest, so it stays out of the details card, which shows the
        // nearest three.
        assertTrue(shown("Jackson, TN -> St. Louis, MO") == null);
        tap("See all reloads");
        // The list holds a card for each of the four reloads (the details' card showed the nearest three).
        awaitTrue(() -> screens(StandinCarrier.root).contains("ReloadsListRouter > JobsListRouter" + " > JobCardRouter".repeat(4)));
        // The window's texts are the assertion message, so a failure prints what was on screen;
        // Phoenix is the Denver reload's drop-off.
        assertTrue(texts(StandinCarrier.window), shown("Phoenix, AZ") == null);
    }
}
