/*
 * Plugin factory that yields a Worker whose start runs PushInitializer.initialize with the
 * application from the dependencies. isApplicable always returns true, so whether the worker is
 * used rests on the plugin switch it reports, taken from the freight feature flags. The Optional
 * input is ignored.
 */
package albelix.impl;

import android.app.Application;

import app.experiment2.CachedExperiments;
import app.experiment3.FreightFeatureFlags;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;

import com.google.common.base.Optional;
import com.uber.rib.core.Worker;
import com.uber.rib.core.WorkerScopeProvider;
import com.zalrilix.push.PushInitializer;

public class PushNotificationPlugin implements PluginFactory<Optional<Void>, Worker> {
    private final PushPluginDependencies dependencies;

    public interface PushPluginDependencies {
        CachedExperiments getAnalytics();
        Application getApplication();
    }

    public PushNotificationPlugin(PushPluginDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public boolean isApplicable(Optional<Void> optional) {
        return isEnabled(optional);
    }

    @Override
    public Worker createNewPlugin(Optional<Void> optional) {
        return createInteractor(optional);
    }

    public boolean isEnabled(Optional<Void> optional) {
        return true;
    }

    /**
     * Each call returns a new Worker. onStart fetches the Application only when the worker starts,
     * and onStop does nothing, so no teardown undoes the initialization.
     */
    public Worker createInteractor(Optional<Void> data) {
        return new Worker() {
            @Override
            public void onStart(WorkerScopeProvider scope) {
                PushInitializer.initialize(dependencies.getApplication());
            }

            @Override
            public void onStop() {
            }
        };
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return FreightFeatureFlags.create().fcmMigrationWorker();
    }

    @Override
    public String getTag() {
        return "b1e4c9ce-4044-4308-aa05-14d5da4e4732";
    }
}
