package com.uber.locationworkmanager;

import android.app.Application;

import com.zalrilix.analytics.core.AnalyticsTracker;
import app.location.work.LocationWorkScheduler;
import tracking.LocationTrackingStream;

/**
 * Holds providers, not values. Nothing is resolved until get() is called.
 */
public final class LocationWorkServiceFactory implements bmh.d_2 {
    private final bmv.a_2<Application> applicationProvider;
    private final bmv.a_2<AnalyticsTracker> analyticsProvider;
    private final bmv.a_2<LocationTrackingStream> featureFlagsProvider;
    private final bmv.a_2<LocationWorkScheduler> schedulerProvider;

    @Override
    public Object get() {
        return provideLocationWorkService();
    }

    /**
     * The parameter order is application, tracking stream, scheduler, analytics, which differs
     * from the field order. The static builder below takes the same order as these parameters.
     */
    public LocationWorkServiceFactory(bmv.a_2<Application> applicationProvider, bmv.a_2<LocationTrackingStream> locationTrackingProvider, bmv.a_2<LocationWorkScheduler> schedulerProvider, bmv.a_2<AnalyticsTracker> analyticsProvider) {
        this.applicationProvider = applicationProvider;
        // This field holds the location tracking stream provider.
        this.featureFlagsProvider = locationTrackingProvider;
        this.schedulerProvider = schedulerProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public LocationForegroundWorkManagerImpl provideLocationWorkService() {
        // Every call reads all four providers and asks the module for a manager again. No instance
        // is kept here.
        return provideLocationWorkService(this.applicationProvider.get(), this.featureFlagsProvider.get(), this.schedulerProvider.get(), this.analyticsProvider.get());
    }

    public static LocationWorkServiceFactory create(bmv.a_2<Application> applicationProvider, bmv.a_2<LocationTrackingStream> locationTrackingProvider, bmv.a_2<LocationWorkScheduler> schedulerProvider, bmv.a_2<AnalyticsTracker> analyticsProvider) {
        return new LocationWorkServiceFactory(applicationProvider, locationTrackingProvider, schedulerProvider, analyticsProvider);
    }

    public static LocationForegroundWorkManagerImpl provideLocationWorkService(Application application, LocationTrackingStream locationTrackingStream, LocationWorkScheduler scheduler, AnalyticsTracker analyticsTracker) {
        return bmh.f_2.b(LocationForegroundModule.INSTANCE.provideWorkManager(application, locationTrackingStream, scheduler, analyticsTracker));
    }
}
