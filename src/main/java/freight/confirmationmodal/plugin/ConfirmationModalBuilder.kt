/*
 * Turns the info cards of an ElreVoModal into grid items and builds a ConfirmationModal2 around
 * them. Each card becomes one ModalCardModel, chosen by the first card-type field set in a fixed
 * order. That model goes to the card plugin group, and the grid items it returns are kept in card
 * order. The finished modal's header navigation clicks and primary button clicks are then wired to
 * analytics events. Both subscriptions last only as long as the given scope.
 */
package freight.confirmationmodal.plugin

import android.content.Context
import app.confirmation.api.ConfirmationModalFactory
import app.confirmation.plugins.CardPluginGroup
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.uber.comfirmationmodal.cards.model.ModalCardModel
import com.uber.model.core.generated.freight.ufc.presentation.ElreVoModal
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2
import com.zalrilix.presidio.freight.R
import ui.grid.GridAdapter

open class ConfirmationModalBuilder (
  private val data: ElreVoModal,
  private val cardPluginPoint: CardPluginGroup,
  private val presidioAnalytics: AnalyticsTracker
) : ConfirmationModalFactory {

  override fun createModal(context: Context, scopeProvider: ScopeProvider): ConfirmationModal2 {
    // Gets items from every card whose plugin returns a list, in the same order as infoCards.
    val items: MutableList<GridAdapter.GridItem<*>> = mutableListOf()

    // Each info card is mapped to the model of the first card type it carries.
    data.confirmationModal.infoCards?.forEach { card ->
      val cardModel = when {
          (card.infoFieldsCard != null) -> {
            // The null check in the branch condition guards each `!!`.
            ModalCardModel.InfoFieldsCardModel(card.infoFieldsCard!!)
          }
          (card.documentItemCard != null) -> {
            ModalCardModel.DocumentItemCardModel(card.documentItemCard!!)
          }
          (card.checklistCard != null) -> {
            ModalCardModel.ChecklistCardModel(card.checklistCard!!)
          }
          (card.priceCounterCard != null) -> {
            ModalCardModel.PriceCounterCardModel(card.priceCounterCard!!)
          }
          (card.structuredRequirementCard != null) -> {
            ModalCardModel.StructuredRequirementCardModel(card.structuredRequirementCard!!)
          }
          (card.headerWithMarkdownTextCard != null) -> {
            ModalCardModel.HeaderWithMarkdownTextCardModel(card.headerWithMarkdownTextCard!!)
          }
          (card.textIconListCard != null) -> {
            ModalCardModel.TextIconListCardModel(card.textIconListCard!!)
          }
          (card.titleCard != null) -> {
            // The branches are checked top to bottom, so a card with both titleCard and
            // illustrationCard set becomes a TitleCardModel.
            ModalCardModel.TitleCardModel(card.titleCard!!)
          }
          (card.illustrationCard != null) -> {
            ModalCardModel.IllustrationCardModel(card.illustrationCard!!)
          }
          (card.bulletPointCard != null) -> {
            ModalCardModel.BulletPointCardModel(card.bulletPointCard!!)
          }
          (card.urlActionCard != null) -> {
            ModalCardModel.UrlActionCardModel(card.urlActionCard!!)
          }
          else -> {
            // When no known card field is set, the whole card is passed on, so the plugin group
            // still decides what, if anything, to render.
            ModalCardModel.EmptyCardModel(card)
          }
        }
      // A null plugin result skips only this card through the labelled return, and the loop goes
      // on to the next one.
      items.addAll(cardPluginPoint.createPlugin(cardModel) ?: return@forEach)
    }

    val confirmationModal = ConfirmationModal2.builder(context)
      .setContentItems(items)
      .setHeaderLeftIcon(R.drawable.uf_ic_cross)
      .setPrimaryButtonText(data.confirmationModal.primaryButtonText)
      .setDismissOnBack(true)
      .setDismissOnClick(true)
      .build()

    with(confirmationModal) {
      // A tap on the header navigation logs an event and then dismisses the modal itself.
      navigationClicks().`as`(AutoDispose.autoDisposable(scopeProvider)).subscribe {
        presidioAnalytics.trackCustom("879b7de1-1829")
        dismiss()
      }

      // A primary button tap only logs an event here and makes no explicit dismiss call.
      primaryClicks().`as`(AutoDispose.autoDisposable(scopeProvider)).subscribe {
        presidioAnalytics.trackCustom("243c075f-2fe5")
      }
    }

    return confirmationModal
  }
}
