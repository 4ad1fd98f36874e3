/*
 * Immutable, Parcelable options for drawing a circle, built through an AutoValue builder that
 * presets every property except the center. build() runs the generated autoBuild and then checks
 * that radius and stroke width are not negative. The clickable getter and setter are
 * package-private, so only code in this package can read or change that flag.
 */
package com.zalrilix.android.map;

import android.graphics.Color;
import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.zalrilix.android.location.UberLatLng;

@AutoValue
public abstract class CircleOptions implements Parcelable {

	public abstract UberLatLng getCenter();

	public abstract double getRadius();

	public abstract int getFillColor();

	public abstract int getStrokeColor();

	public abstract int getStrokeWidth();

	public abstract int getZIndex();

	public abstract boolean isVisible();

	abstract boolean isClickable();

	/**
	 * Defaults: transparent fill, black stroke of width 10, visible, not clickable, radius 0 and
	 * z-index 0; the center has no default and must be set.
	 */
	public static Builder builder() {
		return new $AutoValue_CircleOptions.Builder()
				.setFillColor(Color.TRANSPARENT)
				.setStrokeColor(Color.BLACK)
				.setStrokeWidth(10)
				.setVisible(true)
				.setClickable(false)
				.setRadius(0.0)
				.setZIndex(0);
	}

	@AutoValue.Builder
	public abstract static class Builder {
		public abstract Builder setCenter(UberLatLng center);
		public abstract Builder setRadius(double radius);
		public abstract Builder setFillColor(int fillColor);
		public abstract Builder setStrokeColor(int strokeColor);
		public abstract Builder setStrokeWidth(int strokeWidth);
		public abstract Builder setZIndex(int zindex);
		public abstract Builder setVisible(boolean visible);
		abstract Builder setClickable(boolean visible);
		abstract CircleOptions autoBuild();

		/**
		 * Validation runs after autoBuild because the values are known only then: zero passes,
		 * while setRadius(-1) fails the first check with "radius < 0" and a stroke width of -2
		 * fails the second.
		 */
		public CircleOptions build() {
			CircleOptions circleOptions = autoBuild();
			Preconditions.checkArgument(circleOptions.getRadius() >= 0, "radius < 0");
			Preconditions.checkArgument(circleOptions.getStrokeWidth() >= 0, "stroke width < 0");
			return circleOptions;
		}
	}
}
