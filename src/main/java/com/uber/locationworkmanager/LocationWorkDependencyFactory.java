/*
 * Dagger factory that supplies the location work scheduler: get and provideScheduler route to the
 * static provideSchedulerInstance, which asks LocationForegroundModule for it and throws
 * NullPointerException if the module returns null.
 */
package com.uber.locationworkmanager;

import app.location.work.LocationWorkScheduler;

public final class LocationWorkDependencyFactory implements dagger.internal.Factory {
    @Override
    public Object get() {
        return provideScheduler();
    }

    public LocationWorkScheduler provideScheduler() {
        return provideSchedulerInstance();
    }

    public static LocationWorkDependencyFactory create() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Holder class idiom: the JVM creates the single factory when create first touches this class.
     */
    private static final class SingletonHolder {
        private static final LocationWorkDependencyFactory INSTANCE = new LocationWorkDependencyFactory();
    }

    public static LocationWorkScheduler provideSchedulerInstance() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(LocationForegroundModule.INSTANCE.provideRxWorkerStream());
    }
}
