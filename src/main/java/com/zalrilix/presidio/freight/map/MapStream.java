package com.zalrilix.presidio.freight.map;

import com.google.common.base.Optional;

import io.reactivex.Observable;

import mapview.MapModelProvider;

/**
 * The map of a screen as it comes and goes: present while the map is ready, absent before and
 * after.
 */
public interface MapStream {
    Observable<Optional<MapModelProvider>> mapView();
}
