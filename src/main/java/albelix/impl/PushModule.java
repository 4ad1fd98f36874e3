/*
 * Holds the static construction methods that the factories in this package call: one builds the
 * analytics listener, one the notification dispatcher and one the registration checker. Each call
 * returns a new object.
 */
package albelix.impl;

import com.google.gson.Gson;
import app.flavor.AppInfo;
import app.parameters2.ParameterProvider;

import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.presidio.albelix.core.NotificationStreamHandler;
import com.zalrilix.presidio.albelix.core.PushNotificationListener;
import com.zalrilix.presidio.albelix.core.PushProviders;
import com.zalrilix.presidio.albelix.core.PushTrackingService;
import com.zalrilix.presidio.albelix.core.RealtimeUuidRegistrationChecker;
import com.zalrilix.presidio.albelix.core.RegistrationChecker;

import auth.UuidProvider;

public abstract class PushModule {

    static PushNotificationListener createTracker(AnalyticsTracker analytics) {
        return new PushAnalyticsTracker(analytics);
    }

    static NotificationStreamHandler createDispatcher(ParameterProvider scope, Gson config, PushTrackingService trackingService, AppInfo trackerFactory, PushProviders.ListProvider consumerProvider) {
        // The dispatcher constructor takes the AppInfo before the list provider and the tracking
        // service last, so the arguments are reordered here.
        return new PushNotificationDispatcher(scope, config, trackerFactory, consumerProvider, trackingService);
    }

    static RegistrationChecker createService(UuidProvider logOutService) {
        return new RealtimeUuidRegistrationChecker(logOutService);
    }
}
