/*
 * Shrinks map padding so that at least a minimum safe area of the map stays uncovered, using the
 * map's current size and a safe-area dimension read once from resources.
 */
package com.zalrilix.android.nav;

import android.content.res.Resources;

import com.zalrilix.presidio.freight.R;

class MapPaddingCalculator {

    private final MapSize2 mapDimension;
    private final int minimumSafeArea;

    MapPaddingCalculator(Resources resources, MapSize2 dimension) {
        NavPreconditions.checkNotNull(resources, "Resources");
        NavPreconditions.checkNotNull(dimension, "MapDimension");

        mapDimension = dimension;
        minimumSafeArea = resources.getDimensionPixelSize(R.dimen.ub__nav_map_minimum_safe_area);
    }

    MapPadding adjust(MapPadding padding) {
        int top = padding.top;
        int bottom = padding.bottom;

        int mapHeight = mapDimension.getHeight2();

        // Vertically, top is kept and bottom is cut to leave the safe area; if top alone leaves no
        // room, both centre it. Height 1000, safe area 200, top 300, bottom 600: bottom becomes
        // 500; with top 850, both become 400.
        if ((top + bottom) > (mapHeight - minimumSafeArea)) {
            int safeHeight = mapHeight - top;

            if (safeHeight > minimumSafeArea) {
                bottom = safeHeight - minimumSafeArea;
            } else {
                top = mapHeight / 2 - minimumSafeArea / 2;
                bottom = top;
            }
        }

        int left = padding.left;
        int right = padding.right;

        int mapWidth = mapDimension.getWidth2();

        // Horizontally no edge is kept: any overflow centres the safe area, so width 600, safe
        // area 200, left 300 and right 200 gives 200 on each side.
        if ((left + right) > (mapWidth - minimumSafeArea)) {
            left = mapWidth / 2 - minimumSafeArea / 2;
            right = left;
        }

        // Negative results, such as for a map smaller than the safe area, are clamped to zero by
        // the MapPadding constructor.
        return new MapPadding(left, top, right, bottom);
    }
}
