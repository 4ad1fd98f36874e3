package com.uber.comfirmationmodal.cards.model

import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModalCard

/**
 * Checks the card variants in a fixed order and maps only the first non-null one. If no variant is
 * set, the card itself is wrapped in EmptyCardModel.
 */
fun ConfirmationModalCard.toModel(): ModalCardModel {
  infoFieldsCard()?.let { return ModalCardModel.InfoFieldsCardModel(it) }
  documentItemCard()?.let { return ModalCardModel.DocumentItemCardModel(it) }
  checklistCard()?.let { return ModalCardModel.ChecklistCardModel(it) }
  priceCounterCard()?.let { return ModalCardModel.PriceCounterCardModel(it) }
  structuredRequirementCard()?.let { return ModalCardModel.StructuredRequirementCardModel(it) }
  headerWithMarkdownTextCard()?.let { return ModalCardModel.HeaderWithMarkdownTextCardModel(it) }
  textIconListCard()?.let { return ModalCardModel.TextIconListCardModel(it) }
  titleCard()?.let { return ModalCardModel.TitleCardModel(it) }
  illustrationCard()?.let { return ModalCardModel.IllustrationCardModel(it) }
  bulletPointCard()?.let { return ModalCardModel.BulletPointCardModel(it) }
  urlActionCard()?.let { return ModalCardModel.UrlActionCardModel(it) }
  return ModalCardModel.EmptyCardModel(this)
}
