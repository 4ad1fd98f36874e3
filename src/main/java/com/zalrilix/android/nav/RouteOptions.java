/*
 * Immutable Parcelable route settings generated by AutoValue: a VehicleType plus a
 * highway-avoidance flag.
 */
package com.zalrilix.android.nav;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class RouteOptions implements Parcelable {

  RouteOptions() {
    // needed for AutoValue
  }

  public abstract VehicleType getSettings();

  public abstract boolean isAvoidHighways();
}
