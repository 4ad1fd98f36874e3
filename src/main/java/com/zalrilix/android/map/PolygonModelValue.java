/*
 * Holds a polygon's outline coordinates, optional hole rings, style, z order and clickability as
 * an immutable value built through the nested builder. Holes are the one optional property: the
 * builder accepts null for them and autoBuild does not check them. equals and hashCode handle a
 * null hole list as a case of its own. The other four properties must be set before autoBuild,
 * which otherwise throws one IllegalStateException naming each missing one. Equality accepts any
 * PolygonModel and reads the other side through its getters.
 */
package com.zalrilix.android.map;

import com.zalrilix.android.location.UberLatLng;

import java.util.List;

/**
 * Immutable polygon model value.
 */
final class PolygonModelValue extends PolygonModel {

    private static final String MISSING_PROPERTIES = "Missing required properties:";
    private static final String MISSING_POLYGON_COORDS = " coordinates";
    private static final String MISSING_POLYGON_VIEWMODEL = " viewModel";
    private static final String MISSING_POLYGON_INDEX = " zIndex";
    private static final String MISSING_POLYGON_CLICKABLE = " clickable";

    private final List<UberLatLng> coordinates;
    /**
     * May be null when no holes were set; each inner list is one hole's ring of coordinates.
     */
    private final List<List<UberLatLng>> holes;
    private final PolygonViewModel viewModel;
    private final int zIndex;
    private final boolean clickable;

    /**
     * @param coordinates the locations of polygon corners
     * @param holes       null or list of lists of hole coordinates
     * @param viewModel   style data object
     * @param zIndex      the polygons index
     * @param clickable   boolean controlling whether polygon responds to click events.
     */
    private PolygonModelValue(List<UberLatLng> coordinates,
                              List<List<UberLatLng>> holes,
                              PolygonViewModel viewModel,
                              int zIndex,
                              boolean clickable) {
        this.coordinates = coordinates;
        this.holes = holes;
        this.viewModel = viewModel;
        this.zIndex = zIndex;
        this.clickable = clickable;
    }

    @Override
    public List<UberLatLng> getCoordinates() {
        return coordinates;
    }

    @Override
    public List<List<UberLatLng>> getHoles() {
        return holes;
    }

    @Override
    public PolygonViewModel getViewModel() {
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
        return "PolygonModel{"
                + "coordinates=" + coordinates
                + ", holes=" + holes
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
        if (o instanceof PolygonModel) {
            PolygonModel that = (PolygonModel) o;
            // Holes are compared with null in mind: two null lists are equal, but a null list and
            // an empty list are not.
            return this.coordinates.equals(that.getCoordinates())
                    && (this.holes == null ? that.getHoles() == null : this.holes.equals(that.getHoles()))
                    && this.viewModel.equals(that.getViewModel())
                    && (this.zIndex == that.getZIndex())
                    && (this.clickable == that.isClickable());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.coordinates.hashCode();
        h *= 1000003;
        // A null hole list contributes 0, which agrees with equals, where null holes match only
        // null holes.
        h ^= (this.holes == null) ? 0 : this.holes.hashCode();
        h *= 1000003;
        h ^= this.viewModel.hashCode();
        h *= 1000003;
        h ^= this.zIndex;
        h *= 1000003;
        // 1231 and 1237 are the Boolean.hashCode values for true and false.
        h ^= this.clickable ? 1231 : 1237;
        return h;
    }

    static final class PolygonModelValueBuilder extends PolygonModelBuilder {
        private List<UberLatLng> coordinates;
        /**
         * setHoles has no null check, so passing null clears any holes set earlier.
         */
        private List<List<UberLatLng>> holes;
        private PolygonViewModel viewModel;
        /**
         * Boxed so that an unset z index or click flag shows up as null in autoBuild.
         */
        private Integer zIndex;
        private Boolean clickable;

        @Override
        public PolygonModelBuilder setCoordinates(List<UberLatLng> coordinates) {
            if (coordinates == null) {
                throw new NullPointerException("Null coordinates");
            }
            this.coordinates = coordinates;
            return this;
        }

        @Override
        public PolygonModelBuilder setHoles(List<List<UberLatLng>> holes) {
            this.holes = holes;
            return this;
        }

        @Override
        public PolygonModelBuilder setViewModel(PolygonViewModel viewModel) {
            if (viewModel == null) {
                throw new NullPointerException("Null viewModel");
            }
            this.viewModel = viewModel;
            return this;
        }

        @Override
        public PolygonModelBuilder setZIndex(int zIndex) {
            this.zIndex = zIndex;
            return this;
        }

        @Override
        public PolygonModelBuilder setClickable(boolean clickable) {
            this.clickable = clickable;
            return this;
        }

        @Override
        PolygonModel autoBuild() {
            // Holes are skipped here on purpose of being optional; for example, with coordinates
            // and viewModel set but zIndex and clickable not, the message is "Missing required
            // properties: zIndex clickable".
            String missing = "";
            if (this.coordinates == null) {
                missing = missing + MISSING_POLYGON_COORDS;
            }
            if (this.viewModel == null) {
                missing = missing + MISSING_POLYGON_VIEWMODEL;
            }
            if (this.zIndex == null) {
                missing = missing + MISSING_POLYGON_INDEX;
            }
            if (this.clickable == null) {
                missing = missing + MISSING_POLYGON_CLICKABLE;
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException(MISSING_PROPERTIES + missing);
            }
            return new PolygonModelValue(this.coordinates, this.holes, this.viewModel, this.zIndex, this.clickable);
        }
    }
}
