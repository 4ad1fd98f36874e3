/*
 * Immutable pair of required display strings for a booked state: confirmation text and time text.
 * Equality, hashing and toString use both fields, and component1/component2 allow destructuring in
 * declaration order. copy() replaces either field while keeping the other. The Builder holds
 * nullable copies of the fields until build(), which requires both to be set; toBuilder(),
 * builder() and builderWithDefaults() are its entry points, the last seeded with random strings
 * from stub().
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(AcceptedStatus_GsonTypeAdapter::class)
open class AcceptedStatus(
    private val bookedConfirmationText: String,
    private val bookedTimeText: String
) {
    open fun bookedConfirmationText(): String = bookedConfirmationText

    open fun bookedTimeText(): String = bookedTimeText

    open fun toBuilder(): Builder = Builder(bookedConfirmationText(), bookedTimeText())

    fun component1(): String = bookedConfirmationText()

    fun component2(): String = bookedTimeText()

    fun copy(
        bookedConfirmationText: String = this.bookedConfirmationText(),
        bookedTimeText: String = this.bookedTimeText()
    ): AcceptedStatus = AcceptedStatus(bookedConfirmationText, bookedTimeText)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AcceptedStatus) {
            return false
        }
        // Fields are compared in declaration order, stopping at the first mismatch.
        if (bookedConfirmationText() != other.bookedConfirmationText()) {
            return false
        }
        if (bookedTimeText() != other.bookedTimeText()) {
            return false
        }
        return true
    }

    /**
     * For example, texts "a" and "b" hash to 97*31 + 98 = 3105, and equal instances always hash
     * equally because both sides use the same two fields.
     */
    override fun hashCode(): Int = bookedConfirmationText().hashCode() * 31 + bookedTimeText().hashCode()

    override fun toString(): String =
        "AcceptedStatus(bookedConfirmationText=${bookedConfirmationText()}, bookedTimeText=${bookedTimeText()})"

    /**
     * The setters take non-null Strings, so a field can only be null at build() if it was never
     * set.
     */
    @Suppress("RedundantVisibilityModifier")
    open class Builder(
        private var bookedConfirmationText: String? = null,
        private var bookedTimeText: String? = null
    ) {
        open fun bookedConfirmationText(bookedConfirmationText: String): Builder = apply {
            this.bookedConfirmationText = bookedConfirmationText
        }

        open fun bookedTimeText(bookedTimeText: String): Builder = apply {
            this.bookedTimeText = bookedTimeText
        }

        /**
         * bookedConfirmationText is checked first, so when both fields are unset the message names
         * it.
         */
        open fun build(): AcceptedStatus =
            AcceptedStatus(
                bookedConfirmationText = bookedConfirmationText ?: throw NullPointerException("bookedConfirmationText is null!"),
                bookedTimeText = bookedTimeText ?: throw NullPointerException("bookedTimeText is null!")
            )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() =
            AcceptedStatus(
                bookedConfirmationText = RandomUtil.randomString(),
                bookedTimeText = RandomUtil.randomString()
            )
    }
}
