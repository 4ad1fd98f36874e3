/*
 * Dagger-style factory for the push analytics listener: each get resolves the AnalyticsTracker
 * provider and builds a new PushAnalyticsTracker through PushModule.createTracker.
 */
package albelix.impl;

import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.presidio.albelix.core.PushNotificationListener;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushTrackerFactory implements Factory<PushNotificationListener> {
    private final Provider<AnalyticsTracker> provider;

    public PushTrackerFactory(Provider<AnalyticsTracker> provider) {
        this.provider = provider;
    }

    /**
     * Nothing is cached; each call uses the tracker the provider returns at that moment.
     */
    public PushNotificationListener provideTracker() {
        return provideTrackerFrom(provider.get());
    }

    public static PushTrackerFactory create(Provider<AnalyticsTracker> provider) {
        return new PushTrackerFactory(provider);
    }

    public static PushNotificationListener provideTrackerFrom(AnalyticsTracker analytics) {
        // checkNotNullFromProvides throws NullPointerException if the module ever returns null.
        return Preconditions.checkNotNullFromProvides(PushModule.createTracker(analytics));
    }

    @Override
    public PushNotificationListener get() {
        return provideTracker();
    }
}
