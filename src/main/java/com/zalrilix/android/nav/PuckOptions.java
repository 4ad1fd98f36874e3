package com.zalrilix.android.nav;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.zalrilix.android.location.UberLatLng;

@AutoValue
public abstract class PuckOptions implements Parcelable {

  PuckOptions() {
    // needed for AutoValue
  }

  public static PuckOptions.Builder builder() {
    // Defaults: default style, animation duration 1000, radius 0. Location has no default, so
    // build() fails unless setLocation is called.
    return new $AutoValue_PuckOptions.Builder()
        .setStyle(PuckStyleOptions.builder().build())
        .setAnimationDuration(1000L)
        .setRadius(0.0f);
  }

  /**
   * Puck style
   *
   * @return style
   */
  public abstract PuckStyleOptions getStyle();

  /**
   * Puck location on map.
   *
   * @return location
   */
  public abstract UberLatLng getLocation();

  /**
   * Puck radius
   *
   * @return radius
   */
  public abstract float getRadius();

  /**
   * Puck animation duration
   *
   * @return duration
   */
  public abstract long getAnimationDuration();

  @AutoValue.Builder
  public abstract static class Builder {
    /**
     * @see #getRadius()
     */
    public abstract Builder setRadius(float radius);

    /**
     * @see #getAnimationDuration()
     */
    public abstract Builder setAnimationDuration(long animationDuration);

    /**
     * @see #getLocation()
     */
    public abstract Builder setLocation(UberLatLng location);

    /**
     * @see #getStyle
     */
    public abstract Builder setStyle(PuckStyleOptions style);

    /**
     * @return options based on current configuration
     */
    public abstract PuckOptions build();
  }
}
