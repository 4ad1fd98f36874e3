/*
 * An immutable payout header card that holds three optional rich-text lines and an optional
 * semantic background color. Every field is read through an open accessor, and equals, hashCode,
 * toString, copy, the component functions and toBuilder all go through those accessors, so a
 * subclass override is seen by every one of them. The mutable Builder gathers values through
 * chained setters and snapshots them in build. stub fills each field independently with a random
 * stub or null, for sample data.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.SemanticColor
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CarrierPayoutHeaderCard_GsonTypeAdapter::class)
open class CarrierPayoutHeaderCard(
    private val title: RichText? = null,
    private val subtitle: RichText? = null,
    private val tertieryTitle: RichText? = null,
    private val backgroundColor: SemanticColor? = null
) {
    open fun title(): RichText? = title

    open fun subtitle(): RichText? = subtitle

    open fun tertieryTitle(): RichText? = tertieryTitle

    open fun backgroundColor(): SemanticColor? = backgroundColor

    operator fun component1(): RichText? = title()

    operator fun component2(): RichText? = subtitle()

    operator fun component3(): RichText? = tertieryTitle()

    operator fun component4(): SemanticColor? = backgroundColor()

    /**
     * Defaults come from the accessors, so an omitted argument keeps the current value, including
     * any value a subclass overrides.
     */
    fun copy(
        title: RichText? = this.title(),
        subtitle: RichText? = this.subtitle(),
        tertieryTitle: RichText? = this.tertieryTitle(),
        backgroundColor: SemanticColor? = this.backgroundColor()
    ): CarrierPayoutHeaderCard = CarrierPayoutHeaderCard(title, subtitle, tertieryTitle, backgroundColor)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CarrierPayoutHeaderCard) {
            return false
        }
        // The fields are compared in declaration order, and the method returns false at the first
        // mismatch. Each comparison uses Kotlin's null-aware ==, so two null fields count as
        // equal.
        if (title() != other.title()) {
            return false
        }
        if (subtitle() != other.subtitle()) {
            return false
        }
        if (tertieryTitle() != other.tertieryTitle()) {
            return false
        }
        if (backgroundColor() != other.backgroundColor()) {
            return false
        }
        return true
    }

    /**
     * This is the usual 31-multiplier fold, with a null field counting as 0. With all fields null
     * the hash is 0. With only backgroundColor set to hash h, it is h. With only title set to hash
     * t, it is ((t*31)*31)*31 = t*29791. Int arithmetic wraps on overflow, which is harmless for
     * hashing.
     */
    override fun hashCode(): Int =
        (((title()?.hashCode() ?: 0) * 31 + (subtitle()?.hashCode() ?: 0)) * 31 +
            (tertieryTitle()?.hashCode() ?: 0)) * 31 + (backgroundColor()?.hashCode() ?: 0)

    override fun toString(): String =
        "CarrierPayoutHeaderCard(title=" + title() + ", subtitle=" + subtitle() + ", tertieryTitle=" +
            tertieryTitle() + ", backgroundColor=" + backgroundColor() + ")"

    /**
     * The constructor defaults let a caller pre-fill any subset of fields. toBuilder uses this to
     * copy all four.
     */
    open class Builder(
        private var title: RichText? = null,
        private var subtitle: RichText? = null,
        private var tertieryTitle: RichText? = null,
        private var backgroundColor: SemanticColor? = null
    ) {
        
        /**
         * Each setter mutates this builder and returns it for chaining. Passing null clears a
         * field that was set before.
         */
        open fun title(title: RichText?): CarrierPayoutHeaderCard.Builder = apply {
            this.title = title
        }
        
        open fun subtitle(subtitle: RichText?): CarrierPayoutHeaderCard.Builder = apply {
            this.subtitle = subtitle
        }
        
        open fun tertieryTitle(tertieryTitle: RichText?): CarrierPayoutHeaderCard.Builder = apply {
            this.tertieryTitle = tertieryTitle
        }
        
        open fun backgroundColor(backgroundColor: SemanticColor?): CarrierPayoutHeaderCard.Builder = apply {
            this.backgroundColor = backgroundColor
        }
        
        /**
         * Builds a new card from the current values and leaves the builder unchanged. Calling
         * build repeatedly yields equal but separate instances.
         */
        open fun build(): CarrierPayoutHeaderCard = CarrierPayoutHeaderCard(
            title = title,
            subtitle = subtitle,
            tertieryTitle = tertieryTitle,
            backgroundColor = backgroundColor
        )
    }
    
    /**
     * Reads through the accessors, so the new builder reflects any overridden values. Changes to
     * the builder never affect this card.
     */
    open fun toBuilder(): Builder {
        return Builder(
            title = title(),
            subtitle = subtitle(),
            tertieryTitle = tertieryTitle(),
            backgroundColor = backgroundColor()
        )
    }
    
    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
        
        /**
         * Seeds the builder from a randomized stub, so its fields may already be non-null, unlike
         * builder().
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
        
        @JvmStatic
        fun stub(): CarrierPayoutHeaderCard {
            // Each field is decided separately by RandomUtil.nullableOf, which wraps the nested
            // RichText or SemanticColor stub. Any mix of null and filled fields can result.
            return CarrierPayoutHeaderCard(
                title = RandomUtil.nullableOf { RichText.stub() },
                subtitle = RandomUtil.nullableOf { RichText.stub() },
                tertieryTitle = RandomUtil.nullableOf { RichText.stub() },
                backgroundColor = RandomUtil.nullableOf { SemanticColor.stub() }
            )
        }
    }
}
