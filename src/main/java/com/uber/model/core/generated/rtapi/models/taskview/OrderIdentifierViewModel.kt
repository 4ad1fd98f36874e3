/*
 * Holds three optional display values for an order identifier: a tag, rich text and a border
 * color, any of which may be null. Instances are made through the constructor, copy, or a Builder,
 * and toBuilder seeds a Builder from an existing instance so fields can be changed and rebuilt.
 * stub fills each field independently from RandomUtil, and builderWithDefaults starts a Builder
 * from such a stub. The GsonSerializable annotation names the adapter class used for JSON
 * conversion.
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.PrimitiveColor
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.generated.types.common.ui_component.TagViewModel
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(OrderIdentifierViewModel_GsonTypeAdapter::class)
open class OrderIdentifierViewModel(
    private val identiferTag: TagViewModel? = null,
    private val identifierText: RichText? = null,
    private val identifierBorderColor: PrimitiveColor? = null
) {
    open fun identiferTag(): TagViewModel? = identiferTag

    open fun identifierText(): RichText? = identifierText

    open fun identifierBorderColor(): PrimitiveColor? = identifierBorderColor

    /**
     * Reads through the open accessors rather than the fields, so a subclass that overrides an
     * accessor changes what the builder starts with.
     */
    open fun toBuilder(): Builder = Builder(
        identiferTag = identiferTag(),
        identifierText = identifierText(),
        identifierBorderColor = identifierBorderColor()
    )

    operator fun component1(): TagViewModel? = identiferTag()

    operator fun component2(): RichText? = identifierText()

    operator fun component3(): PrimitiveColor? = identifierBorderColor()

    fun copy(
        identiferTag: TagViewModel? = identiferTag(),
        identifierText: RichText? = identifierText(),
        identifierBorderColor: PrimitiveColor? = identifierBorderColor()
    ): OrderIdentifierViewModel = OrderIdentifierViewModel(identiferTag, identifierText, identifierBorderColor)

    /**
     * Compares the three values in declaration order with ==, so two instances whose fields are
     * all null are equal; the is check also accepts subclasses.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OrderIdentifierViewModel) {
            return false
        }
        if (identiferTag() != other.identiferTag()) {
            return false
        }
        if (identifierText() != other.identifierText()) {
            return false
        }
        return identifierBorderColor() == other.identifierBorderColor()
    }

    /**
     * Combines the three hashes with multiplier 31, counting null as 0; with all fields null the
     * result is (0*31+0)*31+0 = 0, which matches equals.
     */
    override fun hashCode(): Int =
        ((identiferTag()?.hashCode() ?: 0) * 31 + (identifierText()?.hashCode() ?: 0)) * 31 +
            (identifierBorderColor()?.hashCode() ?: 0)

    override fun toString(): String =
        "OrderIdentifierViewModel(identiferTag=" + identiferTag() + ", identifierText=" + identifierText() +
            ", identifierBorderColor=" + identifierBorderColor() + ")"

    /**
     * Mutable; each setter returns this same builder, and build makes a new instance from the
     * current values, so one builder can produce several instances.
     */
    open class Builder(
        private var identiferTag: TagViewModel? = null,
        private var identifierText: RichText? = null,
        private var identifierBorderColor: PrimitiveColor? = null
    ) {
        open fun identiferTag(identiferTag: TagViewModel?): Builder = apply { this.identiferTag = identiferTag }
        open fun identifierText(identifierText: RichText?): Builder = apply { this.identifierText = identifierText }
        open fun identifierBorderColor(identifierBorderColor: PrimitiveColor?): Builder = apply { this.identifierBorderColor = identifierBorderColor }
        open fun build(): OrderIdentifierViewModel =
            OrderIdentifierViewModel(
                identiferTag = identiferTag,
                identifierText = identifierText,
                identifierBorderColor = identifierBorderColor
            )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Each call draws fresh values, so separate stubs need not be equal.
         */
        @JvmStatic
        fun stub(): OrderIdentifierViewModel =
            OrderIdentifierViewModel(
                identiferTag = RandomUtil.nullableOf(TagViewModel.Companion::stub),
                identifierText = RandomUtil.nullableOf(RichText.Companion::stub),
                identifierBorderColor = RandomUtil.nullableRandomMemberOf(PrimitiveColor::class.java)
            )
    }
}
