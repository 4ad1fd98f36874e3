/*
 * Describes an illustration by two image URLs and an optional list of IllustrationFormat entries,
 * with Gson serialization handled by the annotated adapter. Builder collects the values and
 * build() produces the immutable Illustration, while toBuilder() goes the other way. stub() fills
 * the list by calling IllustrationFormat.stub() once for each element, so random test data nests
 * one level deep.
 */
package com.uber.model.core.generated.everything.order.gateway.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(Illustration_GsonTypeAdapter::class)
data class Illustration(
    @get:JvmName("illustrationUrl") val illustrationUrl: String? = null,
    @get:JvmName("staticIllustrationUrl") val staticIllustrationUrl: String? = null,
    @get:JvmName("formatOptions") val formatOptions: ImmutableList<IllustrationFormat>? = null
) {

    /**
     * The builder holds formatOptions as a plain List; it is wrapped into ImmutableList only in build().
     */
    open class Builder(
        private var illustrationUrl: String? = null,
        private var staticIllustrationUrl: String? = null,
        private var formatOptions: List<IllustrationFormat>? = null
    ) {

        open fun illustrationUrl(illustrationUrl: String?): Builder = apply { this.illustrationUrl = illustrationUrl }
        open fun staticIllustrationUrl(staticIllustrationUrl: String?): Builder = apply { this.staticIllustrationUrl = staticIllustrationUrl }
        open fun formatOptions(formatOptions: List<IllustrationFormat>?): Builder = apply { this.formatOptions = formatOptions }

        /**
         * A null list stays null. Otherwise Guava's copyOf stores its own immutable list, so later
         * changes to the list passed to formatOptions() do not reach the built object, and any
         * null element makes copyOf throw.
         */
        open fun build(): Illustration =
            Illustration(illustrationUrl, staticIllustrationUrl, formatOptions?.let { ImmutableList.copyOf(it) })
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from a random stub, so fields may already hold values; use builder() to start
         * empty.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): Illustration = Illustration(
            illustrationUrl = RandomUtil.nullableRandomString(),
            staticIllustrationUrl = RandomUtil.nullableRandomString(),
            formatOptions = RandomUtil.nullableRandomListOf(IllustrationFormat.Companion::stub)?.let { ImmutableList.copyOf(it) }
        )
    }

    /**
     * The stored ImmutableList is handed to the List-typed parameter, so a later build() wraps it through
     * ImmutableList.a again.
     */
    fun toBuilder(): Builder =
        Builder(illustrationUrl, staticIllustrationUrl, formatOptions)
}
