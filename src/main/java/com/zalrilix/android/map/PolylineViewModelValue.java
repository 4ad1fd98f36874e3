/*
 * Holds a polyline's full style — three colors, stroke and line widths, pattern and curve types,
 * pulse duration, a zoom-scaling flag and a stroke start — as an immutable value. Instances come
 * from the nested builder, which is either empty or preloaded from an existing style by toBuilder,
 * so a caller can change a few properties and build a modified copy. The builder keeps each
 * property in a nullable box and rejects null pattern and curve types in their setters. build
 * throws one IllegalStateException naming every property still unset. equals and hashCode walk all
 * ten properties in the same order and accept any PolylineViewModel through its getters.
 */
package com.zalrilix.android.map;

/**
 * Immutable polyline view model value holding polyline style information.
 */
final class PolylineViewModelValue extends PolylineViewModel {

    /**
     * Each MISSING_ name below begins with a space, so build can append the names directly after
     * this prefix and produce a space-separated list.
     */
    private static final String MISSING_PROPERTIES = "Missing required properties:";
    private static final String MISSING_FILLCOLOR = " fillColor";
    private static final String MISSING_STROKECOLOR = " strokeColor";
    private static final String MISSING_PULSECOLOR = " pulseColor";
    private static final String MISSING_STROKE_WIDTH = " strokeWidth";
    private static final String MISSING_LINE_WIDTH = " lineWidth";
    private static final String MISSING_PATTERN_TYPE = " patternType";
    private static final String MISSING_CURVE_TYPE = " curveType";
    private static final String MISSING_PULSE_DURATION = " pulseDuration";
    private static final String MISSING_SCALE_ON_ZOOM_CHANGE = " scaleOnZoomChange";
    private static final String MISSING_STROKE_START = " strokeStart";

    private final int fillColor;
    private final int strokeColor;
    private final int pulseColor;
    private final float strokeWidth;
    private final float lineWidth;
    /**
     * patternType and curveType are the only reference fields. build guarantees neither is null,
     * and equals and hashCode depend on that when they call methods on them.
     */
    private final PatternType patternType;
    private final CurveType curveType;
    /**
     * pulseDuration is the only double; the widths and strokeStart are floats, so equals and
     * hashCode use doubleToLongBits for it and floatToIntBits for them.
     */
    private final double pulseDuration;
    private final boolean scaleOnZoomChange;
    private final float strokeStart;

