/*
 * Immutable bundle of navigation tuning values: heading and distance thresholds, a ratio, a
 * projection time, an alternate-route count, a retry flag and an optional end-of-route multiplier.
 * All values are fixed at construction, and only serviceProvider is required to be non-null.
 * equals and hashCode cover all eleven values, so two bundles with identical settings compare
 * equal.
 */
package com.zalrilix.android.nav;

abstract class $AutoValue_ImmutableExperiments extends ImmutableExperiments {

  private final double gpsProjectionHeadingDifferenceThreshold;

  private final double gpsProjectionSeconds;

  /**
   * The one reference field that must not be null. The constructor throws
   * NullPointerException("Null serviceProvider") if it is missing.
   */
  private final RoutingEngine serviceProvider;

  /**
   * Any int is accepted, including zero or negative counts, because the constructor stores it
   * without a range check.
   */
  private final int numberAlternateRoutesRequested;

  private final double positionJumpStraightDistanceThreshold;

  private final double positionJumpStraightHeadingDifferenceLimit;

  private final double positionJumpStraightRatio;

  private final double positionJumpTurnDistanceThreshold;

  private final double positionJumpTurnHeadingDifferenceMinimum;

  private final boolean shouldAutomaticallyRetryInitialRouteRequests;

  /**
   * Boxed rather than primitive so that null can mean "not set". Callers that unbox
   * getEndOfRouteMultiplier() without checking will throw on null.
   */
  private final Double endOfRouteMultiplier;

  /**
   * Parameters are assigned in declaration order. Only serviceProvider is null-checked, and
   * endOfRouteMultiplier may legitimately be null.
   */
  $AutoValue_ImmutableExperiments(
      double gpsProjectionHeadingDifferenceThreshold,
      double gpsProjectionSeconds,
      RoutingEngine serviceProvider,
      int numberAlternateRoutesRequested,
      double positionJumpStraightDistanceThreshold,
      double positionJumpStraightHeadingDifferenceLimit,
      double positionJumpStraightRatio,
      double positionJumpTurnDistanceThreshold,
      double positionJumpTurnHeadingDifferenceMinimum,
      boolean shouldAutomaticallyRetryInitialRouteRequests,
      Double endOfRouteMultiplier) {
    this.gpsProjectionHeadingDifferenceThreshold = gpsProjectionHeadingDifferenceThreshold;
    this.gpsProjectionSeconds = gpsProjectionSeconds;
    if (serviceProvider == null) {
      throw new NullPointerException("Null serviceProvider");
    }
    this.serviceProvider = serviceProvider;
    this.numberAlternateRoutesRequested = numberAlternateRoutesRequested;
    this.positionJumpStraightDistanceThreshold = positionJumpStraightDistanceThreshold;
    this.positionJumpStraightHeadingDifferenceLimit = positionJumpStraightHeadingDifferenceLimit;
    this.positionJumpStraightRatio = positionJumpStraightRatio;
    this.positionJumpTurnDistanceThreshold = positionJumpTurnDistanceThreshold;
    this.positionJumpTurnHeadingDifferenceMinimum = positionJumpTurnHeadingDifferenceMinimum;
    this.shouldAutomaticallyRetryInitialRouteRequests = shouldAutomaticallyRetryInitialRouteRequests;
    this.endOfRouteMultiplier = endOfRouteMultiplier;
  }

  @Override
  public double getGpsProjectionHeadingDifferenceThreshold() {
    return gpsProjectionHeadingDifferenceThreshold;
  }

  @Override
  public double getGpsProjectionSeconds() {
    return gpsProjectionSeconds;
  }

  @Override
  public RoutingEngine getServiceProvider() {
    return serviceProvider;
  }

  @Override
  public int getNumberAlternateRoutesRequested() {
    return numberAlternateRoutesRequested;
  }

  @Override
  public double getPositionJumpStraightDistanceThreshold() {
    return positionJumpStraightDistanceThreshold;
  }

  @Override
  public double getPositionJumpStraightHeadingDifferenceLimit() {
    return positionJumpStraightHeadingDifferenceLimit;
  }

  @Override
  public double getPositionJumpStraightRatio() {
    return positionJumpStraightRatio;
  }

  @Override
  public double getPositionJumpTurnDistanceThreshold() {
    return positionJumpTurnDistanceThreshold;
  }

  @Override
  public double getPositionJumpTurnHeadingDifferenceMinimum() {
    return positionJumpTurnHeadingDifferenceMinimum;
  }

  @Override
  public boolean shouldAutomaticallyRetryInitialRouteRequests() {
    return shouldAutomaticallyRetryInitialRouteRequests;
  }

  @Override
  public Double getEndOfRouteMultiplier() {
    // May return null. The value is whatever was passed to the constructor.
    return endOfRouteMultiplier;
  }

