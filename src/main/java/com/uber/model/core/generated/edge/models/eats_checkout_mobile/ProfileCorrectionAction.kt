/*
 * Groups an optional correction type, toggle type, switch reason and profile UUID string into one
 * immutable value. The nested builder collects the four fields one at a time, and build() turns
 * them into an instance. toBuilder() goes the other way, so an existing action can be edited into
 * a new one. stub() fills every field through RandomUtil, and builderWithDefaults() wraps that
 * stub in a builder so callers override only the fields they set.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ProfileCorrectionAction_GsonTypeAdapter::class)
data class ProfileCorrectionAction(
    @get:JvmName("profileCorrectionType")
    val profileCorrectionType: ProfileCorrectionType? = null,
    @get:JvmName("profileToggleType")
    val profileToggleType: ProfileToggleType? = null,
    @get:JvmName("profileSwitchReason")
    val profileSwitchReason: ProfileSwitchReason? = null,
    @get:JvmName("profileUUID")
    val profileUUID: String? = null,
) {
    open class Builder(
        private var profileCorrectionType: ProfileCorrectionType? = null,
        private var profileToggleType: ProfileToggleType? = null,
        private var profileSwitchReason: ProfileSwitchReason? = null,
        private var profileUUID: String? = null,
    ) {
        open fun profileCorrectionType(profileCorrectionType: ProfileCorrectionType?) =
            apply { this.profileCorrectionType = profileCorrectionType }

        open fun profileToggleType(profileToggleType: ProfileToggleType?) =
            apply { this.profileToggleType = profileToggleType }

        open fun profileSwitchReason(profileSwitchReason: ProfileSwitchReason?) =
            apply { this.profileSwitchReason = profileSwitchReason }

        open fun profileUUID(profileUUID: String?) = apply { this.profileUUID = profileUUID }

        /**
         * build() reads the builder's current values at the moment it is called, so one builder
         * can be reused and each call returns a separate instance.
         */
        open fun build(): ProfileCorrectionAction = ProfileCorrectionAction(
            profileCorrectionType = profileCorrectionType,
            profileToggleType = profileToggleType,
            profileSwitchReason = profileSwitchReason,
            profileUUID = profileUUID,
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = ProfileCorrectionAction(
            profileCorrectionType = RandomUtil.nullableRandomMemberOf(ProfileCorrectionType::class.java),
            profileToggleType = RandomUtil.nullableRandomMemberOf(ProfileToggleType::class.java),
            profileSwitchReason = RandomUtil.nullableRandomMemberOf(ProfileSwitchReason::class.java),
            profileUUID = RandomUtil.nullableRandomString(),
        )
    }

    /**
     * Any field that is not reset on the returned builder keeps this instance's value in the copy
     * that build() produces.
     */
    fun toBuilder(): Builder = Builder(
        profileCorrectionType = profileCorrectionType,
        profileToggleType = profileToggleType,
        profileSwitchReason = profileSwitchReason,
        profileUUID = profileUUID,
    )
}
