/*
 * Abstracts the map view: it exposes touch, padding, camera and zoom events as observables,
 * reports map size and readiness, registers a MarkerOverlayView as listener, and can be reset.
 */
package app.mapmarker2;

import com.zalrilix.android.map.CameraPosition;
import com.zalrilix.android.map.Projection;
import com.zalrilix.android.map.Size;
import com.zalrilix.android.map.padding.MapPaddingInsets;

import io.reactivex.Observable;

public interface MapViewport {

    Observable<Projection> mapTouches();

    Observable<MapPaddingInsets> paddingChanges();

    Observable<CameraPosition> cameraPositions();

    Observable<Float> zoomChanges();

    Size getMapSize();

    void setListener(MarkerOverlayView markerOverlayView);

    boolean isReady();

    void reset();
}
