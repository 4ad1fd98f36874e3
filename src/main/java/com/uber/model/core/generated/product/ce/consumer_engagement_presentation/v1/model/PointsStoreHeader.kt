package com.uber.model.core.generated.product.ce.consumer_engagement_presentation.v1.model

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.product.ce.consumer_engagement_presentation.v1.base.Content
import com.uber.model.core.internal.RandomUtil

/**
 * Data model for the points store header section.
 *
 * @param subtitle The header's subtitle content.
 */
@GsonSerializable(PointsStoreHeader_GsonTypeAdapter::class)
data class PointsStoreHeader(
    @get:JvmName("subtitle") val subtitle: Content? = null,
) {
    /**
     * Builder for [PointsStoreHeader].
     */
    class Builder(
        private var subtitle: Content? = null,
    ) {
        /**
         * Returns this same builder so calls can be chained. Passing null clears any subtitle set
         * earlier rather than keeping it.
         */
        fun subtitle(subtitle: Content?) = apply { this.subtitle = subtitle }

        /**
         * Never fails, because subtitle is optional: an untouched builder yields a header whose
         * subtitle is null. Each call makes a new instance from the current value, so later setter
         * calls leave headers already built unchanged.
         */
        fun build(): PointsStoreHeader =
            PointsStoreHeader(
                subtitle = subtitle,
            )
    }

    /**
     * Companion for [PointsStoreHeader].
     */
    companion object {
        /**
         * Returns a new [Builder].
         */
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Utility method to help with testing. Returns a builder with dummy data.
         *
         * @return Returns a builder with dummy data and a build method that returns an instance of [PointsStoreHeader].
         */
        @JvmStatic
        fun builderWithDefaults(): Builder =
            builder()
                .subtitle(RandomUtil.nullableOf(Content.Companion::stub))

        /**
         * Utility method to help with testing. Returns an instance of [PointsStoreHeader] with dummy data.
         *
         * @return Returns an instance of [PointsStoreHeader] with dummy data.
         */
        @JvmStatic
        fun stub(): PointsStoreHeader = builderWithDefaults().build()
    }

    /**
     * Convert this immutable object to a [Builder], changing the builder's values will not mutate this
     * object, as it is immutable.
     *
     * @return Returns a builder instance with the same values of this immutable object.
     */
    fun toBuilder(): Builder = Builder(subtitle)
}
