package com.zalrilix.map_marker_ui;

import android.content.Context;

import com.zalrilix.android.map.Size;
import com.zalrilix.presidio.freight.R;

/**
 * AnchorStyle options indicate what shape and size the anchor view should be adjusted to.
 */
public enum AnchorStyle {
    // Indicates that the anchor should be hidden.
    OFF,
    // Indicates that the standard-size and standard-shape anchor circle is shown.
    CIRCLE,
    // Indicates that the standard-size, but different-shape, anchor is shown.
    SQUARE,
    // Indicates that a smaller circle should be shown.
    SMALL_CIRCLE;

    /**
     * Gets the AnchorStyles corresponding dimensional size. Should be used for configuring
     * layout parameters.
     */
    public Size getSize(Context context) {
        // OFF has no size. SMALL_CIRCLE uses the small anchor dimensions. CIRCLE and SQUARE share
        // the standard anchor dimensions, in pixels.
        switch (this) {
            // Do not give a size when the style is OFF.
            case OFF:
                return Size.NO_SIZE;
            case SMALL_CIRCLE:
                return new Size(
                        context.getResources().getDimensionPixelSize(
                                R.dimen.map_marker_small_anchor_width),
                        context.getResources().getDimensionPixelSize(
                                R.dimen.map_marker_small_anchor_height));
            // Any style other than OFF and SMALL_CIRCLE falls through to the standard size, so a
            // new style gets it too.
            default:
                return new Size(
                        context.getResources().getDimensionPixelSize(
                                R.dimen.map_marker_anchor_width),
                        context.getResources().getDimensionPixelSize(
                                R.dimen.map_marker_anchor_height));
        }
    }
}
