// Stand-in for the MobileStudio debug-tool library (not in the tree and not served): the types the
// logged-in state's MobileStudio scope calls, with plain behaviour that lets the app run; it opens no UI.
package com.uber.mobilestudio.unifiedreporter.analyticsreporter;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.plugin2.PluginConfig;
import app.plugin2.PluginDescriptor;
import app.plugin2.PluginViewFactory;

/** The "Analytics reporter" plug-in: its view builds the plug-in's scope from the parent for the container. */
public final class AnalyticsReporterPlugin implements PluginDescriptor {

  /** What the plug-in asks of the app. */
  public interface Parent {
    AnalyticsReporterScope getAnalyticsReporterScope();
  }

  private final Parent parent;

  public AnalyticsReporterPlugin(Parent parent) {
    this.parent = parent;
  }

  @Override
  public PluginViewFactory createViewFactory(PluginConfig pluginConfig) {
    return container -> {
      parent.getAnalyticsReporterScope();
      return new FrameLayout(container.getContext());
    };
  }

  @Override
  public String getName() {
    return "Analytics reporter";
  }
}
