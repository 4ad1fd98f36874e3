/*
 * Holds the three texts of a review thank-you prompt in an immutable data class, paired with a
 * Builder whose setters chain and whose build() creates a fresh instance. toBuilder and build pass
 * the fields by position, so their order must stay in step with both constructors.
 */
package com.uber.model.core.generated.freight.ufc

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ReviewSuccessPrompt_GsonTypeAdapter::class)
@ThriftElement
data class ReviewSuccessPrompt(
    @Property @get:JvmName("thanksHeader") val thanksHeader: String? = null,
    @Property @get:JvmName("thanksDescription") val thanksDescription: String? = null,
    @Property @get:JvmName("closeButtonText") val closeButtonText: String? = null
) {
    /**
     * Copies the current values into a new Builder; changes made through it never reach this
     * instance.
     */
    fun toBuilder() = Builder(
        thanksHeader,
        thanksDescription,
        closeButtonText
    )

    @ThriftElement.Builder
    class Builder(
        private var thanksHeader: String? = null,
        private var thanksDescription: String? = null,
        private var closeButtonText: String? = null
    ) {
        fun thanksHeader(thanksHeader: String?) = apply { this.thanksHeader = thanksHeader }
        fun thanksDescription(thanksDescription: String?) = apply { this.thanksDescription = thanksDescription }
        fun closeButtonText(closeButtonText: String?) = apply { this.closeButtonText = closeButtonText }
        // All three fields may be null, so build() never rejects an unset Builder, and
        // builder().build() gives all-null texts.
        fun build(): ReviewSuccessPrompt = ReviewSuccessPrompt(
            thanksHeader,
            thanksDescription,
            closeButtonText
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Sets each text from a RandomUtil call instead of the null defaults; stub() builds
         * directly from this.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
            .thanksHeader(RandomUtil.nullableRandomString())
            .thanksDescription(RandomUtil.nullableRandomString())
            .closeButtonText(RandomUtil.nullableRandomString())

        @JvmStatic
        fun stub(): ReviewSuccessPrompt = builderWithDefaults().build()
    }
}
