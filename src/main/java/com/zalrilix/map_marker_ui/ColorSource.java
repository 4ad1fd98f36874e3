package com.zalrilix.map_marker_ui;

/**
 * Describes various sources for getting color data (fixed, or theme resolved)
 */
enum ColorSource {
    /** A fixed color value */
    COLOR,

    /** A theme color referenced via an {@code R.attr} value  */
    ATTR;
}
