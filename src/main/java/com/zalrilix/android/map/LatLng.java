package com.zalrilix.android.map;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

import java.io.Serializable;

/**
 * A geographic point whose create() factories check both coordinates. Equality is exact per value,
 * so use the equalsWithin methods for tolerant comparison.
 */
@AutoValue
public abstract class LatLng implements Parcelable, Serializable {

  public abstract double latitude();
  public abstract double longitude();

  /**
   * The bounds are inclusive: latitude -90..90 and longitude -180..180 are accepted, so both -180
   * and 180 are valid.
   */
  public static LatLng create(double latitude, double longitude) {
    Preconditions.checkArgument(latitude >= -90.0,
        "Latitude %f is less than -90.", latitude);
    Preconditions.checkArgument(latitude <= 90.0,
        "Latitude %f is greater than 90.", latitude);
    Preconditions.checkArgument(longitude >= -180.0,
        "Longitude %f is less than -180.", longitude);
    Preconditions.checkArgument(longitude <= 180.0,
        "Longitude %f is greater than 180.", longitude);
    return new AutoValue_LatLng(latitude, longitude);
  }

  /**
   * Null is rejected first. The copy is then rebuilt through create(double, double), so it passes
   * the same range checks.
   */
  public static LatLng create(LatLng latLng) {
    Preconditions.checkNotNull(latLng, "LatLng is null.");
    return create(latLng.latitude(), latLng.longitude());
  }

  /**
   * Returns whether this {@link LatLng} encodes the same location as the supplied value, within a
   * precision tolerance.
   *
   * @param other The {@link LatLng} to use to determine equality.
   */
  public boolean equalsWithinPrecision(LatLng other) {
    return MetaMapper.equalsWithinPrecision(this, other);
  }

  /**
   * Returns whether this {@link LatLng} encodes the same location as the supplied value, within the
   * specified tolerance.
   *
   * @param other     The {@link LatLng} to use to determine equality.
   * @param precision The allowable epsilon to use to determine equality.
   */
  public boolean equalsWithinPrecision(LatLng other, double precision) {
    return MetaMapper.equalsWithinPrecision(this, other, precision);
  }

  /**
   * Returns whether this {@link LatLng} is within a distance tolerance of the supplied value.
   *
   * @param other The other {@link LatLng} to use to determine equality.
   */
  public boolean equalsWithinDistance(LatLng other) {
    return MetaMapper.equalsWithinDistance(this, other);
  }

  /**
   * Returns whether this {@link LatLng} is within the specified distance of the supplied value.
   *
   * @param other            The other {@link LatLng} to use to determine equality.
   * @param distanceInMeters The distance to use to determine equality.
   */
  public boolean equalsWithinDistance(LatLng other, double distanceInMeters) {
    return MetaMapper.equalsWithinDistance(this, other, distanceInMeters);
  }

  /**
   * Returns the distance between this {@link LatLng} and the specified {@link LatLng}.
   *
   * @param other The other specified {@link LatLng}.
   */
  public double distanceBetween(LatLng other) {
    return MetaMapper.distanceBetween(this, other);
  }

  /**
   * Returns the distance between this {@link LatLng} and the line through two points.
   *
   * @param start The start {@link LatLng} making up a line
   * @param end   The end {@link LatLng} making up a line
   */
  public double distanceToLine(LatLng start, LatLng end) {
    return MetaMapper.distanceToLine(this, start, end);
  }

  public double heading(LatLng ll) {
    return MetaMapper.heading(this, ll);
  }

}
