/*
 * Plugin factory that maps intents with URI authority "payoutspeeds" to a CarrierPayoutDeepLink,
 * switched by the deeplinkPayoutSpeedChange flag. createNewPlugin performs no matching of its own,
 * so it relies on isApplicable having been checked.
 */
package freight.deeplink

import android.content.Intent
import app.experiment3.FreightFeatureFlags
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import freight.deeplink2.CarrierPayoutDeepLink

/**
 * [PluginFactory] class that creates [CarrierPayoutDeepLink]
 */
class PayoutSpeedDeeplink : PluginFactory<Intent, DeepLinkWorkflow<*, *>> {
    override fun createNewPlugin(dynamicDependency: Intent): DeepLinkWorkflow<*, *> {
        return createPayoutSpeedPlugin(dynamicDependency)
    }

    override fun pluginSwitch(): PluginSwitch {
        return FreightFeatureFlags.create().deeplinkPayoutSpeedChange()
    }

    override fun isApplicable(dynamicDependency: Intent): Boolean {
        return matchesPayoutSpeeds(dynamicDependency)
    }

    private fun createPayoutSpeedPlugin(input: Intent): CarrierPayoutDeepLink {
        return CarrierPayoutDeepLink(input)
    }

    private fun matchesPayoutSpeeds(intent: Intent): Boolean {
        val data = intent.data
        // Only the authority is compared; path and query parameters play no part in matching.
        return data != null && "payoutspeeds" == data.authority
    }
}
