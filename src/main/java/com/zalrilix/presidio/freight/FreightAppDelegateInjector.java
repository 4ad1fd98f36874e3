/*
 * Writes injected values into FreightAppDelegate's package-private fields, one static setter per
 * field, covering all eleven fields the delegate leaves for injection. A setter stores whatever it
 * is given, null included, and replaces any earlier value. configureApp calls
 * component.injectAppDelegate right after building the component, and the delegate reads these
 * fields only after that, so each must be set by then.
 */
package com.zalrilix.presidio.freight;

import com.uber.reporter.MessageQueue;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.healthline_data_model.model.HealthlineMetadataDataBundle;

import freight.parameters.FreightParameters;
import fulfillmentwork.FulfillmentWorkerFactory;
import dagger.Lazy;
import lifecycle.AppLifecycleProvider;
import app.parameters2.ParameterProvider;
import app.healthline.parameters.SecondParameters;
import webauth2.WebAuthSession;
import app.wiring.ChildAttacher;
import app.wiring.RibPluginDependencies;

public final class FreightAppDelegateInjector {

    public static void setAppLifecycle(FreightAppDelegate instance, AppLifecycleProvider appLifecycle) {
        // configureApp registers this object as the activity lifecycle callbacks and subscribes to
        // its events.
        instance.appLifecycle = appLifecycle;
    }

    public static void setFulfillmentStore(FreightAppDelegate instance, FulfillmentWorkerFactory fulfillmentStore) {
        // Becomes the WorkManager worker factory in initWorkManager.
        instance.fulfillmentStore = fulfillmentStore;
    }

    public static void setAnalytics(FreightAppDelegate instance, AnalyticsTracker analytics) {
        instance.analytics = analytics;
    }

    public static void setAppStarter(FreightAppDelegate instance, RibPluginDependencies appStarter) {
        instance.appStarter = appStarter;
    }

    public static void setAppSetupHelper(FreightAppDelegate instance, ChildAttacher appSetupHelper) {
        instance.appSetupHelper = appSetupHelper;
    }

    /**
     * Kept as Lazy and passed to the reporter log sink unresolved.
     */
    public static void setReporterProvider(FreightAppDelegate instance, Lazy<MessageQueue> reporterProvider) {
        instance.reporterProvider = reporterProvider;
    }

    public static void setHealthlineProvider(FreightAppDelegate instance, Lazy<HealthlineMetadataDataBundle> healthlineProvider) {
        instance.healthlineProvider = healthlineProvider;
    }

    public static void setFeatureFlags(FreightAppDelegate instance, FreightParameters featureFlags) {
        // Read for the dark-mode and optional-tracking decisions in configureApp.
        instance.featureFlags = featureFlags;
    }

    public static void setAppConfig(FreightAppDelegate instance, ParameterProvider appConfig) {
        instance.appConfig = appConfig;
    }

    public static void setPushHelper(FreightAppDelegate instance, SecondParameters pushHelper) {
        instance.pushHelper = pushHelper;
    }

    public static void setSessionHelper(FreightAppDelegate instance, WebAuthSession sessionHelper) {
        instance.sessionHelper = sessionHelper;
    }
}
