/*
 * Checks that a booked job's pickup stop shows its facility's wait times. The test books a job
 * through the back end and opens it from the Booked tab. It then taps the Fort Worth stop and
 * reads the typical wait and the hourly chart. It taps the 8 a.m. bar, then switches the chart to
 * Daily. The back end is started once for the class, and the launched app is torn down after each
 * test.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.post;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tab;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;

import backend.FreightBackend;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A stop's details show its facility's wait times: the typical wait, and the chart by hour (a tap on the bar of 8 a.m.
 * picks that hour) or, tapped, by day.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class FacilityWaitTimeTest {

    private static final FreightBackend backend = new FreightBackend();
    private static final String JOB = "7a1e0c55-4444-4d2a-9b3c-5e6f00000061";

    @BeforeClass
    public static void startBackend() throws Exception {
        // The address that start() returns goes into this property before any launch, so the app
        // is run against this back end.
        System.setProperty("freight.backend.url", backend.start());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        // Clearing the property keeps this address from reaching test classes that run later in
        // the same JVM.
        System.clearProperty("freight.backend.url");
    }

    @After
    public void tearDown() throws Exception {
        StandinCarrier.tearDown();
    }

    @Test
    public void pickupShowsItsFacilitysWaitTimes() throws Exception {
        backend.addAccount("driver", "secret", "Ana", "Ruiz");
        backend.addJob(JOB, "Fort Worth, TX", 32.75, -97.33, "Houston, TX", 29.76, -95.37, 120050, 30000);
        // Three visits at the pickup facility: (30 + 60 + 45) / 3 = 45, which is why the details
        // read "About 45 min (3 visits)".
        backend.addFacilityWait("Fort Worth, TX", "MONDAY", 8, 30);
        backend.addFacilityWait("Fort Worth, TX", "MONDAY", 14, 60);
        backend.addFacilityWait("Fort Worth, TX", "FRIDAY", 8, 45);
        // The job is booked over the API before launch, so it is already listed under Booked when
        // the app opens.
        post(StandinCarrier.signIn("driver"), FreightBackend.BOOK_OFFER_PATH, "{\"product\":{\"productUUID\":\"" + JOB + "\"}}");
        StandinCarrier.launch("driver");
        tab("Booked");
        awaitTrue(() -> shown("Houston, TX") != null);
        tap("Houston, TX");
        awaitTrue(() -> screens(StandinCarrier.root).contains("JobDetailsRouter") && shown("Head to pickup") != null);
        // "Fort Worth, TX" can appear more than once on the screen, so the last match in view-tree
        // order is taken.
        View row = last(StandinCarrier.window, "Fort Worth, TX");
        // The matched text view may not be clickable itself, so the loop climbs to the nearest
        // ancestor that is.
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        awaitTrue(() -> screens(StandinCarrier.root).contains("WaypointDetailsRouter") && shown("Pickup appointment") != null
                && shown("Typical wait") != null && shown("About 45 min (3 visits)") != null && shown("Hourly") != null);
        assertTrue(((Checkable) shown("Hourly")).isChecked());
        BarChart chart = (BarChart) FreightLaunchTest.find(StandinCarrier.window, view -> view instanceof BarChart);
        List<BarEntry> bars = chart.getData().getDataSet().getEntries();
        // The hour-8 bar's position in the entry list decides where to touch; get() fails the test
        // if no bar has x-index 8.
        int at = bars.indexOf(bars.stream().filter(bar -> bar.getXIndex() == 8).findFirst().get());
        // This takes the centre of the bar's slice and assumes equal-width slices, e.g. index 8 of
        // 24 bars on a 480 px chart gives 8.5 × 480 / 24 = 170.
        float x = (at + 0.5f) * chart.getWidth() / bars.size();
        // A down and an up at the same point, 10 ms apart, make a tap that the chart turns into a
        // highlight.
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 10, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, 10, 0));
        assertEquals(8, chart.getHighlighted().getXIndex());
        tap("Daily");
        awaitTrue(() -> ((Checkable) shown("Daily")).isChecked() && !((Checkable) shown("Hourly")).isChecked());
    }

    /**
     * Walks the tree depth first; each later match overwrites the earlier one, so the last shown
     * TextView whose text equals the given text is returned, or null if none does.
     */
    private static View last(View view, String text) {
        View found = view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText()) ? view : null;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View child = last(((ViewGroup) view).getChildAt(i), text);
            found = child != null ? child : found;
        }
        return found;
    }
}
