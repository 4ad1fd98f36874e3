/*
 * Supplies the plugin creator that NetworkStateComponent builds with the cached experiments and
 * feature gate. Its factory list fixes which classifier plugins exist and in what order.
 */
package fennomex;

import app.experiment2.CachedExperiments;
import app.plugin.factory.FeatureGate;
import app.plugin.factory.PluginCreator;
import app.plugin.factory.PluginFactory;

import classifier.DynamicNetworkClassifierPluginFactory;
import classifier.NetworkClassifierPluginFactory;

import com.google.common.collect.ImmutableList;

import java.util.List;

public class NetworkStateInterceptors extends PluginCreator<NetworkStateDependencies.NetworkStateDependencyProvider, NetworkStateDependencies> {

  public NetworkStateInterceptors(CachedExperiments sessionProvider, FeatureGate featureGate) {
    super(sessionProvider, featureGate);
  }

  @Override
  protected List<PluginFactory<NetworkStateDependencies.NetworkStateDependencyProvider, NetworkStateDependencies>> getPluginFactories() {
    // Built fresh on each call; the immutable list keeps the static classifier factory ahead of
    // the dynamic one and cannot be changed by callers.
    ImmutableList.Builder<PluginFactory<NetworkStateDependencies.NetworkStateDependencyProvider, NetworkStateDependencies>> factories = new ImmutableList.Builder<>();
    factories.add(new NetworkClassifierPluginFactory());
    factories.add(new DynamicNetworkClassifierPluginFactory());
    return factories.build();
  }

}
