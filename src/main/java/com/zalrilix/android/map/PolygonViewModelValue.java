/*
 * Holds a polygon's fill color, stroke color and stroke width as an immutable value created
 * through the nested builder's autoBuild. The builder records each property in a nullable box.
 * autoBuild throws an IllegalStateException naming every property left unset, and otherwise calls
 * the private constructor. equals and hashCode cover all three values and compare against any
 * PolygonViewModel through its getters.
 */
package com.zalrilix.android.map;

/**
 * Immutable polygon view model value holding polygon style information.
 */
final class PolygonViewModelValue extends PolygonViewModel {

    private static final String MISSING_PROPERTIES = "Missing required properties:";
    private static final String MISSING_FILLCOLOR = " fillColor";
    private static final String MISSING_STROKECOLOR = " strokeColor";
    private static final String MISSING_STROKE_WIDTH = " strokeWidth";

    private final int fillColor;
    private final int strokeColor;
    private final float strokeWidth;

    /**
     * @param fillColor   fill color of the polygon interior
     * @param strokeColor stroke color around the polygon
     * @param strokeWidth width of stroke around the polygon
     */
    private PolygonViewModelValue(int fillColor, int strokeColor, float strokeWidth) {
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
        return "PolygonViewModel{"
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
        if (o instanceof PolygonViewModel) {
            PolygonViewModel that = (PolygonViewModel) o;
            // Colors are compared as ints. Stroke width is compared by float bits, so NaN matches
            // NaN and 0.0f differs from -0.0f.
            return (this.fillColor == that.getFillColor())
                    && (this.strokeColor == that.getStrokeColor())
                    && (Float.floatToIntBits(this.strokeWidth) == Float.floatToIntBits(that.getStrokeWidth()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and XORs in each field, in the order equals compares them.
        int h = 1;
        h *= 1000003;
        h ^= this.fillColor;
        h *= 1000003;
        h ^= this.strokeColor;
        h *= 1000003;
        // Raw float bits, the same value Float.hashCode returns, so this agrees with the bit
        // comparison in equals.
        h ^= Float.floatToIntBits(this.strokeWidth);
        return h;
    }

    static final class PolygonViewModelValueBuilder extends PolygonViewModelBuilder {
        /**
         * Boxed so that autoBuild can tell an unset property (null) from a real 0 or 0.0f.
         */
        private Integer fillColor;
        private Integer strokeColor;
        private Float strokeWidth;

        @Override
        public PolygonViewModelBuilder setFillColor(int fillColor) {
            this.fillColor = fillColor;
            return this;
        }

        @Override
        public PolygonViewModelBuilder setStrokeColor(int strokeColor) {
            this.strokeColor = strokeColor;
            return this;
        }

        @Override
        public PolygonViewModelBuilder setStrokeWidth(float strokeWidth) {
            this.strokeWidth = strokeWidth;
            return this;
        }

        @Override
        public PolygonViewModel autoBuild() {
            // For example, a fresh builder with no setters called fails with "Missing required
            // properties: fillColor strokeColor strokeWidth".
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
            return new PolygonViewModelValue(this.fillColor, this.strokeColor, this.strokeWidth);
        }
    }
}
