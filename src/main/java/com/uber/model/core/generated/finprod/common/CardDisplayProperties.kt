/*
 * Carries the styling and layout settings of a card, each field optional, with a Builder for edits
 * and a stub for randomized test values. A value passes through toBuilder into the Builder's
 * mutable fields, setters change any of the four fields in any order, and build returns a new
 * instance; builderWithDefaults starts that path from stub instead of from empty fields.
 */
package com.uber.model.core.generated.finprod.common

import com.uber.model.core.generated.types.common.ui.PlatformSize
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Properties for styling and layout
 */
@GsonSerializable(CardDisplayProperties_GsonTypeAdapter::class)
data class CardDisplayProperties(
    @get:JvmName("type") val type: CardType? = null,
    @get:JvmName("hasBorder") val hasBorder: Boolean? = null,
    @get:JvmName("cornerRadius") val cornerRadius: Double? = null,
    @get:JvmName("size") val size: PlatformSize? = null
)  {
    /**
     * Every field starts as null, so build on a fresh Builder yields a CardDisplayProperties with
     * all four fields null, matching the data class defaults.
     */
    open class Builder(
        private var type: CardType? = null,
        private var hasBorder: Boolean? = null,
        private var cornerRadius: Double? = null,
        private var size: PlatformSize? = null
    ) {
        open fun type(type: CardType?): Builder = apply { this.type = type }
        open fun hasBorder(hasBorder: Boolean?): Builder = apply { this.hasBorder = hasBorder }
        open fun cornerRadius(cornerRadius: Double?): Builder = apply { this.cornerRadius = cornerRadius }
        open fun size(size: PlatformSize?): Builder = apply { this.size = size }
        open fun build(): CardDisplayProperties {
            return CardDisplayProperties(
                    type = type,
                    hasBorder = hasBorder,
                    cornerRadius = cornerRadius,
                    size = size
            )
        }
    }

    fun toBuilder() = Builder(
        type = type,
        hasBorder = hasBorder,
        cornerRadius = cornerRadius,
        size = size
    )

    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): CardDisplayProperties {
            // Each field uses the RandomUtil helper named for its type: CardType's Java class, a
            // boolean, a double, and PlatformSize's stub factory.
            return CardDisplayProperties(
                type = RandomUtil.nullableRandomMemberOf(CardType::class.java),
                hasBorder = RandomUtil.nullableRandomBoolean(),
                cornerRadius = RandomUtil.nullableRandomDouble(),
                size = RandomUtil.nullableOf(PlatformSize.Companion::stub)
            )
        }
    }
}
