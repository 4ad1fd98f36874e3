/*
 * Wraps each generated membership card model in its own subtype of one sealed class, so a `when`
 * over MembershipCardViewModel must handle every card kind. Subtypes carry only the payload they
 * wrap, and every one of them calls the base constructor with no arguments. The shared identifier
 * and animation plugin therefore start as null and are set on the instance afterwards.
 */
package com.uber.membership.card.general.model

import com.uber.model.core.generated.rtapi.services.multipass.MembershipActionButtonCard
import com.uber.model.core.generated.rtapi.services.multipass.MembershipActionButtonCardGroup
import com.uber.model.core.generated.rtapi.services.multipass.MembershipActionCard
import com.uber.model.core.generated.rtapi.services.multipass.MembershipBannerCard
import com.uber.model.core.generated.rtapi.services.multipass.MembershipBannerContentCard
import com.uber.model.core.generated.rtapi.services.multipass.MembershipCardIdentifier
import com.uber.model.core.generated.rtapi.services.multipass.MembershipCarouselCard
import com.uber.model.core.generated.rtapi.services.multipass.MembershipCarouselItem
import com.uber.model.core.generated.rtapi.services.multipass.MembershipCarouselItemDimension
import com.uber.model.core.generated.rtapi.services.multipass.MembershipCarouselItemViewModelUnionType
import com.uber.model.core.generated.rtapi.services.multipass.MembershipContainerCard
import com.uber.model.core.generated.rtapi.services.multipass.MembershipEditPaymentCard
import com.uber.model.core.generated.rtapi.services.multipass.MembershipHeaderCard
import com.uber.model.core.generated.rtapi.services.multipass.MembershipImageCard
import com.uber.model.core.generated.rtapi.services.multipass.MembershipLeadingSmallImageItem
import com.uber.model.core.generated.rtapi.services.multipass.MembershipMapCard
import com.uber.model.core.generated.rtapi.services.multipass.MembershipMessageCard
import com.uber.model.core.generated.rtapi.services.multipass.MembershipProgressBarCard
import com.uber.model.core.generated.rtapi.services.multipass.MembershipProgressStepCarouselCard
import com.uber.model.core.generated.rtapi.services.multipass.MembershipRadioOptionsCard
import com.uber.model.core.generated.rtapi.services.multipass.MembershipSmallImageWithDescriptionItem
import com.uber.model.core.generated.rtapi.services.multipass.MembershipSpacerCard
import com.uber.model.core.generated.rtapi.services.multipass.MembershipSubtitleCard
import com.uber.model.core.generated.rtapi.services.multipass.MembershipTextCard
import com.uber.model.core.generated.rtapi.services.multipass.SubsSavingsCard

/**
 * identifier and membershipCardAnimation are mutable base properties, not primary-constructor
 * properties of any data subtype. They are left out of the subtypes' equals, hashCode and
 * toString, so two TextCards with the same payload but different identifiers compare equal. copy()
 * rebuilds through the no-argument base constructor, so a copied card has both values reset to
 * null.
 */
sealed class MembershipCardViewModel(
  var identifier: MembershipCardIdentifier? = null,
  var membershipCardAnimation: MembershipCardAnimationPlugin? = null
) {
  data class ActionButtonCard(val actionButtonCard: MembershipActionButtonCard) : MembershipCardViewModel()
  data class ActionButtonGroupCard(val actionButtonCardGroup: MembershipActionButtonCardGroup) : MembershipCardViewModel()
  data class ActionCard(val actionCard: MembershipActionCard) : MembershipCardViewModel()
  data class BannerCard(val bannerCard: MembershipBannerCard) : MembershipCardViewModel()
  data class BannerContentCard(val bannerContentCard: MembershipBannerContentCard) : MembershipCardViewModel()
  /**
   * Wraps the same MembershipCarouselCard type as HorizontalScrollCard. Data classes of different
   * types are never equal, so only the subtype tells the two carousel forms apart.
   */
  data class CarouselCard(val carouselCard: MembershipCarouselCard) : MembershipCardViewModel()
  /**
   * Carries the union type beside the item, so code can branch on the type without inspecting the
   * item.
   */
  data class CarouselItemCard(
    val item: MembershipCarouselItem,
    val type: MembershipCarouselItemViewModelUnionType
  ) : MembershipCardViewModel()
  data class ContainerCard(val containerCard: MembershipContainerCard) : MembershipCardViewModel()
  data class EditPayment(val membershipEditPaymentCard: MembershipEditPaymentCard) :
    MembershipCardViewModel()
  data class HeaderCard(val headerCard: MembershipHeaderCard) : MembershipCardViewModel()
  /**
   * Same payload type as CarouselCard. Pick between the two by which presentation is wanted, not
   * by the data.
   */
  data class HorizontalScrollCard(val carouselCard: MembershipCarouselCard) : MembershipCardViewModel()
  /**
   * A singleton with no payload. Every use shares one instance, so an identifier or animation set
   * on it is seen by every other use.
   */
  object PaymentBarCardItem : MembershipCardViewModel()
  /**
   * dimensions and calculateWidthBasedOnParent default to null, so ImageCard(imageCard) is valid
   * on its own. Both extra fields still take part in equality.
   */
  data class ImageCard(
    val imageCard: MembershipImageCard,
    val dimensions: MembershipCarouselItemDimension? = null,
    val calculateWidthBasedOnParent: Boolean? = null
  ) : MembershipCardViewModel()
  /**
   * The wrapped item is nullable, so a card can exist with no item. Code reading it must handle
   * null.
   */
  data class LeadingSmallImageCarouselItem(val item: MembershipLeadingSmallImageItem?) :
    MembershipCardViewModel()
  data class MapCard(val membershipMapCard: MembershipMapCard) : MembershipCardViewModel()
  data class MessageCard(val messageCard: MembershipMessageCard) : MembershipCardViewModel()
  data class ProgressBarCard(val progressBarCard: MembershipProgressBarCard) : MembershipCardViewModel()
  data class ProgressStepCarouselCard(val progressStepCarouselCard: MembershipProgressStepCarouselCard) :
    MembershipCardViewModel()
  data class RadioOptionsCard(val radioOptionsCard: MembershipRadioOptionsCard) :
    MembershipCardViewModel()
  data class SavingsCard(val savingsCard: SubsSavingsCard) : MembershipCardViewModel()
  /**
   * As with LeadingSmallImageCarouselItem, the item may be null.
   */
  data class SmallImageCardWithDescription(val item: MembershipSmallImageWithDescriptionItem?) :
    MembershipCardViewModel()
  data class SpacerCard(val spacerCard: MembershipSpacerCard) : MembershipCardViewModel()
  data class SubtitleCard(val subtitleCard: MembershipSubtitleCard) : MembershipCardViewModel()
  data class TextCard(val textCard: MembershipTextCard) : MembershipCardViewModel()
}
