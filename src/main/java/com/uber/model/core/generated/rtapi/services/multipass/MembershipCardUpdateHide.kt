/*
 * Holds the identifier of one membership card to hide, and is read and written through the Gson
 * adapter named in its annotation. Its one field is read-only, so changes go through a Builder:
 * toBuilder copies the field out, the setters change it, and build returns a new instance.
 */
package com.uber.model.core.generated.rtapi.services.multipass

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Info to hide a card on the membership section.
 */
@GsonSerializable(MembershipCardUpdateHide_GsonTypeAdapter::class)
data class MembershipCardUpdateHide(
    /**
     * Identifier for the membership card that should be hidden.
     */
    @get:JvmName("cardToHideIdentifier")
    val cardToHideIdentifier: MembershipCardIdentifier? = null
) {

    /**
     * The Builder gets its own copy of the reference, so setting a new identifier there leaves
     * this instance as it was.
     */
    fun toBuilder() = Builder(
        cardToHideIdentifier = cardToHideIdentifier
    )

    open class Builder(
        private var cardToHideIdentifier: MembershipCardIdentifier? = null
    ) {
        // Returns this same builder through apply, so calls can be chained; passing null clears
        // the field.
        open fun cardToHideIdentifier(cardToHideIdentifier: MembershipCardIdentifier?) = apply { this.cardToHideIdentifier = cardToHideIdentifier }
        open fun build(): MembershipCardUpdateHide =
            MembershipCardUpdateHide(
                cardToHideIdentifier = cardToHideIdentifier
            )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from stub(), so the preset identifier is whatever that stub produced, not an
         * empty builder.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = MembershipCardUpdateHide(
            cardToHideIdentifier = RandomUtil.nullableOf(MembershipCardIdentifier.Companion::stub)
        )
    }
}
