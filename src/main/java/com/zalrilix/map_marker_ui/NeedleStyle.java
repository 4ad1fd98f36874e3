/*
 * Lists the four needle styles, from OFF to TALL.
 */
package com.zalrilix.map_marker_ui;

public enum NeedleStyle {
    OFF, SHORT, MEDIUM, TALL
}
