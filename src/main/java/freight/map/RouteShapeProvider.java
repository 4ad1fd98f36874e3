/*
 * Supplies the polygon and polyline options for one route shape.
 */
package freight.map;

import com.zalrilix.android.map.PolygonOptions;
import com.zalrilix.android.map.PolylineOptions;

public interface RouteShapeProvider {
    PolygonOptions getPolygon();
    PolylineOptions getPolyline();
}
