/*
 * Carries the identifier of one membership card to show, with the same shape as the hide update
 * but a different field name. The data is read-only and serialized through its Gson adapter, and
 * changes go through toBuilder, the chained Builder setters and build. The companion also gives an
 * empty builder and a random stub.
 */
package com.uber.model.core.generated.rtapi.services.multipass

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * The adapter class named here is the one the annotation ties to this type for JSON reading and
 * writing.
 */
@GsonSerializable(MembershipCardUpdateShow_GsonTypeAdapter::class)
data class MembershipCardUpdateShow(
    /**
     * Identifier for the membership card that should be shown.
     */
    @get:JvmName("cardToShowIdentifier")
    val cardToShowIdentifier: MembershipCardIdentifier? = null
) {

    fun toBuilder() = Builder(
        cardToShowIdentifier = cardToShowIdentifier
    )

    open class Builder(
        private var cardToShowIdentifier: MembershipCardIdentifier? = null
    ) {
        open fun cardToShowIdentifier(cardToShowIdentifier: MembershipCardIdentifier?) = apply { this.cardToShowIdentifier = cardToShowIdentifier }
        open fun build(): MembershipCardUpdateShow =
            MembershipCardUpdateShow(
                cardToShowIdentifier = cardToShowIdentifier
            )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Fills the identifier through RandomUtil from the MembershipCardIdentifier stub.
         */
        @JvmStatic
        fun stub() = MembershipCardUpdateShow(
            cardToShowIdentifier = RandomUtil.nullableOf(MembershipCardIdentifier.Companion::stub)
        )
    }
}