  @Override
  public String toString() {
    // A null multiplier prints as "endOfRouteMultiplier=null" through string concatenation.
    return "ImmutableExperiments{"
        + "gpsProjectionHeadingDifferenceThreshold=" + gpsProjectionHeadingDifferenceThreshold + ", "
        + "gpsProjectionSeconds=" + gpsProjectionSeconds + ", "
        + "serviceProvider=" + serviceProvider + ", "
        + "numberAlternateRoutesRequested=" + numberAlternateRoutesRequested + ", "
        + "positionJumpStraightDistanceThreshold=" + positionJumpStraightDistanceThreshold + ", "
        + "positionJumpStraightHeadingDifferenceLimit=" + positionJumpStraightHeadingDifferenceLimit + ", "
        + "positionJumpStraightRatio=" + positionJumpStraightRatio + ", "
        + "positionJumpTurnDistanceThreshold=" + positionJumpTurnDistanceThreshold + ", "
        + "positionJumpTurnHeadingDifferenceMinimum=" + positionJumpTurnHeadingDifferenceMinimum + ", "
        + "shouldAutomaticallyRetryInitialRouteRequests=" + shouldAutomaticallyRetryInitialRouteRequests + ", "
        + "endOfRouteMultiplier=" + endOfRouteMultiplier
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ImmutableExperiments implementation is accepted, with each value read through the other
    // object's getter.
    if (o instanceof ImmutableExperiments) {
      ImmutableExperiments that = (ImmutableExperiments) o;
      // Doubles are compared by their bit patterns rather than with ==, so NaN equals NaN while
      // 0.0 and -0.0 are unequal. This matches the bit-based hash below. The nullable multiplier
      // equals another only when both are null or Double.equals agrees, and Double.equals also
      // compares bit patterns.
      return (Double.doubleToLongBits(this.gpsProjectionHeadingDifferenceThreshold) == Double.doubleToLongBits(that.getGpsProjectionHeadingDifferenceThreshold()))
          && (Double.doubleToLongBits(this.gpsProjectionSeconds) == Double.doubleToLongBits(that.getGpsProjectionSeconds()))
          && this.serviceProvider.equals(that.getServiceProvider())
          && (this.numberAlternateRoutesRequested == that.getNumberAlternateRoutesRequested())
          && (Double.doubleToLongBits(this.positionJumpStraightDistanceThreshold) == Double.doubleToLongBits(that.getPositionJumpStraightDistanceThreshold()))
          && (Double.doubleToLongBits(this.positionJumpStraightHeadingDifferenceLimit) == Double.doubleToLongBits(that.getPositionJumpStraightHeadingDifferenceLimit()))
          && (Double.doubleToLongBits(this.positionJumpStraightRatio) == Double.doubleToLongBits(that.getPositionJumpStraightRatio()))
          && (Double.doubleToLongBits(this.positionJumpTurnDistanceThreshold) == Double.doubleToLongBits(that.getPositionJumpTurnDistanceThreshold()))
          && (Double.doubleToLongBits(this.positionJumpTurnHeadingDifferenceMinimum) == Double.doubleToLongBits(that.getPositionJumpTurnHeadingDifferenceMinimum()))
          && (this.shouldAutomaticallyRetryInitialRouteRequests == that.shouldAutomaticallyRetryInitialRouteRequests())
          && (this.endOfRouteMultiplier == null ? that.getEndOfRouteMultiplier() == null : this.endOfRouteMultiplier.equals(that.getEndOfRouteMultiplier()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each value is folded into h with h = (h * 1000003) ^ value, in the same order as the
    // constructor parameters.
    int h = 1;
    h *= 1000003;
    // A double's 64-bit pattern is reduced to an int by XOR-ing its high and low halves, the same
    // fold Double.hashCode uses. For example, 1.0 has bits 0x3FF0000000000000, so the fold gives
    // 0x3FF00000.
    h ^= (int) ((Double.doubleToLongBits(this.gpsProjectionHeadingDifferenceThreshold) >>> 32) ^ Double.doubleToLongBits(this.gpsProjectionHeadingDifferenceThreshold));
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(this.gpsProjectionSeconds) >>> 32) ^ Double.doubleToLongBits(this.gpsProjectionSeconds));
    h *= 1000003;
    h ^= this.serviceProvider.hashCode();
    h *= 1000003;
    h ^= this.numberAlternateRoutesRequested;
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(this.positionJumpStraightDistanceThreshold) >>> 32) ^ Double.doubleToLongBits(this.positionJumpStraightDistanceThreshold));
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(this.positionJumpStraightHeadingDifferenceLimit) >>> 32) ^ Double.doubleToLongBits(this.positionJumpStraightHeadingDifferenceLimit));
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(this.positionJumpStraightRatio) >>> 32) ^ Double.doubleToLongBits(this.positionJumpStraightRatio));
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(this.positionJumpTurnDistanceThreshold) >>> 32) ^ Double.doubleToLongBits(this.positionJumpTurnDistanceThreshold));
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(this.positionJumpTurnHeadingDifferenceMinimum) >>> 32) ^ Double.doubleToLongBits(this.positionJumpTurnHeadingDifferenceMinimum));
    h *= 1000003;
    // The boolean contributes 1231 or 1237, matching Boolean.hashCode for true and false.
    h ^= shouldAutomaticallyRetryInitialRouteRequests ? 1231 : 1237;
    h *= 1000003;
    // A null multiplier contributes 0, which keeps null-to-null equality consistent with the hash.
    h ^= (endOfRouteMultiplier == null) ? 0 : endOfRouteMultiplier.hashCode();
    return h;
  }

}
