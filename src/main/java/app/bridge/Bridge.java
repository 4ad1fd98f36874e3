/*
 * Marks a plugin factory that maps a logout work context to logout work.
 */
package app.bridge;

import app.plugin.factory.PluginFactory;

import auth.LogOutWorkContext;
import auth.LogoutWorkBase;

public interface Bridge extends PluginFactory<LogOutWorkContext, LogoutWorkBase> {
}
