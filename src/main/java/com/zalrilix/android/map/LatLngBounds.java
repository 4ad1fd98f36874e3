/*
 * Immutable, Parcelable latitude and longitude rectangle defined by a southwest and a northeast
 * corner. When the southwest longitude is greater than the northeast one, the box crosses the 180
 * degree meridian, and both contains and center handle that wrapped case. create checks coordinate
 * ranges and that south is not above north, then builds through the builder.
 */
package com.zalrilix.android.map;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class LatLngBounds implements Parcelable {

  public abstract LatLng southwest();
  public abstract LatLng northeast();

  public abstract Builder toBuilder();

  /**
   * A west longitude greater than the east one is accepted and means the box wraps across 180
   * degrees; only the latitude order is enforced.
   */
  public static LatLngBounds create(LatLng southwest, LatLng northeast) {
    validateLatLng(southwest);
    validateLatLng(northeast);
    Preconditions.checkArgument(northeast.latitude() >= southwest.latitude(),
        "Latitude south > north.");
    return builder().setSouthwest(southwest).setNortheast(northeast).build();
  }

  public static Builder builder() {
    return new $AutoValue_LatLngBounds.Builder();
  }

  /**
   * @param latLng The {@link LatLng} to test for containment.
   * @return {@code true} or {@code false}, whether the specified latlng is contained by these
   * bounds or <strong>not</strong>.
   */
  public boolean contains(LatLng latLng) {
    // Validation runs first, so a null or out-of-range point fails instead of returning false.
    validateLatLng(latLng);
    return containsLatitude(latLng.latitude()) && containsLongitude(latLng.longitude());
  }

  /**
   * Latitude is the plain mean. For a wrapped box the longitude mean is taken around the 180
   * degree line: southwest 160 and northeast -170 give (160 - 170 + 360) / 2 = 175, while 170 and
   * -170 give 180, which is normalized to -180.
   */
  public LatLng center() {
    double clat = (southwest().latitude() + northeast().latitude()) / 2;
    double swLng = southwest().longitude();
    double neLng = northeast().longitude();
    double clng = swLng <= neLng ?
        (swLng + neLng) / 2 : normalizeLongitude((swLng + neLng + 360) / 2);
    return LatLng.create(clat, clng);
  }

  private boolean containsLatitude(double latitude) {
    return southwest().latitude() <= latitude && latitude <= northeast().latitude();
  }

  /**
   * In the wrapped case a point is inside when it lies on either side of the seam: with southwest
   * 170 and northeast -170, 175 and -175 are inside and 0 is not.
   */
  private boolean containsLongitude(double longitude) {
    if (southwest().longitude() <= northeast().longitude()) {
      return southwest().longitude() <= longitude && longitude <= northeast().longitude();
    }
    return southwest().longitude() <= longitude || longitude <= northeast().longitude();
  }

  private static void validateLatLng(LatLng latLng) {
    Preconditions.checkNotNull(latLng, "LatLng is null.");
    Preconditions.checkArgument(latLng.latitude() >= -90.0, "Latitude is less than -90.");
    Preconditions.checkArgument(latLng.latitude() <= 90.0, "Latitude is greater than 90.");
    Preconditions.checkArgument(latLng.longitude() >= -180.0, "Longitude is less than -180.");
    Preconditions.checkArgument(latLng.longitude() <= 180.0, "Longitude is greater than 180.");
  }

  /**
   * Only values at or above 180 are shifted into [-180, 180): 180 becomes -180 and 190 becomes
   * -170; smaller values are returned unchanged.
   */
  private static double normalizeLongitude(double longitude) {
    if (longitude >= 180) {
      return ((longitude - 180) % 360 + 360) % 360 - 180;
    }
    return longitude;
  }

  @AutoValue.Builder
  public abstract static class Builder {

    /**
     * Infinite latitudes and NaN longitudes mean "not set"; build() uses these fields only when
     * both values of a corner are set.
     */
    private double south = Double.POSITIVE_INFINITY;
    private double north = Double.NEGATIVE_INFINITY;
    private double west = Double.NaN;
    private double east = Double.NaN;

    abstract Builder setSouthwest(LatLng value);

    abstract Builder setNortheast(LatLng value);

    abstract LatLngBounds autoBuild();

    public LatLngBounds build() {
      LatLngBounds bounds;
      // A corner is replaced only when its latitude is finite and its longitude is a number, so
      // south 10 with west still NaN leaves the southwest as set directly.
      if (!Double.isInfinite(south) && !Double.isNaN(west)) {
        setSouthwest(LatLng.create(south, west));
      }
      if (!Double.isInfinite(north) && !Double.isNaN(east)) {
        setNortheast(LatLng.create(north, east));
      }
      // autoBuild fails if either corner is still unset after the steps above, since neither
      // corner is nullable.
      bounds = autoBuild();
      return bounds;
    }
  }

}
