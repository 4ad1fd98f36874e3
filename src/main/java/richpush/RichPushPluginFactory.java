/*
 * Registers RichPushHandler with the plug-in framework. isApplicable depends only on the cached
 * push notification plugin parameter. pluginSwitch names the plug-in "rich_push". createNewPlugin
 * resolves the application, analytics and Rave providers and creates a new
 * FreightNotificationBinder.
 */
package richpush;

import android.app.Application;

import app.parameters.push.PushParameters2;
import app.plugin.factory.PluginCreator;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;

import com.uber.rave.Rave;
import com.zalrilix.analytics.core.AnalyticsTracker;

import freight.notification.FreightNotificationBinder;

import javax.inject.Provider;

/**
 * Creates the rich push handler for the push consumer list. It applies only while the push
 * notification plugin parameter is on; every call builds a fresh handler.
 */
public class RichPushPluginFactory implements PluginFactory<PluginCreator.CompanionType, RichPushHandler> {

    private final PushParameters2 pushParameters;
    private final Provider<Application> application;
    private final Provider<AnalyticsTracker> analytics;
    private final Provider<Rave> rave;

    public RichPushPluginFactory(PushParameters2 pushParameters, Provider<Application> application,
                                 Provider<AnalyticsTracker> analytics, Provider<Rave> rave) {
        this.pushParameters = pushParameters;
        this.application = application;
        this.analytics = analytics;
        this.rave = rave;
    }

    @Override
    public boolean isApplicable(PluginCreator.CompanionType companionType) {
        // Reads the cached value rather than a fresh one, and every companion type gets the same
        // answer.
        return pushParameters.getPushNotificationPluginParameter().getCachedValue();
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return PluginSwitch.create("rich_push", "rich_push", false);
    }

    @Override
    public RichPushHandler createNewPlugin(PluginCreator.CompanionType companionType) {
        // The providers are resolved at each creation, so a handler holds whatever instances they
        // give at that moment, along with its own binder.
        return new RichPushHandler(application.get(), new FreightNotificationBinder(), analytics.get(), rave.get());
    }
}
