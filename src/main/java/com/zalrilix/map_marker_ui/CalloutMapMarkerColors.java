/*
 * Passes seven theme colors, in order, unchanged to its base class for callout markers, adding no
 * state or behavior of its own.
 */
package com.zalrilix.map_marker_ui;

final class CalloutMapMarkerColors extends CalloutMapMarkerColorsBase {
    CalloutMapMarkerColors(ThemeColor themeColor, ThemeColor themeColor2, ThemeColor themeColor3, ThemeColor themeColor4, ThemeColor themeColor5, ThemeColor themeColor6, ThemeColor themeColor7) {
        super(themeColor, themeColor2, themeColor3, themeColor4, themeColor5, themeColor6, themeColor7);
    }
}
