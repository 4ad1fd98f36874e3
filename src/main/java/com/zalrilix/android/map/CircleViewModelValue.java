/*
 * Holds a circle's fill color, stroke color and stroke width as an immutable value built through
 * the nested builder. The builder starts with all three unset. build throws an
 * IllegalStateException naming every property still unset; otherwise it passes them to the private
 * constructor. equals and hashCode use all three values and accept any CircleViewModel, read
 * through its getters.
 */
package com.zalrilix.android.map;

/**
 * Immutable circle view model value holding circle style information.
 */
final class CircleViewModelValue extends CircleViewModel {

    private static final String MISSING_PROPERTIES = "Missing required properties:";
    private static final String MISSING_FILLCOLOR = " fillColor";
    private static final String MISSING_STROKECOLOR = " strokeColor";
    private static final String MISSING_STROKE_WIDTH = " strokeWidth";

    private final int fillColor;
    private final int strokeColor;
    private final float strokeWidth;

    /**
     * @param fillColor   fill color of the circle interior
     * @param strokeColor stroke color around the circle
     * @param strokeWidth width of stroke around circle
     */
    private CircleViewModelValue(int fillColor, int strokeColor, float strokeWidth) {
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
    }

    @Override
    @ColorIntJsonQualifier
    public int getFillColor() {
        return fillColor;
    }

    @Override
    @ColorIntJsonQualifier
    public int getStrokeColor() {
        return strokeColor;
    }

    @Override
    public float getStrokeWidth() {
        return strokeWidth;
    }

    @Override
    public String toString() {
        return "CircleViewModel{"
                + "fillColor=" + fillColor
                + ", strokeColor=" + strokeColor
                + ", strokeWidth=" + strokeWidth
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CircleViewModel) {
            CircleViewModel that = (CircleViewModel) o;
            // Colors are compared as plain ints. Stroke width is compared by float bit pattern, so
            // NaN matches NaN and 0.0f does not match -0.0f.
            return (this.fillColor == that.getFillColor())
                    && (this.strokeColor == that.getStrokeColor())
                    && (Float.floatToIntBits(this.strokeWidth) == Float.floatToIntBits(that.getStrokeWidth()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-by-1000003-then-XOR scheme as the other value classes, with
        // fields in the order equals checks them.
        int h = 1;
        h *= 1000003;
        h ^= this.fillColor;
        h *= 1000003;
        h ^= this.strokeColor;
        h *= 1000003;
        // The raw float bits are what Float.hashCode returns, matching the bit comparison in
        // equals.
        h ^= Float.floatToIntBits(this.strokeWidth);
        return h;
    }

    static final class CircleViewModelValueBuilder extends CircleViewModelBuilder {
        /**
         * Nullable boxes record which properties were set. Their declaration order differs from
         * build, which checks fillColor, strokeColor, then strokeWidth.
         */
        private Integer strokeColor;
        private Integer fillColor;
        private Float strokeWidth;

        @Override
        public CircleViewModelBuilder setFillColor(int fillColor) {
            this.fillColor = fillColor;
            return this;
        }

        @Override
        public CircleViewModelBuilder setStrokeColor(int strokeColor) {
            this.strokeColor = strokeColor;
            return this;
        }

        @Override
        public CircleViewModelBuilder setStrokeWidth(float strokeWidth) {
            this.strokeWidth = strokeWidth;
            return this;
        }

        @Override
        public CircleViewModel build() {
            // For example, a builder given only setFillColor fails with "Missing required
            // properties: strokeColor strokeWidth".
            String missing = "";
            if (this.fillColor == null) {
                missing = missing + MISSING_FILLCOLOR;
            }
            if (this.strokeColor == null) {
                missing = missing + MISSING_STROKECOLOR;
            }
            if (this.strokeWidth == null) {
                missing = missing + MISSING_STROKE_WIDTH;
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException(MISSING_PROPERTIES + missing);
            }
            return new CircleViewModelValue(this.fillColor, this.strokeColor, this.strokeWidth);
        }
    }
}
