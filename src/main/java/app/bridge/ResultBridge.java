/*
 * Marks a plugin factory that maps a plugin creator companion type to cache cleanup tasks.
 */
package app.bridge;

import app.plugin.factory.PluginCreator;
import app.plugin.factory.PluginFactory;
import app.wiring.CacheCleanupTask;

public interface ResultBridge extends PluginFactory<PluginCreator.CompanionType, CacheCleanupTask> {
}
