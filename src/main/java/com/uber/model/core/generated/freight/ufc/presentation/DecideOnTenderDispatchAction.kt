/*
 * Holds the data for an action asking the user to accept or decline a tender dispatch: a tender
 * UUID, a title, two button labels, an expiry timer, a decline page and two optional fields.
 * Instances are made directly, through the Builder, or through stub(), which fills every field
 * from RandomUtil. builderWithDefaults() chains stub() into toBuilder(), so a caller can override
 * only the fields it cares about. Gson serialization goes through the adapter class named in the
 * annotation.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DecideOnTenderDispatchAction_GsonTypeAdapter::class)
data class DecideOnTenderDispatchAction(
  @get:JvmName("tenderUUID") val tenderUUID: UUID,
  @get:JvmName("dispatchRequestTitle") val dispatchRequestTitle: String,
  @get:JvmName("primaryButtonText") val primaryButtonText: String,
  @get:JvmName("secondaryButtonText") val secondaryButtonText: String,
  @get:JvmName("dispatchExpiryTime") val dispatchExpiryTime: ExpiryTimer,
  @get:JvmName("declinePage") val declinePage: JobOfferDeclinePage,
  @get:JvmName("tenderContentHash") val tenderContentHash: String? = null,
  @get:JvmName("declinePageV2") val declinePageV2: JobOfferDeclinePage? = null
) {
  /**
   * Copies all eight current values into a new Builder. Because every property is a val, changes
   * made through the builder never touch this instance.
   */
  open fun toBuilder(): Builder {
    return Builder(tenderUUID, dispatchRequestTitle, primaryButtonText, secondaryButtonText, dispatchExpiryTime, declinePage, tenderContentHash, declinePageV2)
  }

  /**
   * Every field is nullable here so setters can be called in any order. Whether required fields
   * are present is checked only when build() runs.
   */
  class Builder(
    private var tenderUUID: UUID? = null,
    private var dispatchRequestTitle: String? = null,
    private var primaryButtonText: String? = null,
    private var secondaryButtonText: String? = null,
    private var dispatchExpiryTime: ExpiryTimer? = null,
    private var declinePage: JobOfferDeclinePage? = null,
    private var tenderContentHash: String? = null,
    private var declinePageV2: JobOfferDeclinePage? = null
  ) {
    fun tenderUUID(tenderUUID: UUID) = apply { this.tenderUUID = tenderUUID }
    fun dispatchRequestTitle(dispatchRequestTitle: String) = apply { this.dispatchRequestTitle = dispatchRequestTitle }
    fun primaryButtonText(primaryButtonText: String) = apply { this.primaryButtonText = primaryButtonText }
    fun secondaryButtonText(secondaryButtonText: String) = apply { this.secondaryButtonText = secondaryButtonText }
    fun dispatchExpiryTime(dispatchExpiryTime: ExpiryTimer) = apply { this.dispatchExpiryTime = dispatchExpiryTime }
    fun declinePage(declinePage: JobOfferDeclinePage) = apply { this.declinePage = declinePage }
    /**
     * Unlike the required setters, this one and declinePageV2 accept null, which lets a caller
     * clear a value copied in by toBuilder().
     */
    fun tenderContentHash(tenderContentHash: String?) = apply { this.tenderContentHash = tenderContentHash }
    fun declinePageV2(declinePageV2: JobOfferDeclinePage?) = apply { this.declinePageV2 = declinePageV2 }
    fun build(): DecideOnTenderDispatchAction {
      // Required fields are checked in declaration order, and the first missing one throws. For
      // example, if both the title and the expiry timer are unset, the message is
      // "dispatchRequestTitle is null!".
      val tenderUUID = this.tenderUUID ?: throw NullPointerException("tenderUUID is null!")
      val dispatchRequestTitle = this.dispatchRequestTitle ?: throw NullPointerException("dispatchRequestTitle is null!")
      val primaryButtonText = this.primaryButtonText ?: throw NullPointerException("primaryButtonText is null!")
      val secondaryButtonText = this.secondaryButtonText ?: throw NullPointerException("secondaryButtonText is null!")
      val dispatchExpiryTime = this.dispatchExpiryTime ?: throw NullPointerException("dispatchExpiryTime is null!")
      val declinePage = this.declinePage ?: throw NullPointerException("declinePage is null!")
      // Optional fields are passed through unchecked, so null stays null.
      val tenderContentHash = this.tenderContentHash
      val declinePageV2 = this.declinePageV2
      return DecideOnTenderDispatchAction(tenderUUID, dispatchRequestTitle, primaryButtonText, secondaryButtonText, dispatchExpiryTime, declinePage, tenderContentHash, declinePageV2)
    }
  }

  companion object {
    @JvmStatic
    fun builder() = Builder()

    @JvmStatic
    fun builderWithDefaults(): Builder {
      // All required fields are pre-filled, so build() succeeds even if no setter is called.
      return stub().toBuilder()
    }

    @JvmStatic
    fun stub(): DecideOnTenderDispatchAction {
      return DecideOnTenderDispatchAction(
        tenderUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
        dispatchRequestTitle = RandomUtil.randomString(),
        primaryButtonText = RandomUtil.randomString(),
        secondaryButtonText = RandomUtil.randomString(),
        dispatchExpiryTime = ExpiryTimer.stub(),
        declinePage = JobOfferDeclinePage.stub(),
        tenderContentHash = RandomUtil.nullableRandomString(),
        declinePageV2 = RandomUtil.nullableOf { JobOfferDeclinePage.stub() }
      )
    }
  }
}
