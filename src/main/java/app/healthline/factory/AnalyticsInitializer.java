package app.healthline.factory;

import android.app.Application;

import analytics.Analytics2;

import app.consolelog.CrashReporterTree;
import app.flavor.AppInfo;
import app.healthline.parameters.HealthlineParametersFactory;
import app.healthline.parameters.SecondParameters;
import app.parameters2.ParameterProvider;
import app.recovery.RecoveryPlugin;

import logging.LoggingPlugin;

import sources.Plugin;

import java.util.Collection;

/**
 * A utility class for Analytics related initialization.
 */
public class AnalyticsInitializer {

    /**
     * Initializes the analytics tree.
     */
    public void initialize(Application application, AppInfo info) {
        // build the base tree
        Analytics2.Builder builder = new Analytics2.Builder(application)
                .setVariant(info.getVariant())
                .setType(info.getType().toString())
                .setOsVersion(info.getOsVersion())
                .setLocale(info.getLocale())
                .setBuildType(info.getBuildType())
                .setDeviceModel(info.getDeviceModel())
                .setDebug(info.isDebug())
                .setVersionCode(info.getVersionCode())
                .setAppId(info.getAppId())
                .addPlugin(new LoggingPlugin(), true)
                .addPlugin(new RecoveryPlugin.Builder().build())
                .setEnabled(true);
        // isDebug and plant below run only after this init call installs the built configuration.
        Analytics2.init(builder.build());

        // debug builds also plant a crash reporter tree
        if (Analytics2.isDebug()) {
            // The crash reporter tree is planted only in debug builds.
            Analytics2.plant(new CrashReporterTree());
        }
    }

    /**
     * Starts configuring the analytics tree.
     */
    public void start(ParameterProvider provider, Collection<Plugin<?>> plugins) {
        // The flags invert: the SDK-disabled flag turns analytics off, and the crash-reporter-disabled
        // flag turns the LoggingPlugin off. This runs before the plugins are registered.
        configureAnalytics(provider);
        // Plugin registration runs on every start, after the flag-based configuration.
        configurePlugins(plugins);
    }

    /**
     * Updates the Analytics2 configuration.
     */
    private void configureAnalytics(ParameterProvider provider) {
        // get the parameters
        SecondParameters parameters = HealthlineParametersFactory.createParameters(provider);
        // based on evaluated parameters update the Analytics2 configuration
        Analytics2.config()
                .setEnabled(!(parameters.getHealthlineSdkDisabled().getCachedValue()))
                .setPluginEnabled(LoggingPlugin.class, !parameters.getHealthlineCrashReporterDisabled().getCachedValue())
                .apply();
        LoggingPlugin.settings().setEnabled(!parameters.getHealthlineCrashReporterDisabled().getCachedValue()).apply();
    }

    /**
     * Updates the plugin configuration.
     */
    private void configurePlugins(Collection<Plugin<?>> plugins) {
        // register the plugins and set the Logging plugin's limit to 10, leaving its on/off to the flag
        LoggingPlugin.register(plugins);
        // The limit is a long and is fixed at 10. This runs after register on every start.
        LoggingPlugin.settings().setLimit(10L).apply();
    }
}
