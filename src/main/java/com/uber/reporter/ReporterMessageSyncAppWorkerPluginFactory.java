/*
 * Plugin factory for the message sync cleanup task. It applies only when the config enables the
 * message sync worker, and each creation builds a new scope from the stored dependencies. Its
 * switch comes from the shared plugin registry.
 */
package com.uber.reporter;

import app.plugin.factory.PluginCreator;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import app.wiring.CacheCleanupTask;
import app.wiring.PluginRegistry;

public class ReporterMessageSyncAppWorkerPluginFactory implements PluginFactory<PluginCreator.CompanionType, CacheCleanupTask> {

    private final Dependencies dependencies;

    public interface Dependencies extends ReporterWorkerComponent {
        WorkerDependencies reporterComponent();

        @Override
        ReporterConfigProvider getConfig();
    }

    public ReporterMessageSyncAppWorkerPluginFactory(Dependencies dependencies) {
        this.dependencies = dependencies;
    }


    @Override
    public CacheCleanupTask createNewPlugin(PluginCreator.CompanionType companion) {

        return ReporterMessageSyncAppWorkerBuilder.build(dependencies);
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return PluginRegistry.instance()
                .appBelveRenPluginSwitch();    }

    @Override
    public boolean isApplicable(PluginCreator.CompanionType companion) {
        // The flag is read from the config on each check rather than once at construction.
        return dependencies.getConfig().isMessageSyncWorkerEnabled();
    }
}
