package app.auth2;

import app.plugin.factory.PluginSwitch;

/**
 * Gives the plugin switch of the OAuth core plug-ins (the refresh-error handler's factory asks it
 * whether it may create plug-ins).
 */
public interface AuthClientProvider {

    PluginSwitch getClient();
}
