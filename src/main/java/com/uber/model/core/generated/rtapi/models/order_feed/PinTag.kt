/*
 * Immutable value holding an optional list of rich-text pin entries and an optional background
 * color, with data-class-style helpers written by hand. Instances come from the constructor, from
 * Builder.build() or from stub(), and toBuilder() followed by build() round-trips an instance
 * through a mutable Builder. Equality and hashing cover both fields.
 */
package com.uber.model.core.generated.rtapi.models.order_feed

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.SemanticBackgroundColor
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PinTag_GsonTypeAdapter::class)
open class PinTag(
    @get:JvmName("pinEntries") open val pinEntries: ImmutableList<RichText>? = null,
    @get:JvmName("semanticBackgroundColor") open val semanticBackgroundColor: SemanticBackgroundColor? = null
) {

    /**
     * The current ImmutableList goes to the builder as a plain List, so build() runs it through
     * ImmutableList.copyOf again.
     */
    open fun toBuilder(): Builder {
        return Builder(
            pinEntries = pinEntries,
            semanticBackgroundColor = semanticBackgroundColor
        )
    }

    /**
     * Lets Kotlin callers destructure, as in val (entries, color) = tag, in constructor order.
     */
    operator fun component1(): ImmutableList<RichText>? = pinEntries

    operator fun component2(): SemanticBackgroundColor? = semanticBackgroundColor

    /**
     * Fields not passed keep the same references, so the new instance shares them with this one.
     */
    fun copy(
        pinEntries: ImmutableList<RichText>? = this.pinEntries,
        semanticBackgroundColor: SemanticBackgroundColor? = this.semanticBackgroundColor
    ): PinTag = PinTag(pinEntries, semanticBackgroundColor)

    /**
     * The is check means an instance of a subclass with equal fields compares equal to a PinTag.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PinTag) return false
        if (pinEntries != other.pinEntries) return false
        return semanticBackgroundColor == other.semanticBackgroundColor
    }

    /**
     * Null fields count as 0: field hashes 2 and 3 give 2 * 31 + 3 = 65, and two nulls give 0.
     */
    override fun hashCode(): Int =
        (pinEntries?.hashCode() ?: 0) * 31 + (semanticBackgroundColor?.hashCode() ?: 0)

    override fun toString(): String =
        "PinTag(pinEntries=$pinEntries, semanticBackgroundColor=$semanticBackgroundColor)"

    /**
     * Takes a plain List; it is turned into ImmutableList only in build().
     */
    open class Builder(
        private var pinEntries: List<RichText>? = null,
        private var semanticBackgroundColor: SemanticBackgroundColor? = null
    ) {
        /**
         * The given list is held as is until build() copies it, so changes made to it before
         * build() still show up in the result.
         */
        open fun pinEntries(pinEntries: List<RichText>?): Builder = apply { this.pinEntries = pinEntries }
        open fun semanticBackgroundColor(semanticBackgroundColor: SemanticBackgroundColor?): Builder = apply {
            this.semanticBackgroundColor = semanticBackgroundColor
        }
        /**
         * A null list stays null here instead of becoming an empty ImmutableList.
         */
        open fun build(): PinTag =
            PinTag(
                pinEntries = pinEntries?.let { ImmutableList.copyOf(it) },
                semanticBackgroundColor = semanticBackgroundColor
            )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from stub() values, so any field not set afterwards keeps its random stub value,
         * unlike builder(), where both fields start null.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * The list helper's result is nullable, so ?.let wraps it into an ImmutableList only when
         * one comes back.
         */
        @JvmStatic
        fun stub() =
            PinTag(
                pinEntries = RandomUtil.nullableRandomListOf { RichText.stub() }?.let { ImmutableList.copyOf(it) },
                semanticBackgroundColor = RandomUtil.nullableRandomMemberOf(SemanticBackgroundColor::class.java)
            )
    }
}
