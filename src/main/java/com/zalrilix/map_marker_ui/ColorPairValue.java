/*
 * Final ColorPair subclass that forwards its top and bottom colors to super unchanged.
 */
package com.zalrilix.map_marker_ui;

final class ColorPairValue extends ColorPair {
    ColorPairValue(ThemeColor topColor, ThemeColor bottomColor) {
        super(topColor, bottomColor);
    }
}
