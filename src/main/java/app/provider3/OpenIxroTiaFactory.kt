/*
 * Mirrors the deeplink factory for open-web-view actions, passing their URL on and reading the
 * secondary switch.
 */
package app.provider3

import messageaction.MessageAction
import messageaction.MessageActionContext
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch

class OpenIxroTiaFactory : PluginFactory<MessageActionContext, MessageAction> {

    override fun createNewPlugin(dynamicDependency: MessageActionContext): MessageAction {
        val action = dynamicDependency.action()
        val link = action.openWebView?.url()
        val activity = dynamicDependency.ribActivity()
        // The action's own type is OPEN_WEB_VIEW for applicable actions, and it makes the plugin
        // build the browser selector intent.
        return LinkActionPlugin(activity, link, action.type)
    }

    override fun isApplicable(dynamicDependency: MessageActionContext): Boolean {
        return dynamicDependency.action().isOpenWebView() && dynamicDependency.action().openWebView != null
    }

    override fun pluginSwitch(): PluginSwitch = Provider.COMPANION.provider.secondary
}
