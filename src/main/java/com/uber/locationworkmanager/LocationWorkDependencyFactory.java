package com.uber.locationworkmanager;

import app.location.work.LocationWorkScheduler;

/**
 * Holds no state and keeps no scheduler. Every get() asks the module again.
 */
public final class LocationWorkDependencyFactory implements bmh.d_2 {
    @Override
    public Object get() {
        return provideScheduler();
    }

    public LocationWorkScheduler provideScheduler() {
        return provideSchedulerInstance();
    }

    public static LocationWorkDependencyFactory create() {
        // The holder class is loaded on the first create() call. Class initialization makes that
        // single creation thread-safe.
        return SingletonHolder.INSTANCE;
    }

    private static final class SingletonHolder {
        private static final LocationWorkDependencyFactory INSTANCE = new LocationWorkDependencyFactory();
    }

    public static LocationWorkScheduler provideSchedulerInstance() {
        return bmh.f_2.b(LocationForegroundModule.INSTANCE.provideRxWorkerStream());
    }
}
