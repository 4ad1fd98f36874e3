package com.zalrilix.android.map;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public abstract class PolylineViewModel {

    /** Defines how a polyline pattern is constructed */
    public enum PatternType {

        /** Default solid polyline */
        SOLID,

        /** Polyline with circles on it */
        CIRCLE,

        /** Polyline with squares on it */
        SQUARE
    }

    /** Defines how a polyline is drawn from segment to segment */
    public enum CurveType {

        /** Polyline has line segments between control points */
        LINEAR,

        /** Polyline has quadratic curves between control points */
        QUADRATIC
    }

    /**
     * The qualifier makes the JSON adapter read and write this value through the qualified int
     * adapter, not the plain one.
     */
    @ColorIntJsonQualifier
    public abstract int getFillColor();

    @ColorIntJsonQualifier
    public abstract int getStrokeColor();

    @ColorIntJsonQualifier
    public abstract int getPulseColor();

    /** Stroke (outline) width */
    public abstract float getStrokeWidth();

    /** Line width */
    public abstract float getLineWidth();

    /** Defines how a polyline pattern is constructed */
    public abstract PatternType getPatternType();

    /** Defines the curve type of the polyline */
    public abstract CurveType getCurveType();

    /** Defines the pulse animation duration */
    public abstract double getPulseDuration();

    /** Whether pattern and width scale when the zoom changes */
    public abstract boolean isScaleOnZoomChange();

    /** Determines the start position of the stroke */
    public abstract float getStrokeStart();

    public abstract Builder toBuilder();

    /**
     * Sets every property, so a builder from here builds with no other setters. Line width 1 plus
     * stroke width 0 gives a sum of 1, which passes the check in build2.
     */
    public static Builder defaultBuilder() {
        return new PolylineViewModelValue.PolylineViewModelValueBuilder()
            .setPatternType(PatternType.SOLID)
            .setCurveType(CurveType.LINEAR)
            .setLineWidth(1.0F)
            .setStrokeWidth(0.0F)
            .setFillColor(0)
            .setStrokeColor(0)
            .setPulseDuration(2.5)
            .setScaleOnZoomChange(false)
            .setPulseColor(0)
            .setStrokeStart(0.0F);
    }

    /** Builder */
    public abstract static class Builder {

        public abstract Builder setFillColor(int color);

        public abstract Builder setStrokeColor(int color);

        public abstract Builder setPulseColor(int color);

        public abstract Builder setLineWidth(float width);

        public abstract Builder setStrokeWidth(float width);

        public abstract Builder setPatternType(PatternType type);

        public abstract Builder setCurveType(CurveType type);

        public abstract Builder setPulseDuration(double duration);

        public abstract Builder setScaleOnZoomChange(boolean scale);

        public abstract Builder setStrokeStart(float strokeStart);

        /**
         * Builds the view model and checks that lineWidth + strokeWidth is positive
         * @return built view model
         */
        public PolylineViewModel build2() {
            PolylineViewModel viewModel = build();
            // Only the sum is checked, so one width may be zero or below. For example, lineWidth 0
            // with strokeWidth 2 passes, but 0 with 0 fails.
            Preconditions.checkArgument(
                    viewModel.getLineWidth() + viewModel.getStrokeWidth() > 0,
                    "PolylineViewModel: (lineWidth + strokeWidth) must be > 0"
            );
            return viewModel;
        }

        /**
         * Does no width check; callers that need the positive-sum rule use build2.
         */
        public abstract PolylineViewModel build();
    }
}
