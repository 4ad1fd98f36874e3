/*
 * Holds an immutable pair of a colour source and an int value, rejecting a null source at
 * construction. Equality compares against any ThemeColor through its getters, so equal source and
 * value make instances interchangeable as map keys.
 */
package com.zalrilix.map_marker_ui;

/**
 * A theme colour value: where the colour comes from and the colour or attribute.
 */
final class AutoValue_ThemeColor extends ThemeColor {
    private final ColorSource type;
    private final int value;

    AutoValue_ThemeColor(ColorSource type, int value) {
        if (type == null) {
            throw new NullPointerException("Null type");
        }
        this.type = type;
        this.value = value;
    }

    @Override
    public ColorSource getType() {
        return type;
    }

    @Override
    public int getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "ThemeColor{type=" + type + ", value=" + value + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ThemeColor) {
            ThemeColor that = (ThemeColor) o;
            return type.equals(that.getType()) && value == that.getValue();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the source hash with the value; the multiplication by the prime may overflow,
        // which just wraps in int arithmetic.
        return ((type.hashCode() ^ 1000003) * 1000003) ^ value;
    }
}
