/*
 * Adapts an RxMapDelegate and MapView into a MapViewport. Camera, camera-state and padding streams
 * pass straight through, while zoom is derived once from camera positions and shared. At most one
 * overlay view is attached beside the map.
 */
package map.avoidable;

import android.view.View;
import android.view.ViewGroup;

import app.mapmarker2.MapViewport;
import app.mapmarker2.MarkerOverlayView;

import app.mapmarker.parameters.MarkerParameters;

import com.zalrilix.android.map.CameraPosition;
import com.zalrilix.android.map.GooglePlayServicesChecker;
import com.zalrilix.android.map.MapView;
import com.zalrilix.android.map.Projection;
import com.zalrilix.android.map.Size;
import com.zalrilix.android.map.padding.MapPaddingInsets;
import com.zalrilix.rx_map.core.RxMapDelegate;

import io.reactivex.Observable;

import platform.util.GooglePlayUtils;

/**
 * Adapter that takes the {@link RxMapDelegate} and can become a valid {@link MapViewport}.
 */
public class MapOverlayHost implements MapViewport {

    private final RxMapDelegate mapProvider;
    private final MapView mapView;
    private final GooglePlayUtils localeResolver;
    private final MarkerParameters featureFlags;
    private final Observable<Float> zoomObservable;

    /**
     * Null when no overlay is attached. setListener adds a view only while this is null, and reset
     * clears it so another view can be added.
     */
    private View attachedView;

    public MapOverlayHost(RxMapDelegate mapProvider, MapView mapView,
                          GooglePlayUtils localeResolver, MarkerParameters featureFlags) {
        this.mapProvider = mapProvider;
        this.mapView = mapView;
        this.localeResolver = localeResolver;
        this.featureFlags = featureFlags;
        // Must come after the mapProvider assignment, since createZoomObservable reads mapProvider
        // through cameraPositions().
        zoomObservable = createZoomObservable();
    }

    @Override
    public Observable<CameraPosition> cameraPositions() {
        return mapProvider.cameraPositionStream();
    }

    @Override
    public Observable<Projection> mapTouches() {
        return mapProvider.optionalCameraStates();
    }

    @Override
    public Observable<MapPaddingInsets> paddingChanges() {
        return mapProvider.paddingStream();
    }

    @Override
    public Observable<Float> zoomChanges() {
        return zoomObservable;
    }

    @Override
    public Size getMapSize() {
        return new Size(mapView.getWidth(), mapView.getHeight());
    }

    @Override
    public boolean isReady() {
        // When the cached flag value is true, the result comes from lite mode and the Play
        // Services checker, and the version string is not read.
        if (featureFlags.getFakePlayServicesCheckFix().getCachedValue()) {
            return !mapProvider.isLiteMode()
                    && !GooglePlayServicesChecker.INSTANCE.isMapsVersionSupported(
                    mapView.getContext());
        }
        // Fall-back for when the feature flag is disabled.
        String version = localeResolver.getVersion(mapView.getContext());
        if (version == null) {
            return false;
        }
        String supportedVersionStrs = "0.2";
        // Prefixes are comma-separated and trimmed, and empty ones are skipped. With the single
        // prefix 0.2, version 0.2.1 gives true and 0.3 gives false.
        String[] versionPrefixes = supportedVersionStrs.split(",");
        for (String version1 : versionPrefixes) {
            version1 = version1.trim();
            if ((version1.length() > 0) && version.startsWith(version1)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setListener(MarkerOverlayView listener) {

        if (attachedView == null) {
            ((ViewGroup) mapView.getParent()).addView(listener);
            attachedView = listener;
        }
    }

    @Override
    public void reset() {
        if (attachedView != null) {
            ((ViewGroup) attachedView.getParent()).removeView(attachedView);
            attachedView = null;
        }
    }

    private Observable<Float> createZoomObservable() {
        // Zoom passes through smoothZoom and repeats are dropped. replay(1).autoConnect() connects
        // on the first subscriber and gives later subscribers the latest zoom.
        return cameraPositions().map(CameraPosition::zoom).scan(MapOverlayHost::smoothZoom).distinctUntilChanged().replay(1).autoConnect();
    }

    /**
     * Scan accumulator where oldZoom is the last value kept: 10.0 followed by 10.005 stays 10.0,
     * then 10.012 differs by 0.012 and replaces it.
     */
    private static Float smoothZoom(Float oldZoom, Float newZoom) throws Exception {
        return Math.abs(newZoom - oldZoom) < 0.01f ? oldZoom : newZoom;
    }
}