    /**
     * @param fillColor         the polyline fill color
     * @param strokeColor       the polyline stroke color
     * @param pulseColor        the polyline pulse color
     * @param strokeWidth       the polyline width
     * @param lineWidth         the polyline line width
     * @param patternType       the polyline pattern type
     * @param curveType         the polyline curve type
     * @param pulseDuration     the polyline pulse duration
     * @param scaleOnZoomChange should polyline width scale as map zooms changes
     * @param strokeStart       the polyline stroke start
     */
    private PolylineViewModelValue(int fillColor,
                                   int strokeColor,
                                   int pulseColor,
                                   float strokeWidth,
                                   float lineWidth,
                                   PatternType patternType,
                                   CurveType curveType,
                                   double pulseDuration,
                                   boolean scaleOnZoomChange,
                                   float strokeStart) {
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.pulseColor = pulseColor;
        this.strokeWidth = strokeWidth;
        this.lineWidth = lineWidth;
        this.patternType = patternType;
        this.curveType = curveType;
        this.pulseDuration = pulseDuration;
        this.scaleOnZoomChange = scaleOnZoomChange;
        this.strokeStart = strokeStart;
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
    @ColorIntJsonQualifier
    public int getPulseColor() {
        return pulseColor;
    }

    @Override
    public float getStrokeWidth() {
        return strokeWidth;
    }

    @Override
    public float getLineWidth() {
        return lineWidth;
    }

    @Override
    public PatternType getPatternType() {
        return patternType;
    }

    @Override
    public CurveType getCurveType() {
        return curveType;
    }

    @Override
    public double getPulseDuration() {
        return pulseDuration;
    }

    @Override
    public boolean isScaleOnZoomChange() {
        return scaleOnZoomChange;
    }

    @Override
    public float getStrokeStart() {
        return strokeStart;
    }

    @Override
    public String toString() {
        return "PolylineViewModel{"
                + "fillColor=" + fillColor
                + ", strokeColor=" + strokeColor
                + ", pulseColor=" + pulseColor
                + ", strokeWidth=" + strokeWidth
                + ", lineWidth=" + lineWidth
                + ", patternType=" + patternType
                + ", curveType=" + curveType
                + ", pulseDuration=" + pulseDuration
                + ", scaleOnZoomChange=" + scaleOnZoomChange
                + ", strokeStart=" + strokeStart
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PolylineViewModel) {
            PolylineViewModel that = (PolylineViewModel) o;
            // The three colors are plain int comparisons. The whole chain stops at the first
            // property that differs.
            return (this.fillColor == that.getFillColor())
                    && (this.strokeColor == that.getStrokeColor())
                    && (this.pulseColor == that.getPulseColor())
                    && (Float.floatToIntBits(this.strokeWidth) == Float.floatToIntBits(that.getStrokeWidth()))
                    && (Float.floatToIntBits(this.lineWidth) == Float.floatToIntBits(that.getLineWidth()))
                    && this.patternType.equals(that.getPatternType())
                    && this.curveType.equals(that.getCurveType())
                    && (Double.doubleToLongBits(this.pulseDuration) == Double.doubleToLongBits(that.getPulseDuration()))
                    && (this.scaleOnZoomChange == that.isScaleOnZoomChange())
                    && (Float.floatToIntBits(this.strokeStart) == Float.floatToIntBits(that.getStrokeStart()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and XORs in each of the ten fields, in exactly the order equals
        // compares them; the int arithmetic wraps on overflow.
        int h = 1;
        h *= 1000003;
        h ^= this.fillColor;
        h *= 1000003;
        h ^= this.strokeColor;
        h *= 1000003;
        h ^= this.pulseColor;
        h *= 1000003;
        h ^= Float.floatToIntBits(this.strokeWidth);
        h *= 1000003;
        h ^= Float.floatToIntBits(this.lineWidth);
        h *= 1000003;
        h ^= this.patternType.hashCode();
        h *= 1000003;
        h ^= this.curveType.hashCode();
        h *= 1000003;
        // Folds the double's high and low 32-bit halves together, which is the value
        // Double.hashCode gives.
        h ^= (int) ((Double.doubleToLongBits(this.pulseDuration) >>> 32)
                ^ Double.doubleToLongBits(this.pulseDuration));
        h *= 1000003;
        // 1231 and 1237 are the Boolean.hashCode values for true and false.
        h ^= this.scaleOnZoomChange ? 1231 : 1237;
        h *= 1000003;
        h ^= Float.floatToIntBits(this.strokeStart);
        return h;
    }

    @Override
    public Builder toBuilder() {
        // Copies all ten properties into a new builder, so calling build on it unchanged returns a
        // value equal to this one.
        return new PolylineViewModelValueBuilder(this);
    }

    /**
     * Every field is a box or a reference, so null can stand for "not set yet" and build can list
     * exactly which properties are missing.
     */
    static final class PolylineViewModelValueBuilder extends Builder {
        private Integer fillColor;
        private Integer strokeColor;
        private Integer pulseColor;
        private Float strokeWidth;
        private Float lineWidth;
        private PatternType patternType;
        private CurveType curveType;
        private Double pulseDuration;
        private Boolean scaleOnZoomChange;
        private Float strokeStart;

        /**
         * Every property starts null, and all ten must be set before build.
         */
        PolylineViewModelValueBuilder() {
        }

        /**
         * Each property is read through the source's getter, so any PolylineViewModel can be
         * copied. The eight primitive values are autoboxed and so cannot be null here.
         */
        private PolylineViewModelValueBuilder(PolylineViewModel source) {
            this.fillColor = source.getFillColor();
            this.strokeColor = source.getStrokeColor();
            this.pulseColor = source.getPulseColor();
            this.strokeWidth = source.getStrokeWidth();
            this.lineWidth = source.getLineWidth();
            this.patternType = source.getPatternType();
            this.curveType = source.getCurveType();
            this.pulseDuration = source.getPulseDuration();
            this.scaleOnZoomChange = source.isScaleOnZoomChange();
            this.strokeStart = source.getStrokeStart();
        }

        @Override
        public Builder setFillColor(int fillColor) {
            this.fillColor = fillColor;
            return this;
        }

        @Override
        public Builder setStrokeColor(int strokeColor) {
            this.strokeColor = strokeColor;
            return this;
        }

        @Override
        public Builder setPulseColor(int pulseColor) {
            this.pulseColor = pulseColor;
            return this;
        }

        @Override
        public Builder setStrokeWidth(float strokeWidth) {
            this.strokeWidth = strokeWidth;
            return this;
        }

        @Override
        public Builder setLineWidth(float lineWidth) {
            this.lineWidth = lineWidth;
            return this;
        }

        @Override
        public Builder setPatternType(PatternType patternType) {
            // Null is rejected up front, so a null patternType in build can only mean the setter
            // was never called; the same holds for curveType.
            if (patternType == null) {
                throw new NullPointerException("Null patternType");
            }
            this.patternType = patternType;
            return this;
        }

        @Override
        public Builder setCurveType(CurveType curveType) {
            if (curveType == null) {
                throw new NullPointerException("Null curveType");
            }
            this.curveType = curveType;
            return this;
        }

        @Override
        public Builder setPulseDuration(double pulseDuration) {
            this.pulseDuration = pulseDuration;
            return this;
        }

        @Override
        public Builder setScaleOnZoomChange(boolean scaleOnZoomChange) {
            this.scaleOnZoomChange = scaleOnZoomChange;
            return this;
        }

        @Override
        public Builder setStrokeStart(float strokeStart) {
            this.strokeStart = strokeStart;
            return this;
        }

        @Override
        public PolylineViewModel build() {
            // Checks run in field order. For example, a builder given only the three colors and
            // two widths fails with "Missing required properties: patternType curveType
            // pulseDuration scaleOnZoomChange strokeStart".
            String missing = "";
            if (this.fillColor == null) {
                missing = missing + MISSING_FILLCOLOR;
            }
            if (this.strokeColor == null) {
                missing = missing + MISSING_STROKECOLOR;
            }
            if (this.pulseColor == null) {
                missing = missing + MISSING_PULSECOLOR;
            }
            if (this.strokeWidth == null) {
                missing = missing + MISSING_STROKE_WIDTH;
            }
            if (this.lineWidth == null) {
                missing = missing + MISSING_LINE_WIDTH;
            }
            if (this.patternType == null) {
                missing = missing + MISSING_PATTERN_TYPE;
            }
            if (this.curveType == null) {
                missing = missing + MISSING_CURVE_TYPE;
            }
            if (this.pulseDuration == null) {
                missing = missing + MISSING_PULSE_DURATION;
            }
            if (this.scaleOnZoomChange == null) {
                missing = missing + MISSING_SCALE_ON_ZOOM_CHANGE;
            }
            if (this.strokeStart == null) {
                missing = missing + MISSING_STROKE_START;
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException(MISSING_PROPERTIES + missing);
            }
            // Every box was checked against null above, so unboxing into the constructor's
            // primitive parameters cannot throw.
            return new PolylineViewModelValue(this.fillColor, this.strokeColor, this.pulseColor,
                    this.strokeWidth, this.lineWidth, this.patternType, this.curveType,
                    this.pulseDuration, this.scaleOnZoomChange, this.strokeStart);
        }
    }
}
