/*
 * Expands a text-icon-list education card into a run of grid items: an optional heading, then an
 * optional paragraph, then one icon info item per entry, in that order. It is gated by the
 * text-icon-list switch. The isTextIconListCard flag decides whether the plugin applies, and the
 * nullable textIconListCard decides whether anything is produced.
 */
package freight.education2

import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import app.list.StyledTextItem
import com.uber.freightui.info_field.IconInfoCardItem
import com.uber.model.core.generated.freight.ufc.presentation.EducationDetailsCard
import com.zalrilix.presidio.freight.R
import com.google.common.base.Strings as StringUtils
import ui.grid.GridAdapter.GridItem

/**
 * Generates [StyledTextItem]s for the title and description and an [IconInfoCardItem]
 * for each text icon card, and adds them to the views list.
 */
class TextIconListPlugin : PluginFactory<EducationDetailsCard, List<GridItem<*>>> {

    override fun pluginSwitch(): PluginSwitch? {
        return LanneRaListener.create().textIconListSwitch()
    }

    override fun isApplicable(dynamicDependency: EducationDetailsCard): Boolean {
        return dynamicDependency.isTextIconListCard
    }

    override fun createNewPlugin(dynamicDependency: EducationDetailsCard): List<GridItem<*>> {
        val views = mutableListOf<GridItem<*>>()
        val textIconListCard = dynamicDependency.textIconListCard
        if (textIconListCard != null) {
            val title = textIconListCard.title
            // Null and empty titles are both skipped. A title made only of spaces, such as " ", is
            // non-empty and still adds a heading.
            if (!StringUtils.isNullOrEmpty(title)) {
                views.add(
                    StyledTextItem(
                        title,
                        R.style.Platform_TextStyle_HeadingXSmall
                    )
                )
            }
            val paragraph = textIconListCard.description
            if (!StringUtils.isNullOrEmpty(paragraph)) {
                // The description is passed with 0 instead of the heading style resource used for
                // the title.
                views.add(StyledTextItem(paragraph, 0))
            }

            // Entries keep the card's order. If textIconCards is empty and the title and
            // description are also missing, the method returns an empty list.
            for (textIconCard in textIconListCard.textIconCards) {
                // icon, title, subtitle and styledIcon are passed through as received, without
                // checks.
                views.add(
                    IconInfoCardItem(
                        textIconCard.icon,
                        textIconCard.title,
                        textIconCard.subtitle,
                        textIconCard.styledIcon
                    )
                )
            }
        }
        return views
    }
}
