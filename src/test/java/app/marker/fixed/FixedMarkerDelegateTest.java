/*
 * Checks how FixedMarkerDelegate anchors a fixed marker and that its view holder inflates a pin
 * head once bound. The delegate is built from a themed context and a proxied AppInfo.
 */
package app.marker.fixed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;

import app.flavor.AppInfo;
import app.mapmarker2.MarkerDisplayViewHolderProvider;
import app.mapmarker2.MarkerViewHolder;
import com.zalrilix.map_marker_ui.AnchorStyle;
import com.zalrilix.map_marker_ui.MarkerSize;
import com.zalrilix.map_marker_ui.NeedleStyle;
import com.zalrilix.presidio.freight.R;
import geometry.Point2;
import java.lang.reflect.Proxy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FixedMarkerDelegateTest {

  /** Marker views resolve the app theme's colours, as inside the app's activities. */
  private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Freight_Redesign);
  /**
   * The proxy answers boolean methods with false, String methods with an empty string and
   * everything else with null.
   */
  private final AppInfo appInfo = (AppInfo) Proxy.newProxyInstance(getClass().getClassLoader(),
      new Class<?>[] {AppInfo.class}, (proxy, method, args) ->
          method.getReturnType() == boolean.class ? Boolean.FALSE : method.getReturnType() == String.class ? "" : null);

  @Test
  public void aNeedledWaypointStandsAboveItsPosition() {
    FixedMarkerDelegate delegate = new FixedMarkerDelegate(context, appInfo);
    FixedMarkerParams waypoint = new FixedMarkerParams().setSize(MarkerSize.MEDIUM).setTitle("Pickup")
        .setAnchorStyle(AnchorStyle.CIRCLE).setNeedleStyle(NeedleStyle.MEDIUM);

    Point2 anchor = delegate.getAnchorOffset(waypoint);
    // The anchor is centred across the view, x of 0.5, and lies past its bottom edge, y above 1,
    // so the view stands above the point.
    assertEquals(0.5, anchor.x, 0);
    assertTrue(anchor.y > 1);
    // Params with no size, anchor style or needle style fall back to the provider's default
    // offset.
    assertEquals(MarkerDisplayViewHolderProvider.DEFAULT_OFFSET,
        delegate.getAnchorOffset(new FixedMarkerParams().setTitle("Pickup")));

    MarkerViewHolder holder = delegate.createViewHolder();
    holder.bind(waypoint);
    // Binding the needled waypoint puts a pin head view into the holder's layout.
    assertNotNull(holder.getView().findViewById(R.id.map_marker_pin_head));
  }
}
