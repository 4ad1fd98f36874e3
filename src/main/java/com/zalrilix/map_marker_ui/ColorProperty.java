/*
 * Pairs a color source with an integer color value as an immutable theme color whose equality and
 * hash depend on both. The source must not be null, and the value is stored as given.
 */
package com.zalrilix.map_marker_ui;

import java.util.Objects;

final class ColorProperty extends ThemeColor {
    private final ColorSource colorPropertyType;
    private final int colorValue;

    ColorProperty(ColorSource colorSource, int colorValue) {
        Objects.requireNonNull(colorSource, "Null colorPropertyType");
        this.colorPropertyType = colorSource;
        this.colorValue = colorValue;
    }

    @Override
    public ColorSource getType() {
        return this.colorPropertyType;
    }

    @Override
    public int getValue() {
        return this.colorValue;
    }

    public String toString() {
        return "ColorProperty{colorPropertyType=" + this.colorPropertyType + ", colorValue=" + this.colorValue + "}";
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any ThemeColor through its getters, so a different ThemeColor
        // implementation with the same source and value counts as equal.
        if (!(o instanceof ThemeColor)) {
            return false;
        }
        ThemeColor themeColor = (ThemeColor) o;
        if (this.colorPropertyType.equals(themeColor.getType()) && this.colorValue == themeColor.getValue()) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return ((this.colorPropertyType.hashCode() ^ 1000003) * 1000003) ^ this.colorValue;
    }
}
