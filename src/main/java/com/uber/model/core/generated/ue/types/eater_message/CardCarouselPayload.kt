/*
 * Holds an immutable carousel-card message payload whose seven fields are all nullable and default
 * to null. Instances come from the constructor, from Builder, or from stub. toBuilder copies the
 * current values into a Builder, so a changed copy can be built without touching the original.
 * Builder accepts any List for carouselItems and copies it into an ImmutableList in build, so
 * later changes to the caller's list do not reach the built value.
 */
package com.uber.model.core.generated.ue.types.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.PlatformSpacingUnit
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(CardCarouselPayload_GsonTypeAdapter::class)
data class CardCarouselPayload(
    @get:JvmName("uuid") val uuid: String? = null,
    @get:JvmName("carouselItems") val carouselItems: ImmutableList<CarouselItem>? = null,
    @get:JvmName("template") val template: CarouselTemplateType? = null,/*Enum*/
    @get:JvmName("shouldAutoScroll") val shouldAutoScroll: Boolean? = null,
    @get:JvmName("metadata") val metadata: MessageMetadata? = null,
    @get:JvmName("carouselHeader") val carouselHeader: String? = null,
    @get:JvmName("peekValue") val peekValue: PlatformSpacingUnit? = null,/*Enum*/
) {

    fun toBuilder(): Builder {
        // Every field is passed across unchanged, so toBuilder().build() gives an instance equal
        // to this one under data class equality, which compares all seven fields.
        return Builder(
            uuid = uuid,
            carouselItems = carouselItems,
            template = template,
            shouldAutoScroll = shouldAutoScroll,
            metadata = metadata,
            carouselHeader = carouselHeader,
            peekValue = peekValue,
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Starts from stub values, so each call can give a different builder, and any field
            // not set afterwards keeps its stub value.
            return stub().toBuilder()
        }

    @JvmStatic
    fun stub(): CardCarouselPayload {
        return CardCarouselPayload(
            uuid = RandomUtil.nullableRandomString(),
            carouselItems = RandomUtil.nullableRandomListOf {
                CarouselItem.stub()
            }?.let { ImmutableList.copyOf(it) },
            template = RandomUtil.nullableRandomMemberOf(CarouselTemplateType::class.java),
            shouldAutoScroll = RandomUtil.nullableRandomBoolean(),
            metadata = RandomUtil.nullableOf { MessageMetadata.stub() },
            carouselHeader = RandomUtil.nullableRandomString(),
            peekValue = RandomUtil.nullableRandomMemberOf(PlatformSpacingUnit::class.java)
        )
    }
}
    /**
     * Rebuilt on every call and lists all seven fields in declaration order.
     */
    override fun toString(): String {
        return "CardCarouselPayload(uuid=$uuid, carouselItems=$carouselItems, template=$template, shouldAutoScroll=$shouldAutoScroll, metadata=$metadata, carouselHeader=$carouselHeader, peekValue=$peekValue)"
    }

    /**
     * Each setter returns the same Builder through apply so calls chain, and setting a field twice
     * keeps only the last value.
     */
    @SuppressWarnings("WeakerAccess")
    class Builder(
        private var uuid: String? = null,
        private var carouselItems: List<CarouselItem>? = null,
        private var template: CarouselTemplateType? = null,
        private var shouldAutoScroll: Boolean? = null,
        private var metadata: MessageMetadata? = null,
        private var carouselHeader: String? = null,
        private var peekValue: PlatformSpacingUnit? = null,
    ) {
        fun uuid(uuid: String?) = apply { this.uuid = uuid }
        fun carouselItems(carouselItems: List<CarouselItem>?) = apply { this.carouselItems = carouselItems }
        fun template(template: CarouselTemplateType?) = apply { this.template = template }
        fun shouldAutoScroll(shouldAutoScroll: Boolean?) = apply { this.shouldAutoScroll = shouldAutoScroll }
        fun metadata(metadata: MessageMetadata?) = apply { this.metadata = metadata }
        fun carouselHeader(carouselHeader: String?) = apply { this.carouselHeader = carouselHeader }
        fun peekValue(peekValue: PlatformSpacingUnit?) = apply { this.peekValue = peekValue }
        /**
         * carouselItems is wrapped with ImmutableList.a only here, so setters can take any List. A null list
         * passes through as null.
         */
        fun build(): CardCarouselPayload {
            // Can be called more than once; each call makes a new instance from the current
            // values, and later setter calls do not change instances already built.
            return CardCarouselPayload(
                uuid = uuid,
                carouselItems = carouselItems?.let { ImmutableList.copyOf(it) },
                template = template,
                shouldAutoScroll = shouldAutoScroll,
                metadata = metadata,
                carouselHeader = carouselHeader,
                peekValue = peekValue,
            )
        }
    }

}
