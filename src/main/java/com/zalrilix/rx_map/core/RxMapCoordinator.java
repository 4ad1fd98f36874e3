package com.zalrilix.rx_map.core;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * Joins a map's camera changes to the pan tracker, from the moment the map is added until it is
 * removed.
 */
public class RxMapCoordinator implements MapItemListener {

    private final MapPanTracker panTracker;
    private final MapTapTracker tapTracker;
    private final CameraPositionChangeStream cameraChanges;
    private final Map<MapItem, Disposable> tracking = new HashMap<>();

    public RxMapCoordinator(MapPanTracker panTracker, MapTapTracker tapTracker,
            CameraPositionChangeStream cameraChanges) {
        this.panTracker = panTracker;
        this.tapTracker = tapTracker;
        this.cameraChanges = cameraChanges;
    }

    /**
     * Logs the pans of the given map until the returned disposable is disposed.
     */
    public Disposable track(MapItem mapItem) {
        return panTracker.trackPans(cameraChanges.observeCameraChanges(mapItem));
    }

    @Override
    public void onItemAdded(MapItem item) {
        tracking.put(item, track(item));
    }

    @Override
    public void onItemRemoved(MapItem item) {
        Disposable disposable = tracking.remove(item);
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
