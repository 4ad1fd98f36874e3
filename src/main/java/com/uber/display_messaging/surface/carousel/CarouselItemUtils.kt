package com.uber.display_messaging.surface.carousel

import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.CarouselItem
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.StoreAd

/** What the card views read from an item whichever card kind it holds. */
object CarouselItemUtils {

    /** The store ad of the item's card: a plain card's, else the base card of an ad or video card. */
    @JvmStatic
    fun storeAd(item: CarouselItem): StoreAd? =
        (item.card() ?: item.advertisementCard()?.baseCard() ?: item.videoCard()?.baseCard())?.storeAd
}

fun CarouselItem.storeAd(): StoreAd? = CarouselItemUtils.storeAd(this)

/** The id a card view reports its item's taps with: its card's uuid (empty when it has none). */
object CarouselItemIds {

    @JvmStatic
    fun idOf(item: CarouselItem): String = CarouselItemFieldReader.readId(item).orEmpty()
}
