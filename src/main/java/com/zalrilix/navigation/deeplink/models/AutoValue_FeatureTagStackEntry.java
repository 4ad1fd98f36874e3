/*
 * Immutable FeatureTagStackEntry holding a destination and a feature tag. The constructor throws a
 * NullPointerException naming the field when either value is null, so equals and hashCode need no
 * null checks.
 */
package com.zalrilix.navigation.deeplink.models;

import app.marker2.Marker2;

final class AutoValue_FeatureTagStackEntry extends FeatureTagStackEntry {

  private final Marker2 destination;
  private final String featureTag;

  AutoValue_FeatureTagStackEntry(
      final Marker2 destination,
      final String featureTag) {
    if (destination == null) {
      throw new NullPointerException("Null destination");
    } else {
      this.destination = destination;
    }
    if (featureTag == null) {
      throw new NullPointerException("Null featureTag");
    } else {
      this.featureTag = featureTag;
    }
  }

  @Override
  public Marker2 getDestination() {
    return this.destination;
  }

  @Override
  public String getFeatureTag() {
    return this.featureTag;
  }

  @Override
  public String toString() {
    return "FeatureTagStackEntry{"
        + "destination=" + this.destination
        + ", "
        + "featureTag=" + this.featureTag
        + "}";
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    // Matches any FeatureTagStackEntry implementation through its getters, so equality does not
    // depend on the concrete class.
    if (o instanceof FeatureTagStackEntry) {
      final FeatureTagStackEntry that = (FeatureTagStackEntry) o;
      return (this.destination.equals(that.getDestination()))
          && (this.featureTag.equals(that.getFeatureTag()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, so the
    // hash depends on both fields and on their order.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.destination.hashCode();
    h$ *= 1000003;
    h$ ^= this.featureTag.hashCode();
    return h$;
  }

}
