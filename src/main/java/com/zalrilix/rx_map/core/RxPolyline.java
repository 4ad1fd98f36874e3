/*
 * Wraps a Polyline, forwarding its points and id, and completes an internal PublishSubject when
 * remove is forwarded. The constructor is package-private, so instances are created only within
 * this package.
 */
package com.zalrilix.rx_map.core;

import com.zalrilix.android.location.UberLatLng;
import com.zalrilix.android.map.Polyline;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

@Deprecated
public class RxPolyline implements Polyline {
    private final PublishSubject<Void> removeSubject = PublishSubject.create();
    private final Polyline polyline;

    RxPolyline(Polyline polyline) {
        this.polyline = polyline;
    }

    @Override
    public List<UberLatLng> getPoints() {
        return polyline.getPoints();
    }

    @Override
    public void remove() {
        polyline.remove();
        removeSubject.onComplete();
    }

    @Override
    public String getId() {
        return polyline.getId();
    }
}
