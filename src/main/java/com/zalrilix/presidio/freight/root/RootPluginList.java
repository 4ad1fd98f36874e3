/*
 * Supplies the root scope's plugins: a PluginLoader of Worker plugins, built from experiments, a
 * feature gate and an initializer. Its getEntries lists seven plugin factories, all built over the
 * same RootComponent. RootComponent gathers what those factories are given by extending the push,
 * router and context plugin contracts and adding further getters. RootBuilder's RootScope extends
 * it, so the root scope itself is passed in as the component.
 */
package com.zalrilix.presidio.freight.root;

import android.app.Application;

import com.google.common.base.Optional;
import com.uber.reporter.MessageQueue3;
import com.uber.rib.core.Worker;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.notification.optional.NotificationChannelManager;

import app.feature.flags.FeatureFlags;
import app.flavor.AppInfo;
import appmessage.AppMessageStream;
import appplugins.ContextPluginFactory;
import app.experiment2.CachedExperiments;
import freight.root.plugins.ConnectivityPluginFactory;
import freight.root.plugins.FreightDataPluginFactory;
import freight.root.plugins.NoNetworkBannerPluginFactory;
import freight.root.plugins.NotificationChannelPluginFactory;
import freight.root.plugins.RouterPluginFactory;
import integrity.IntegrityProvider;
import lifecycle.AppLifecycleProvider;
import app.snackbar.SnackbarPresenter;
import app.parameters3.TypedParameterSource;
import app.plugin.factory.FeatureGate;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginInitializer;
import app.plugin.factory.PluginLoader;
import albelix.impl.PushNotificationPlugin;
import realtime.ErrorStream;
import security.SecurityParameters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RootPluginList extends PluginLoader<Optional<Void>, Worker> {
    /**
     * Dependencies provided by the parent component to any of the entries in the list.
     */
    public interface RootComponent extends PushNotificationPlugin.PushPluginDependencies,
            RouterPluginFactory.Dependencies, ContextPluginFactory.Dependencies {
        ErrorStream getErrorStream();

        MessageQueue3 getMessageQueue();

        SnackbarPresenter getSnackbarPresenter();

        /**
         * Redeclared from a parent contract, so one implementation satisfies both.
         */
        @Override
        AppLifecycleProvider getAppLifecycleProvider();

        NotificationChannelManager getNotificationChannelManager();

        SecurityParameters getSecurityParameters();

        IntegrityProvider getIntegrityProvider();

        @Override
        Application getApplication();

        @Override
        AnalyticsTracker getAnalyticsTracker();

        TypedParameterSource getParameterSource();

        AppMessageStream getAppMessageStream();

        AppInfo getAppInfo();

        CachedExperiments getCachedExperiments();

        FeatureFlags getConfig();
    }

    /**
     * The component shared by every factory created in getEntries.
     */
    private final RootComponent component;

    public RootPluginList(CachedExperiments cachedExperiments, FeatureGate featureGate,
            PluginInitializer initializer, RootComponent rootComponent) {
        // The experiments, gate and initializer go to PluginLoader; this class keeps only the
        // component.
        super(cachedExperiments, featureGate, initializer);
        this.component = rootComponent;
    }

    @Override
    protected List<PluginFactory<Optional<Void>, Worker>> getEntries() {
        // A new list is built on each call; the initial capacity of 7 matches the seven factories
        // added below, and they stay in the order they are added.
        List<PluginFactory<Optional<Void>, Worker>> factories = new ArrayList<>(7);
        factories.add(new ConnectivityPluginFactory(component));
        factories.add(new NoNetworkBannerPluginFactory(component));
        factories.add(new NotificationChannelPluginFactory(component));
        factories.add(new FreightDataPluginFactory(component));
        factories.add(new RouterPluginFactory(component));
        factories.add(new PushNotificationPlugin(component));
        factories.add(new ContextPluginFactory(component));
        // Callers get a read-only view; add or remove on it throws UnsupportedOperationException.
        return Collections.unmodifiableList(factories);
    }
}
