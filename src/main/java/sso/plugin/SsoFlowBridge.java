/*
 * Plugin factory type that maps a PluginCreator.CompanionType to a CacheCleanupTask; it adds no
 * members.
 */
package sso.plugin;

import app.plugin.factory.PluginCreator;
import app.plugin.factory.PluginFactory;

import app.wiring.CacheCleanupTask;

public interface SsoFlowBridge extends PluginFactory<PluginCreator.CompanionType, CacheCleanupTask> {}
