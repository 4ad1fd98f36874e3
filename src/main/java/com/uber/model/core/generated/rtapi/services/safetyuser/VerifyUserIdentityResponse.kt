/*
 * Holds the result of verifying a rider's identity: a required status and an immutable list of
 * channel infos. Instances come from Builder, which gathers nullable values and checks them in
 * build(). toBuilder reopens an instance for edits, and the companion's builderWithDefaults and
 * stub fill both fields through RandomUtil.
 */
package com.uber.model.core.generated.rtapi.services.safetyuser

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.rtapi.models.pickup.RiderBGCChannelInfo
import com.uber.model.core.generated.rtapi.models.pickup.RiderIdentityStatus
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(VerifyUserIdentityResponse_GsonTypeAdapter::class)
data class VerifyUserIdentityResponse(
    /**
     * Status of rider identity verification.
     */
    @get:JvmName("status")
    val status: RiderIdentityStatus,
    @get:JvmName("channelInfos")
    val channelInfos: ImmutableList<RiderBGCChannelInfo>
) {

    override fun toString(): String {
        return "VerifyUserIdentityResponse(status=$status, channelInfos=$channelInfos)"
    }

    open class Builder internal constructor(
        private var status: RiderIdentityStatus? = null,
        private var channelInfos: List<RiderBGCChannelInfo>? = null
    ) {
        /**
         * Status of rider identity verification.
         */
        open fun status(status: RiderIdentityStatus): Builder = apply {
            this.status = status
        }

        open fun channelInfos(channelInfos: List<RiderBGCChannelInfo>): Builder = apply {
            this.channelInfos = channelInfos
        }

        open fun build(): VerifyUserIdentityResponse {
            // Both fields are required: a missing one makes build throw NullPointerException
            // instead of using a default, so set status and channelInfos first.
            val status = status ?: throw NullPointerException("status is null!")
            // Copying into an ImmutableList means later changes to the list passed to channelInfos
            // do not reach the built response.
            val channelInfos = channelInfos?.let { ImmutableList.copyOf(it) }
                    ?: throw NullPointerException("channelInfos is null!")
            return VerifyUserIdentityResponse(
                status = status,
                channelInfos = channelInfos
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return builder()
                    .status(RandomUtil.randomMemberOf(RiderIdentityStatus::class.java))
                    .channelInfos(RandomUtil.randomListOf(RiderBGCChannelInfo.Companion::stub))
        }

        @JvmStatic
        fun stub() = builderWithDefaults().build()
    }

    /**
     * Seeds a new Builder with this instance's values, so edits to it leave the original response
     * unchanged.
     */
    fun toBuilder(): Builder = Builder(status, channelInfos)
}
