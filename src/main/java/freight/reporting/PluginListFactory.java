package freight.reporting;

import app.reporter.plugin.ReporterPlugin;
import com.uber.reporter.MessageQueue3;

import java.util.List;

/**
 * Each get() returns a new list holding one MessageQueueReporterPlugin around the supplied queue.
 */
public final class PluginListFactory implements bmh.d_2<List<ReporterPlugin>> {
    private final bmv.a_2<MessageQueue3> pluginProvider;

    @Override public List<ReporterPlugin> get() {
        return createInstance();
    }

    public PluginListFactory(bmv.a_2<MessageQueue3> plugin) {
        pluginProvider = plugin;
    }

    public List<ReporterPlugin> createInstance() {
        return providePluginList(
        pluginProvider.get()
        );
    }

    public static PluginListFactory create(bmv.a_2<MessageQueue3> plugin) {
        return new PluginListFactory(plugin);
    }

    public static List<ReporterPlugin> providePluginList(MessageQueue3 plugin) {
        return bmh.f_2.b(ReporterModule.createPluginList(plugin));
    }
}
