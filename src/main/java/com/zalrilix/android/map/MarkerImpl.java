/*
 * Adapts a wrapped Google marker object as a local marker, passing id lookup and removal through
 * to it.
 */
package com.zalrilix.android.map;

class MarkerImpl extends BaseMarker implements CircleState {
    private com.google.android.gms.maps.model.c_2 marker;

    @Override
    public String getId() {
        return marker.a();
    }

    @Override
    public void remove() {
        marker.b();
    }

    /**
     * Equality and hash defer to the wrapped object, so wrappers around equal objects are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MarkerImpl marker1 = (MarkerImpl) o;

        return marker.equals(marker1.marker);

    }

    @Override
    public int hashCode() {
        return marker.hashCode();
    }

}
