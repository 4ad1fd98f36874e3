/*
 * Holds an immutable trailer pool sign-up card value: title, subtitle, button text and pool type,
 * all non-null. Instances come from the constructor, copy, the Builder or stub, and toBuilder
 * feeds an instance's values back into a Builder for edits. The Builder keeps its fields nullable,
 * and build checks them at runtime. equals, hashCode, toString and componentN cover all four
 * properties in declaration order.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(TrailerPoolSignUpCard_GsonTypeAdapter::class)
open class TrailerPoolSignUpCard(
        @get:JvmName("title") open val title: String,
        @get:JvmName("subtitle") open val subtitle: String,
        @get:JvmName("trailerPoolSignUpButtonText") open val trailerPoolSignUpButtonText: String,
        @get:JvmName("trailerPoolType") open val trailerPoolType: TrailerPoolType = TrailerPoolType.UNKNOWN
) {
    /**
     * The argument order must match the Builder constructor's parameter order.
     */
    open fun toBuilder(): Builder = Builder(
                title,
                subtitle,
                trailerPoolSignUpButtonText,
                trailerPoolType
        )

    operator fun component1(): String = title
    operator fun component2(): String = subtitle
    operator fun component3(): String = trailerPoolSignUpButtonText
    operator fun component4(): TrailerPoolType = trailerPoolType

    /**
     * Omitted arguments keep this instance's values, so copy(title = "x") changes only the title.
     */
    fun copy(
            title: String = this.title,
            subtitle: String = this.subtitle,
            trailerPoolSignUpButtonText: String = this.trailerPoolSignUpButtonText,
            trailerPoolType: TrailerPoolType = this.trailerPoolType
    ): TrailerPoolSignUpCard = TrailerPoolSignUpCard(title, subtitle, trailerPoolSignUpButtonText, trailerPoolType)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrailerPoolSignUpCard) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (trailerPoolSignUpButtonText != other.trailerPoolSignUpButtonText) return false
        return trailerPoolType == other.trailerPoolType
    }

    /**
     * Combines the fields with factor 31 in the order equals checks them. If each field hashed to
     * 1, the result would be ((1*31+1)*31+1)*31+1 = 30784.
     */
    override fun hashCode(): Int =
            ((title.hashCode() * 31 + subtitle.hashCode()) * 31 + trailerPoolSignUpButtonText.hashCode()) * 31 +
                    trailerPoolType.hashCode()

    override fun toString(): String =
            "TrailerPoolSignUpCard(title=$title, subtitle=$subtitle, " +
                    "trailerPoolSignUpButtonText=$trailerPoolSignUpButtonText, trailerPoolType=$trailerPoolType)"

    /**
     * All fields start null except trailerPoolType, which starts at UNKNOWN.
     */
    open class Builder(
            private var title: String? = null,
    private var subtitle: String? = null,
    private var trailerPoolSignUpButtonText: String? = null,
    private var trailerPoolType: TrailerPoolType? = TrailerPoolType.UNKNOWN) {

        /**
         * Each setter stores its value and returns this Builder for chaining, and none accepts
         * null.
         */
        open fun title(title: String): Builder = apply { this.title = title }
        open fun subtitle(subtitle: String): Builder = apply { this.subtitle = subtitle }
        open fun trailerPoolSignUpButtonText(trailerPoolSignUpButtonText: String): Builder = apply { this.trailerPoolSignUpButtonText = trailerPoolSignUpButtonText }
        open fun trailerPoolType(trailerPoolType: TrailerPoolType): Builder = apply { this.trailerPoolType = trailerPoolType }
        /**
         * Throws NullPointerException for the first unset field, in the order title, subtitle,
         * trailerPoolSignUpButtonText, trailerPoolType. trailerPoolType is only null if null was
         * given to the Builder constructor.
         */
        open fun build(): TrailerPoolSignUpCard = TrailerPoolSignUpCard(
                title = title ?: throw NullPointerException("title is null!"),
                subtitle = subtitle ?: throw NullPointerException("subtitle is null!"),
                trailerPoolSignUpButtonText = trailerPoolSignUpButtonText ?: throw NullPointerException("trailerPoolSignUpButtonText is null!"),
                trailerPoolType = trailerPoolType ?: throw NullPointerException("trailerPoolType is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Seeds every field with random values from stub, so build succeeds after overriding just
         * the fields a test needs.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /** Creates an instance filled with random values. */
        @JvmStatic
        fun stub(): TrailerPoolSignUpCard = TrailerPoolSignUpCard(
                title = RandomUtil.randomString(),
                subtitle = RandomUtil.randomString(),
                trailerPoolSignUpButtonText = RandomUtil.randomString(),
                trailerPoolType = RandomUtil.randomMemberOf(TrailerPoolType::class.java)
        )
    }
}
