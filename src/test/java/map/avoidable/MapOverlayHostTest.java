/*
 * Builds a real map view inside a Robolectric activity, lays it out at a fixed 1000 by 800 size,
 * and takes the map and its view from the ready listener so that a MapOverlayHost can be built on
 * them. The single test then checks three things in order. First, the host reports the laid-out
 * size. Second, its zoom stream ends on whole steps of 12 and 13. Third, the first overlay set as
 * listener stays attached next to the map view until reset detaches it.
 */
package map.avoidable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import app.mapmarker.parameters.MarkerParameters;
import app.mapmarker2.MarkerOverlayView;
import app.parameters2.ParameterOverrides;
import app.parameters2.ParameterProvider;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.common.collect.ImmutableList;
import com.uber.parameters.models.BoolParameter;
import com.uber.parameters.models.DoubleParameter;
import com.uber.parameters.models.LongParameter;
import com.uber.parameters.models.StringParameter;
import com.uber.presidio.core.parameters.Parameter;
import com.zalrilix.android.location.UberLatLng;
import com.zalrilix.android.map.CameraUpdateFactory;
import com.zalrilix.android.map.MapView;
import com.zalrilix.android.map.Size;
import com.zalrilix.android.map.StandInMapDisplay;
import com.zalrilix.presidio.freight.R;
import com.zalrilix.rx_map.core.RxMapDelegate;
import com.zalrilix.rx_map.core.RxMapFactory;
import com.zalrilix.rx_map.core.RxMapView;
import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import parameters.RxMapParameters;
import platform.util.GooglePlayUtils;
import projection.LatLngProjector;

/** The marker engine's view of a ready map: its size, zoom steps and the overlay it hosts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MapOverlayHostTest {

  /**
   * Every long reads 0, every double 0.8, every boolean false and every list is empty, so the map
   * and marker parameters always take the same branches. getOverrides throws
   * UnsupportedOperationException, so any path that asks for overrides ends the test with that
   * exception.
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
  public void followsTheMapAndHostsOneOverlay() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    FrameLayout parent = new FrameLayout(activity);
    // The view is inflated with attachToRoot false and then added by hand, so it takes its layout
    // params from the FrameLayout before joining it.
    RxMapView view = (RxMapView) LayoutInflater.from(activity).inflate(R.layout.rxmap, parent, false);
    parent.addView(view);
    view.setExperiments(RxMapParameters.create(PARAMETERS));
    view.onCreate(null, RxMapFactory.create(false, StandInMapDisplay.provider()));
    // A two-slot array lets the lambda hand out the map and its view, because a Java lambda can
    // only capture effectively final locals.
    Object[] ready = new Object[2];
    view.addMapReadyListener((map, mapView, annotations, isUberMaps) -> {
      ready[0] = map;
      ready[1] = mapView;
    });
    // Exact measure specs force the 1000 by 800 size. The array is read right after layout, so the
    // map must have become ready by then, or the casts below get null.
    parent.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
    parent.layout(0, 0, 1000, 800);
    RxMapDelegate map = (RxMapDelegate) ready[0];
    MapView mapView = (MapView) ready[1];

    MapOverlayHost host = new MapOverlayHost(map, mapView,
        new GooglePlayUtils(GoogleApiAvailability.getInstance()), MarkerParameters.create(PARAMETERS));
    assertEquals(new Size(1000, 800), host.getMapSize());

    // Subscribing before any camera move lets each move reach the observer. Only the last two
    // values are checked, so whatever was emitted earlier does not matter.
    TestObserver<Float> zooms = host.zoomChanges().test();
    UberLatLng depot = new UberLatLng(41.88, -87.63);
    map.moveCamera(CameraUpdateFactory.newLatLngZoom(depot, 12f));
    map.moveCamera(CameraUpdateFactory.newLatLngZoom(depot, 12.005f));
    map.moveCamera(CameraUpdateFactory.newLatLngZoom(depot, 13f));
    // With 12 and then 13 as the two latest values, the 12.005 move adds no value of its own
    // between them, while a full step of one does.
    assertEquals(12f, zooms.values().get(zooms.valueCount() - 2), 0f);
    assertEquals(13f, zooms.values().get(zooms.valueCount() - 1), 0f);

    // The two never-emitting streams keep the overlay idle; only where it is attached is observed.
    MarkerOverlayView first = new MarkerOverlayView(activity, new LatLngProjector(1), Observable.never(), Observable.never());
    host.setListener(first);
    host.setListener(new MarkerOverlayView(activity, new LatLngProjector(1), Observable.never(), Observable.never()));
    // The second setListener call leaves the first overlay in place, still sharing the map view's
    // parent.
    assertSame(mapView.getParent(), first.getParent());
    // reset undoes the attachment, so the first overlay ends with no parent at all.
    host.reset();
    assertEquals(null, first.getParent());
  }
}
