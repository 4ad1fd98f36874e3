package com.zalrilix.map_marker_ui;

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
     * ALL_CASES lists the four CORNERS first, then the four EDGES, in a different order from the
     * enum declarations, with trailing before leading.
     */
    public static final lm.x_2<FloatingPosition> ALL_CASES = lm.x_2.a(
            FloatingPosition.TRAILING_TOP,
            FloatingPosition.LEADING_TOP,
            FloatingPosition.TRAILING_BOTTOM,
            FloatingPosition.LEADING_BOTTOM,
            FloatingPosition.TRAILING,
            FloatingPosition.LEADING,
            FloatingPosition.TOP,
            FloatingPosition.BOTTOM
    );
    public static final lm.x_2<FloatingPosition> CORNERS =
            lm.x_2.a(
                    FloatingPosition.TRAILING_TOP,
                    FloatingPosition.LEADING_TOP,
                    FloatingPosition.TRAILING_BOTTOM,
                    FloatingPosition.LEADING_BOTTOM
            );
    public static final lm.x_2<FloatingPosition> EDGES =
            lm.x_2.a(
                    FloatingPosition.TRAILING,
                    FloatingPosition.LEADING,
                    FloatingPosition.TOP,
                    FloatingPosition.BOTTOM
            );
    /**
     * The same four positions as EDGES, ordered TOP, LEADING, TRAILING, BOTTOM.
     */
    public static final lm.x_2<FloatingPosition> TOP_FAVORED_EDGES =
            lm.x_2.a(
                    FloatingPosition.TOP,
                    FloatingPosition.LEADING,
                    FloatingPosition.TRAILING,
                    FloatingPosition.BOTTOM
            );

}
