/*
 * Holds optional settings for an automatically rotating carousel as an immutable Gson-serializable
 * value: whether rotation is on, its interval, a visibility threshold, two stop conditions and a
 * card count. Every field is nullable, and nothing here checks ranges or units, so the code that
 * reads a config must decide what a null or odd number means. builder() starts empty, while
 * toBuilder() and builderWithDefaults() seed a Builder from an existing value or a stub. build()
 * creates a new value and leaves the Builder as it was.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Config for an automatically rotating carousel
 */
@GsonSerializable(AutoRotateCarouselConfig_GsonTypeAdapter::class)
data class AutoRotateCarouselConfig(
    /**
     * Optional flag to turn the carousel rotation on/off
     */
    @get:JvmName("rotationEnabled")
    val rotationEnabled: Boolean? = null,
    /**
     * Optional rotation interval for Carousel
     */
    @get:JvmName("rotationTime")
    val rotationTime: Int? = null,
    /**
     * Optional rotation visibility threshold
     */
    @get:JvmName("visibilityThreshold")
    val visibilityThreshold: Int? = null,
    /**
     * Optional shouldStopAfterInteraction flag indicating if carousel should stop after first user interaction
     */
    @get:JvmName("shouldStopAfterInteraction")
    val shouldStopAfterInteraction: Boolean? = null,
    /**
     * Optional shouldStopOnLoop flag indicating if rotation should stop on loop
     */
    @get:JvmName("shouldStopOnLoop")
    val shouldStopOnLoop: Boolean? = null,
    /**
     * An optional parameter to set the number of cards in carousel.
     */
    @get:JvmName("cardCount")
    val cardCount: Int? = null
) {

    /**
     * Six arguments go by position into the Builder constructor. The three Boolean? fields share a
     * type, as do the three Int? fields. Swapping rotationTime and cardCount, for example, would
     * compile and silently exchange the interval and the count.
     */
    fun toBuilder(): com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx.AutoRotateCarouselConfig.Builder {
        return Builder(rotationEnabled, rotationTime, visibilityThreshold, shouldStopAfterInteraction, shouldStopOnLoop, cardCount)
    }

    companion object {

        @JvmStatic
        fun builder(): com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx.AutoRotateCarouselConfig.Builder {
            return Builder()
        }

        /**
         * Fields not set after this call keep the stub's values rather than becoming null, as they
         * would with builder().
         */
        @JvmStatic
        fun builderWithDefaults(): com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx.AutoRotateCarouselConfig.Builder {
            return stub().toBuilder()
        }

        /**
         * The Boolean? fields come from nullableRandomBoolean and the Int? fields from
         * nullableRandomInt, and stub() adds no range of its own to the numbers.
         */
        @JvmStatic
        fun stub(): com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx.AutoRotateCarouselConfig {
            return com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx.AutoRotateCarouselConfig(
                rotationEnabled = RandomUtil.nullableRandomBoolean(),
                rotationTime = RandomUtil.nullableRandomInt(),
                visibilityThreshold = RandomUtil.nullableRandomInt(),
                shouldStopAfterInteraction = RandomUtil.nullableRandomBoolean(),
                shouldStopOnLoop = RandomUtil.nullableRandomBoolean(),
                cardCount = RandomUtil.nullableRandomInt()
            )
        }
    }

    /**
     * Builder for [AutoRotateCarouselConfig].
     */
    @SuppressWarnings("TooManyFunctions")
    open class Builder(
        private var rotationEnabled: Boolean? = null,
        private var rotationTime: Int? = null,
        private var visibilityThreshold: Int? = null,
        private var shouldStopAfterInteraction: Boolean? = null,
        private var shouldStopOnLoop: Boolean? = null,
        private var cardCount: Int? = null
    ) {

        /**
         * Like every setter here, it stores the value as given, null included, and returns this
         * Builder. For example, builder().rotationEnabled(true).cardCount(3).build() leaves the
         * other four fields null.
         */
        open fun rotationEnabled(rotationEnabled: Boolean?): com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx.AutoRotateCarouselConfig.Builder {
            this.rotationEnabled = rotationEnabled
            return this
        }

        /**
         * No unit or lower bound is enforced, so zero or a negative interval is stored unchanged.
         */
        open fun rotationTime(rotationTime: Int?): com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx.AutoRotateCarouselConfig.Builder {
            this.rotationTime = rotationTime
            return this
        }

        /**
         * Stored without any range check; how the threshold is compared against visibility is left
         * to the code that reads the config.
         */
        open fun visibilityThreshold(visibilityThreshold: Int?): com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx.AutoRotateCarouselConfig.Builder {
            this.visibilityThreshold = visibilityThreshold
            return this
        }

        open fun shouldStopAfterInteraction(shouldStopAfterInteraction: Boolean?): com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx.AutoRotateCarouselConfig.Builder {
            this.shouldStopAfterInteraction = shouldStopAfterInteraction
            return this
        }

        open fun shouldStopOnLoop(shouldStopOnLoop: Boolean?): com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx.AutoRotateCarouselConfig.Builder {
            this.shouldStopOnLoop = shouldStopOnLoop
            return this
        }

        /**
         * A count of 0, or one that does not match the number of cards actually supplied, is
         * accepted, since nothing here compares it with other data.
         */
        open fun cardCount(cardCount: Int?): com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx.AutoRotateCarouselConfig.Builder {
            this.cardCount = cardCount
            return this
        }

        /**
         * Copies all six current fields into a new value, so two builds from the same fields give
         * configs that are equal under data class equality.
         */
        open fun build(): com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx.AutoRotateCarouselConfig {
            return com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx.AutoRotateCarouselConfig(
                rotationEnabled = rotationEnabled,
                rotationTime = rotationTime,
                visibilityThreshold = visibilityThreshold,
                shouldStopAfterInteraction = shouldStopAfterInteraction,
                shouldStopOnLoop = shouldStopOnLoop,
                cardCount = cardCount
            )
        }
    }
}
