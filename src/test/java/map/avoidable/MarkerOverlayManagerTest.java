/*
 * Drives MarkerOverlayManager's addView and removeView for one pickup marker in FIXED mode. The
 * first test builds a laid-out map the same way the host test does, binds a holder made by
 * FixedMarkerDelegate, and checks that adding gives the holder's view a parent and removing takes
 * it away. The second test replaces the map with a reflection proxy that numbers each view marker
 * it hands out and records which ones receive remove. It then checks that a second add for the
 * same marker and mode removes the first view marker, and that removeView removes the second.
 */
package map.avoidable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import app.flavor.AppInfo;
import app.mapmarker2.MapMarker;
import app.mapmarker2.MarkerPositionMode;
import app.mapmarker2.MarkerViewHolder;
import app.marker.fixed.FixedMarkerDelegate;
import app.marker.fixed.FixedMarkerParams;
import app.parameters2.ParameterOverrides;
import app.parameters2.ParameterProvider;
import com.google.common.collect.ImmutableList;
import com.uber.parameters.models.BoolParameter;
import com.uber.parameters.models.DoubleParameter;
import com.uber.parameters.models.LongParameter;
import com.uber.parameters.models.StringParameter;
import com.uber.presidio.core.parameters.Parameter;
import com.zalrilix.android.location.UberLatLng;
import com.zalrilix.android.map.MapDelegate;
import com.zalrilix.android.map.StandInMapDisplay;
import com.zalrilix.android.map.ViewMarker2;
import com.zalrilix.presidio.freight.R;
import com.zalrilix.rx_map.core.RxMapDelegate;
import com.zalrilix.rx_map.core.RxMapFactory;
import com.zalrilix.rx_map.core.RxMapView;
import geometry.Point2;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import parameters.RxMapParameters;

/** The marker engine's views go onto the map as view markers, and come off it again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MarkerOverlayManagerTest {

  /**
   * Fixed answers keep the map parameters on one path; getOverrides throws, so any path that reads
   * overrides fails here.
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
  public void placesAMarkerViewOverTheMapAndTakesItOff() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    FrameLayout parent = new FrameLayout(activity);
    RxMapView view = (RxMapView) LayoutInflater.from(activity).inflate(R.layout.rxmap, parent, false);
    parent.addView(view);
    view.setExperiments(RxMapParameters.create(PARAMETERS));
    view.onCreate(null, RxMapFactory.create(false, StandInMapDisplay.provider()));
    // A one-slot array carries the map out of the ready lambda, which can only capture effectively
    // final locals.
    Object[] ready = new Object[1];
    view.addMapReadyListener((map, mapView, annotations, isUberMaps) -> {
      ready[0] = map;
    });
    parent.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
    parent.layout(0, 0, 1000, 800);
    RxMapDelegate map = (RxMapDelegate) ready[0];

    // AppInfo is served by a dynamic proxy. Boolean methods answer false, String methods an empty
    // string, and everything else null. A method with another primitive return type would throw
    // NullPointerException when the proxy unboxes that null.
    AppInfo appInfo = (AppInfo) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {AppInfo.class},
        (proxy, method, args) -> method.getReturnType() == boolean.class ? Boolean.FALSE
            : method.getReturnType() == String.class ? "" : null);
    FixedMarkerParams pickup = new FixedMarkerParams().setTitle("Pickup");
    MarkerViewHolder holder = new FixedMarkerDelegate(
        new ContextThemeWrapper(activity, R.style.Theme_Freight_Redesign), appInfo).createViewHolder();
    holder.bind(pickup);
    // The marker's position and params are fixed here, and addView and removeView later find its
    // entry by this marker object.
    MapMarker marker = MapMarker.builderFromHolder(new UberLatLng(41.88, -87.63), pickup).build();

    MarkerOverlayManager overlays = new MarkerOverlayManager(map);
    // Both tests pass the same anchor and FIXED mode, so only the marker and mode pick the entry.
    overlays.addView(marker, holder, new Point2(0.5, 1), MarkerPositionMode.FIXED);
    View markerView = holder.getView();
    // A non-null parent shows that the map took the holder's view into its own hierarchy.
    assertNotNull(markerView.getParent());

    // Removal is keyed by the marker and mode alone; the holder is not passed back.
    overlays.removeView(marker, MarkerPositionMode.FIXED);
    assertNull(markerView.getParent());
  }

  @Test
  public void addingAgainForTheSameMarkerAndModeTakesTheOldViewMarkerOff() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    AppInfo appInfo = (AppInfo) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {AppInfo.class},
        (proxy, method, args) -> method.getReturnType() == boolean.class ? Boolean.FALSE
            : method.getReturnType() == String.class ? "" : null);
    FixedMarkerDelegate delegate = new FixedMarkerDelegate(
        new ContextThemeWrapper(activity, R.style.Theme_Freight_Redesign), appInfo);
    FixedMarkerParams pickup = new FixedMarkerParams().setTitle("Pickup");
    MapMarker marker = MapMarker.builderFromHolder(new UberLatLng(41.88, -87.63), pickup).build();
    List<Integer> removed = new ArrayList<>();
    int[] added = {0};
    // Every MapDelegate call except addViewMarker returns null. Each addViewMarker call returns a
    // new ViewMarker2 proxy whose remove call appends that proxy's id to removed.
    MapDelegate map = (MapDelegate) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {MapDelegate.class},
        (proxy, method, args) -> {
          if (!method.getName().equals("addViewMarker")) {
            return null;
          }
          // The id is taken before the increment, so the first view marker is 0 and the second is
          // 1. added is an array only so that the lambda can change it.
          int id = added[0]++;
          return Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {ViewMarker2.class},
              (viewMarker, call, callArgs) -> {
                if (call.getName().equals("remove")) {
                  removed.add(id);
                }
                return null;
              });
        });

    MarkerOverlayManager overlays = new MarkerOverlayManager(map);
    // Two fresh holders from one delegate make the two adds carry different views for the same
    // marker and mode.
    overlays.addView(marker, delegate.createViewHolder(), new Point2(0.5, 1), MarkerPositionMode.FIXED);
    overlays.addView(marker, delegate.createViewHolder(), new Point2(0.5, 1), MarkerPositionMode.FIXED);
    // Only id 0 has been removed after the second add, so the manager dropped the older view
    // marker and kept the new one (id 1).
    assertEquals(Arrays.asList(0), removed);

    overlays.removeView(marker, MarkerPositionMode.FIXED);
    // removeView removes id 1, and id 0 is not removed a second time; the list would otherwise
    // read 0, 1, 0.
    assertEquals(Arrays.asList(0, 1), removed);
  }
}
