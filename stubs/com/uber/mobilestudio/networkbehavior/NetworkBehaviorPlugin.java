// Stand-in for the MobileStudio debug-tool library (not in the tree and not served): the types the
// logged-in state's MobileStudio scope calls, with plain behaviour that lets the app run; it opens no UI.
package com.uber.mobilestudio.networkbehavior;

import android.widget.FrameLayout;

import app.plugin2.PluginConfig;
import app.plugin2.PluginDescriptor;
import app.plugin2.PluginViewFactory;

/** The "Network behavior" plug-in: its view is built by NetworkBehaviorBuilderImpl. */
public final class NetworkBehaviorPlugin implements PluginDescriptor {

  private final NetworkBehaviorBuilderImpl.Parent parent;

  public NetworkBehaviorPlugin(NetworkBehaviorBuilderImpl.Parent parent) {
    this.parent = parent;
  }

  @Override
  public PluginViewFactory createViewFactory(PluginConfig pluginConfig) {
    return container -> {
      new NetworkBehaviorBuilderImpl(parent).config();
      return new FrameLayout(container.getContext());
    };
  }

  @Override
  public String getName() {
    return "Network behavior";
  }
}
