// Stand-in for the MobileStudio debug-tool library (not in the tree and not served): the types the
// logged-in state's MobileStudio scope calls, with plain behaviour that lets the app run; it opens no UI.
package com.uber.mobilestudio;

import android.app.Activity;

import app.plugin2.PluginDescriptor;

import java.util.List;

/** The tool attached to an activity with its plug-ins; start() and stop() bracket its session. */
public final class MobileStudio {

  private final Activity activity;
  private final List<PluginDescriptor> plugins;
  private final MobileStudioConfig config;
  private boolean started;

  private MobileStudio(Activity activity, List<PluginDescriptor> plugins, MobileStudioConfig config) {
    this.activity = activity;
    this.plugins = plugins;
    this.config = config;
  }

  public static MobileStudio create(Activity activity, List<PluginDescriptor> plugins, MobileStudioConfig config) {
    return new MobileStudio(activity, plugins, config);
  }

  public void start() {
    started = true;
  }

  public void stop() {
    started = false;
  }

  public boolean isStarted() {
    return started;
  }

  public List<PluginDescriptor> getPlugins() {
    return plugins;
  }
}
