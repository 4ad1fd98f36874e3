/*
 * Turns the info cards of an ElreVoModal into grid items through the card plugin group, then
 * builds a ConfirmationModal2 from them. The modal gets a header icon, the model's primary button
 * text, and back-press dismissal. createModal builds a fresh modal on every call. It ties the
 * dismiss-on-navigation subscription to the supplied scope, so listening stops when that scope
 * ends.
 */
package freight.confirmation2

import android.content.Context
import app.confirmation.api.ConfirmationModalFactory
import app.confirmation.plugins.CardPluginGroup
import com.zalrilix.presidio.freight.R as AppResources
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.uber.comfirmationmodal.cards.model.ModalCardModel
import com.uber.model.core.generated.freight.ufc.presentation.ElreVoModal
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2
import ui.grid.GridAdapter

open class ConfirmationModalBuilder(private val data: ElreVoModal, private val cardPluginPoint: CardPluginGroup) : ConfirmationModalFactory {
    override fun createModal(context: Context, scopeProvider: ScopeProvider): ConfirmationModal2 {
        // Collects the grid items that the card plugins produce, in infoCards order, and is passed
        // as the scrolling content of the modal.
        val cardFactories = arrayListOf<GridAdapter.GridItem<*>>()
        // Passed as the sticky footer items; nothing in this method adds to it, so the footer
        // receives an empty list.
        val cards = arrayListOf<GridAdapter.GridItem<*>>()
        val confirmationModal = data.confirmationModal
        // A null infoCards list yields a modal with no content items.
        confirmationModal.infoCards?.forEach({
            cardPluginPoint.createPlugin(
                    (when {
                        it.infoFieldsCard != null -> ModalCardModel.InfoFieldsCardModel(it.infoFieldsCard!!)
                        it.documentItemCard != null -> ModalCardModel.DocumentItemCardModel(it.documentItemCard!!)
                        it.checklistCard != null -> ModalCardModel.ChecklistCardModel(it.checklistCard!!)
                        it.priceCounterCard != null -> ModalCardModel.PriceCounterCardModel(it.priceCounterCard!!)
                        it.structuredRequirementCard != null -> ModalCardModel.StructuredRequirementCardModel(it.structuredRequirementCard!!)
                        it.headerWithMarkdownTextCard != null -> ModalCardModel.HeaderWithMarkdownTextCardModel(it.headerWithMarkdownTextCard!!)
                        it.textIconListCard != null -> ModalCardModel.TextIconListCardModel(it.textIconListCard!!)
                        it.titleCard != null -> ModalCardModel.TitleCardModel(it.titleCard!!)
                        it.illustrationCard != null -> ModalCardModel.IllustrationCardModel(it.illustrationCard!!)
                        it.bulletPointCard != null -> ModalCardModel.BulletPointCardModel(it.bulletPointCard!!)
                        it.urlActionCard != null -> ModalCardModel.UrlActionCardModel(it.urlActionCard!!)
                        else -> ModalCardModel.EmptyCardModel(it)
                    })
            )?.let {
                // createPlugin can return null, and then this card adds nothing; otherwise every
                // returned item is appended, so one card may produce several rows.
                cardFactories.addAll(it)
            }
        })
        val modal = ConfirmationModal2.builder(context)
                .setContentItems(cardFactories)
                .setHeaderLeftIcon(AppResources.drawable.uf_ic_cross)
                .setStickyFooterItems(cards)
                .setPrimaryButtonText(confirmationModal.primaryButtonText)
                .setDismissOnBack(true)
                .build()
        // Header navigation clicks dismiss the modal; AutoDispose ends the subscription with
        // scopeProvider.
        modal.navigationClicks().`as`(AutoDispose.autoDisposable(scopeProvider)).subscribe({
            modal.dismiss()
        })
        return modal
    }
}
