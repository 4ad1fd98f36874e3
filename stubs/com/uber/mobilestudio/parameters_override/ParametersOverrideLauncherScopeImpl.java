// Stand-in for the MobileStudio debug-tool library (not in the tree and not served): the types the
// logged-in state's MobileStudio scope calls, with plain behaviour that lets the app run; it opens no UI.
package com.uber.mobilestudio.parameters_override;

import android.app.Application;
import android.view.ViewGroup;

import app.analytics2.ComposeDependencies;
import app.plugin2.PluginConfig;

import com.uber.rib.core.screenstack.ScreenStack;

import parameteroverrides.ParametersOverride;

/** Keeps what the plug-in's screen needs, read from the parent on request. */
public final class ParametersOverrideLauncherScopeImpl implements ParametersOverrideLauncherScope {

  /** What the screen asks of the app. */
  public interface ParametersOverrideLauncherScopeDependencies {
    Application getApplication();

    ViewGroup getContainer();

    PluginConfig getPluginConfig();

    ParametersOverride getParametersOverride();

    ScreenStack getScreenStack();

    ComposeDependencies getMobileStudioHost();
  }

  private final ParametersOverrideLauncherScopeDependencies dependencies;

  public ParametersOverrideLauncherScopeImpl(ParametersOverrideLauncherScopeDependencies dependencies) {
    this.dependencies = dependencies;
  }
}
