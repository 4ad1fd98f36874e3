// Stand-in for the MobileStudio debug-tool library (not in the tree and not served): the types the
// logged-in state's MobileStudio scope calls, with plain behaviour that lets the app run; it opens no UI.
package com.uber.mobilestudio.parameters_override;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.plugin2.PluginConfig;
import app.plugin2.PluginDescriptor;
import app.plugin2.PluginViewFactory;

import app.parameters2.ParameterProvider;
/** The "Parameters override" plug-in: its view builds the plug-in's scope from the parent for the container. */
public final class ParametersOverridePlugin implements PluginDescriptor {

  /** What the plug-in asks of the app. */
  public interface Parent {
    ParametersOverrideLauncherScope createParametersOverrideScope(PluginConfig pluginConfig, ViewGroup container);

    ParameterProvider getParameterProvider();
  }

  private final Parent parent;

  public ParametersOverridePlugin(Parent parent) {
    this.parent = parent;
  }

  @Override
  public PluginViewFactory createViewFactory(PluginConfig pluginConfig) {
    return container -> {
      parent.createParametersOverrideScope(pluginConfig, container);
      return new FrameLayout(container.getContext());
    };
  }

  @Override
  public String getName() {
    return "Parameters override";
  }
}
