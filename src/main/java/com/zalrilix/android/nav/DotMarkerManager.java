/*
 * Keeps at most one map dot per string tag, added through the navigation map wrapper and removed
 * through its Marker; adding under a tag already in use first removes the old dot.
 */
package com.zalrilix.android.nav;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.zalrilix.android.location.UberLatLng;
import com.zalrilix.android.map.Marker;

import java.util.HashMap;
import java.util.Map;

class DotMarkerManager {

    private Context context;
    private Map<String, Marker> dots = new HashMap<>();
    private NavigationMapWrapper map;

    DotMarkerManager(Context context, NavigationMapWrapper map) {
        this.context = context;
        this.map = map;
    }

    /**
     * dotColor is a color resource id resolved through ContextCompat; returns true when an earlier
     * dot with the same tag was replaced.
     */
    boolean addDot(int dotColor, String tag, UberLatLng position) {
        Preconditions.checkNotNull(tag, "Tag");
        Preconditions.checkNotNull(position, "Position");
        final boolean removedExisting = removeDot(tag);
        dots.put(tag, map.addDot(DotOptions.builder()
                .style(DotStyleOptions.builder().color(ContextCompat.getColor(context, dotColor)).build())
                .position(position).build(), context));
        return removedExisting;
    }

    /**
     * Returns false and changes nothing for an unknown tag.
     */
    boolean removeDot(String tag) {
        if (dots.containsKey(tag)) {
            final Marker marker = dots.remove(tag);
            marker.remove();
            return true;
        }
        return false;
    }

    void clearDots() {
        for (Marker dot : dots.values()) {
            dot.remove();
        }
        dots.clear();
    }
}
