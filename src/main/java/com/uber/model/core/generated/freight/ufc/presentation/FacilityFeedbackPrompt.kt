/*
 * An immutable value for a facility feedback prompt, holding two UUIDs, title and subtitle text, a
 * five-star question, two tag questions, a text question and a primary button label. It keeps
 * data-class-style behaviour over the nine fields, always in constructor order, through equals,
 * hashCode, toString, componentN and copy. Builder collects nullable fields and build() rejects
 * any that is still null. To change an instance, call toBuilder(), set fields and build again;
 * stub() and builderWithDefaults() start from random or stubbed values.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(FacilityFeedbackPrompt_GsonTypeAdapter::class)
open class FacilityFeedbackPrompt(
        @get:JvmName("facilityUUID") open val facilityUUID: UUID,
        @get:JvmName("businessFacilityUUID") open val businessFacilityUUID: UUID,
        @get:JvmName("promptTitle") open val promptTitle: String,
        @get:JvmName("promptSubtitle") open val promptSubtitle: String,
        @get:JvmName("fiveStarQuestion") open val fiveStarQuestion: FeedbackFiveStarQuestion,
        @get:JvmName("firstTagQuestion") open val firstTagQuestion: FeedbackTagQuestion,
        @get:JvmName("secondTagQuestion") open val secondTagQuestion: FeedbackTagQuestion,
        @get:JvmName("textQuestion") open val textQuestion: FeedbackTextQuestion,
        @get:JvmName("primaryButtonText") open val primaryButtonText: String
) {
    /**
     * Arguments go in positionally in Builder's constructor order, so reordering either list would
     * silently swap same-typed fields such as the two UUIDs or the three Strings.
     */
    open fun toBuilder(): Builder = Builder(facilityUUID, businessFacilityUUID, promptTitle, promptSubtitle, fiveStarQuestion, firstTagQuestion, secondTagQuestion, textQuestion, primaryButtonText)

    /**
     * These give destructuring, as in val (facility, business) = prompt, and each number must keep
     * matching its constructor position.
     */
    operator fun component1(): UUID = facilityUUID
    operator fun component2(): UUID = businessFacilityUUID
    operator fun component3(): String = promptTitle
    operator fun component4(): String = promptSubtitle
    operator fun component5(): FeedbackFiveStarQuestion = fiveStarQuestion
    operator fun component6(): FeedbackTagQuestion = firstTagQuestion
    operator fun component7(): FeedbackTagQuestion = secondTagQuestion
    operator fun component8(): FeedbackTextQuestion = textQuestion
    operator fun component9(): String = primaryButtonText

    /**
     * Each parameter defaults to the current value, so copy(promptTitle = "x") changes only the
     * title; the nested question objects are passed by reference, not duplicated.
     */
    fun copy(
            facilityUUID: UUID = this.facilityUUID,
            businessFacilityUUID: UUID = this.businessFacilityUUID,
            promptTitle: String = this.promptTitle,
            promptSubtitle: String = this.promptSubtitle,
            fiveStarQuestion: FeedbackFiveStarQuestion = this.fiveStarQuestion,
            firstTagQuestion: FeedbackTagQuestion = this.firstTagQuestion,
            secondTagQuestion: FeedbackTagQuestion = this.secondTagQuestion,
            textQuestion: FeedbackTextQuestion = this.textQuestion,
            primaryButtonText: String = this.primaryButtonText
    ): FacilityFeedbackPrompt = FacilityFeedbackPrompt(facilityUUID, businessFacilityUUID, promptTitle, promptSubtitle, fiveStarQuestion, firstTagQuestion, secondTagQuestion, textQuestion, primaryButtonText)

    /**
     * Checks identity first, then type with is, so an instance of an open subclass can compare
     * equal to a base instance with the same field values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FacilityFeedbackPrompt) return false
        // == on the question fields calls their own equals, so equality is only as deep as those
        // types define it.
        return facilityUUID == other.facilityUUID &&
                businessFacilityUUID == other.businessFacilityUUID &&
                promptTitle == other.promptTitle &&
                promptSubtitle == other.promptSubtitle &&
                fiveStarQuestion == other.fiveStarQuestion &&
                firstTagQuestion == other.firstTagQuestion &&
                secondTagQuestion == other.secondTagQuestion &&
                textQuestion == other.textQuestion &&
                primaryButtonText == other.primaryButtonText
    }

    /**
     * Uses the same nine fields as equals, which keeps equal objects hashing alike; adding a field
     * to one requires adding it to the other.
     */
    override fun hashCode(): Int {
        var result = facilityUUID.hashCode()
        // Each step is result * 31 + next hash, with Int overflow wrapping; for hashes 2 and 3 so
        // far, this gives 2 * 31 + 3 = 65.
        result = result * 31 + businessFacilityUUID.hashCode()
        result = result * 31 + promptTitle.hashCode()
        result = result * 31 + promptSubtitle.hashCode()
        result = result * 31 + fiveStarQuestion.hashCode()
        result = result * 31 + firstTagQuestion.hashCode()
        result = result * 31 + secondTagQuestion.hashCode()
        result = result * 31 + textQuestion.hashCode()
        result = result * 31 + primaryButtonText.hashCode()
        return result
    }

    /**
     * Lists every field through its own toString, with Strings unquoted.
     */
    override fun toString(): String =
            "FacilityFeedbackPrompt(facilityUUID=$facilityUUID, businessFacilityUUID=$businessFacilityUUID, promptTitle=$promptTitle, promptSubtitle=$promptSubtitle, fiveStarQuestion=$fiveStarQuestion, firstTagQuestion=$firstTagQuestion, secondTagQuestion=$secondTagQuestion, textQuestion=$textQuestion, primaryButtonText=$primaryButtonText)"

    /**
     * Every field is nullable and starts at null, so a builder can be filled piece by piece;
     * nothing is checked until build().
     */
    open class Builder(
            private var facilityUUID: UUID? = null,
            private var businessFacilityUUID: UUID? = null,
            private var promptTitle: String? = null,
            private var promptSubtitle: String? = null,
            private var fiveStarQuestion: FeedbackFiveStarQuestion? = null,
            private var firstTagQuestion: FeedbackTagQuestion? = null,
            private var secondTagQuestion: FeedbackTagQuestion? = null,
            private var textQuestion: FeedbackTextQuestion? = null,
            private var primaryButtonText: String? = null
    ) {

        /**
         * Each setter assigns and returns this same builder via apply, so calls chain, and a later
         * call for the same field overwrites the earlier one.
         */
        open fun facilityUUID(facilityUUID: UUID): Builder = apply { this.facilityUUID = facilityUUID }
        open fun businessFacilityUUID(businessFacilityUUID: UUID): Builder = apply { this.businessFacilityUUID = businessFacilityUUID }
        open fun promptTitle(promptTitle: String): Builder = apply { this.promptTitle = promptTitle }
        open fun promptSubtitle(promptSubtitle: String): Builder = apply { this.promptSubtitle = promptSubtitle }
        open fun fiveStarQuestion(fiveStarQuestion: FeedbackFiveStarQuestion): Builder = apply { this.fiveStarQuestion = fiveStarQuestion }
        open fun firstTagQuestion(firstTagQuestion: FeedbackTagQuestion): Builder = apply { this.firstTagQuestion = firstTagQuestion }
        open fun secondTagQuestion(secondTagQuestion: FeedbackTagQuestion): Builder = apply { this.secondTagQuestion = secondTagQuestion }
        open fun textQuestion(textQuestion: FeedbackTextQuestion): Builder = apply { this.textQuestion = textQuestion }
        open fun primaryButtonText(primaryButtonText: String): Builder = apply { this.primaryButtonText = primaryButtonText }
        /**
         * Fields are checked in declaration order and the first missing one throws; for example,
         * builder().facilityUUID(u).build() fails with "businessFacilityUUID is null!". The
         * builder itself is left as it was.
         */
        open fun build(): FacilityFeedbackPrompt = FacilityFeedbackPrompt(
                facilityUUID = facilityUUID ?: throw NullPointerException("facilityUUID is null!"),
                businessFacilityUUID = businessFacilityUUID ?: throw NullPointerException("businessFacilityUUID is null!"),
                promptTitle = promptTitle ?: throw NullPointerException("promptTitle is null!"),
                promptSubtitle = promptSubtitle ?: throw NullPointerException("promptSubtitle is null!"),
                fiveStarQuestion = fiveStarQuestion ?: throw NullPointerException("fiveStarQuestion is null!"),
                firstTagQuestion = firstTagQuestion ?: throw NullPointerException("firstTagQuestion is null!"),
                secondTagQuestion = secondTagQuestion ?: throw NullPointerException("secondTagQuestion is null!"),
                textQuestion = textQuestion ?: throw NullPointerException("textQuestion is null!"),
                primaryButtonText = primaryButtonText ?: throw NullPointerException("primaryButtonText is null!")
        )
    }

    companion object {
        /**
         * Returns an empty builder, so build() fails until all nine fields are set.
         */
        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from a stub, so every field is already filled and build() succeeds at once;
         * callers override only the fields they care about.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Produces new random values on each call, so two stubs almost never compare equal.
         * UUID.Companion::wrap is passed so that the random UUIDs come back as the UUID type used
         * here, and the nested questions come from their own stub() methods.
         */
        @JvmStatic
        fun stub() = FacilityFeedbackPrompt(
                facilityUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
                businessFacilityUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
                promptTitle = RandomUtil.randomString(),
                promptSubtitle = RandomUtil.randomString(),
                fiveStarQuestion = FeedbackFiveStarQuestion.stub(),
                firstTagQuestion = FeedbackTagQuestion.stub(),
                secondTagQuestion = FeedbackTagQuestion.stub(),
                textQuestion = FeedbackTextQuestion.stub(),
                primaryButtonText = RandomUtil.randomString()
        )
    }
}
