/*
 * Plugin factory that accepts every companion type. It creates an
 * UnauthorizedForceLogoutInteractor worker wired to the error stream, session store and analytics
 * tracker from its dependencies. Its switch comes from ForceLogoutPluginSwitch.create(), which
 * returns a DefaultForceLogoutPluginSwitch.
 */
package app.forcelogout;

import realtime.ErrorStream;

import auth.SessionStore;

import app.plugin.factory.PluginCreator;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;

import com.uber.rib.core.Worker;
import com.zalrilix.analytics.core.AnalyticsTracker;

public class ForceLogoutPluginFactory implements PluginFactory<PluginCreator.CompanionType, Worker> {

  /**
   * Dependencies of the plugin created by this factory.
   */
  public interface Dependencies {
    SessionStore sessionStore();

    AnalyticsTracker analytics();

    ErrorStream authStream();
  }

  private final Dependencies dependencies;

  public ForceLogoutPluginFactory(final Dependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public boolean isApplicable(PluginCreator.CompanionType companionType) {
    // There is no filtering: this plugin is offered for every companion type.
    return true;
  }

  @Override
  public Worker createNewPlugin(PluginCreator.CompanionType companionType) {
    // A new worker is built on each call, and the companion type is not used.
    return new UnauthorizedForceLogoutInteractor(
        dependencies.authStream(), dependencies.sessionStore(), dependencies.analytics());
  }

  @Override
  public PluginSwitch pluginSwitch() {
    // A new switch object is made on each call. It is built with two fixed names and the flag
    // true.
    return ForceLogoutPluginSwitch.create().loadPluginSwitch();
  }

  @Override
  public String getTag() {
    // Returns the same constant string on every call.
    return "c8d22b12-5c43-44b9-ba52-d31e3b3d856d";
  }
}
