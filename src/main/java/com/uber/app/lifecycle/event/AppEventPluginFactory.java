/*
 * Connects AppEventWorker creation to the plugin system. The switch comes from the PluginRegistry
 * singleton, every companion type is accepted, and each new plugin is a worker from the injected
 * provider.
 */
package com.uber.app.lifecycle.event;

import app.wiring.CacheCleanupTask;
import app.wiring.PluginRegistry;
import app.plugin.factory.PluginCreator.CompanionType;

public class AppEventPluginFactory implements app.plugin.factory.PluginFactory {

    public interface AppEventWorkerProvider {
        AppEventWorker createWorker();
    }

    private final AppEventWorkerProvider workerFactory;

    public AppEventPluginFactory(final AppEventWorkerProvider workerFactory) {
        this.workerFactory = workerFactory;
    }

    @Override
    public app.plugin.factory.PluginSwitch pluginSwitch() {
        return PluginRegistry.instance().appEventWorkerSwitch();
    }

    @Override
    public Object createNewPlugin(Object applicationCompanionType) {
        // The cast is unchecked, so an argument that is not a CompanionType throws
        // ClassCastException.
        return createWorker((CompanionType) applicationCompanionType);
    }

    @Override
    public boolean isApplicable(Object applicationCompanionType) {
        return appliesTo((CompanionType) applicationCompanionType);
    }

    public boolean appliesTo(CompanionType applicationCompanionType) {
        // Returns true for any companion type, including null.
        return true;
    }

    public CacheCleanupTask createWorker(CompanionType applicationCompanionType) {
        // Ignores the companion type and returns the AppEventWorker as the CacheCleanupTask it
        // implements.
        return workerFactory.createWorker();
    }
}
