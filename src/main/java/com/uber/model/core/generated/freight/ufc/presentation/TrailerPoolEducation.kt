/*
 * Holds an immutable trailer pool education value: title, subtitle, a list of text-and-icon cards,
 * a learn-more URL action, optional share text and share action, an education action and a pool
 * type. Instances come from the constructor, copy, the Builder or stub. toBuilder feeds an
 * instance's values back into a Builder so a caller can change some of them and build again. The
 * Builder keeps every field nullable, so build checks the required ones at runtime. equals,
 * hashCode, toString and componentN cover all eight properties in declaration order.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(TrailerPoolEducation_GsonTypeAdapter::class)
open class TrailerPoolEducation(
        @get:JvmName("title") open val title: String,
        @get:JvmName("subtitle") open val subtitle: String,
        @get:JvmName("textIconCards") open val textIconCards: ImmutableList<TextIconCard>,
        @get:JvmName("learnMoreButton") open val learnMoreButton: UrlAction,
        @get:JvmName("shareDescription") open val shareDescription: String? = null,
        @get:JvmName("shareAction") open val shareAction: ShareTrailerAgreementAction? = null,
        @get:JvmName("trailerPoolEducationAction") open val trailerPoolEducationAction: TrailerPoolEducationAction,
        @get:JvmName("trailerPoolType") open val trailerPoolType: TrailerPoolType = TrailerPoolType.UNKNOWN
) {
    /**
     * Passes every current value by position, so the order must match the Builder constructor's
     * parameters. The ImmutableList goes in as a plain List, and build converts it again with
     * ImmutableList.copyOf.
     */
    open fun toBuilder(): Builder = Builder(
                title,
                subtitle,
                textIconCards,
                learnMoreButton,
                shareDescription,
                shareAction,
                trailerPoolEducationAction,
                trailerPoolType
        )

    /**
     * These let callers destructure an instance, as in val (title, subtitle, cards) = education,
     * in constructor parameter order.
     */
    operator fun component1(): String = title
    operator fun component2(): String = subtitle
    operator fun component3(): ImmutableList<TextIconCard> = textIconCards
    operator fun component4(): UrlAction = learnMoreButton
    operator fun component5(): String? = shareDescription
    operator fun component6(): ShareTrailerAgreementAction? = shareAction
    operator fun component7(): TrailerPoolEducationAction = trailerPoolEducationAction
    operator fun component8(): TrailerPoolType = trailerPoolType

    /**
     * Any argument left out keeps this instance's value, and the list and nested objects are
     * passed on by reference.
     */
    fun copy(
            title: String = this.title,
            subtitle: String = this.subtitle,
            textIconCards: ImmutableList<TextIconCard> = this.textIconCards,
            learnMoreButton: UrlAction = this.learnMoreButton,
            shareDescription: String? = this.shareDescription,
            shareAction: ShareTrailerAgreementAction? = this.shareAction,
            trailerPoolEducationAction: TrailerPoolEducationAction = this.trailerPoolEducationAction,
            trailerPoolType: TrailerPoolType = this.trailerPoolType
    ): TrailerPoolEducation = TrailerPoolEducation(
            title,
            subtitle,
            textIconCards,
            learnMoreButton,
            shareDescription,
            shareAction,
            trailerPoolEducationAction,
            trailerPoolType
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrailerPoolEducation) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        // Uses the list's own equals, so cards that are equal and in the same order match even
        // when the two lists are different objects.
        if (textIconCards != other.textIconCards) return false
        if (learnMoreButton != other.learnMoreButton) return false
        if (shareDescription != other.shareDescription) return false
        if (shareAction != other.shareAction) return false
        if (trailerPoolEducationAction != other.trailerPoolEducationAction) return false
        return trailerPoolType == other.trailerPoolType
    }

    /**
     * Folds the fields with factor 31 in the order equals checks them, and a null optional field
     * counts as 0. If every other field hashed to 1, the chain would run 1, 32, 993, 30784, then
     * 954304 after a null shareDescription. Int arithmetic wraps on overflow.
     */
    override fun hashCode(): Int =
            ((((((title.hashCode() * 31 + subtitle.hashCode()) * 31 + textIconCards.hashCode()) * 31
                    + learnMoreButton.hashCode()) * 31 + (shareDescription?.hashCode() ?: 0))
                    * 31 + (shareAction?.hashCode() ?: 0)) * 31
                    + trailerPoolEducationAction.hashCode()) * 31 + trailerPoolType.hashCode()

    override fun toString(): String =
            "TrailerPoolEducation(title=$title, subtitle=$subtitle, textIconCards=$textIconCards, " +
                    "learnMoreButton=$learnMoreButton, shareDescription=$shareDescription, shareAction=$shareAction, " +
                    "trailerPoolEducationAction=$trailerPoolEducationAction, trailerPoolType=$trailerPoolType)"

    /**
     * All fields start null except trailerPoolType, which starts at UNKNOWN, so a caller that
     * never sets it still builds.
     */
    open class Builder(
            private var title: String? = null,
    private var subtitle: String? = null,
    private var textIconCards: List<TextIconCard>? = null,
    private var learnMoreButton: UrlAction? = null,
    private var shareDescription: String? = null,
    private var shareAction: ShareTrailerAgreementAction? = null,
    private var trailerPoolEducationAction: TrailerPoolEducationAction? = null,
    private var trailerPoolType: TrailerPoolType? = TrailerPoolType.UNKNOWN) {

        /**
         * Each setter stores its argument and returns this Builder so calls chain.
         * shareDescription and shareAction accept null to clear a value.
         */
        open fun title(title: String): Builder = apply { this.title = title }
        open fun subtitle(subtitle: String): Builder = apply { this.subtitle = subtitle }
        open fun textIconCards(textIconCards: List<TextIconCard>): Builder = apply { this.textIconCards = textIconCards }
        open fun learnMoreButton(learnMoreButton: UrlAction): Builder = apply { this.learnMoreButton = learnMoreButton }
        open fun shareDescription(shareDescription: String?): Builder = apply { this.shareDescription = shareDescription }
        open fun shareAction(shareAction: ShareTrailerAgreementAction?): Builder = apply { this.shareAction = shareAction }
        open fun trailerPoolEducationAction(trailerPoolEducationAction: TrailerPoolEducationAction): Builder = apply { this.trailerPoolEducationAction = trailerPoolEducationAction }
        open fun trailerPoolType(trailerPoolType: TrailerPoolType): Builder = apply { this.trailerPoolType = trailerPoolType }
        /**
         * Throws NullPointerException for the first unset required field, checked in declaration
         * order, while the optional share fields pass through unchecked. trailerPoolType can only
         * be null if null was passed to the Builder constructor, because its setter takes a
         * non-null value.
         */
        open fun build(): TrailerPoolEducation = TrailerPoolEducation(
                title = title ?: throw NullPointerException("title is null!"),
                subtitle = subtitle ?: throw NullPointerException("subtitle is null!"),
                textIconCards = textIconCards?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("textIconCards is null!"),
                learnMoreButton = learnMoreButton ?: throw NullPointerException("learnMoreButton is null!"),
                shareDescription = shareDescription,
                shareAction = shareAction,
                trailerPoolEducationAction = trailerPoolEducationAction ?: throw NullPointerException("trailerPoolEducationAction is null!"),
                trailerPoolType = trailerPoolType ?: throw NullPointerException("trailerPoolType is null!")
        )
    }

    companion object {
        /**
         * Starts empty, so build fails unless every required field is set.
         */
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Starts from stub, so every required field already holds a random value and build
         * succeeds after the caller overrides only what it needs.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /** Creates an instance filled with random values. */
        @JvmStatic
        fun stub(): TrailerPoolEducation = TrailerPoolEducation(
                title = RandomUtil.randomString(),
                subtitle = RandomUtil.randomString(),
                textIconCards = ImmutableList.copyOf(RandomUtil.randomListOf(TextIconCard.Companion::stub)),
                learnMoreButton = UrlAction.stub(),
                shareDescription = RandomUtil.nullableRandomString(),
                shareAction = RandomUtil.nullableOf(ShareTrailerAgreementAction.Companion::stub),
                trailerPoolEducationAction = TrailerPoolEducationAction.stub(),
                trailerPoolType = RandomUtil.randomMemberOf(TrailerPoolType::class.java)
        )
    }
}
