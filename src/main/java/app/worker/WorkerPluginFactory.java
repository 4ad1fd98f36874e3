/*
 * Plugin factory that accepts every companion type. It creates a ForceLogoutInteractor from the
 * listener and session stream in its dependencies. Its switch is taken from a
 * ForceLogoutWorkerFactory made once in the constructor.
 */
package app.worker;

import app.plugin.factory.PluginCreator;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;

import app.auth2.SessionStream;

import app.forcelogout2.ForceLogoutInteractor;

import app.identity.worker.ForceLogoutWorkerFactory;

import com.uber.rib.core.Worker;

/**
 * Plugin factory that creates a {@link ForceLogoutInteractor}.
 */
public class WorkerPluginFactory implements PluginFactory<PluginCreator.CompanionType, Worker> {

  /**
   * Created once per factory and reused for every pluginSwitch call.
   */
  private final ForceLogoutWorkerFactory switchProvider;

  /**
   * Dependencies of the plugin created by this factory.
   */
  public interface Dependencies {
    ForceLogoutInteractor.Listener workerDependencies();
    SessionStream sessionProvider();
  }

  private final Dependencies dependencies;

  public WorkerPluginFactory(final Dependencies dependencies) {
    this.dependencies = dependencies;
    switchProvider = new ForceLogoutWorkerFactory();
  }

  @Override
  public boolean isApplicable(PluginCreator.CompanionType companionType) {
    return true;
  }

  @Override
  public Worker createNewPlugin(PluginCreator.CompanionType companionType) {
    // Builds a new interactor on each call, and the companion type is not used.
    return new ForceLogoutInteractor(
        dependencies.workerDependencies(), dependencies.sessionProvider());
  }

  @Override
  public PluginSwitch pluginSwitch() {
    // Delegates to the factory created in the constructor, not to a switch interface like the
    // other plugin factories.
    return switchProvider.pluginSwitch();
  }
}
