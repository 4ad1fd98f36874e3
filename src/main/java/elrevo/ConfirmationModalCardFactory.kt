/*
 * Builds the cancellation-policy confirmation modal from an ElreVoModal payload. The title, the
 * optional subtitle and the items for each info card go into the scrolling content, and an
 * optional checkbox goes into the sticky footer. Each info card is turned into the model for its
 * first non-null card variant and handed to the card plugin group. The checkbox state is copied
 * into the public isChecked field, which ConfirmationModalPlugin reads when the sheet emits an
 * event. Every subscription made here is bound to the scope provider that the caller passes in.
 */
package elrevo

import android.content.Context
import app.confirmation.plugins.CardPluginGroup
import ui.grid.GridAdapter.GridItem
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.uber.comfirmationmodal.cards.model.ModalCardModel
import com.uber.freightui.core.base.ImpressionListener
import com.uber.freightui.core.base.Padding
import com.uber.model.core.generated.freight.ufc.presentation.ElreVoModal
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.freight_ui.choice_selection_card.ChoiceSelectionItem
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2
import app.confirmation.api.ConfirmationModalFactory
import com.zalrilix.presidio.freight.R
import app.list.StyledTextItem

open class ConfirmationModalCardFactory internal constructor(
    private val data: ElreVoModal,
    private val cardPluginPoint: CardPluginGroup,
    private val presidioAnalytics: AnalyticsTracker,
) : ConfirmationModalFactory {

    /**
     * Set to the checkbox default on each createModal call, then overwritten on every toggle. It
     * stays at its last value (false at first) when the payload has no checkbox card.
     */
    var isChecked = false

    /**
     * Each call builds a fresh modal with new subscriptions. Content order is fixed: title, then
     * subtitle, then cards in payload order.
     */
    override fun createModal(context: Context, scopeProvider: ScopeProvider): ConfirmationModal2 {
        // content is the scrolling body; choiceList becomes the sticky footer and stays empty
        // unless a checkbox card exists.
        val content: MutableList<GridItem<*>> = mutableListOf()
        val choiceList: MutableList<GridItem<*>> = mutableListOf()
        val model = data.confirmationModal


        // The title is always added first, and its listener logs a custom analytics event after a
        // three-second impression.
        model.title.let {
            StyledTextItem(
                it,
                R.style.Platform_TextStyle_DisplayXSmall
            ).apply {
                impressionListener = (object : ImpressionListener{
                    override fun onThreeSecondImpression() {
                        presidioAnalytics.trackCustom("0f095775-9d60")
                    }
                })
            }
        }.also { content.add(it) }

        // A null subtitle adds nothing.
        model.subtitle?.let {
            StyledTextItem(it, R.style.Platform_TextStyle_ParagraphDefault)
        }?.also { content.add(it) }

        // The when picks the first non-null variant in this order, so a card with both
        // infoFieldsCard and titleCard becomes InfoFieldsCardModel. A card with no known variant
        // becomes EmptyCardModel wrapping the raw card. A null infoCards list skips the loop.
        model.infoCards?.forEach { card ->
            val cardModel = when {
                card.infoFieldsCard != null -> ModalCardModel.InfoFieldsCardModel(
                    card.infoFieldsCard!!
                )
                card.documentItemCard != null -> ModalCardModel.DocumentItemCardModel(
                    card.documentItemCard!!
                )
                card.checklistCard != null -> ModalCardModel.ChecklistCardModel(card.checklistCard!!)
                card.priceCounterCard != null -> ModalCardModel.PriceCounterCardModel(card.priceCounterCard!!)
                card.structuredRequirementCard != null -> ModalCardModel.StructuredRequirementCardModel(
                    card.structuredRequirementCard!!
                )
                card.headerWithMarkdownTextCard != null -> ModalCardModel.HeaderWithMarkdownTextCardModel(
                    card.headerWithMarkdownTextCard!!
                )
                card.textIconListCard != null -> ModalCardModel.TextIconListCardModel(card.textIconListCard!!)
                card.titleCard != null -> ModalCardModel.TitleCardModel(card.titleCard!!)
                card.illustrationCard != null -> ModalCardModel.IllustrationCardModel(card.illustrationCard!!)
                card.bulletPointCard != null -> ModalCardModel.BulletPointCardModel(card.bulletPointCard!!)
                card.urlActionCard != null -> ModalCardModel.UrlActionCardModel(card.urlActionCard!!)
                else -> ModalCardModel.EmptyCardModel(card)
            }

            // A null result from the plugin group drops that card with no item.
            cardPluginPoint.createPlugin(cardModel)?.let {
                content.addAll(it)
            }
        }

        data.confirmationModalType.cancellationPolicyModalType?.let { type ->
            type.checkboxCard?.let { card ->
                isChecked = card.defaultState
                choiceList.add(
                    ChoiceSelectionItem(
                        card.title,
                        card.defaultState
                    ).apply {
                        padding = Padding.verticalPadding()
                        // The this@ qualifier writes the factory's field rather than anything on
                        // the item that apply puts in scope.
                        this.checkedChanges()
                            .`as`(AutoDispose.autoDisposable(scopeProvider))
                            .subscribe { this@ConfirmationModalCardFactory.isChecked = it }
                    })
            }
        }

        // Back press and outside taps dismiss through the builder flags, and header cross-icon
        // clicks dismiss explicitly.
        return ConfirmationModal2.builder(context)
            .setContentItems(content)
            .setHeaderLeftIcon(R.drawable.uf_ic_cross)
            .setStickyFooterItems(choiceList)
            .setPrimaryButtonText(model.primaryButtonText)
            .setDismissOnBack(true)
            .setDismissOnClick(true)
            .build()
            .also { modal ->
                modal.navigationClicks().`as`(AutoDispose.autoDisposable(scopeProvider))
                    .subscribe { modal.dismiss() }
                // The primary button only logs an event here; it does not dismiss the modal.
                modal.primaryClicks().`as`(AutoDispose.autoDisposable(scopeProvider))
                    .subscribe {
                        presidioAnalytics.trackCustom("525b7e28-a0c2")
                    }
            }
    }
}
