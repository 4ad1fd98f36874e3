/*
 * Checks that the proof-of-delivery camera's close icon reacts to a real touch, not only to
 * performClick. After booking and completing a job, the test computes the icon's centre in window
 * coordinates and dispatches a down and an up MotionEvent there through the window. It then waits
 * for the leave prompt. The backend is shared by the class through a system property, and app
 * state is torn down after each test.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import backend.FreightBackend;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The proof-of-delivery camera's icons can be touched: a finger on its close icon asks to leave the upload. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class DocumentUploadIconTapTest {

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
    public void touchOnTheCloseIconAsksToLeave() throws Exception {
        backend.addAccount("driver", "secret");
        backend.addJob("0b7e3f9c-6666-4c1e-9a51-6a1f3e2d0061", "Dallas, TX", 32.78, -96.80, "Memphis, TN", 35.15, -90.05,
                240000, 40000);
        // Granted before launch, since the flow ends on a camera screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        StandinCarrier.launch("driver");
        awaitTrue(() -> shown("Memphis, TN") != null);
        tap("Memphis, TN");
        for (String step : new String[] {"Book for $2,400", "Book", "OK", "Head to pickup", "Confirm", "Arrive at pickup",
                "Confirm", "Leave pickup", "Confirm", "Arrive at drop-off", "Confirm", "Complete delivery", "Confirm", "Done"}) {
            // The matched view must also be visible, so a label still held by a screen that is not
            // shown is not tapped.
            awaitTrue(() -> shown(step) != null && shown(step).isShown());
            tap(step);
        }
        // Waiting for the visible attach button means the overlay is on screen before the close
        // icon's position is read.
        awaitTrue(() -> find(StandinCarrier.window, view -> view.isShown()
                && view.getId() == R.id.camera_overlay_attach_button) != null);
        View close = find(StandinCarrier.window, view -> view.isShown() && view.getId() == R.id.camera_overlay_cross_button);
        int[] at = new int[2];
        // Window coordinates match what the window's dispatchTouchEvent receives.
        close.getLocationInWindow(at);
        // The centre of the icon: for example, a left edge at 10 and a width of 48 give x = 10 +
        // 24 = 34.
        float x = at[0] + close.getWidth() / 2f;
        float y = at[1] + close.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down then an up at the same point and time form a tap; both events use now as their
        // down time and event time.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent touch = MotionEvent.obtain(now, now, action, x, y, 0);
            StandinCarrier.window.dispatchTouchEvent(touch);
            // Each obtained event is recycled once it has been dispatched.
            touch.recycle();
        }
        // Runs the click work posted by the touch before waiting for the prompt.
        shadowOf(Looper.getMainLooper()).idle();
        awaitTrue(() -> shown("Leave document upload?") != null);
    }
}
