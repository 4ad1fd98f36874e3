/*
 * Holds the gift personalization inputs as an immutable data class and works out readiness flags
 * from them each time an instance is built. Changes are made by copying with new field values,
 * which recomputes every flag in the body. Because the flags are body properties, they take no
 * part in equals, hashCode or copy. Recipient validity feeds both canProceed and isReadyToSubmit;
 * the phone check applies only when a phone is required, and the video rules add consent and URL
 * checks on top.
 */
package com.uber.gifting.sendgift.checkoutv2.personalization

import com.uber.gifting.sendgift.checkoutv2.distribution.models.GiftingUpdateDistributionData
import com.uber.gifting.sendgift.checkoutv2.personalization.giftamount.GiftingGiftAmountSectionItemViewModel
import com.uber.model.core.generated.finprod.gifting.ButtonItem
import com.uber.model.core.generated.finprod.gifting.FormField
import com.uber.model.core.generated.finprod.gifting.GiftDetails
import com.uber.model.core.generated.finprod.gifting.GiftMetaData
import com.uber.model.core.generated.finprod.gifting.GiftPreferenceSection
import com.uber.model.core.generated.finprod.gifting.LocalizedCurrencyAmount
import com.uber.model.core.generated.finprod.gifting.MembershipOption
import com.uber.model.core.generated.finprod.gifting.MessageOption
import com.uber.model.core.generated.finprod.gifting.URL
import com.uber.model.core.generated.finprod.gifting.UUID
import com.uber.model.core.generated.finprod.gifting.VideoMessageUpdateAction
import com.zalrilix.network.fileUploader.model.FileUploadResponse
import platform.util.PhoneNumberUtil
import ui.grid.GridAdapter
import java.io.File

/**
 * Every parameter has a default, so an empty instance is valid: no names, no consent, no video and
 * a NO_ACTION video update.
 */
data class GiftingPersonalizationInteractorState(
  private val giftTransactionUUID: UUID? = null,
  val recipientName: CharSequence? = null,
  val senderName: CharSequence? = null,
  val message: CharSequence? = null,
  val recipientPhoneIsoCode: String? = null,
  val recipientPhoneNumber: String? = null,
  private val requireRecipientPhone: Boolean = false,
  private val contentList: List<GridAdapter.GridItem<*>> = listOf(),
  val artworkUrl: URL? = null,
  private val metadata: GiftMetaData = GiftMetaData(),
  private val termsApproved: Boolean = false,
  val giftDetails: GiftDetails? = null,
  val selectedGiftValue: LocalizedCurrencyAmount? = null,
  val selectedMembership: MembershipOption? = null,
  val isVideoRecorded: Boolean = false,
  private val videoFile: File? = null,
  val videoURL: String? = null,
  private val videoTPath: String? = null,
  private val uploadConsent: Boolean = false,
  private val giftMessageFormField: FormField? = null,
  private val videoMessageOption: MessageOption? = null,
  private val textMessageOption: MessageOption? = null,
  private val bottomButtons: List<ButtonItem>? = null,
  private val amountSectionViewModel: GiftingGiftAmountSectionItemViewModel? = null,
  private val updateDistributionData: GiftingUpdateDistributionData? = null,
  private val videoMessageUpdateAction: VideoMessageUpdateAction = VideoMessageUpdateAction.NO_ACTION,
  private val videoUploadStatus: FileUploadResponse.Status = FileUploadResponse.Status.NOT_FOUND,
  private val showTermsOnBottom: Boolean = false,
  private val preferencesSection: GiftPreferenceSection? = null,
) {
  // Computed on first access and cached per instance, so a copy with a new number starts its own
  // check; isValidRecipient reads it during construction only when requireRecipientPhone is true.
  val isRecipientPhoneValid: Boolean by lazy {
    PhoneNumberUtil.isValid(recipientPhoneNumber, recipientPhoneIsoCode)
  }

  /**
   * Checks if recipient information is valid
   */
  private val isValidRecipient: Boolean =
    if (requireRecipientPhone) {
      // All three must hold; a whitespace-only name counts as missing, just like null.
      recipientName?.isNotBlank() == true && senderName?.isNotBlank() == true && isRecipientPhoneValid
    } else {
      // Without a required phone, any number entered, valid or not, has no effect on recipient
      // validity.
      recipientName?.isNotBlank() == true && senderName?.isNotBlank() == true
    }

  private val hasRecipientPhone: Boolean =
    recipientPhoneNumber?.isNotBlank() == true && recipientPhoneIsoCode?.isNotBlank() == true

  /**
   * True when both the recipient name and the sender name are filled in
   */
  private val isAnonymousGift: Boolean =
    recipientName?.isNotBlank() == true && senderName?.isNotBlank() == true

  private val isAnonymousGiftCopy: Boolean = isAnonymousGift

  // An empty string still counts as a URL here, since only null is rejected.
  private val hasVideoUrl: Boolean = videoURL != null

  /**
   * Checks if video recording or video selection is in progress
   */
  private val isVideoInProgress: Boolean = isVideoRecorded || videoURL != null

  /**
   * Overall validation - can proceed if all required fields are filled
   */
  private val canProceed: Boolean =
    if (isVideoInProgress) {
      // For video gifting, upload consent is also required
      isValidRecipient && uploadConsent
    } else {
      // For regular gift personalization, validate all required fields
      isValidRecipient
    }

  // Stricter than canProceed for video: with isVideoRecorded true, videoURL null, consent given
  // and both names set, canProceed is true but this is false until the upload URL arrives.
  private val isReadyToSubmit: Boolean =
    if (isVideoRecorded) {
      // video gifting submitting
      isValidRecipient && uploadConsent && hasVideoUrl
    } else {
      // A videoURL without isVideoRecorded falls here, so consent is not needed to submit in that
      // case.
      isValidRecipient
    }
}
