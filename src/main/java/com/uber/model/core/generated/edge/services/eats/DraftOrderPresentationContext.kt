/*
 * Holds an optional presentation source type and profile switch initiator for a draft order, as an
 * immutable data class with a mutable Builder. Callers can start from builder() with both fields
 * null, copy an existing value with toBuilder(), or start from stub() values through
 * builderWithDefaults(). Setters then chain on the same Builder, and build() copies its current
 * fields into a new instance.
 */
package com.uber.model.core.generated.edge.services.eats

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DraftOrderPresentationContext_GsonTypeAdapter::class)
data class DraftOrderPresentationContext(
    @get:JvmName("draftOrderPresentationSourceType")
    val draftOrderPresentationSourceType: DraftOrderPresentationSourceType? = null,
    @get:JvmName("profileSwitchInitiator")
    val profileSwitchInitiator: ProfileSwitchInitiator? = null
) {
    /**
     * Arguments are positional, so their order must match the Builder constructor's parameters.
     */
    fun toBuilder() = Builder(
        draftOrderPresentationSourceType,
        profileSwitchInitiator
    )

    open class Builder(
        private var draftOrderPresentationSourceType: DraftOrderPresentationSourceType? = null,
        private var profileSwitchInitiator: ProfileSwitchInitiator? = null
    ) {
        open fun draftOrderPresentationSourceType(draftOrderPresentationSourceType: DraftOrderPresentationSourceType?): Builder = apply {
            this.draftOrderPresentationSourceType = draftOrderPresentationSourceType
        }
        open fun profileSwitchInitiator(profileSwitchInitiator: ProfileSwitchInitiator?): Builder = apply {
            this.profileSwitchInitiator = profileSwitchInitiator
        }

        // Can be called repeatedly, and each call creates a new instance from whatever the setters
        // last stored.
        open fun build(): DraftOrderPresentationContext {
            return DraftOrderPresentationContext(
                draftOrderPresentationSourceType = draftOrderPresentationSourceType,
                profileSwitchInitiator = profileSwitchInitiator
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = DraftOrderPresentationContext(
            draftOrderPresentationSourceType = RandomUtil.nullableRandomMemberOf(DraftOrderPresentationSourceType::class.java),
            profileSwitchInitiator = RandomUtil.nullableRandomMemberOf(ProfileSwitchInitiator::class.java)
        )
    }
}
