package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.PlatformSpacingUnit
import com.uber.model.core.internal.RandomUtil

/**
 * Provides display data related to the card carousel in the message
 *
 * @param carouselItems Carousel items to display
 * @param uuid UUID of the carousel
 * @param template Template of the carousel
 * @param shouldAutoScroll Whether or not component should auto scroll
 * @param metadata Metadata of the carousel message
 * @param carouselHeader Carousel header text
 * @param peekValue The amount the next element should peek
 */
@GsonSerializable(CardCarouselPayload_GsonTypeAdapter::class)
data class CardCarouselPayload(
    @get:JvmName("carouselItems") val carouselItems: ImmutableList<CarouselItem>? = null,
    @get:JvmName("uuid") val uuid: String? = null,
    @get:JvmName("template") val template: CarouselTemplateType? = null,
    @get:JvmName("shouldAutoScroll") val shouldAutoScroll: Boolean? = null,
    @get:JvmName("metadata") val metadata: MessageMetadata? = null,
    @get:JvmName("carouselHeader") val carouselHeader: String? = null,
    @get:JvmName("peekValue") val peekValue: PlatformSpacingUnit? = null
) {
    /**
     * Every property is passed across, so a property added to the class but left out here is
     * dropped on a round trip through toBuilder() and build().
     */
    fun toBuilder(): Builder = Builder(
        carouselItems = carouselItems,
        uuid = uuid,
        template = template,
        shouldAutoScroll = shouldAutoScroll,
        metadata = metadata,
        carouselHeader = carouselHeader,
        peekValue = peekValue)

    /**
     * Builder fields take a plain List; build() converts a non-null list with ImmutableList.copyOf and keeps null
     * as null.
     */
    open class Builder(
        private var carouselItems: List<CarouselItem>? = null,
        private var uuid: String? = null,
        private var template: CarouselTemplateType? = null,
        private var shouldAutoScroll: Boolean? = null,
        private var metadata: MessageMetadata? = null,
        private var carouselHeader: String? = null,
        private var peekValue: PlatformSpacingUnit? = null
    ) {
        // Each setter returns this same builder so calls chain, and passing null clears the field.
        open fun carouselItems(carouselItems: List<CarouselItem>?): Builder = apply { this.carouselItems = carouselItems }
        open fun uuid(uuid: String?): Builder = apply { this.uuid = uuid }
        open fun template(template: CarouselTemplateType?): Builder = apply { this.template = template }
        open fun shouldAutoScroll(shouldAutoScroll: Boolean?): Builder = apply { this.shouldAutoScroll = shouldAutoScroll }
        open fun metadata(metadata: MessageMetadata?): Builder = apply { this.metadata = metadata }
        open fun carouselHeader(carouselHeader: String?): Builder = apply { this.carouselHeader = carouselHeader }
        open fun peekValue(peekValue: PlatformSpacingUnit?): Builder = apply { this.peekValue = peekValue }
        // Each call makes a new payload from the builder's current values, so one builder can
        // produce several payloads.
        open fun build(): CardCarouselPayload = CardCarouselPayload(
            carouselItems = carouselItems?.let { ImmutableList.copyOf(it) },
            uuid = uuid,
            template = template,
            shouldAutoScroll = shouldAutoScroll,
            metadata = metadata,
            carouselHeader = carouselHeader,
            peekValue = peekValue)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Values come from stub(), so they are random, differ between calls and may each be null.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Every field is independently null or random; template and peekValue are drawn from the
         * enum members.
         */
        @JvmStatic
        fun stub() = CardCarouselPayload(
            carouselItems = RandomUtil.nullableRandomListOf(CarouselItem.Companion::stub)?.let { ImmutableList.copyOf(it) },
            uuid = RandomUtil.nullableRandomString(),
            template = RandomUtil.nullableRandomMemberOf(CarouselTemplateType::class.java),
            shouldAutoScroll = RandomUtil.nullableRandomBoolean(),
            metadata = RandomUtil.nullableOf(MessageMetadata.Companion::stub),
            carouselHeader = RandomUtil.nullableRandomString(),
            peekValue = RandomUtil.nullableRandomMemberOf(PlatformSpacingUnit::class.java))
    }
}
