/*
 * Runs two dispatcher sessions against one backend per class. The first edits a driver's
 * permissions through the profile's permission card, then checks the permissions stored in the
 * backend and the profile's summary, counting bottom-sheet attach events along the way. The second
 * opens a dispatcher-driver's profile and checks its status pill and the locked-permissions note.
 * The holder helper walks from a matched text view up to the enclosing view of a given class, so
 * clicks go to that container.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tab;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import backend.FreightBackend;

import com.zalrilix.freight_ui.driver_profile.DriverPermissionCardView;
import com.zalrilix.freight_ui.switch_toggle.SwitchToggleView;

import io.reactivex.observers.TestObserver;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import sheetevents.BottomSheetEvent;
import sheetevents.BottomSheetEventType;
import sheetevents.BottomSheetEvents;

/**
 * A dispatcher opens a driver's profile, whose permissions card opens the permissions; turning "View rates" off and
 * applying sends the driver's new permissions, and the profile then shows limited access. The permissions sheet is put
 * on screen once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class DriverPermissionsEditTest {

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
    public void dispatcherLimitsADriversPermissions() throws Exception {
        backend.addAccount("boss", "secret", "Bo", "Lane", "FREIGHT_DISPATCHER", true, null);
        backend.addAccount("ana", "secret", "Ana", "Ruiz", "FREIGHT_DRIVER", false, "boss");
        // Enables the parameter under which the bottom-sheet event stream is on; the attach count
        // below depends on it.
        backend.setParameter("data_intelligence_mobile", "enable_bottom_sheet_helper_event_stream", true);
        StandinCarrier.launch("boss");
        tab("Carrier");
        awaitTrue(() -> shown("Fleet members") != null);
        tap("Fleet members");
        awaitTrue(() -> shown("Ana Ruiz") != null);
        tap("Ana Ruiz");
        awaitTrue(() -> screens(StandinCarrier.root).contains("DriverProfileRouter")
                && shown("No restrictions") != null);
        // Subscribed just before the card is clicked, so the count covers only sheets attached
        // from here on.
        TestObserver<BottomSheetEvent> sheetEvents = BottomSheetEvents.INSTANCE.events().test();
        // The card takes the taps (its text view is clickable too), the toggle's switch its own.
        holder(shown("No restrictions"), DriverPermissionCardView.class).performClick();
        awaitTrue(() -> shown("View rates") != null && shown("Apply") != null);
        // Exactly one ATTACHED event is allowed; a second would mean the permissions sheet was put
        // on screen twice.
        assertEquals(1, sheetEvents.values().stream().filter(e -> e.getType() == BottomSheetEventType.ATTACHED).count());
        // Clicks, by id, the switch inside the toggle that holds the View rates label, turning
        // that permission off.
        holder(shown("View rates"), SwitchToggleView.class).findViewById(R.id.switch_button).performClick();
        // Runs the toggle's posted work before Apply is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        tap("Apply");
        // Stored permissions stay null until the apply reaches the backend, so they are
        // null-checked before canSeePrice is read; the profile must then also show limited access.
        awaitTrue(() -> backend.driverPermissions("ana") != null
                && !backend.driverPermissions("ana").get("canSeePrice").getAsBoolean()
                && shown("Limited access") != null);
    }

    @Test
    public void dispatcherDriversProfileShowsStateAndLockedPermissions() throws Exception {
        // New account names, since the backend and its data are shared with the other test in this
        // class.
        backend.addAccount("chief", "secret", "Cy", "Moss", "FREIGHT_DISPATCHER", true, null);
        backend.addAccount("dee", "secret", "Dee", "Cruz", "FREIGHT_DISPATCHER_DRIVER", false, "chief");
        StandinCarrier.launch("chief");
        tab("Carrier");
        awaitTrue(() -> shown("Fleet members") != null);
        tap("Fleet members");
        awaitTrue(() -> shown("Dee Cruz") != null);
        tap("Dee Cruz");
        // No job and no known location: the pill says offline; a dispatcher-driver's permissions are not editable.
        awaitTrue(() -> screens(StandinCarrier.root).contains("DriverProfileRouter") && shown("Offline") != null
                && shown("Permissions for this driver cannot be edited.") != null);
    }

    /**
     * Walks up the parents until the view is an instance of the given type. It expects such an
     * ancestor to exist and returns the first one found.
     */
    private static View holder(View view, Class<?> type) {
        while (!type.isInstance(view)) {
            view = (View) view.getParent();
        }
        return view;
    }
}
