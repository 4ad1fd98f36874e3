/*
 * Creates a map view with fixed options, initializes it, then asks for its map twice. The first
 * callback's map carries the start camera and the disabled tilt and rotate flags. After the camera
 * is moved, the second request yields the same map object with the moved camera, so the options
 * were not applied again.
 */
package com.zalrilix.android.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.zalrilix.android.location.UberLatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/** A map view applies its options to the first map only and then hands out that same map. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MapViewTest {

    @Test
    public void optionsAppliedOnFirstReadyOnly() {
        CameraPosition start = CameraPosition.builder().setTarget(new UberLatLng(40.7, -74.0)).setZoom(10).build();
        MapView view = new MapView(RuntimeEnvironment.getApplication(), new MapOptions() {
            @Override public CameraPosition getCameraPosition() { return start; }
            @Override public boolean isTiltEnabled() { return false; }
            @Override public boolean isPanEnabled() { return true; }
            @Override public boolean isZoomEnabled() { return true; }
            @Override public boolean isRotateEnabled() { return false; }
            @Override public boolean isScrollEnabled() { return true; }
        });
        view.initialize(null, StandInMapDisplay.provider());

        // A one-element array lets the lambda hand the map out; reading it right after getMapAsync
        // relies on the callback having run during the call.
        MapDelegate[] first = new MapDelegate[1];
        view.getMapAsync(map -> first[0] = map);
        assertEquals(start, first[0].getCameraPosition());
        assertFalse(first[0].getMapFlags().isTiltEnabled());
        assertFalse(first[0].getMapFlags().isRotateEnabled());

        first[0].moveCamera(CameraUpdateFactory.newLatLngZoom(new UberLatLng(1, 2), 5));
        MapDelegate[] second = new MapDelegate[1];
        view.getMapAsync(map -> second[0] = map);
        assertSame(first[0], second[0]);
        // Zoom 5 from the move, not 10 from the options, shows that the second request did not
        // reset the camera.
        assertEquals(5f, second[0].getCameraPosition().zoom(), 0f);
    }
}
