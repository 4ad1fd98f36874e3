/*
 * Plugin factory for intents whose URI authority is "payoutsettings", producing a CarrierDeepLink
 * around the intent, with availability governed by the deeplinkPayoutSettings flag.
 */
package freight.deeplink

import android.content.Intent
import app.experiment3.FreightFeatureFlags
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import freight.deeplink2.CarrierDeepLink

class PayoutSettingsDeeplink : PluginFactory<Intent, DeepLinkWorkflow<*, *>> {
    override fun createNewPlugin(dynamicDependency: Intent): DeepLinkWorkflow<*, *> {
        return createPayoutSettingsPlugin(dynamicDependency)
    }

    override fun pluginSwitch(): PluginSwitch {
        return FreightFeatureFlags.create().deeplinkPayoutSettings()
    }

    override fun isApplicable(dynamicDependency: Intent): Boolean {
        return matchesPayoutSettings(dynamicDependency)
    }

    private fun createPayoutSettingsPlugin(intent: Intent) = CarrierDeepLink(intent)

    private fun matchesPayoutSettings(intent: Intent): Boolean {
        val data = intent.data
        // A null URI, a null authority or any other authority, including a differently cased one,
        // returns false.
        return data != null && "payoutsettings" == data.authority
    }
}
