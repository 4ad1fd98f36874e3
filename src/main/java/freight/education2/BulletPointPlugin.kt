/*
 * Turns an education card flagged as a bullet-point card into one centered bullet-point grid item,
 * gated by the bullet-point switch taken from LanneRaListener.create().
 */
package freight.education2

import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import com.uber.freightui.bullet_point.CenteredBulletPointItem
import com.uber.model.core.generated.freight.ufc.presentation.EducationDetailsCard
import ui.grid.GridAdapter.GridItem

/**
 * Creates a [CenteredBulletPointItem] for the bullet point card.
 */
class BulletPointPlugin : PluginFactory<EducationDetailsCard, List<GridItem<*>>> {

    override fun pluginSwitch(): PluginSwitch? {
        // A new LanneRaListener is created on every call to read the switch.
        return LanneRaListener.create().bulletPointSwitch()
    }

    override fun isApplicable(dynamicDependency: EducationDetailsCard): Boolean {
        return dynamicDependency.isBulletPointCard
    }

    override fun createNewPlugin(dynamicDependency: EducationDetailsCard): List<GridItem<*>> {
        val bulletPointCard = dynamicDependency.bulletPointCard
        // A card whose flag is set but whose bulletPointCard is null gives an empty list instead
        // of failing, so the flag alone does not guarantee output.
        return if (bulletPointCard != null) {
            // Only the card's text is passed on, so each bullet-point card yields exactly one
            // item.
            listOf(CenteredBulletPointItem(bulletPointCard.text))
        } else {
            emptyList()
        }
    }
}
