/*
 * Immutable holder for one boolean behind BikeMetadata.create, compared by value against any
 * BikeMetadata.
 */
package com.uber.xplorer.model;

final class AutoValue_BikeMetadata extends BikeMetadata {

  private final boolean isBikeLane;

  AutoValue_BikeMetadata(
      boolean isBikeLane) {
    this.isBikeLane = isBikeLane;
  }

  @Override
  public boolean getIsBikeLane() {
    return isBikeLane;
  }

  @Override
  public String toString() {
    return "BikeMetadata{"
        + "isBikeLane=" + isBikeLane
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BikeMetadata) {
      BikeMetadata that = (BikeMetadata) o;
      return (this.isBikeLane == that.getIsBikeLane());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so the hash is
    // 1000003 XOR one of them.
    h ^= isBikeLane ? 1231 : 1237;
    return h;
  }

}
