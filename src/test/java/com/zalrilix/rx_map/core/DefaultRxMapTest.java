/*
 * Builds the app's map view from its layout over the StandInMapDisplay provider and waits for its
 * ready callback after a fixed 1000 by 800 layout. It then wires the default rx map by hand from
 * the ready map and map view: a marker controller, one marker registry and one relay holder,
 * display and layout helpers, flags, a viewport and a view wrapper. The test checks three things.
 * A camera move shows up both on the position stream and in the current position. The size stream
 * reports the map view's laid-out size. A settings change lands in the ready map's own flags.
 */
package com.zalrilix.rx_map.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Activity;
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
import com.zalrilix.android.map.MapView;
import com.zalrilix.android.map.StandInMapDisplay;
import com.zalrilix.presidio.freight.R;
import com.zalrilix.rx_map.core.viewevents.model.MapSize;
import io.reactivex.observers.TestObserver;
import mapconfig.MapOptions;
import mapview.MapViewWrapper;
import markerlayer.MarkerController;
import markerlayer.MarkerLayerFactoryImpl;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import parameters.RxMapParameters;

/** The map layer's rx map, put together as the layer scope does, over a ready stand-in map. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DefaultRxMapTest {

  /**
   * Fixed parameter answers: longs read zero, doubles 0.8, booleans false and strings empty.
   * Reading overrides throws, so any path that asks for them fails the test.
   */
  private static final ParameterProvider PARAMETERS = new ParameterProvider() {
    @Override public long getLong(LongParameter p) { return 0; }
    @Override public double getDouble(DoubleParameter p) { return 0.8; }
    @Override public boolean getBoolean(BoolParameter p) { return false; }
    @Override public String getString(StringParameter p) { return ""; }
    @Override public ParameterOverrides getOverrides() { throw new UnsupportedOperationException(); }
    @Override public ImmutableList<Parameter> getAllParameters() { return ImmutableList.of(); }
  };

  @Test
  public void passesCameraSizeAndSettingsBetweenLayerAndMap() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    FrameLayout parent = new FrameLayout(activity);
    RxMapView view = (RxMapView) LayoutInflater.from(activity).inflate(R.layout.rxmap, parent, false);
    parent.addView(view);
    view.setExperiments(RxMapParameters.create(PARAMETERS));
    view.onCreate(null, RxMapFactory.create(false, StandInMapDisplay.provider()));
    // The listener hands its values out through this array, and both slots stay null until the map
    // is ready.
    Object[] ready = new Object[2];
    view.addMapReadyListener((map, mapView, annotations, isUberMaps) -> {
      ready[0] = map;
      ready[1] = mapView;
    });
    // Exact 1000 by 800 specs give the map view a size, which is what lets the ready listener run.
    // The casts below rely on it having already run.
    parent.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
    parent.layout(0, 0, 1000, 800);
    RxMapDelegate map = (RxMapDelegate) ready[0];
    MapView mapView = (MapView) ready[1];

    // The registry and the relay holder are each handed to two collaborators, so the helpers and
    // the rx map share one instance of each.
    MarkerController markers = new MarkerController(
        new MarkerLayerFactoryImpl(map, mapView, false, MapOptions.create(PARAMETERS)), mapView);
    DefaultMarkerRegistry registry = new DefaultMarkerRegistry();
    RelayHolder relays = new RelayHolder();
    DefaultRxMap rxMap = new DefaultRxMap(map, new MapDisplayHelper(activity, markers, registry),
        new MapLayoutHelper(activity, markers, relays), MapFlags.create(false),
        new MapViewWrapper(mapView), registry, new Viewport(map), relays);

    // Subscribed before the move so that the move's emissions are captured.
    TestObserver<CameraPosition> positions = rxMap.cameraPositionChanges().test();
    UberLatLng depot = new UberLatLng(41.88, -87.63);
    rxMap.moveCamera(CameraUpdateFactory.newLatLngZoom(depot, 12f));
    // The last emission is read because the stream may emit more than once. If it emits nothing,
    // this lookup throws, so the move has to reach observers before moveCamera returns.
    CameraPosition last = positions.values().get(positions.valueCount() - 1);
    assertEquals(depot.latitude(), last.target().latitude(), 1e-6);
    assertEquals(12f, rxMap.cameraPosition().zoom(), 0f);

    // The expected size is read back from the map view after layout rather than written out, so
    // the check compares the stream with whatever size the layout actually gave.
    rxMap.mapSize().test().assertValue(new MapSize(mapView.getWidth(), mapView.getHeight()));
    // Turning zoom off through the rx map's settings must show up in the ready map's flags, which
    // proves both sides act on the same map.
    rxMap.settings().setZoomEnabled(false);
    assertFalse(map.getMapFlags().isZoomEnabled());
    assertSame(map, rxMap.getMap());
  }
}
