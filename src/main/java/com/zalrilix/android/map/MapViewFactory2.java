/*
 * Creates a new Google Maps MapView for the given Android context.
 */
package com.zalrilix.android.map;

import android.content.Context;

class MapViewFactory2 {

    static com.google.android.gms.maps.MapView createMapView(Context context) {
        return new com.google.android.gms.maps.MapView(context);
    }
}
