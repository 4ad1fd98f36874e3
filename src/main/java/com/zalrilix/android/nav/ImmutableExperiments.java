/*
 * Read-only set of tuning values a navigation session runs with, exposed only through abstract
 * getters and Parcelable so it can travel between Android components.
 */
package com.zalrilix.android.nav;

import android.os.Parcelable;

import androidx.annotation.Nullable;

/**
 * Experiment values the navigation runs with: GPS projection, the routing service, alternate routes,
 * position-jump thresholds and the initial-route retry.
 */
public abstract class ImmutableExperiments implements Parcelable {

    /**
     * The package-private constructor keeps every implementation inside this package.
     */
    ImmutableExperiments() {}

    public abstract double getGpsProjectionHeadingDifferenceThreshold();

    public abstract double getGpsProjectionSeconds();

    public abstract RoutingEngine getServiceProvider();

    public abstract int getNumberAlternateRoutesRequested();

    public abstract double getPositionJumpStraightDistanceThreshold();

    public abstract double getPositionJumpStraightHeadingDifferenceLimit();

    public abstract double getPositionJumpStraightRatio();

    public abstract double getPositionJumpTurnDistanceThreshold();

    public abstract double getPositionJumpTurnHeadingDifferenceMinimum();

    /**
     * Tells whether a failed first route request is retried without a caller asking.
     */
    public abstract boolean shouldAutomaticallyRetryInitialRouteRequests();

    /**
     * Boxed so that no value can be told apart from any number, zero included.
     */
    @Nullable
    public abstract Double getEndOfRouteMultiplier();
}
