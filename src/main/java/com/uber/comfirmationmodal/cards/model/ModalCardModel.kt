/*
 * Defines the closed set of card models a confirmation modal can hold, each wrapping one typed
 * card payload, plus an extension that picks the variant for a ConfirmationModalCard. Because
 * ModalCardModel is sealed, a when over it can be exhaustive, so adding a variant makes every such
 * when handle it. The extension checks fields in the same order as
 * ConfirmationModalCardUtil.toModel, so both give the same model for the same card.
 */
package com.uber.comfirmationmodal.cards.model

import com.uber.model.core.generated.freight.ufc.presentation.BulletPointCard
import com.uber.model.core.generated.freight.ufc.presentation.ChecklistCard
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModalCard
import com.uber.model.core.generated.freight.ufc.presentation.DocumentItem
import com.uber.model.core.generated.freight.ufc.presentation.HeaderWithMarkdownTextCard
import com.uber.model.core.generated.freight.ufc.presentation.IllustrationCard
import com.uber.model.core.generated.freight.ufc.presentation.InfoFieldsCard
import com.uber.model.core.generated.freight.ufc.presentation.PriceCounterCard
import com.uber.model.core.generated.freight.ufc.presentation.StructuredRequirementCard
import com.uber.model.core.generated.freight.ufc.presentation.TextIconListCard
import com.uber.model.core.generated.freight.ufc.presentation.TitleCard
import com.uber.model.core.generated.freight.ufc.presentation.UrlActionCard

/**
 * Class defining a Component-Specific Model for one of the Modal's Cards.
 */
sealed class ModalCardModel {
  /**
   * Wraps a DocumentItem rather than a card type; it is built from the documentItemCard field of
   * ConfirmationModalCard.
   */
  data class DocumentItemCardModel(val documentItemCard: DocumentItem) : ModalCardModel()
  data class BulletPointCardModel(val bulletPointCard: BulletPointCard) : ModalCardModel()
  /**
   * Data-class equality follows the wrapped payload, so two models built from equal payloads
   * compare equal.
   */
  data class ChecklistCardModel(val checklistCard: ChecklistCard) : ModalCardModel()
  data class PriceCounterCardModel(val priceCounterCard: PriceCounterCard) : ModalCardModel()
  data class StructuredRequirementCardModel(
      val structuredRequirementCard: StructuredRequirementCard
  ) : ModalCardModel()

  data class InfoFieldsCardModel(val infoFieldsCard: InfoFieldsCard) : ModalCardModel()
  data class HeaderWithMarkdownTextCardModel(
      val headerWithMarkdownTextCard: HeaderWithMarkdownTextCard
  ) : ModalCardModel()

  data class TextIconListCardModel(val textIconListCard: TextIconListCard) : ModalCardModel()
  data class TitleCardModel(val titleCard: TitleCard) : ModalCardModel()
  data class IllustrationCardModel(val illustrationCard: IllustrationCard) : ModalCardModel()
  data class UrlActionCardModel(val urlActionCard: UrlActionCard) : ModalCardModel()

  // Fallback for cards that carry none of the supported card types
  data class EmptyCardModel(val card: ConfirmationModalCard) : ModalCardModel()
}

/**
 * Each let returns from the whole function at the first non-null field, so later fields are never
 * read once one matches; a card with checklistCard and bulletPointCard both set gives
 * ChecklistCardModel.
 */
fun ConfirmationModalCard.toModel(): ModalCardModel {
  infoFieldsCard?.let { return ModalCardModel.InfoFieldsCardModel(it) }
  documentItemCard?.let { return ModalCardModel.DocumentItemCardModel(it) }
  checklistCard?.let { return ModalCardModel.ChecklistCardModel(it) }
  priceCounterCard?.let { return ModalCardModel.PriceCounterCardModel(it) }
  structuredRequirementCard?.let { return ModalCardModel.StructuredRequirementCardModel(it) }
  headerWithMarkdownTextCard?.let { return ModalCardModel.HeaderWithMarkdownTextCardModel(it) }
  textIconListCard?.let { return ModalCardModel.TextIconListCardModel(it) }
  titleCard?.let { return ModalCardModel.TitleCardModel(it) }
  illustrationCard?.let { return ModalCardModel.IllustrationCardModel(it) }
  bulletPointCard?.let { return ModalCardModel.BulletPointCardModel(it) }
  urlActionCard?.let { return ModalCardModel.UrlActionCardModel(it) }
  // Reached only when all eleven checked fields are null; the whole card is kept so callers can
  // still inspect it.
  return ModalCardModel.EmptyCardModel(this)
}
