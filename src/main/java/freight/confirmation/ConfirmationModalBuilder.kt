/*
 * Turns an ElreVoModal payload into a ConfirmationModal2 whose content is built from the payload's
 * info cards. Each card goes through CardPluginGroup, and the view lists it returns are joined
 * into one content list. The modal then gets a cross header icon, the payload's primary button
 * text and dismissal on back and click. Header navigation clicks are tracked and close the modal,
 * while primary clicks are only tracked here. Both subscriptions end with the given ScopeProvider.
 */
package freight.confirmation

import android.annotation.SuppressLint
import android.content.Context
import app.confirmation.api.ConfirmationModalFactory
import app.confirmation.plugins.CardPluginGroup
import com.zalrilix.presidio.freight.R
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.uber.comfirmationmodal.cards.model.ModalCardModel
import com.uber.model.core.generated.freight.ufc.presentation.ElreVoModal
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2

/**
 * Holds one payload, and each createModal call builds a new modal with its own subscriptions, so
 * calling it twice gives two independent modals.
 */
open class ConfirmationModalBuilder(
    private val data: ElreVoModal,
    private val cardPluginPoint: CardPluginGroup,
    private val presidioAnalytics: AnalyticsTracker
) : ConfirmationModalFactory {
    /**
     * The subscribe results are not kept because AutoDispose ends each subscription when the scope
     * ends.
     */
    @SuppressLint("CheckResult")
    override fun createModal(context: Context, scopeProvider: ScopeProvider): ConfirmationModal2 {
        // This is the payload's modal description, and the lambda inside also later shadows the
        // same name with the built view.
        val confirmationModal = data.confirmationModal
        // Each info card is wrapped in the model of its first present variant and expanded by the card plugins
        val cards = confirmationModal.infoCards?.mapNotNull { infoCard ->

            val cardModel = when {
                // The branches are checked in order, so the first non-null field wins: a card with
                // both infoFieldsCard and titleCard becomes an InfoFieldsCardModel. A card with no
                // known field still goes to the plugins as an EmptyCardModel.
                infoCard.infoFieldsCard != null -> ModalCardModel.InfoFieldsCardModel(infoCard.infoFieldsCard!!)
                infoCard.documentItemCard != null -> ModalCardModel.DocumentItemCardModel(infoCard.documentItemCard!!)
                infoCard.checklistCard != null -> ModalCardModel.ChecklistCardModel(infoCard.checklistCard!!)
                infoCard.priceCounterCard != null -> ModalCardModel.PriceCounterCardModel(infoCard.priceCounterCard!!)
                infoCard.structuredRequirementCard != null -> ModalCardModel.StructuredRequirementCardModel(infoCard.structuredRequirementCard!!)
                infoCard.headerWithMarkdownTextCard != null -> ModalCardModel.HeaderWithMarkdownTextCardModel(infoCard.headerWithMarkdownTextCard!!)
                infoCard.textIconListCard != null -> ModalCardModel.TextIconListCardModel(infoCard.textIconListCard!!)
                infoCard.titleCard != null -> ModalCardModel.TitleCardModel(infoCard.titleCard!!)
                infoCard.illustrationCard != null -> ModalCardModel.IllustrationCardModel(infoCard.illustrationCard!!)
                infoCard.bulletPointCard != null -> ModalCardModel.BulletPointCardModel(infoCard.bulletPointCard!!)
                infoCard.urlActionCard != null -> ModalCardModel.UrlActionCardModel(infoCard.urlActionCard!!)
                else -> ModalCardModel.EmptyCardModel(infoCard)
            }
            // A null result drops the card, and a non-null result may hold several items, which
            // flatten joins. If infoCards is null, the modal gets an empty list.
            cardPluginPoint.createPlugin(cardModel)
        }?.flatten() ?: listOf()

        return ConfirmationModal2.builder(context)
            .setContentItems(cards)
            .setHeaderLeftIcon(R.drawable.uf_ic_cross)
            .setPrimaryButtonText(confirmationModal.primaryButtonText)
            .setDismissOnBack(true)
            .setDismissOnClick(true)
            .build()
            .also { confirmationModal ->
                confirmationModal
                    .navigationClicks()
                    .`as`(AutoDispose.autoDisposable<Unit>(scopeProvider))
                    .subscribe {
                        // The event is tracked before dismiss is called.
                        presidioAnalytics.trackCustom("5dab15e0-f77d")
                        confirmationModal.dismiss()
                    }
                confirmationModal
                    .primaryClicks()
                    .`as`(AutoDispose.autoDisposable<Unit>(scopeProvider))
                    .subscribe {
                        // The button is not dismissed here, so any other behaviour comes from
                        // other subscribers to primaryClicks, such as OneTimeExperiencePlugin.
                        presidioAnalytics.trackCustom("d3f5c7c9-526a")
                    }
            }
    }
}
