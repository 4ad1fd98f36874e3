/*
 * Names eight positions, four corners pairing leading or trailing with top or bottom and four
 * edges, and fixes orderings of them in immutable lists.
 */
package com.zalrilix.map_marker_ui;

import com.google.common.collect.ImmutableList;

public enum FloatingPosition {
    LEADING_TOP,
    LEADING,
    LEADING_BOTTOM,
    TOP,
    BOTTOM,
    TRAILING_TOP,
    TRAILING,
    TRAILING_BOTTOM;
    /**
     * The order differs from declaration order: corners first, trailing before leading and top
     * before bottom, then the edges, so it equals CORNERS followed by EDGES.
     */
    public static final ImmutableList<FloatingPosition> ALL_CASES = ImmutableList.of(
            FloatingPosition.TRAILING_TOP,
            FloatingPosition.LEADING_TOP,
            FloatingPosition.TRAILING_BOTTOM,
            FloatingPosition.LEADING_BOTTOM,
            FloatingPosition.TRAILING,
            FloatingPosition.LEADING,
            FloatingPosition.TOP,
            FloatingPosition.BOTTOM
    );
    public static final ImmutableList<FloatingPosition> CORNERS =
            ImmutableList.of(
                    FloatingPosition.TRAILING_TOP,
                    FloatingPosition.LEADING_TOP,
                    FloatingPosition.TRAILING_BOTTOM,
                    FloatingPosition.LEADING_BOTTOM
            );
    public static final ImmutableList<FloatingPosition> EDGES =
            ImmutableList.of(
                    FloatingPosition.TRAILING,
                    FloatingPosition.LEADING,
                    FloatingPosition.TOP,
                    FloatingPosition.BOTTOM
            );
    /**
     * The same four edges as EDGES, reordered to put TOP first and BOTTOM last.
     */
    public static final ImmutableList<FloatingPosition> TOP_FAVORED_EDGES =
            ImmutableList.of(
                    FloatingPosition.TOP,
                    FloatingPosition.LEADING,
                    FloatingPosition.TRAILING,
                    FloatingPosition.BOTTOM
            );

}
