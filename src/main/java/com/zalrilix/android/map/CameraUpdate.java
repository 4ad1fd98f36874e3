/*
 * Describes a camera change as an int type code together with accessors for a CameraPosition, a
 * target, a zoom, bounds with padding, x and y pixel amounts, a width, a height and a maximum
 * zoom.
 */
package com.zalrilix.android.map;

import android.os.Parcelable;

import com.zalrilix.android.location.UberLatLng;
import com.zalrilix.android.location.UberLatLngBounds;

@com.squareup.moshi.JsonClass(generateAdapter = true)
public abstract class CameraUpdate implements Parcelable {
  public static long DEFAULT_ANIMATION_DURATION_MS = 300L;

  /**
   * The eleven type codes are consecutive ints from 0 to 10, so any new code needs a value not
   * already used here.
   */
  public static final int CAMERA_POSITION = 0;
  public static final int LAT_LNG = 1;
  public static final int LAT_LNG_BOUNDS = 2;
  public static final int LAT_LNG_BOUNDS_DIMEN = 3;
  public static final int LAT_LNG_ZOOM = 4;
  public static final int SCROLL_BY = 5;
  public static final int ZOOM_IN = 6;
  public static final int ZOOM_OUT = 7;
  public static final int ZOOM_TO = 8;
  public static final int LAT_LNG_BOUNDS_MAX_ZOOM = 9;
  public static final int TEST = 10;

  CameraUpdate() {

  }

  public abstract int type();

  public abstract CameraPosition cameraPosition();

  public abstract UberLatLng target();

  public abstract float zoom();

  public abstract UberLatLngBounds bounds();

  public abstract int padding();

  public abstract float xPixels();

  public abstract float yPixels();

  public abstract int width();

  public abstract int height();

  public abstract float maxZoom();
}
