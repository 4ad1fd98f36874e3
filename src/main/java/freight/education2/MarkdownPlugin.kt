/*
 * Wraps a markdown education card in a LegalCardBinder, gated by the markdown switch, and hands
 * the binder a link callback from this plugin.
 */
package freight.education2

import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import com.zalrilix.freight_ui.legal_card.LegalCardBinder
import com.uber.model.core.generated.freight.ufc.presentation.EducationDetailsCard
import ui.grid.GridAdapter.GridItem

/**
 * Builds a [LegalCardBinder] for markdown cards.
 */
class MarkdownPlugin : PluginFactory<EducationDetailsCard, List<GridItem<*>>> {

    override fun pluginSwitch(): PluginSwitch? {
        return LanneRaListener.create().markdownSwitch()
    }

    override fun isApplicable(dynamicDependency: EducationDetailsCard): Boolean {
        return dynamicDependency.isMarkdownCard
    }

    override fun createNewPlugin(dynamicDependency: EducationDetailsCard): List<GridItem<*>> {
        // The mutable list stays empty when markdownCard is null, so callers get zero or one item.
        val legalItems = mutableListOf<GridItem<*>>()
        val markdownCard = dynamicDependency.markdownCard
        if (markdownCard != null) {
            // The whole markdownCard model is handed over, not just its text. onLinkClick is
            // passed as a reference bound to this plugin instance.
            legalItems.add(
                LegalCardBinder(
                    markdownCard,
                ::onLinkClick
                )
            )
        }
        return legalItems
    }

    // Link clicks in the card are not handled.
    private fun onLinkClick(url: String) {
    }
}
