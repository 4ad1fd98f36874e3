/*
 * Assembles a ConfirmationModal2 from an ElreVoModal. Each info card is converted to a
 * ModalCardModel and passed to the shared CardPluginGroup, and the returned grid items are
 * appended in card order as the modal's content. The modal then gets a close icon, the primary
 * button text and click handlers. Their subscriptions are tied to the caller's ScopeProvider, so
 * they end when that scope ends. Each call to createModal builds a new modal with new
 * subscriptions.
 */
package confirmation.modal

import android.content.Context
import app.confirmation.api.ConfirmationModalFactory
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.uber.comfirmationmodal.cards.model.ModalCardModel
import com.uber.model.core.generated.freight.ufc.presentation.ElreVoModal
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2
import app.confirmation.plugins.CardPluginGroup
import com.zalrilix.presidio.freight.R
import ui.grid.GridAdapter

class ConfirmationModalBuilder(
        private val data: ElreVoModal,
        private val cardPluginPoint: CardPluginGroup,
        private val presidioAnalytics: AnalyticsTracker
) : ConfirmationModalFactory {

    override fun createModal(context: Context, scopeProvider: ScopeProvider): ConfirmationModal2 {
        val sections = mutableListOf<GridAdapter.GridItem<*>>()
        // A null infoCards list skips the loop and yields a modal with no content items.
        val modal = data.confirmationModal

        modal.infoCards?.forEach { card ->
            val cardModel = card.infoFieldsCard?.let {
                ModalCardModel.InfoFieldsCardModel(it)
            }
                    ?: card.documentItemCard?.let {
                        ModalCardModel.DocumentItemCardModel(it)
                    }
                    ?: card.checklistCard?.let {
                        ModalCardModel.ChecklistCardModel(it)
                    }
                    ?: card.priceCounterCard?.let {
                        ModalCardModel.PriceCounterCardModel(it)
                    }
                    ?: card.structuredRequirementCard?.let {
                        ModalCardModel.StructuredRequirementCardModel(it)
                    }
                    ?: card.headerWithMarkdownTextCard?.let {
                        ModalCardModel.HeaderWithMarkdownTextCardModel(it)
                    }
                    ?: card.textIconListCard?.let {
                        ModalCardModel.TextIconListCardModel(it)
                    }
                    ?: card.titleCard?.let {
                        ModalCardModel.TitleCardModel(it)
                    }
                    ?: card.illustrationCard?.let {
                        ModalCardModel.IllustrationCardModel(it)
                    }
                    ?: card.bulletPointCard?.let {
                        ModalCardModel.BulletPointCardModel(it)
                    }
                    ?: card.urlActionCard?.let {
                        ModalCardModel.UrlActionCardModel(it)
                    }
                    ?: ModalCardModel.EmptyCardModel(card)

            // A null result adds nothing for this card, while a list adds all its items in order.
            cardPluginPoint.createPlugin(cardModel)?.run {
                sections.addAll(this)
            }
        }

        val confirmationModal2 = ConfirmationModal2.builder(context)
                .setContentItems(sections)
                .setHeaderLeftIcon(R.drawable.uf_ic_cross)
                .setPrimaryButtonText(modal.primaryButtonText)
                .setDismissOnClick(true)
                .setCancelable(true)
                .build()

        // Tapping the header icon logs an event and then dismisses explicitly; the primary button
        // handler below only logs.
        confirmationModal2.navigationClicks()
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribe {
                    presidioAnalytics.trackCustom("f7149181-c64b")
                    confirmationModal2.dismiss()
                }

        confirmationModal2.primaryClicks()
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribe {
                    presidioAnalytics.trackCustom("20048e6d-bf78")
                }
        return confirmationModal2
    }
}
