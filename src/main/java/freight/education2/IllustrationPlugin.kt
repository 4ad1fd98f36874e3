/*
 * Builds one centered illustration card for education cards flagged as illustration cards, gated
 * by the illustration switch from LanneRaListener.create(). The flag decides whether the plugin
 * applies, while the nullable illustrationCard decides whether any item is produced.
 */
package freight.education2

import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import com.uber.freightui.centeredIllustrationCard.CenteredIllustrationCardViewBinder
import com.uber.model.core.generated.freight.ufc.presentation.EducationDetailsCard
import com.zalrilix.presidio.freight.R
import ui.grid.GridAdapter.GridItem

/**
 * Generates a [CenteredIllustrationCardViewBinder] for the illustration card.
 */
class IllustrationPlugin : PluginFactory<EducationDetailsCard, List<GridItem<*>>> {

    override fun pluginSwitch(): PluginSwitch? {
        return LanneRaListener.create().illustrationSwitch()
    }

    override fun isApplicable(dynamicDependency: EducationDetailsCard): Boolean {
        return dynamicDependency.isIllustrationCard
    }

    override fun createNewPlugin(
        dynamicDependency: EducationDetailsCard
    ): List<GridItem<*>> {
        val illustrationCard = dynamicDependency.illustrationCard
        // A card that is flagged but has a null illustrationCard yields an empty list.
        return if (illustrationCard != null) {
            // R.drawable.search_education is passed beside the card's illustration, so the same
            // drawable goes with every illustration card.
            listOf(
                CenteredIllustrationCardViewBinder(
                    illustrationCard.illustration,
                    R.drawable.search_education
                )
            )
        } else {
            emptyList<GridItem<*>>()
        }
    }
}
