/*
 * Plugin factory that never applies: isApplicable returns false, and a plugin created anyway is a
 * NoOpScopeHandler that does nothing.
 */
package com.uber.reporter;

import app.plugin.factory.PluginCreator;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import app.wiring.CacheCleanupTask;
import app.wiring.PluginRegistry;

public class ReporterPluginFactory implements PluginFactory<PluginCreator.CompanionType, CacheCleanupTask> {

    private final Dependencies dependencies;

    public interface Dependencies {
    }

    public ReporterPluginFactory(Dependencies dependencies) {
        this.dependencies = dependencies;
    }


    @Override
    public CacheCleanupTask createNewPlugin(PluginCreator.CompanionType companion) {
        return new NoOpScopeHandler();
    }

    @Override
    public PluginSwitch pluginSwitch() {
        // Uses the same registry switch as the message sync plugin factory.
        return PluginRegistry.instance().appBelveRenPluginSwitch();
    }

    /**
     * Returns false regardless of the companion.
     */
    @Override
    public boolean isApplicable(PluginCreator.CompanionType companion) {
        return false;
    }
}
