package app.plugin.factory;

import io.reactivex.Completable;

/**
 * A PluginInitializer returns a {@link Completable} for tasks which must complete before plugins
 * are loaded.
 */
public interface PluginInitializer {
  /**
   * A new Completable is requested on every loadPlugins call.
   */
  Completable initialize();
}
