package com.zalrilix.android.map;

import com.zalrilix.android.location.UberLatLng;

import java.util.List;

@com.squareup.moshi.JsonClass(generateAdapter = true)
public abstract class PolylineModel {

    /**
     * @return the coordinates that make up this model's polyline.
     */
    public abstract List<UberLatLng> getCoordinates();

    /**
     * @return the view model that determines how this model should be rendered.
     */
    public abstract PolylineViewModel getViewModel();

    /**
     * @return the z index to apply to the rendered model.
     */
    public abstract int getZIndex();

    /**
     * @return whether or not the polyline is clickable.
     */
    public abstract boolean isClickable();

    /**
     * Use to copy the model and apply the existing members onto a non-immutable {@link PolylineModelBuilder}.
     *
     * @return instance of polyline model builder populated with the current models values.
     */
    public abstract PolylineModelBuilder toBuilder();

    /**
     * Only zIndex and clickable are defaulted, to 0 and false. Coordinates and viewModel get none.
     */
    public static PolylineModelBuilder builder() {
        return new PolylineModelValue.PolylineModelValueBuilder()
                .setZIndex(0) // default.
                .setClickable(false); // default.
    }

    public abstract static class PolylineModelBuilder {

        /**
         * Separate from the polygon flag. It is static, so one switch covers every polyline
         * builder, and it starts off.
         */
        static boolean validationEnabled = false;

        public abstract PolylineModelBuilder setCoordinates(List<UberLatLng> coordinates);

        public abstract PolylineModelBuilder setViewModel(PolylineViewModel viewModel);

        public abstract PolylineModelBuilder setZIndex(int zIndex);

        public abstract PolylineModelBuilder setClickable(boolean clickable);

        abstract PolylineModel autoBuild();

        public PolylineModel build() {
            PolylineModel model = autoBuild();

            // When enabled, a polyline needs at least 2 coordinates to form one segment.
            if (validationEnabled) {
                Preconditions.checkArgument(model.getCoordinates().size() >= 2, "Polyline must have at least two coordinates.");
            }

            return model;
        }
    }
}
