/*
 * Models a tagged choice of horizontal alignment for card content: the type field names the active
 * case, and four nullable flags carry per-case values. The create functions set one flag together
 * with its matching tag, and the isX properties compare only the tag. toString shows a lazily
 * cached string that names the first non-null flag. The Builder mirrors all five fields, and
 * build() requires type to be non-null.
 */
package com.uber.model.core.generated.mobile.listmaker.platform

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * The constructor accepts any mix of flags with any tag, so type alone tells which flag a reader
 * should consult.
 */
@GsonSerializable(CardContentHorizontalAlignment_GsonTypeAdapter::class)
data class CardContentHorizontalAlignment(
    @get:JvmName("fill") val fill: Boolean? = null,
    @get:JvmName("center") val center: Boolean? = null,
    @get:JvmName("leading") val leading: Boolean? = null,
    @get:JvmName("trailing") val trailing: Boolean? = null,
    @get:JvmName("type") val type: CardContentHorizontalAlignmentUnionType = CardContentHorizontalAlignmentUnionType.UNKNOWN
) {

    /**
     * type is held as nullable here, unlike the card's field, which is why build() has to check
     * it.
     */
    open class Builder(
        private var fill: Boolean? = null,
        private var center: Boolean? = null,
        private var leading: Boolean? = null,
        private var trailing: Boolean? = null,
        private var type: CardContentHorizontalAlignmentUnionType? = CardContentHorizontalAlignmentUnionType.UNKNOWN
    ) {

        open fun fill(fill: Boolean?): Builder = apply {
            this.fill = fill
        }

        open fun center(center: Boolean?): Builder = apply {
            this.center = center
        }

        open fun leading(leading: Boolean?): Builder = apply {
            this.leading = leading
        }

        open fun trailing(trailing: Boolean?): Builder = apply {
            this.trailing = trailing
        }

        open fun type(type: CardContentHorizontalAlignmentUnionType): Builder = apply {
            this.type = type
        }

        open fun build(): CardContentHorizontalAlignment {
            return CardContentHorizontalAlignment(
                fill = fill,
                center = center,
                leading = leading,
                trailing = trailing,
                type = type ?: throw NullPointerException("type is null!")
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub(): CardContentHorizontalAlignment {
            // The flags are drawn independently of the random tag, so a stub can carry type
            // LEADING together with fill = true and center = false.
            return CardContentHorizontalAlignment(
                fill = RandomUtil.nullableRandomBoolean(),
                center = RandomUtil.nullableRandomBoolean(),
                leading = RandomUtil.nullableRandomBoolean(),
                trailing = RandomUtil.nullableRandomBoolean(),
                type = RandomUtil.randomMemberOf(CardContentHorizontalAlignmentUnionType::class.java)
            )
        }

        /**
         * createFill(true) gives fill = true, type FILL, and the other three flags null; the
         * sibling factories follow the same pattern.
         */
        @JvmStatic
        fun createFill(fill: Boolean?) = CardContentHorizontalAlignment(
            fill = fill,
            type = CardContentHorizontalAlignmentUnionType.FILL
        )

        @JvmStatic
        fun createCenter(center: Boolean?) = CardContentHorizontalAlignment(
            center = center,
            type = CardContentHorizontalAlignmentUnionType.CENTER
        )

        @JvmStatic
        fun createLeading(leading: Boolean?) = CardContentHorizontalAlignment(
            leading = leading,
            type = CardContentHorizontalAlignmentUnionType.LEADING
        )

        @JvmStatic
        fun createTrailing(trailing: Boolean?) = CardContentHorizontalAlignment(
            trailing = trailing,
            type = CardContentHorizontalAlignmentUnionType.TRAILING
        )

        /**
         * All four flags stay null, so the result prints as trailing=null.
         */
        @JvmStatic
        fun createUnknown() = CardContentHorizontalAlignment(
            type = CardContentHorizontalAlignmentUnionType.UNKNOWN
        )
    }

    /**
     * Only the tag is compared, so createFill(null).isFill is still true even though fill is null.
     */
    val isFill: Boolean
        get() {
            return type == CardContentHorizontalAlignmentUnionType.FILL
        }

    val isCenter: Boolean
        get() {
            return type == CardContentHorizontalAlignmentUnionType.CENTER
        }

    val isLeading: Boolean
        get() {
            return type == CardContentHorizontalAlignmentUnionType.LEADING
        }

    val isTrailing: Boolean
        get() {
            return type == CardContentHorizontalAlignmentUnionType.TRAILING
        }

    val isUnknown: Boolean
        get() {
            return type == CardContentHorizontalAlignmentUnionType.UNKNOWN
        }

    override fun toString(): String {
        return _toString
    }

    /**
     * Built once on first use; all fields are vals, so the cached text stays correct. Flags are
     * checked in the order fill, center, leading, trailing regardless of type, so a card with type
     * TRAILING and fill = false prints fill=false.
     */
    internal val _toString: String by lazy {
        if (fill != null) {
            "CardContentHorizontalAlignment(type=$type, fill=${fill.toString()})"
        } else if (center != null) {
            "CardContentHorizontalAlignment(type=$type, center=${center.toString()})"
        } else if (leading != null) {
            "CardContentHorizontalAlignment(type=$type, leading=${leading.toString()})"
        } else {
            "CardContentHorizontalAlignment(type=$type, trailing=${trailing.toString()})"
        }
    }

    /**
     * Copies all five values, which lets builderWithDefaults() start from a random stub.
     */
    internal fun toBuilder() = Builder(fill = fill, center = center, leading = leading, trailing = trailing, type = type)
}
