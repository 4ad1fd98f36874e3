/*
 * Holds a polyline's coordinates, style, z order and clickability as an immutable value made
 * through the nested builder. toBuilder starts a new builder preloaded from an existing model, so
 * callers can change some properties and build again without altering the original. autoBuild
 * throws one IllegalStateException naming each property still unset. The setters for the two
 * reference properties reject null straight away. Equality accepts any PolylineModel and reads the
 * other side through its getters.
 */
package com.zalrilix.android.map;

import com.zalrilix.android.location.UberLatLng;

import java.util.List;

/**
 * Immutable polyline model value.
 */
final class PolylineModelValue extends PolylineModel {

    private static final String MISSING_PROPERTIES = "Missing required properties:";
    private static final String MISSING_POLYLINE_COORDS = " coordinates";
    private static final String MISSING_POLYLINE_VIEWMODEL = " viewModel";
    private static final String MISSING_POLYLINE_INDEX = " zIndex";
    private static final String MISSING_POLYLINE_CLICKABLE = " clickable";

    private final List<UberLatLng> coordinates;
    private final PolylineViewModel viewModel;
    private final int zIndex;
    private final boolean clickable;

    /**
     * @param coordinates list of world latlang coordinates for polyline
     * @param viewModel   the style object to be associated with the polyline
     * @param zIndex      polyline index integer
     * @param clickable   should polyline respond to click events
     */
    private PolylineModelValue(List<UberLatLng> coordinates,
                               PolylineViewModel viewModel,
                               int zIndex,
                               boolean clickable) {
        this.coordinates = coordinates;
        this.viewModel = viewModel;
        this.zIndex = zIndex;
        this.clickable = clickable;
    }

    @Override
    public List<UberLatLng> getCoordinates() {
        return coordinates;
    }

    @Override
    public PolylineViewModel getViewModel() {
        return viewModel;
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
    public String toString() {
        return "PolylineModel{"
                + "coordinates=" + coordinates
                + ", viewModel=" + viewModel
                + ", zIndex=" + zIndex
                + ", clickable=" + clickable
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PolylineModel) {
            PolylineModel that = (PolylineModel) o;
            // Coordinates are compared with List.equals, so the same points in a different order
            // are not equal.
            return this.coordinates.equals(that.getCoordinates())
                    && this.viewModel.equals(that.getViewModel())
                    && (this.zIndex == that.getZIndex())
                    && (this.clickable == that.isClickable());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and XORs in each field, in the order equals compares them.
        int h = 1;
        h *= 1000003;
        h ^= this.coordinates.hashCode();
        h *= 1000003;
        h ^= this.viewModel.hashCode();
        h *= 1000003;
        h ^= this.zIndex;
        h *= 1000003;
        // 1231 and 1237 are the Boolean.hashCode values for true and false.
        h ^= this.clickable ? 1231 : 1237;
        return h;
    }

    @Override
    public PolylineModel.PolylineModelBuilder toBuilder() {
        // Every property of the new builder is already set from this value, so autoBuild succeeds
        // on it even with no further setter calls.
        return new PolylineModelValue.PolylineModelValueBuilder(this);
    }

    static final class PolylineModelValueBuilder extends PolylineModelBuilder {
        private List<UberLatLng> coordinates;
        private PolylineViewModel viewModel;
        private Integer zIndex;
        private Boolean clickable;

        /**
         * Every property starts null and must be set before autoBuild.
         */
        PolylineModelValueBuilder() {
        }

        /**
         * Reads each property through the source's getters, so any PolylineModel can serve as a
         * source; zIndex and clickable are autoboxed. The coordinates list reference is shared
         * with the source.
         */
        private PolylineModelValueBuilder(PolylineModel source) {
            this.coordinates = source.getCoordinates();
            this.viewModel = source.getViewModel();
            this.zIndex = source.getZIndex();
            this.clickable = source.isClickable();
        }

        @Override
        public PolylineModelBuilder setCoordinates(List<UberLatLng> coordinates) {
            // Rejecting null here means a null in autoBuild only ever signals a property that was
            // never set.
            if (coordinates == null) {
                throw new NullPointerException("Null coordinates");
            }
            this.coordinates = coordinates;
            return this;
        }

        @Override
        public PolylineModelBuilder setViewModel(PolylineViewModel viewModel) {
            if (viewModel == null) {
                throw new NullPointerException("Null viewModel");
            }
            this.viewModel = viewModel;
            return this;
        }

        @Override
        public PolylineModelBuilder setZIndex(int zIndex) {
            this.zIndex = zIndex;
            return this;
        }

        @Override
        public PolylineModelBuilder setClickable(boolean clickable) {
            this.clickable = clickable;
            return this;
        }

        @Override
        PolylineModel autoBuild() {
            // For example, a builder given only coordinates and a viewModel fails with "Missing
            // required properties: zIndex clickable".
            String missing = "";
            if (this.coordinates == null) {
                missing = missing + MISSING_POLYLINE_COORDS;
            }
            if (this.viewModel == null) {
                missing = missing + MISSING_POLYLINE_VIEWMODEL;
            }
            if (this.zIndex == null) {
                missing = missing + MISSING_POLYLINE_INDEX;
            }
            if (this.clickable == null) {
                missing = missing + MISSING_POLYLINE_CLICKABLE;
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException(MISSING_PROPERTIES + missing);
            }
            return new PolylineModelValue(this.coordinates, this.viewModel, this.zIndex, this.clickable);
        }
    }
}
