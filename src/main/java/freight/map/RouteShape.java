/*
 * Turns a route's points into a filled polygon and an outline polyline that share the same point
 * list, colored from attributes of the Freight redesign theme. Both builders are configured once
 * in the constructor, and getPolygon and getPolyline build from them on each call.
 */
package freight.map;

import android.content.Context;
import android.view.ContextThemeWrapper;

import com.zalrilix.android.location.UberLatLng;
import com.zalrilix.android.map.PolygonOptions;
import com.zalrilix.android.map.PolygonOptions.PolygonOptionsBuilder;
import com.zalrilix.android.map.PolylineOptions;
import com.zalrilix.android.map.PolylineOptions.PolylineOptionsBuilder;
import com.zalrilix.ui.core.UiExtensionsKt;

import java.util.List;

import com.zalrilix.presidio.freight.R;

public class RouteShape implements RouteShapeProvider {

    /**
     * Holds a dimension resource id, not a pixel size; the constructor converts it with
     * getDimensionPixelOffset.
     */
    private final static int lineWidth = R.dimen.ui__spacing_unit_0_5x;

    public RouteShape(Context context, List<UberLatLng> route) {
        // Create a switcheroo context to pick up the redesign theme and its colors.
        ContextThemeWrapper switcherooContext = new ContextThemeWrapper(context, R.style.Theme_Freight_Redesign);

        // Both shapes get the same list; the polygon receives only a fill color from
        // iconQuaternary, while the polyline gets iconAccent and a width.
        polygonBuilder
                .setPoints(route)
                .setColor(UiExtensionsKt.resolveAttr(switcherooContext, R.attr.iconQuaternary).getColor());

        polylineBuilder
                .setPoints(route)
                .setColor(UiExtensionsKt.resolveAttr(switcherooContext, R.attr.iconAccent).getColor())
                .setWidth(context.getResources().getDimensionPixelOffset(lineWidth));
    }

    /**
     * Java runs field initializers before the constructor body, so both builders exist by the time
     * the constructor configures them, even though they are declared below it.
     */
    PolygonOptionsBuilder polygonBuilder = PolygonOptions.builder();
    PolylineOptionsBuilder polylineBuilder = PolylineOptions.builder();


    @Override
    public PolygonOptions getPolygon() {
        return polygonBuilder.build();
    }

    @Override
    public PolylineOptions getPolyline() {
        return polylineBuilder.build();
    }
}
