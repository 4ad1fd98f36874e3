/*
 * Supplies the candidate factories that turn an ElreVoModal into a ConfirmationModalPresenter,
 * leaving gating to the PluginCreator base with the given experiments and feature gate. All five
 * factories share one CardPluginGroup instance and one Dependencies object.
 */
package confirmation.plugin

import app.confirmation.api.ConfirmationModalPresenter
import app.experiment2.CachedExperiments
import com.uber.model.core.generated.freight.ufc.presentation.ElreVoModal
import elrevo.ElreVoPluginFactory
import freight.confirmation2.ConfirmationModalPluginFactory as InfoModalPluginFactory
import confirmation.modal.ConfirmationModalPluginFactory
import freight.confirmation.OneTimeExperiencePluginFactory
import freight.confirmationmodal.plugin.ConfirmationModalPluginFactory as CardModalPluginFactory
import app.confirmation.plugins.CardPluginGroup
import app.plugin.factory.FeatureGate
import app.plugin.factory.PluginCreator
import app.plugin.factory.PluginFactory

open class ConfirmationModalPlugins(
    experiments: CachedExperiments,
    pluginSettings: FeatureGate,
    private val dependencies: Dependencies
) : PluginCreator<ElreVoModal, ConfirmationModalPresenter>(experiments, pluginSettings) {

    private val cardPlugins = CardPluginGroup(experiments, pluginSettings, dependencies)

    override fun getPluginFactories(): List<PluginFactory<ElreVoModal, ConfirmationModalPresenter>> {
        // The list order is the order in which the base class receives the factories. Two imported
        // classes share the ConfirmationModalPluginFactory name and are told apart only by their
        // import aliases.
        return listOf<PluginFactory<ElreVoModal, ConfirmationModalPresenter>>(
            ElreVoPluginFactory(cardPlugins, dependencies),
            ConfirmationModalPluginFactory(cardPlugins, dependencies),
            OneTimeExperiencePluginFactory(cardPlugins, dependencies),
            CardModalPluginFactory(cardPlugins, dependencies),
            InfoModalPluginFactory(cardPlugins, dependencies)
        )
    }

    /**
     * One interface extends every factory's Dependencies, so a single host object can be passed to
     * each factory and to CardPluginGroup.
     */
    interface Dependencies : CardPluginGroup.Dependencies, ConfirmationModalPluginFactory.Dependencies,
        CardModalPluginFactory.Dependencies,
        ElreVoPluginFactory.Dependencies, OneTimeExperiencePluginFactory.Dependencies,
        InfoModalPluginFactory.Dependencies
}
