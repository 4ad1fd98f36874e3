/*
 * Wires the network state feature together: the public constructor turns platform services into a
 * fresh state monitor, a plugin creator for the classifier plugins and a dependency holder, then
 * hands all three to the package constructor, which just stores them. The monitor is the shared
 * point between publishers and readers: NetworkStateObserver publishes into it through the
 * component, and callers read from it via getStateMonitor.
 */
package fennomex;

import android.content.Context;

import app.experiment2.CachedExperiments;
import app.plugin.factory.FeatureGate;
import app.plugin.factory.PluginCreator;

import client.ClientDetails;
import com.zalrilix.healthline.crash_reporting.core.report.extension.model.NetworkLog;

import stream.ReactiveStream;

import com.google.common.base.Optional;

import util.path.ConnectivityChecker;

public class NetworkStateComponent {

    private final ReactiveStream scheduler;
    /**
     * Package-visible so NetworkStateObserver can publish into the same monitor that
     * getStateMonitor hands out.
     */
    final NetworkStateMonitor stateMonitor;
    private final PluginCreator<NetworkStateDependencies.NetworkStateDependencyProvider, NetworkStateDependencies> component;
    private final NetworkStateDependencies.NetworkStateDependencyProvider dependencies;

    public NetworkStateComponent(Context context,
                                 CachedExperiments cachedExperiments,
                                 ConnectivityChecker networkDataSource,
                                 FeatureGate featureGate,
                                 ReactiveStream scheduler,
                                 Optional<ClientDetails> clientDetails,
                                 Optional<NetworkLog> networkLog) {
        // cachedExperiments feeds both the plugin creator and the dependency holder, so both see
        // the same experiment source.
        this(scheduler, NetworkStateMonitor.create(), new NetworkStateInterceptors(cachedExperiments, featureGate),
                new NetworkStateComponent.NetworkStateDependenciesImpl(
                        context, cachedExperiments, networkDataSource, clientDetails, networkLog));
    }

    /**
     * Stores the given collaborators as is, letting a caller supply its own monitor or dependency
     * provider instead of the fresh ones built by the public constructor.
     */
    NetworkStateComponent(ReactiveStream scheduler, NetworkStateMonitor networkStateMonitor, NetworkStateInterceptors interceptors, NetworkStateDependencies.NetworkStateDependencyProvider dependencies) {
        this.scheduler = scheduler;
        this.stateMonitor = networkStateMonitor;
        this.component = interceptors;
        this.dependencies = dependencies;
    }

    public NetworkStateMonitor getStateMonitor() {
        return stateMonitor;
    }

    /**
     * Plain holder that returns each constructor argument unchanged; its constructor is private,
     * so only the enclosing component creates it, and the cached experiments are exposed under the
     * name session provider.
     */
    static class NetworkStateDependenciesImpl implements NetworkStateDependencies.NetworkStateDependencyProvider {
        private final Context context;
        private final CachedExperiments sessionProvider;
        private final ConnectivityChecker networkDataSource;
        private final Optional<ClientDetails> clientDetails;
        private final Optional<NetworkLog> networkLog;

        private NetworkStateDependenciesImpl(Context context,
                                             CachedExperiments cachedExperiments,
                                             ConnectivityChecker networkDataSource,
                                             Optional<ClientDetails> clientDetails,
                                             Optional<NetworkLog> networkLog) {
            this.context = context;
            this.sessionProvider = cachedExperiments;
            this.networkDataSource = networkDataSource;
            this.clientDetails = clientDetails;
            this.networkLog = networkLog;
        }

        @Override
        public Context getContext() {
            return context;
        }

        @Override
        public CachedExperiments getSessionProvider() {
            return sessionProvider;
        }

        @Override
        public ConnectivityChecker getNetworkDataSource() {
            return networkDataSource;
        }

        @Override
        public Optional<ClientDetails> getClientDetails() {
            return clientDetails;
        }

        @Override
        public Optional<NetworkLog> getNetworkLog() {
            return networkLog;
        }

    }

}
