/*
 * Moshi-serializable styling for a circle: fill and stroke colors as ints and a stroke width as a
 * float. Both color getters carry ColorIntJsonQualifier, so their JSON form goes through whatever
 * adapter is registered for that qualifier. The builder defaults both colors to argb(0, 0, 0, 0)
 * and the width to 0.
 */
package com.zalrilix.android.map;

import android.graphics.Color;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public abstract class CircleViewModel {

    @ColorIntJsonQualifier
    public abstract int getFillColor();

    @ColorIntJsonQualifier
    public abstract int getStrokeColor();

    public abstract float getStrokeWidth();

    /**
     * Presets all three properties, so a view model can be built without setting any of them;
     * CircleViewModelJsonAdapter relies on this for keys missing from JSON.
     */
    public static CircleViewModelBuilder builder() {
        return new CircleViewModelValue.CircleViewModelValueBuilder()
                .setFillColor(Color.argb(0, 0, 0, 0))
                .setStrokeColor(Color.argb(0, 0, 0, 0))
                .setStrokeWidth(0);
    }

    @SuppressWarnings("unused")
    public abstract static class CircleViewModelBuilder {

        public abstract CircleViewModelBuilder setFillColor(int color);

        public abstract CircleViewModelBuilder setStrokeColor(int color);

        public abstract CircleViewModelBuilder setStrokeWidth(float px);

        public abstract CircleViewModel build();
    }
}
