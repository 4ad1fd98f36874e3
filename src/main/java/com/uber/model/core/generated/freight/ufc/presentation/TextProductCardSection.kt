/*
 * Wraps one optional RichText in an immutable value with equality, hashing, destructuring and
 * copy, plus a Builder that needs nothing set before it builds.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(TextProductCardSection_GsonTypeAdapter::class)
open class TextProductCardSection(
        @get:JvmName("richText") open val richText: RichText? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextProductCardSection) return false
        return richText == other.richText
    }

    /**
     * An absent richText hashes to 0, so two empty sections hash alike and also compare equal.
     */
    override fun hashCode(): Int = richText?.hashCode() ?: 0

    override fun toString(): String = "TextProductCardSection(" +
        "richText=$richText)"

    operator fun component1(): RichText? = richText

    fun copy(
            richText: RichText? = this.richText
    ): TextProductCardSection = TextProductCardSection(richText)

    open fun toBuilder(): Builder = Builder(
        richText = richText
    )

    open class Builder(
            private var richText: RichText? = null
    ) {
        open fun richText(richText: RichText?) = apply { this.richText = richText }
        // build never throws, because the only property is optional and a missing richText just
        // stays null.
        open fun build(): TextProductCardSection = TextProductCardSection(
                richText = richText
        )
    }

    companion object {
        @JvmStatic fun builder() = Builder()
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()
        /**
         * Wraps RichText.stub in RandomUtil.nullableOf, matching the nullable property.
         */
        @JvmStatic fun stub(): TextProductCardSection = TextProductCardSection(
            richText = RandomUtil.nullableOf { RichText.stub() }
        )
    }
}
