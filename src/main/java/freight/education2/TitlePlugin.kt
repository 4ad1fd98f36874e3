/*
 * Renders a title education card as at most two grid items, a title and then a subtitle. Each one
 * uses the plain text first and falls back to the styled text. Styled text is wrapped into a
 * one-element RichText and flattened by RichTextUtils.toPlainText, so the resulting TextItem
 * carries only the characters, not the styling. The plugin is gated by the title switch.
 */
package freight.education2

import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import com.google.common.collect.ImmutableList
import com.uber.model.core.generated.freight.ufc.presentation.EducationDetailsCard
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.generated.types.common.ui_component.RichTextElement
import com.uber.model.core.generated.types.common.ui_component.StyledText
import com.uber.model.core.generated.types.common.ui_component.TextElement
import com.zalrilix.freight_ui.text_views.TextItem
import com.google.common.base.Strings as StringUtils
import app.list.TitleCard2
import app.richtext.RichTextUtils
import ui.grid.GridAdapter.GridItem

/**
 * Generates a [TitleCard2] and [TextItem] for the title and body respectively, and adds it to the views list.
 */
class TitlePlugin : PluginFactory<EducationDetailsCard, List<GridItem<*>>> {

    override fun pluginSwitch(): PluginSwitch? {
        return LanneRaListener.create().titleSwitch()
    }

    override fun isApplicable(dynamicDependency: EducationDetailsCard): Boolean {
        return dynamicDependency.isTitleCard
    }

    override fun createNewPlugin(
        dynamicDependency: EducationDetailsCard
    ): List<GridItem<*>> {
        val views = mutableListOf<GridItem<*>>()
        val titleCard = dynamicDependency.titleCard
        if (titleCard != null) {
            // A non-null, non-empty titleText always wins, and styledTitle is read only otherwise,
            // so a card that has both shows only titleText as a TitleCard2.
            if (!StringUtils.isNullOrEmpty(titleCard.titleText)) {
                views.add(
                    TitleCard2(titleCard.titleText)
                )
            } else {
                // The styled fallback produces a TextItem, not a TitleCard2, so the two title
                // paths give different view types.
                val styledTitle = titleCard.styledTitle
                if (styledTitle != null) {
                    val richText: RichText = toRichText(styledTitle)
                    views.add(
                        TextItem(RichTextUtils.toPlainText(richText))
                    )
                }
            }

            // The subtitle choice does not depend on the title. For example, titleText "Fuel" with
            // an empty subtitleText and a present styledSubtitle gives a TitleCard2 followed by a
            // TextItem holding the styled subtitle's plain text.
            if (!StringUtils.isNullOrEmpty(titleCard.subtitleText)) {
                views.add(
                    TextItem(
                        titleCard.subtitleText
                    )
                )
            } else {
                val styledSubtitle = titleCard.styledSubtitle
                // With neither subtitle form, only the title item is added. With neither title nor
                // subtitle, the list is empty.
                if (styledSubtitle != null) {
                    val richText: RichText = toRichText(styledSubtitle)
                    views.add(
                        TextItem(RichTextUtils.toPlainText(richText))
                    )
                }
            }
        }
        return views
    }

    /**
     * Convert the style text to the rich text.
     * @param styledTitle styled text object
     * @return richText object
     */
    private fun toRichText(styledTitle: StyledText): RichText {
        // The StyledText becomes the sole text element of the RichText, which gives toPlainText a
        // one-element structure to read.
        return RichText(
            ImmutableList.of(
                RichTextElement.createText(
                    TextElement(
                        styledTitle
                    )
                )
            )
        )
    }
}
