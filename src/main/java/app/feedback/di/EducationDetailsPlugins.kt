/*
 * Gives PluginCreator the education-details plugin factories, along with the cached experiments
 * and the feature gate it needs. Both factories share one parent, so that parent must satisfy both
 * builder interfaces, which EducationDetailsBuilder joins into one type.
 */
package app.feedback.di

import app.experiment2.CachedExperiments
import app.plugin.factory.FeatureGate
import app.plugin.factory.PluginCreator
import app.plugin.factory.PluginFactory
import com.uber.model.core.generated.freight.ufc.presentation.EducationDetailsAction
import com.uber.rib.core.ViewRouter

open class EducationDetailsPlugins(
        cachedExperiments: CachedExperiments,
        pluginSettings: FeatureGate,
        private val parent: EducationDetailsBuilder
) : PluginCreator<EducationDetailsAction, ViewRouter<*, *>>(cachedExperiments, pluginSettings) {

    override fun getPluginFactories(): List<PluginFactory<EducationDetailsAction, ViewRouter<*, *>>> {
        return listOf(AgreeToAgreementPlugin(parent), DeeplinkPlugin(parent))
    }

    interface EducationDetailsBuilder : AgreeToAgreementPlugin.AgreeToAgreementBuilder, DeeplinkPlugin.DeeplinkBuilder
}
