/*
 * Final SixColorBase subclass that forwards five stacked theme colors plus a text color to super
 * in parameter order.
 */
package com.zalrilix.map_marker_ui;

final class SixColorValue extends SixColorBase {
    SixColorValue(ThemeColor topColor, ThemeColor secondTopColor, ThemeColor centerColor, ThemeColor secondBottomColor, ThemeColor bottomColor, ThemeColor textColor) {
        super(topColor, secondTopColor, centerColor, secondBottomColor, bottomColor, textColor);
    }
}
