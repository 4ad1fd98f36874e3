/*
 * Wraps a single optional profile switch reason in an immutable value. It uses the same builder,
 * toBuilder() and stub() pattern, where stub() gets the reason from RandomUtil using the
 * ProfileSwitchReason class.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ProfileCorrectionMetadata_GsonTypeAdapter::class)
data class ProfileCorrectionMetadata(
    @get:JvmName("profileSwitchReason")
    val profileSwitchReason: ProfileSwitchReason? = null,
) {
    open class Builder(
        private var profileSwitchReason: ProfileSwitchReason? = null,
    ) {
        open fun profileSwitchReason(profileSwitchReason: ProfileSwitchReason?) =
            apply { this.profileSwitchReason = profileSwitchReason }

        open fun build(): ProfileCorrectionMetadata = ProfileCorrectionMetadata(
            profileSwitchReason = profileSwitchReason,
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from stub() values rather than the all-null defaults of builder(), so call
         * profileSwitchReason() on the result to fix the value.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = ProfileCorrectionMetadata(
            profileSwitchReason = RandomUtil.nullableRandomMemberOf(ProfileSwitchReason::class.java),
        )
    }

    fun toBuilder(): Builder = Builder(
        profileSwitchReason = profileSwitchReason,
    )
}
