/*
 * Plugin factory that turns an Intent whose URI authority is "dedicatedlanes" into a
 * SearchJobDeepLink workflow, switched on by the deeplinkSearchFilter flag. createNewPlugin does
 * no matching itself, so callers check isApplicable first; it hands the intent, the location
 * stream and a localized title to the workflow.
 */
package freight.deeplink

import android.content.Context
import android.content.Intent
import app.experiment3.FreightFeatureFlags
import app.links.StringResolver
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import com.zalrilix.presidio.freight.location.FreightLocationStream
import freight.deeplink2.SearchJobDeepLink
import com.zalrilix.presidio.freight.R

class DedicatedLanesDeeplink(private val context: Context,
                             private val deviceLocationManager : FreightLocationStream) : PluginFactory<Intent, DeepLinkWorkflow<*, *>> {
    /**
     * Resolved on first access and then cached for this factory's lifetime, so the string lookup
     * runs only when the first plugin is built.
     */
    private val nearYouTitle: String by lazy { with(StringResolver) { context.getLocalizedString(
            R.string.uf_near_you) } }

    override fun createNewPlugin(dynamicDependency: Intent): DeepLinkWorkflow<*, *> {
        return createDedicatedLanesPlugin(dynamicDependency)
    }

    override fun pluginSwitch(): PluginSwitch {
        return FreightFeatureFlags.create().deeplinkSearchFilter()
    }

    override fun isApplicable(dynamicDependency: Intent) : Boolean {
        return matchesDedicatedLanes(dynamicDependency)
    }

    private fun matchesDedicatedLanes(intent: Intent) : Boolean {
        // A missing URI or null authority yields false, and String equality is case-sensitive, so
        // "DedicatedLanes" is rejected.
        return (intent.data?.authority)?.equals("dedicatedlanes") ?: false
    }

    private fun createDedicatedLanesPlugin(intent: Intent): DeepLinkWorkflow<*, *> {
        return SearchJobDeepLink(intent, deviceLocationManager, nearYouTitle)
    }
}
