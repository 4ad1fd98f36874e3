package com.zalrilix.android.map;

import com.zalrilix.android.location.UberLatLng;

import java.util.List;

@com.squareup.moshi.JsonClass(generateAdapter = true)
public abstract class PolygonModel {

    /**
     * @return the polygon's coordinates.
     */
    public abstract List<UberLatLng> getCoordinates();

    /**
     * @return the holes that intersect the polygon.
     */
    public abstract List<List<UberLatLng>> getHoles();

    /**
     * @return the view model that describes how the polygon should be rendered.
     */
    public abstract PolygonViewModel getViewModel();

    /**
     * @return the zIndex to apply to the polygon's map representation.
     */
    public abstract int getZIndex();

    /**
     * @return flag indicating whether or not the polygon is clickable.
     */
    public abstract boolean isClickable();

    /**
     * Only zIndex and clickable get defaults. Coordinates, holes and viewModel get none.
     */
    public static PolygonModelBuilder builder() {
        return new PolygonModelValue.PolygonModelValueBuilder()
                .setZIndex(0) // default.
                .setClickable(false); // default.
    }

    public abstract static class PolygonModelBuilder {

        /**
         * Static, so it switches validation for every polygon builder at once. It starts off.
         */
        static boolean validationEnabled = false;

        public abstract PolygonModelBuilder setCoordinates(List<UberLatLng> coordinates);

        public abstract PolygonModelBuilder setHoles(List<List<UberLatLng>> holes);

        public abstract PolygonModelBuilder setViewModel(PolygonViewModel viewModel);

        public abstract PolygonModelBuilder setZIndex(int zIndex);

        public abstract PolygonModelBuilder setClickable(boolean isClickable);

        abstract PolygonModel autoBuild();

        public PolygonModel build() {
            PolygonModel model = autoBuild();

            // When enabled, fewer than 3 coordinates are rejected, since a polygon needs at least
            // a triangle. Holes are not checked.
            if (validationEnabled) {
                Preconditions.checkArgument(model.getCoordinates().size() >= 3, "Polygon must have at least 3 coordinates.");
            }

            return model;
        }
    }
}
