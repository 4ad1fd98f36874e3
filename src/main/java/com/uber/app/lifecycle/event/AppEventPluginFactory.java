package com.uber.app.lifecycle.event;

import app.wiring.CacheCleanupTask;
import app.wiring.PluginRegistry;
import plugin.PluginPoints.ApplicationCompanionType;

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
        // Casts the untyped argument; any other type throws ClassCastException.
        return createWorker((ApplicationCompanionType) applicationCompanionType);
    }

    @Override
    public boolean isApplicable(Object applicationCompanionType) {
        // Same cast as createNewPlugin, with the same failure on a wrong type.
        return appliesTo((ApplicationCompanionType) applicationCompanionType);
    }

    public boolean appliesTo(ApplicationCompanionType applicationCompanionType) {
        // Applies to every companion type; the argument is never inspected.
        return true;
    }

    public CacheCleanupTask createWorker(ApplicationCompanionType applicationCompanionType) {
        // The companion type is ignored; the provider alone decides which worker is returned.
        return workerFactory.createWorker();
    }
}
