/*
 * Eight callout placements, each naming a corner by two sides in either order.
 */
package com.zalrilix.map_marker_management.marker;

@Deprecated
public enum CalloutPosition {

    LEFT_TOP,
    TOP_LEFT,
    TOP_RIGHT,
    RIGHT_TOP,
    RIGHT_BOTTOM,
    BOTTOM_RIGHT,
    BOTTOM_LEFT,
    LEFT_BOTTOM
}
