/*
 * Final FiveColorBase subclass that forwards its five theme colors, top to bottom, to super in the
 * same order.
 */
package com.zalrilix.map_marker_ui;

final class FiveColorValue extends FiveColorBase {
    FiveColorValue(ThemeColor topColor, ThemeColor secondTopColor, ThemeColor centerColor, ThemeColor secondBottomColor, ThemeColor bottomColor) {
        super(topColor, secondTopColor, centerColor, secondBottomColor, bottomColor);
    }
}
