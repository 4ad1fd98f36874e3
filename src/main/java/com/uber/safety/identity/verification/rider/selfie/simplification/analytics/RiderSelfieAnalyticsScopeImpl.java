/*
 * Creates the RiderSelfieAnalytics object on the first request from an analytics tracker and a
 * verification session taken from Dependencies, then hands the same instance to every later
 * caller. The object sits in a volatile field that starts as UninitializedSentinel.INSTANCE and is
 * created under this object's lock after a second check, so concurrent first calls still produce
 * one instance.
 */
package com.uber.safety.identity.verification.rider.selfie.simplification.analytics;

import com.zalrilix.analytics.core.AnalyticsTracker;

import sentinel.UninitializedSentinel;

import identity.verification2.VerificationSession;

/**
 * Default implementation of {@link RiderSelfieAnalyticsScope}.
 */
public class RiderSelfieAnalyticsScopeImpl implements RiderSelfieAnalyticsScope {

    private volatile Object scope = UninitializedSentinel.INSTANCE;
    private final RiderSelfieAnalyticsScopeImpl.Dependencies dependencies;
    private static class EmptyBuilder extends RiderSelfieAnalyticsScope.Objects {
    }
    private final RiderSelfieAnalyticsScope.Objects defaultBuilder = new EmptyBuilder();

    public RiderSelfieAnalyticsScopeImpl(RiderSelfieAnalyticsScopeImpl.Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public RiderSelfieAnalytics getAnalyticsScope() {
        return buildScope();
    }

    RiderSelfieAnalytics buildScope() {
        if (scope == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (scope == UninitializedSentinel.INSTANCE) {
                    // EmptyBuilder adds nothing, so this uses the build method inherited from
                    // RiderSelfieAnalyticsScope.Objects. If build throws, the field keeps the
                    // sentinel and the next call tries again.
                    scope = defaultBuilder.build(
                            getAnalytics(),
                            getRiderDependency()
                    );
                }
            }
        }
        return (RiderSelfieAnalytics) scope;
    }

    VerificationSession getRiderDependency() {
        return dependencies.getRiderDependency();
    }
    AnalyticsTracker getAnalytics() {
        return dependencies.getAnalytics();
    }

    public interface Dependencies {
        VerificationSession getRiderDependency();

        AnalyticsTracker getAnalytics();
    }
}
