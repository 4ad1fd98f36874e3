/*
 * Converts a ConfirmationModalCard into the ModalCardModel variant for whichever card field it
 * carries. It tests the fields in a fixed order and falls back to EmptyCardModel when none is set.
 */
package com.uber.comfirmationmodal.cards.model

import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModalCard

object ConfirmationModalCardUtil {
  @JvmStatic
  fun toModel(card: ConfirmationModalCard): ModalCardModel =
      card.infoFieldsCard?.let { ModalCardModel.InfoFieldsCardModel(it) }
          ?: card.documentItemCard?.let { ModalCardModel.DocumentItemCardModel(it) }
          ?: card.checklistCard?.let { ModalCardModel.ChecklistCardModel(it) }
          ?: card.priceCounterCard?.let { ModalCardModel.PriceCounterCardModel(it) }
          ?: card.structuredRequirementCard?.let { ModalCardModel.StructuredRequirementCardModel(it) }
          ?: card.headerWithMarkdownTextCard?.let { ModalCardModel.HeaderWithMarkdownTextCardModel(it) }
          ?: card.textIconListCard?.let { ModalCardModel.TextIconListCardModel(it) }
          ?: card.titleCard?.let { ModalCardModel.TitleCardModel(it) }
          ?: card.illustrationCard?.let { ModalCardModel.IllustrationCardModel(it) }
          ?: card.bulletPointCard?.let { ModalCardModel.BulletPointCardModel(it) }
          ?: card.urlActionCard?.let { ModalCardModel.UrlActionCardModel(it) }
          ?: ModalCardModel.EmptyCardModel(card)
}
