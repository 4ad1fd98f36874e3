/*
 * Dagger factory that yields the reporter plugin list built from a message queue by
 * ReporterModule.createPluginList. Each get() returns a new one-element list holding a
 * MessageQueueReporterPlugin over the provided queue.
 */
package freight.reporting;

import app.reporter.plugin.ReporterPlugin;
import com.uber.reporter.MessageQueue3;

import java.util.List;

public final class PluginListFactory implements dagger.internal.Factory<List<ReporterPlugin>> {
    private final javax.inject.Provider<MessageQueue3> pluginProvider;

    @Override public List<ReporterPlugin> get() {
        return createInstance();
    }

    public PluginListFactory(javax.inject.Provider<MessageQueue3> plugin) {
        pluginProvider = plugin;
    }

    public List<ReporterPlugin> createInstance() {
        return providePluginList(
        pluginProvider.get()
        );
    }

    public static PluginListFactory create(javax.inject.Provider<MessageQueue3> plugin) {
        return new PluginListFactory(plugin);
    }

    public static List<ReporterPlugin> providePluginList(MessageQueue3 plugin) {
        // A null from the module raises NullPointerException here.
        return dagger.internal.Preconditions.checkNotNullFromProvides(ReporterModule.createPluginList(plugin));
    }
}
