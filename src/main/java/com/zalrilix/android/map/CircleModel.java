/*
 * Abstract, Moshi-serializable description of a map circle: its center, radius, z-index, clickable
 * flag and a view model holding its styling. Instances come from builder(), which is backed by
 * CircleModelValue and presets z-index 0 and clickable false, leaving center, radius and view
 * model to the caller.
 */
package com.zalrilix.android.map;

import com.zalrilix.android.location.UberLatLng;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public abstract class CircleModel {

    public abstract UberLatLng getCenter();

    public abstract double getRadius();

    public abstract int getZIndex();

    public abstract boolean isClickable();

    public abstract CircleViewModel getViewModel();

    /**
     * Starts from the preset z-index 0 and clickable false; CircleModelJsonAdapter relies on these
     * defaults for keys missing from JSON.
     */
    public static CircleModelBuilder builder() {
        return new CircleModelValue.CircleModelValueBuilder()
                .setZIndex(0).setClickable(false);
    }

    @SuppressWarnings("unused")
    public abstract static class CircleModelBuilder {

        public abstract CircleModelBuilder setCenter(UberLatLng center);
        public abstract CircleModelBuilder setRadius(double radius);
        public abstract CircleModelBuilder setZIndex(int zIndex);
        public abstract CircleModelBuilder setClickable(boolean clickable);

        public abstract CircleModelBuilder setViewModel(CircleViewModel viewModel);

        public abstract CircleModel build();
    }
}
