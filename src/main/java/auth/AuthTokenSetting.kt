package auth

import app.plugin.factory.PluginSwitch

/**
 * The switch of the auth token verification worker.
 */
interface AuthTokenSetting {
    fun createFlag(): PluginSwitch
}
