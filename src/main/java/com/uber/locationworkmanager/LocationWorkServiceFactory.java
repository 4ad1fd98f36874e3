/*
 * Dagger factory for LocationForegroundWorkManagerImpl. Each get pulls one value from each of the
 * four injected providers (the application, location tracking stream, scheduler and analytics
 * tracker) and hands them to LocationForegroundModule.provideWorkManager, failing with
 * NullPointerException on a null result. No instance is kept here, so repeated gets ask the module
 * again.
 */
package com.uber.locationworkmanager;

import android.app.Application;

import com.zalrilix.analytics.core.AnalyticsTracker;
import app.location.work.LocationWorkScheduler;
import locationqueue.LocationTrackingStream;

public final class LocationWorkServiceFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<AnalyticsTracker> analyticsProvider;
    /**
     * Holds the LocationTrackingStream provider, which arrives as the constructor's second
     * argument.
     */
    private final javax.inject.Provider<LocationTrackingStream> featureFlagsProvider;
    private final javax.inject.Provider<LocationWorkScheduler> schedulerProvider;

    @Override
    public Object get() {
        return provideLocationWorkService();
    }

    /**
     * Parameters run application, location tracking, scheduler, analytics, which differs from the
     * field order; create and the static provider method use this same order, so callers must
     * match it.
     */
    public LocationWorkServiceFactory(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<LocationTrackingStream> locationTrackingProvider, javax.inject.Provider<LocationWorkScheduler> schedulerProvider, javax.inject.Provider<AnalyticsTracker> analyticsProvider) {
        this.applicationProvider = applicationProvider;
        this.featureFlagsProvider = locationTrackingProvider;
        this.schedulerProvider = schedulerProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public LocationForegroundWorkManagerImpl provideLocationWorkService() {
        // Providers are read in argument order, application first, so any side effects of their
        // get calls happen in that order.
        return provideLocationWorkService(this.applicationProvider.get(), this.featureFlagsProvider.get(), this.schedulerProvider.get(), this.analyticsProvider.get());
    }

    public static LocationWorkServiceFactory create(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<LocationTrackingStream> locationTrackingProvider, javax.inject.Provider<LocationWorkScheduler> schedulerProvider, javax.inject.Provider<AnalyticsTracker> analyticsProvider) {
        return new LocationWorkServiceFactory(applicationProvider, locationTrackingProvider, schedulerProvider, analyticsProvider);
    }

    public static LocationForegroundWorkManagerImpl provideLocationWorkService(Application application, LocationTrackingStream locationTrackingStream, LocationWorkScheduler scheduler, AnalyticsTracker analyticsTracker) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(LocationForegroundModule.INSTANCE.provideWorkManager(application, locationTrackingStream, scheduler, analyticsTracker));
    }
}
