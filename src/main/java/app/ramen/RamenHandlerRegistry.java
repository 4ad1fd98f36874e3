/*
 * Supplies the plugin factories from which FailoverRamenPlugin instances are created; the
 * PluginCreator superclass receives the experiments and feature gate, while this class contributes
 * only the factory list and the dependencies those factories need.
 */
package app.ramen;

import app.experiment2.CachedExperiments;
import app.messages.AppMessagesPlugin;
import app.plugin.factory.FeatureGate;
import app.plugin.factory.PluginCreator;
import app.plugin.factory.PluginFactory;
import app.plugin.ramen.FailoverRamenPlugin;
import com.google.common.collect.ImmutableList;
import java.util.List;

public class RamenHandlerRegistry
    extends PluginCreator<PluginCreator.CompanionType, FailoverRamenPlugin> {

  private final HandlerDependencies dependencies;

  RamenHandlerRegistry(
      CachedExperiments experiments,
      FeatureGate isEnabled,
      HandlerDependencies dependencies) {
    super(experiments, isEnabled);
    this.dependencies = dependencies;
  }

  @Override
  protected List<PluginFactory<CompanionType, FailoverRamenPlugin>> getPluginFactories() {
    ImmutableList.Builder<PluginFactory<CompanionType, FailoverRamenPlugin>> builder =
        new ImmutableList.Builder<>();

    // The list holds exactly one factory, an AppMessagesPlugin built from the held dependencies,
    // and a new list and factory are made on each call.
    return builder.add(new AppMessagesPlugin(dependencies)).build();
  }

  /**
   * Adds no methods of its own, so implementing AppMessagesPlugin.ModelProvider is all it takes.
   */
  public interface HandlerDependencies extends AppMessagesPlugin.ModelProvider {}
}
