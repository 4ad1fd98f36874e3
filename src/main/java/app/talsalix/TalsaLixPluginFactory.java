/*
 * Plugin factory that accepts every companion type. It builds a RamenComponent from its
 * dependencies and returns a TalsaLixLifecycleListener, which starts and stops that component's
 * Lifecycle with the worker. Its switch comes from TalsaLixPluginSwitch.defaultInstance().
 */
package app.talsalix;

import app.plugin.factory.PluginCreator;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;

import app.ramen.RamenComponent;
import app.ramen.RamenHandlerRegistry;

import com.uber.rib.core.Worker;

/**
 * RAMEN Worker plugin factory
 */
public class TalsaLixPluginFactory implements PluginFactory<PluginCreator.CompanionType, Worker> {

  /**
   * One object satisfies both dependency sets, so it is passed twice to the component factory.
   */
  public interface Dependencies
      extends RamenComponent.RamenDependencies, RamenHandlerRegistry.HandlerDependencies {}

  /**
   * Overwritten by each createNewPlugin call, so it holds only the most recently built component.
   */
  private RamenComponent talsaLixComponent;

  private final Dependencies dependencies;

  public TalsaLixPluginFactory(Dependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public boolean isApplicable(PluginCreator.CompanionType companionType) {
    return true;
  }

  @Override
  public Worker createNewPlugin(PluginCreator.CompanionType companionType) {
    // A new component, and with it a new lifecycle, is built each time a plugin is created.
    talsaLixComponent = RamenComponent.Factory.create(dependencies, dependencies);

    return new TalsaLixLifecycleListener(talsaLixComponent.getRamen());
  }

  @Override
  public PluginSwitch pluginSwitch() {
    return TalsaLixPluginSwitch.defaultInstance().loadPluginSwitch();
  }

  @Override
  public String getTag() {
    // Returns the same constant string on every call.
    return "6079c02b-9104-438e-b911-c42168f37be1";
  }
}
