/*
 * Value type pairing a destination with a feature tag id; create returns the shown implementation,
 * which rejects null arguments.
 */
package com.zalrilix.navigation.deeplink.models;

import app.marker2.Marker2;

public abstract class FeatureTagStackEntry {

  public static FeatureTagStackEntry create(Marker2 destination, String featureTagId) {
    return new AutoValue_FeatureTagStackEntry(destination, featureTagId);
  }

  public abstract Marker2 getDestination();

  public abstract String getFeatureTag();
}
