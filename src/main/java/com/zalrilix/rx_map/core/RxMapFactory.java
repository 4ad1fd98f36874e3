/*
 * Pairs a MapDisplayProvider with a boolean flag for RxMapView.onCreate; create returns an
 * RxMapFactoryImpl, whose constructor rejects a null provider.
 */
package com.zalrilix.rx_map.core;

import com.zalrilix.android.map.MapDisplayProvider;

public abstract class RxMapFactory {
    public static RxMapFactory create(boolean isUberMaps, MapDisplayProvider mapsFactory) {
        return new RxMapFactoryImpl(isUberMaps, mapsFactory);
    }

    @Deprecated
    public abstract boolean isUberMaps();

    public abstract MapDisplayProvider getMapFactory();
}
