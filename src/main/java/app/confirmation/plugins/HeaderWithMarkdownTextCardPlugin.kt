/*
 * Builds the grid items for a header-with-markdown card: an optional styled title, then the
 * markdown description, then a module divider. These are collected in a mutable list in that
 * order, so the title always comes first when present and the divider always comes last.
 */
package app.confirmation.plugins

import app.list.StyledTextItem
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import com.uber.comfirmationmodal.cards.model.ModalCardModel
import com.uber.comfirmationmodal.cards.model.ModalCardModel.HeaderWithMarkdownTextCardModel
import com.uber.freightui.core.base.Padding
import divider.DividerItemBinder
import divider.DividerType
import freight.text.MarkdownTextItem
import com.zalrilix.presidio.freight.R
import ui.grid.GridAdapter

class HeaderWithMarkdownTextCardPlugin : PluginFactory<ModalCardModel, List<GridAdapter.GridItem<*>>> {
  override fun pluginSwitch(): PluginSwitch =
      ReleaseFeatures.FACTORY.create().headerWithMarkdownText

  /**
   * Other model types, or a null header card, give an empty list.
   */
  override fun createNewPlugin(dynamicDependency: ModalCardModel): List<GridAdapter.GridItem<*>> =
      (dynamicDependency as? HeaderWithMarkdownTextCardModel)
          ?.headerWithMarkdownTextCard
          ?.let { card ->
            mutableListOf<GridAdapter.GridItem<*>>().apply {
              // The header is only shown when the card has a non-blank title.
              if (!card.title.isNullOrBlank()) {
                // The title uses the extra-small display style and single padding.
                add(
                    StyledTextItem(
                        card.title,
                        R.style.Platform_TextStyle_DisplayXSmall
                    ).apply {
                      padding = Padding.singlePadding()
                    }
                )
              }
              // The description is added whenever the card exists, even if the title was skipped,
              // so a card yields two or three items.
              add(
                  MarkdownTextItem(
                      card.markdownDescription,
                      R.style.Platform_TextStyle_ParagraphDefault
                  ).apply {
                    // The description uses vertical padding, unlike the single padding on the
                    // title.
                    padding = Padding.verticalPadding()
                  }
              )
              // The divider is added last, after the title and description.
              add(DividerItemBinder(DividerType.module()))
            }
          }
          .orEmpty()

  override fun isApplicable(dynamicDependency: ModalCardModel): Boolean =
      dynamicDependency is HeaderWithMarkdownTextCardModel
}
