/*
 * Wraps one updated MembershipCard and is serialized through the Gson adapter named in its
 * annotation. It follows the same pattern as the hide and show updates: toBuilder copies the
 * read-only field into an open Builder, chained setters change it, and build makes a fresh
 * instance.
 */
package com.uber.model.core.generated.rtapi.services.multipass

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Info for a membership card that needs to be updated with a new membership card.
 */
@GsonSerializable(MembershipCardUpdateReload_GsonTypeAdapter::class)
data class MembershipCardUpdateReload(
    /**
     * Updated card information.
     */
    @get:JvmName("updatedCard")
    val updatedCard: MembershipCard? = null
) {

    fun toBuilder() = Builder(
        updatedCard = updatedCard
    )

    open class Builder(
        private var updatedCard: MembershipCard? = null
    ) {
        open fun updatedCard(updatedCard: MembershipCard?) = apply { this.updatedCard = updatedCard }
        // Each call makes a new instance from the builder's current value, so one builder can
        // build several copies, and later setter calls do not reach instances already built.
        open fun build(): MembershipCardUpdateReload =
            MembershipCardUpdateReload(
                updatedCard = updatedCard
            )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = MembershipCardUpdateReload(
            updatedCard = RandomUtil.nullableOf(MembershipCard.Companion::stub)
        )
    }
}
