/*
 * Holds one carousel entry as a tagged union: six optional card members and a non-null type tag,
 * with accessor functions, is* checks on the tag, and a Builder that carries the same seven
 * fields. The tag and the members are independent, since nothing ties type to the member that is
 * set, so build accepts any mix. toBuilder followed by build returns an equal item, and only a
 * null type from the Builder is changed, becoming UNKNOWN.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * One item of a card carousel: a union whose type says which card member is set. The carousel's
 * plug-ins pick their view by the is* checks; the analytics read the first non-null member.
 */
@GsonSerializable(CarouselItem_GsonTypeAdapter::class)
data class CarouselItem(
    private val card: Card? = null,
    private val imageListCard: ImageListCard? = null,
    private val addOnOfferCard: AddOnOfferCard? = null,
    private val advertisementCard: AdvertisementCard? = null,
    private val videoCard: VideoCard? = null,
    private val collectionCard: CollectionCard? = null,
    private val type: CarouselItemUnionType = CarouselItemUnionType.UNKNOWN
) {
    /**
     * The members are private constructor properties, so these functions are their only public
     * readers. As data-class properties they still take part in equals, hashCode, toString and
     * copy.
     */
    fun card(): Card? = card
    fun imageListCard(): ImageListCard? = imageListCard
    fun addOnOfferCard(): AddOnOfferCard? = addOnOfferCard
    fun advertisementCard(): AdvertisementCard? = advertisementCard
    fun videoCard(): VideoCard? = videoCard
    fun collectionCard(): CollectionCard? = collectionCard
    fun type(): CarouselItemUnionType = type

    // Every is* check reads only type, as the other unions of this package.
    fun isCard(): Boolean = type == CarouselItemUnionType.CARD
    fun isImageListCard(): Boolean = type == CarouselItemUnionType.IMAGE_LIST_CARD
    fun isAddOnOfferCard(): Boolean = type == CarouselItemUnionType.ADD_ON_OFFER_CARD
    fun isAdvertisementCard(): Boolean = type == CarouselItemUnionType.ADVERTISEMENT_CARD
    fun isVideoCard(): Boolean = type == CarouselItemUnionType.VIDEO_CARD
    /**
     * Declared as a property, unlike the other checks: Kotlin callers read isCollectionCard
     * without parentheses, while Java sees the getter isCollectionCard().
     */
    val isCollectionCard: Boolean get() = type == CarouselItemUnionType.COLLECTION_CARD

    fun toBuilder(): Builder = Builder(card, imageListCard, addOnOfferCard, advertisementCard, videoCard, collectionCard, type)

    open class Builder(
        private var card: Card? = null,
        private var imageListCard: ImageListCard? = null,
        private var addOnOfferCard: AddOnOfferCard? = null,
        private var advertisementCard: AdvertisementCard? = null,
        private var videoCard: VideoCard? = null,
        private var collectionCard: CollectionCard? = null,
        private var type: CarouselItemUnionType? = null
    ) {
        open fun card(card: Card?) = apply { this.card = card }
        open fun imageListCard(imageListCard: ImageListCard?) = apply { this.imageListCard = imageListCard }
        open fun addOnOfferCard(addOnOfferCard: AddOnOfferCard?) = apply { this.addOnOfferCard = addOnOfferCard }
        open fun advertisementCard(advertisementCard: AdvertisementCard?) = apply { this.advertisementCard = advertisementCard }
        open fun videoCard(videoCard: VideoCard?) = apply { this.videoCard = videoCard }
        open fun collectionCard(collectionCard: CollectionCard?) = apply { this.collectionCard = collectionCard }
        open fun type(type: CarouselItemUnionType?) = apply { this.type = type }
        // A builder with only card set builds an item whose type is UNKNOWN, so isCard() returns
        // false until type(CARD) is also called.
        open fun build(): CarouselItem = CarouselItem(
            card = card,
            imageListCard = imageListCard,
            addOnOfferCard = addOnOfferCard,
            advertisementCard = advertisementCard,
            videoCard = videoCard,
            collectionCard = collectionCard,
            type = type ?: CarouselItemUnionType.UNKNOWN
        )
    }

    companion object {
        @JvmStatic fun builder(): Builder = Builder()
        /**
         * Only type is randomized and every member stays null, so a stub whose type is CARD still
         * returns null from card().
         */
        @JvmStatic fun stub(): CarouselItem = CarouselItem(type = RandomUtil.randomMemberOf(CarouselItemUnionType::class.java))
    }
}
