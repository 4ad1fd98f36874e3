/*
 * Registers the two link-opening plugin factories with the PluginCreator base, which receives the
 * experiments and feature gate. Each factory pairs an applicability check on the message action
 * with its own plugin switch.
 */
package app.provider3

import com.google.common.collect.ImmutableList
import app.experiment2.CachedExperiments
import messageaction.MessageAction
import messageaction.MessageActionContext
import app.plugin.factory.FeatureGate
import app.plugin.factory.PluginCreator
import app.plugin.factory.PluginFactory

/** Provides the plugins that open the link of a display message action. */
class ActionPluginFactory(
    cachedExperiments: CachedExperiments,
    pluginSettings: FeatureGate,
) : PluginCreator<MessageActionContext, MessageAction>(cachedExperiments, pluginSettings) {

    override fun getPluginFactories(): List<PluginFactory<MessageActionContext, MessageAction>> {
        // A new immutable list is built on every call, with the deeplink factory ahead of the web
        // view one.
        val pluginFactories: ImmutableList<PluginFactory<MessageActionContext, MessageAction>> =
            ImmutableList.of(
                OpenDeeplinkPluginFactory(),
                OpenIxroTiaFactory(),
            )
        return pluginFactories
    }
}
