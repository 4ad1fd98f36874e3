/*
 * Lists the three marker sizes and maps each to an icon size in pixels.
 */
package com.zalrilix.map_marker_ui;

import android.content.Context;

import com.zalrilix.presidio.freight.R;

public enum MarkerSize {
    SMALL, MEDIUM, LARGE;

    /**
     * LARGE uses the 3x spacing unit; SMALL and MEDIUM share the 2x unit.
     */
    int getIconSize(Context context) {
        int iconSize;
        switch (this) {
            case LARGE:
                iconSize = R.dimen.ui__spacing_unit_3x;
                break;
            default:
                iconSize = R.dimen.ui__spacing_unit_2x;
        }
        return context.getResources().getDimensionPixelSize(iconSize);
    }
}
