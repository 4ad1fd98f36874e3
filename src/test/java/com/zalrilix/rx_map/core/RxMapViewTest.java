/*
 * Inflates the app's map view over the StandInMapDisplay provider and checks that the ready
 * callback fires only once the view has a size. The test then works the ready map directly. It
 * adds a marker at a pickup point and animates the camera to that point at zoom 12. It then reads
 * the camera stream, projects the marker's position to the screen and removes the marker. Unlike
 * the other rx map test, every boolean parameter reads true here.
 */
package com.zalrilix.rx_map.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import app.parameters2.ParameterOverrides;
import app.parameters2.ParameterProvider;
import com.google.common.collect.ImmutableList;
import com.uber.parameters.models.BoolParameter;
import com.uber.parameters.models.DoubleParameter;
import com.uber.parameters.models.LongParameter;
import com.uber.parameters.models.StringParameter;
import com.uber.presidio.core.parameters.Parameter;
import com.zalrilix.android.location.UberLatLng;
import com.zalrilix.android.map.CameraPosition;
import com.zalrilix.android.map.CameraUpdateFactory;
import com.zalrilix.android.map.MarkerOptions;
import com.zalrilix.android.map.StandInMapDisplay;
import com.zalrilix.presidio.freight.R;

import io.reactivex.observers.TestObserver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import parameters.RxMapParameters;

/** The map view the app inflates hands out its rx map, which takes markers and camera updates. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RxMapViewTest {

    /**
     * Longs read zero, doubles 0.8, booleans true and strings empty; asking for overrides throws.
     */
    private static final ParameterProvider PARAMETERS = new ParameterProvider() {
        @Override public long getLong(LongParameter p) { return 0; }
        @Override public double getDouble(DoubleParameter p) { return 0.8; }
        @Override public boolean getBoolean(BoolParameter p) { return true; }
        @Override public String getString(StringParameter p) { return ""; }
        @Override public ParameterOverrides getOverrides() { throw new UnsupportedOperationException(); }
        @Override public ImmutableList<Parameter> getAllParameters() { return ImmutableList.of(); }
    };

    @Test
    public void mapReadyAfterLayout_takesMarkerAndCameraUpdate() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        RxMapView view = (RxMapView) LayoutInflater.from(activity).inflate(R.layout.rxmap, parent, false);
        parent.addView(view);
        view.setExperiments(RxMapParameters.create(PARAMETERS));
        view.onCreate(null, RxMapFactory.create(false, StandInMapDisplay.provider()));

        // A one-slot array lets the lambda store the ready map; the slot stays null until the
        // listener runs.
        RxMapDelegate[] ready = new RxMapDelegate[1];
        view.addMapReadyListener((map, mapView, annotations, isUberMaps) -> ready[0] = map);
        assertEquals(null, ready[0]);

        // The listener waits for the map view to have a size.
        parent.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 1000, 800);
        RxMapDelegate map = ready[0];
        assertNotNull(map);

        UberLatLng pickup = new UberLatLng(41.88, -87.63);
        // The marker's onRemoved stream is subscribed before removal so that the test can see its
        // completion.
        RxMarker marker = map.addRxMarker(MarkerOptions.builder().setPosition(pickup).build());
        TestObserver<Void> removed = marker.onRemoved().test();
        // Subscribed before the camera update so the update's emissions are captured. The last
        // value is read because earlier ones may carry the starting position.
        TestObserver<CameraPosition> positions = map.cameraPositionStream().test();

        map.animateCamera(CameraUpdateFactory.newLatLngZoom(pickup, 12f));

        CameraPosition camera = positions.values().get(positions.valueCount() - 1);
        assertEquals(pickup, camera.target());
        assertEquals(12f, camera.zoom(), 0f);
        // The camera is centred on the marker's own position, so the marker lands mid-screen: half
        // of 1000 by 800 gives (500, 400).
        Point onScreen = map.getProjection().toScreenLocation(marker.getPosition());
        assertEquals(new Point(500, 400), onScreen);

        // Removing the marker must complete its onRemoved stream.
        marker.remove();
        removed.assertComplete();
    }
}
