/*
 * Builds a full-size container plugin for the router and wraps it in a ScopedPluginWrapper that
 * reports to the given listener.
 */
package app.router.plugin;

import com.uber.rib.core.ViewRouter;

/**
 * Creates scoped full size router container plugins.
 */
public class RouterContainerPluginFactory {

  public static ScopedPluginWrapper create(ViewRouter viewRouter, ScopedPluginWrapper.RouterListener routerListener) {
    return new ScopedPluginWrapper(new FullSizeRouterContainerPlugin(viewRouter), routerListener);
  }
}
