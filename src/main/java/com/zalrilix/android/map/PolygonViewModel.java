/*
 * Describes how a polygon is drawn: fill colour, stroke colour and stroke width. The two colour
 * getters carry ColorIntJsonQualifier for JSON mapping. Instances come from a builder whose
 * defaults draw nothing.
 */
package com.zalrilix.android.map;

import android.graphics.Color;

@com.squareup.moshi.JsonClass(generateAdapter = true)
public abstract class PolygonViewModel {

    /**
     * @return the fill color.
     */
    public @ColorIntJsonQualifier abstract int getFillColor();

    /**
     * @return the outline stroke color.
     */
    public @ColorIntJsonQualifier abstract int getStrokeColor();

    /**
     * @return the outline stroke width.
     */
    public abstract float getStrokeWidth();

    /**
     * Color.argb(0, 0, 0, 0) is the integer 0, a fully transparent colour, so with width 0.0 a
     * default view model draws no fill and no outline.
     */
    public static PolygonViewModelBuilder builder() {
        return new PolygonViewModelValue.PolygonViewModelValueBuilder()
                .setFillColor(Color.argb(0, 0, 0, 0)) // no fill.
                .setStrokeColor(Color.argb(0, 0, 0, 0)) // no stroke.
                .setStrokeWidth(0.0f); // no width.
    }

    /**
     * autoBuild() is public and is the only build step, so no value ranges are checked. For
     * example, a negative stroke width is accepted.
     */
    public abstract static class PolygonViewModelBuilder {

        public abstract PolygonViewModelBuilder setFillColor(int fillColor);

        public abstract PolygonViewModelBuilder setStrokeColor(int strokeColor);

        public abstract PolygonViewModelBuilder setStrokeWidth(float strokeWidth);

        public abstract PolygonViewModel autoBuild();
    }
}
