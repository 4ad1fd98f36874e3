package com.zalrilix.presidio.freight.map;

import com.google.common.base.Optional;

import io.reactivex.Observable;

import mapview.MapModelHolder;
import mapview.MapModelProvider;

/**
 * Holds the ready map that the map screen's lifecycle listener publishes, and hands it to the
 * screen that shows the map.
 */
public class CacheSource extends MapModelHolder implements MapStream {
    @Override
    public Observable<Optional<MapModelProvider>> mapView() {
        return observeModel();
    }
}
