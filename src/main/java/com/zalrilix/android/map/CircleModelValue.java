/*
 * Holds one circle's center, radius, z order, clickability and style as an immutable value,
 * created only through the nested builder because the constructor is private. The builder keeps
 * each property in a nullable holder so build can tell unset properties from set ones. It rejects
 * null references in the setters and reports every missing property in one IllegalStateException.
 * Equality and hashing cover all five properties and accept any CircleModel, reading the other
 * side through its getters.
 */
package com.zalrilix.android.map;

import com.zalrilix.android.location.UberLatLng;

/**
 * Immutable circle model value.
 */
final class CircleModelValue extends CircleModel {

    /**
     * Prefix for the build error message; each MISSING_ name below begins with a space, so the
     * names join into one readable list after it.
     */
    private static final String MISSING_PROPERTIES = "Missing required properties:";
    private static final String MISSING_CIRCLE_CENTER = " center";
    private static final String MISSING_CIRCLE_RADIUS = " radius";
    private static final String MISSING_CIRCLE_INDEX = " zIndex";
    private static final String MISSING_CIRCLE_CLICKABLE = " clickable";
    private static final String MISSING_CIRCLE_VIEWMODEL = " viewModel";

    private final UberLatLng center;
    private final double radius;
    private final int zIndex;
    private final boolean clickable;
    private final CircleViewModel viewModel;

    /**
     * @param center     center location of circle
     * @param radius     radius of circle
     * @param zIndex     z index of circle
     * @param clickable  should the circle respond to clicks
     * @param viewModel  model storing circle style information
     */
    private CircleModelValue(UberLatLng center,
                             double radius,
                             int zIndex,
                             boolean clickable,
                             CircleViewModel viewModel) {
        this.center = center;
        this.radius = radius;
        this.zIndex = zIndex;
        this.clickable = clickable;
        this.viewModel = viewModel;
    }

    @Override
    public UberLatLng getCenter() {
        return center;
    }

    @Override
    public double getRadius() {
        return radius;
    }

    @Override
    public int getZIndex() {
        return zIndex;
    }

    @Override
    public boolean isClickable() {
        return clickable;
    }

    @Override
    public CircleViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public String toString() {
        return "CircleModel{"
                + "center=" + center
                + ", radius=" + radius
                + ", zIndex=" + zIndex
                + ", clickable=" + clickable
                + ", viewModel=" + viewModel
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any CircleModel, not only this class, so the other side is read through its
        // getters rather than its fields.
        if (o instanceof CircleModel) {
            CircleModel that = (CircleModel) o;
            // Radius is compared by bit pattern, so NaN equals NaN while 0.0 and -0.0 differ;
            // hashCode uses the same bits, so the two methods stay consistent.
            return this.center.equals(that.getCenter())
                    && (Double.doubleToLongBits(this.radius) == Double.doubleToLongBits(that.getRadius()))
                    && (this.zIndex == that.getZIndex())
                    && (this.clickable == that.isClickable())
                    && this.viewModel.equals(that.getViewModel());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, in
        // the same order equals compares them; int overflow simply wraps.
        int h = 1;
        h *= 1000003;
        h ^= this.center.hashCode();
        h *= 1000003;
        // Folds the 64-bit pattern of radius into 32 bits by XORing its high and low halves, which
        // is the value Double.hashCode gives.
        h ^= (int) ((Double.doubleToLongBits(this.radius) >>> 32) ^ Double.doubleToLongBits(this.radius));
        h *= 1000003;
        h ^= this.zIndex;
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        h ^= this.clickable ? 1231 : 1237;
        h *= 1000003;
        h ^= this.viewModel.hashCode();
        return h;
    }

    static final class CircleModelValueBuilder extends CircleModelBuilder {
        /**
         * Boxed types let null mean "never set"; primitives would default to 0 or false, and build
         * could not tell those from real values.
         */
        private UberLatLng center;
        private Double radius;
        private Integer zIndex;
        private Boolean clickable;
        private CircleViewModel viewModel;

        @Override
        public CircleModelBuilder setCenter(UberLatLng center) {
            // Null is rejected here, so a null center seen in build can only mean the setter was
            // never called.
            if (center == null) {
                throw new NullPointerException("Null center");
            }
            this.center = center;
            return this;
        }

        @Override
        public CircleModelBuilder setRadius(double radius) {
            this.radius = radius;
            return this;
        }

        @Override
        public CircleModelBuilder setZIndex(int zIndex) {
            this.zIndex = zIndex;
            return this;
        }

        @Override
        public CircleModelBuilder setClickable(boolean clickable) {
            this.clickable = clickable;
            return this;
        }

        @Override
        public CircleModelBuilder setViewModel(CircleViewModel viewModel) {
            if (viewModel == null) {
                throw new NullPointerException("Null viewModel");
            }
            this.viewModel = viewModel;
            return this;
        }

        @Override
        public CircleModel build() {
            // Appends the name of each unset property in field order. For example, with only
            // center and radius set, the message reads "Missing required properties: zIndex
            // clickable viewModel".
            String missing = "";
            if (this.center == null) {
                missing = missing + MISSING_CIRCLE_CENTER;
            }
            if (this.radius == null) {
                missing = missing + MISSING_CIRCLE_RADIUS;
            }
            if (this.zIndex == null) {
                missing = missing + MISSING_CIRCLE_INDEX;
            }
            if (this.clickable == null) {
                missing = missing + MISSING_CIRCLE_CLICKABLE;
            }
            if (this.viewModel == null) {
                missing = missing + MISSING_CIRCLE_VIEWMODEL;
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException(MISSING_PROPERTIES + missing);
            }
            return new CircleModelValue(this.center, this.radius, this.zIndex, this.clickable, this.viewModel);
        }
    }
}
