/*
 * Plugin factory that accepts intents whose URI authority is "fleetexpensecard" and wraps them in
 * a CarrierInfoDeepLink, enabled through the deeplinkEducationDetails flag. createNewPlugin builds
 * the workflow for any intent, so matching depends on isApplicable being checked first.
 */
package freight.deeplink

import android.content.Intent
import app.experiment3.FreightFeatureFlags
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import freight.deeplink2.CarrierInfoDeepLink

/**
 * [PluginFactory] class that creates [CarrierInfoDeepLink]
 */
class FleetExpenseCardDeeplink : PluginFactory<Intent, DeepLinkWorkflow<*, *>> {
    override fun createNewPlugin(dynamicDependency: Intent): DeepLinkWorkflow<*, *> {
        return createFleetExpenseCardPlugin(dynamicDependency)
    }

    override fun pluginSwitch(): PluginSwitch {
        return FreightFeatureFlags.create().deeplinkEducationDetails()
    }

    override fun isApplicable(dynamicDependency: Intent): Boolean {
        return matchesFleetExpenseCard(dynamicDependency)
    }

    private fun createFleetExpenseCardPlugin(intent: Intent): CarrierInfoDeepLink {
        return CarrierInfoDeepLink(intent)
    }

    private fun matchesFleetExpenseCard(intent: Intent): Boolean {
        val data = intent.data
        // Putting the literal on the left makes a null authority compare as false rather than
        // throw.
        return data != null && "fleetexpensecard" == data.authority
    }
}
