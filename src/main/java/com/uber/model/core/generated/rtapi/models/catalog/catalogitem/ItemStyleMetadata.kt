/*
 * Holds two optional line limits for rendering a catalog item's primary heading and label, as an
 * immutable value with a mutable Builder. toBuilder, copy, equals, hashCode and toString all read
 * through the open accessor methods, so a subclass that overrides an accessor changes what they
 * see. The companion's builderWithDefaults starts from stub(), which fills both fields from
 * RandomUtil.
 */
package com.uber.model.core.generated.rtapi.models.catalog.catalogitem

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

// Styling metadata of a catalog item
@GsonSerializable(ItemStyleMetadata_GsonTypeAdapter::class)
open class ItemStyleMetadata(

    // Maximum number of lines to render the primary heading
    private val headingPrimaryMaxLines: Int? = null,
    // Maximum number of lines to render the primary label
    private val labelPrimaryMaxLines: Int? = null
) {
    /**
     * Null when unset; nothing checks the range, so zero or negative values are kept as given.
     */
    open fun headingPrimaryMaxLines(): Int? = headingPrimaryMaxLines

    open fun labelPrimaryMaxLines(): Int? = labelPrimaryMaxLines

    open fun toBuilder() = Builder(
        headingPrimaryMaxLines = headingPrimaryMaxLines(),
        labelPrimaryMaxLines = labelPrimaryMaxLines()
    )

    operator fun component1(): Int? = headingPrimaryMaxLines()

    operator fun component2(): Int? = labelPrimaryMaxLines()

    /**
     * Omitted arguments keep this instance's current values.
     */
    fun copy(
        headingPrimaryMaxLines: Int? = this.headingPrimaryMaxLines(),
        labelPrimaryMaxLines: Int? = this.labelPrimaryMaxLines()
    ) = ItemStyleMetadata(
        headingPrimaryMaxLines = headingPrimaryMaxLines,
        labelPrimaryMaxLines = labelPrimaryMaxLines
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Uses is, so a subclass instance can equal a base instance that holds the same two
        // values.
        if (other !is ItemStyleMetadata) return false
        if (headingPrimaryMaxLines() != other.headingPrimaryMaxLines()) return false
        if (labelPrimaryMaxLines() != other.labelPrimaryMaxLines()) return false
        return true
    }

    /**
     * Null counts as 0; for example, limits 2 and 3 give 2*31+3 = 65.
     */
    override fun hashCode(): Int =
        (headingPrimaryMaxLines()?.hashCode() ?: 0) * 31 + (labelPrimaryMaxLines()?.hashCode() ?: 0)

    override fun toString(): String =
        "ItemStyleMetadata(headingPrimaryMaxLines=${headingPrimaryMaxLines()}, labelPrimaryMaxLines=${labelPrimaryMaxLines()})"

    open class Builder(
        private var headingPrimaryMaxLines: Int? = null,
        private var labelPrimaryMaxLines: Int? = null
    ) {
        open fun headingPrimaryMaxLines(headingPrimaryMaxLines: Int?): Builder = apply { this.headingPrimaryMaxLines = headingPrimaryMaxLines }
        open fun labelPrimaryMaxLines(labelPrimaryMaxLines: Int?): Builder = apply { this.labelPrimaryMaxLines = labelPrimaryMaxLines }
        /**
         * Each call returns a new instance from the current values, so one Builder can build
         * several instances.
         */
        open fun build() = ItemStyleMetadata(
            headingPrimaryMaxLines = headingPrimaryMaxLines,
            labelPrimaryMaxLines = labelPrimaryMaxLines
        ) 
    }

    companion object {
        @JvmStatic fun builder() = Builder()
        @JvmStatic fun builderWithDefaults() = stub().toBuilder()
        @JvmStatic fun stub() = ItemStyleMetadata(
            headingPrimaryMaxLines = RandomUtil.nullableRandomInt(),
            labelPrimaryMaxLines = RandomUtil.nullableRandomInt() 
        )
    }
}
