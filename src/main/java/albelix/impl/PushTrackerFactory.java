package albelix.impl;

import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.presidio.albelix.core.PushNotificationListener;

import di.Checks;
import di.InstanceFactory;

import inject.InstanceProvider;

/**
 * Nothing is cached. Each get fetches the tracker and wraps it in a new PushAnalyticsTracker.
 */
public final class PushTrackerFactory implements InstanceFactory<PushNotificationListener> {
    private final InstanceProvider<AnalyticsTracker> provider;

    public PushTrackerFactory(InstanceProvider<AnalyticsTracker> provider) {
        this.provider = provider;
    }

    public PushNotificationListener provideTracker() {
        return provideTrackerFrom(provider.get());
    }

    public static PushTrackerFactory create(InstanceProvider<AnalyticsTracker> provider) {
        return new PushTrackerFactory(provider);
    }

    /**
     * Static form for callers that already hold an AnalyticsTracker.
     */
    public static PushNotificationListener provideTrackerFrom(AnalyticsTracker analytics) {
        return Checks.checkProvided(PushModule.createTracker(analytics));
    }

    @Override
    public PushNotificationListener get() {
        return provideTracker();
    }
}
