/*
 * Holds the result of a redeem call as four optional fields, each defaulting to null, and is
 * serialized through the Gson type adapter named in its annotation. toBuilder copies the current
 * values into a mutable Builder, whose setters each return the same builder so calls can be
 * chained, and build assembles a new immutable instance from them. The companion offers an empty
 * builder, a builder filled through RandomUtil helpers, and stub, which builds from that filled
 * builder.
 */
package com.uber.model.core.generated.rtapi.services.engagement_rider

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.crack.lunagateway.benefits.ClientEngagementState
import com.uber.model.core.generated.crack.lunagateway.benefits.RedeemedBenefitDetailsDisplay
import com.uber.model.core.generated.crack.lunagateway.rewards_messaging.GetRewardsMessagingResponse
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(RedeemResponse_GsonTypeAdapter::class)
data class RedeemResponse(
  @get:JvmName("clientEngagementState") val clientEngagementState: ClientEngagementState? = null,
  @get:JvmName("messagingResponse") val messagingResponse: GetRewardsMessagingResponse? = null,
  @get:JvmName("redeemedBenefitDetails") val redeemedBenefitDetails: RedeemedBenefitDetailsDisplay? = null,
  @get:JvmName("redeemedBenefitDetailsUUID") val redeemedBenefitDetailsUUID: String? = null
) {
  /**
   * Passes the fields by position, so their order must match the Builder constructor's parameter
   * order.
   */
  fun toBuilder(): Builder {
    return Builder(clientEngagementState, messagingResponse, redeemedBenefitDetails, redeemedBenefitDetailsUUID)
  }

  class Builder(
    private var clientEngagementState: ClientEngagementState? = null,
    private var messagingResponse: GetRewardsMessagingResponse? = null,
    private var redeemedBenefitDetails: RedeemedBenefitDetailsDisplay? = null,
    private var redeemedBenefitDetailsUUID: String? = null
  ) {
    /**
     * Each setter accepts null, so a field can be cleared as well as set.
     */
    fun clientEngagementState(clientEngagementState: ClientEngagementState?) = apply { this.clientEngagementState = clientEngagementState }
    fun messagingResponse(messagingResponse: GetRewardsMessagingResponse?) = apply { this.messagingResponse = messagingResponse }
    fun redeemedBenefitDetails(redeemedBenefitDetails: RedeemedBenefitDetailsDisplay?) = apply { this.redeemedBenefitDetails = redeemedBenefitDetails }
    fun redeemedBenefitDetailsUUID(redeemedBenefitDetailsUUID: String?) = apply { this.redeemedBenefitDetailsUUID = redeemedBenefitDetailsUUID }
    fun build(): RedeemResponse {
      return RedeemResponse(
        clientEngagementState,
        messagingResponse,
        redeemedBenefitDetails,
        redeemedBenefitDetailsUUID)
    }
  }

  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()

    @JvmStatic
    fun builderWithDefaults(): RedeemResponse.Builder {
        // Passes each nested type's stub function, or a string helper for the UUID, to
        // RandomUtil's nullable helpers to fill all four fields.
        return builder()
            .clientEngagementState(RandomUtil.nullableOf(ClientEngagementState.Companion::stub))
            .messagingResponse(RandomUtil.nullableOf(GetRewardsMessagingResponse.Companion::stub))
            .redeemedBenefitDetails(RandomUtil.nullableOf(RedeemedBenefitDetailsDisplay.Companion::stub))
            .redeemedBenefitDetailsUUID(RandomUtil.nullableRandomString())
    }

    /**
     * Builds a new instance from builderWithDefaults on every call.
     */
    @JvmStatic
    fun stub(): RedeemResponse = builderWithDefaults().build()
  }
}
