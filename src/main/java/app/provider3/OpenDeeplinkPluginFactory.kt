/*
 * Builds a LinkActionPlugin for message actions that open a deeplink, gated by the primary switch
 * from Provider.
 */
package app.provider3

import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.Action
import messageaction.MessageAction
import messageaction.MessageActionContext
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch

class OpenDeeplinkPluginFactory : PluginFactory<MessageActionContext, MessageAction> {

    override fun createNewPlugin(dynamicDependency: MessageActionContext): MessageAction {
        val action: Action = dynamicDependency.action()
        // This is null when the action has no deeplink payload. isApplicable rejects such actions,
        // and LinkActionPlugin also skips an empty URL.
        val link = action.openDeeplink?.url()
        val activity = dynamicDependency.ribActivity()
        return LinkActionPlugin(activity, link, action.type)
    }

    override fun isApplicable(dynamicDependency: MessageActionContext): Boolean {
        return dynamicDependency.action().isOpenDeeplink() && dynamicDependency.action().openDeeplink != null
    }

    override fun pluginSwitch(): PluginSwitch = Provider.COMPANION.provider.primary
}
