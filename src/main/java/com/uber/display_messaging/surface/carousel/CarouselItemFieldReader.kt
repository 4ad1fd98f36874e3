package com.uber.display_messaging.surface.carousel

import com.google.common.collect.ImmutableList
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.Action
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.CallToAction
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.Card
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.CarouselItem
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.ImageCallToAction

/**
 * Reads the fields the carousel's analytics report from whichever card kind an item holds. The
 * kinds are checked in the order the reporter's tracking id uses: card, image list, add-on offer,
 * advertisement (its base card), video (its base card).
 */
internal object CarouselItemFieldReader {

    private fun baseCard(item: CarouselItem): Card? =
        item.card() ?: item.advertisementCard()?.baseCard() ?: item.videoCard()?.baseCard()

    private fun mainCta(item: CarouselItem): CallToAction? = when {
        item.card() != null -> item.card()?.cta()
        item.imageListCard() != null -> item.imageListCard()?.subtitle()
        item.addOnOfferCard() != null -> item.addOnOfferCard()?.cta()
        else -> baseCard(item)?.cta()
    }

    private fun icons(item: CarouselItem?): List<ImageCallToAction> =
        item?.imageListCard()?.imageList().orEmpty()

    fun readId(item: CarouselItem): String? =
        (baseCard(item)?.uuid ?: item.imageListCard()?.uuid())?.get()

    /** The text of the item's main call to action. */
    fun readLabel(item: CarouselItem): String? = mainCta(item)?.text()?.get()

    fun title(item: CarouselItem): String? =
        (baseCard(item)?.title() ?: item.imageListCard()?.title())?.get()

    fun subtitle(item: CarouselItem): String? =
        baseCard(item)?.subtitle?.get() ?: item.imageListCard()?.subtitle()?.text()?.get()

    fun getTapAction(item: CarouselItem): Action? = mainCta(item)?.action()

    /** The tapped icon's text, as a one-element list (empty when there is no icon there). */
    fun getIcons(item: CarouselItem?, position: Int): List<String> =
        listOfNotNull(icons(item).getOrNull(position)?.cta?.text()?.get())

    fun getImageUrls(item: CarouselItem?, position: Int): List<String> =
        listOfNotNull(icons(item).getOrNull(position)?.image?.url)

    /** The texts of the first [count] icons shown. */
    fun getTitles(item: CarouselItem, count: Int): ImmutableList<String> =
        ImmutableList.copyOf(icons(item).take(count).map { it.cta?.text()?.get().orEmpty() })

    /** The tracking ids of the first [count] icons shown. */
    fun getSubtitles(item: CarouselItem, count: Int): ImmutableList<String> =
        ImmutableList.copyOf(icons(item).take(count).map { it.cta?.trackingID().orEmpty() })

    // An ad card's secondary, tertiary and quaternary call to action: the card views report their
    // taps as dismiss, long press and impression, which the adapters forward as first, second and
    // third action.
    fun getFirstAction(item: CarouselItem): Action? = item.advertisementCard()?.secondaryCta()?.action()

    fun getSecondAction(item: CarouselItem): Action? = item.advertisementCard()?.tertiaryCta()?.action()

    fun getThirdAction(item: CarouselItem): Action? = item.advertisementCard()?.quaternaryCta()?.action()
}
