/*
 * Holds route settings as an immutable pair: a required VehicleType, stored as routeMode and
 * returned by getSettings, and a flag, stored as optimizeForPool and returned by isAvoidHighways.
 * equals and hashCode cover both values.
 */
package com.zalrilix.android.nav;

abstract class $AutoValue_RouteOptions extends RouteOptions {

  private final VehicleType routeMode;
  private final boolean optimizeForPool;

  $AutoValue_RouteOptions(
      VehicleType routeMode,
      boolean optimizeForPool) {
    if (routeMode == null) {
      throw new NullPointerException("Null routeMode");
    }
    this.routeMode = routeMode;
    this.optimizeForPool = optimizeForPool;
  }

  @Override
  public VehicleType getSettings() {
    return routeMode;
  }

  @Override
  public boolean isAvoidHighways() {
    return optimizeForPool;
  }

  @Override
  public String toString() {
    return "RouteOptions{"
        + "routeMode=" + routeMode + ", "
        + "optimizeForPool=" + optimizeForPool
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RouteOptions) {
      RouteOptions that = (RouteOptions) o;
      // Accepts any RouteOptions and compares through its getters, so the flag stored as
      // optimizeForPool is matched against the other side's isAvoidHighways().
      return (this.routeMode.equals(that.getSettings()))
           && (this.optimizeForPool == that.isAvoidHighways());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= routeMode.hashCode();
    h *= 1000003;
    h ^= optimizeForPool ? 1231 : 1237;
    return h;
  }

}
