/*
 * Holds a required title and a required inlineInfo string, which the Builder collects in nullable
 * slots and build() requires to be present. stub() fills both from RandomUtil.randomString().
 * builderWithDefaults() turns that stub into a builder, so calling build() on it right away cannot
 * throw.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/** Model for inline info cards  */
@GsonSerializable(InlineInfoCard_GsonTypeAdapter::class)
data class InlineInfoCard(
    @get:JvmName("title") val title: String,
    @get:JvmName("inlineInfo") val inlineInfo: String
) {
    /** Builder for InlineInfoCard. */
    class Builder(
        private var title: String? = null,
        private var inlineInfo: String? = null
    ) {
        fun title(title: String) = apply { this.title = title }
        fun inlineInfo(inlineInfo: String) = apply { this.inlineInfo = inlineInfo }
        /**
         * The setters take only non-null strings, so a slot is null here only if it was never set
         * or the Builder constructor was given null; with just title set, this throws
         * NullPointerException("inlineInfo is null!").
         */
        fun build(): InlineInfoCard = InlineInfoCard(
            title = title ?: throw NullPointerException("title is null!"),
            inlineInfo = inlineInfo ?: throw NullPointerException("inlineInfo is null!")
        )
    }

    fun toBuilder() = Builder(
        title = title,
        inlineInfo = inlineInfo
    )

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = InlineInfoCard(
            title = RandomUtil.randomString(),
            inlineInfo = RandomUtil.randomString()
        )
    }
}
