/*
 * The factory is gated by the freight_app_context plugin switch. createNewPlugin reads the
 * lifecycle provider and the analytics tracker from Dependencies once and closes over them in a
 * Worker. Nothing is tracked until the worker's onStart, which subscribes to lifecycle events
 * through AutoDispose, so the subscription ends when the worker scope does.
 */
package appplugins;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;

import com.google.common.base.Optional;
import com.uber.autodispose.AutoDispose;
import com.uber.rib.core.Worker;
import com.uber.rib.core.WorkerScopeProvider;
import com.zalrilix.analytics.core.AnalyticsTracker;

import java.util.Locale;

import lifecycle.AppLifecycleProvider;

/**
 * Root plugin that reports the app's context to analytics: each time the app comes to the
 * foreground or goes to the background, while the root is active.
 */
public class ContextPluginFactory implements PluginFactory<Optional<Void>, Worker> {

    private final Dependencies dependencies;

    public ContextPluginFactory(Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return PluginSwitch.create("freight_mobile", "freight_app_context", true);
    }

    @Override
    public Worker createNewPlugin(Optional<Void> optional) {
        // These are fetched when the plugin is created, not when it starts, so each worker keeps
        // the instances it was built with.
        AppLifecycleProvider lifecycle = dependencies.getAppLifecycleProvider();
        AnalyticsTracker analytics = dependencies.getAnalyticsTracker();
        return new Worker() {
            @Override
            public void onStart(WorkerScopeProvider scope) {
                // Each state becomes "app_" plus its enum name lowercased; a state named
                // BACKGROUND would be tracked as "app_background". Locale.US keeps the lowercasing
                // independent of the device locale.
                lifecycle.lifecycleEvents()
                        .as(AutoDispose.autoDisposable(scope))
                        .subscribe(state -> analytics.trackLifecycle(
                                "app_" + state.name().toLowerCase(Locale.US)));
            }
        };
    }

    /**
     * Dependencies for {@link ContextPluginFactory}.
     */
    public interface Dependencies {
        AppLifecycleProvider getAppLifecycleProvider();

        AnalyticsTracker getAnalyticsTracker();
    }
}
