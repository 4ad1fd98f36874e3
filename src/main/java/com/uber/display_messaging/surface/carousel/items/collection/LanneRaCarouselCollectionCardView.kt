/*
 * Renders one carousel collection card: a header, one or two rows of images and a footer, all
 * taken from a CarouselItem's collection card. bindItem drives the work. It hides the view when
 * there is no card; otherwise it binds the header and footer, sends the images down either the
 * large two-row path or the small one-row path, sets the accessibility text, subscribes to taps
 * and logs an impression. Each image row is shown either as a looping, auto-scrolling RecyclerView
 * or as a static three-slot card layout, and shouldAnimate decides which. Auto-scrolling is tagged
 * with animatedItemsResId so that the next bind can stop it before rebinding. The tap event and
 * the impression event share one payload built by buildPayload.
 */
package com.uber.display_messaging.surface.carousel.items.collection

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.common.collect.ImmutableList
import display.messaging.carousel.CarouselItemView
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.uber.display_messaging.ListMeta
import com.uber.display_messaging.surface.carousel.CarouselAutoScroller
import com.uber.display_messaging.surface.carousel.CarouselParameters
import com.uber.display_messaging.surface.carousel.ui.InfiniteLoopingAdapter
import com.uber.display_messaging.surface.stylized_collections.LanneRaStylizedCollectionSupplementaryView
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.CarouselItem
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.CarouselTemplateType
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.CollectionCard
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.CollectionCardAnimationStyle
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.StylizedCollectionItem
import com.uber.platform.analytics.app.eats.messaging.CollectionCardImpressionEnum
import com.uber.platform.analytics.app.eats.messaging.CollectionCardImpressionEvent
import com.uber.platform.analytics.app.eats.messaging.CollectionCardTapEnum
import com.uber.platform.analytics.app.eats.messaging.CollectionCardTapEvent
import com.uber.platform.analytics.app.eats.messaging.StylizedCollectionPayload
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.rx2.java.ClickThrottler
import com.zalrilix.ui.core.UFrameLayout
import com.zalrilix.ui.core.URecyclerView
import com.zalrilix.presidio.freight.R
import app.messaging.ui.MessagingViewBindings
import imageloader.DisplayMessagingImageLoader
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Carousel item view for collection cards; lanneRaPosition supplies the vertical position and
 * identifier is copied as is into every analytics payload.
 */
internal class LanneRaCarouselCollectionCardView(
    context: Context,
    private val lanneRaCarouselParameters: CarouselParameters,
    private val lanneRaImageLoader: DisplayMessagingImageLoader,
    private val lanneRaPosition: ListMeta?,
    private val presidioAnalytics: AnalyticsTracker,
    private val identifier: String?
) : CarouselItemView(context) {

    /**
     * The layout must be inflated here, before any lazy findViewById below is first read in
     * bindItem, or the lookups would find nothing.
     */
    init {
        inflate(context, R.layout.ub__display_messaging_carousel_collection_card_view, this)
    }

    private val header: LanneRaStylizedCollectionSupplementaryView by lazy {
        findViewById<LanneRaStylizedCollectionSupplementaryView>(R.id.ub__display_messaging_carousel_collection_card_header)!!
    }
    private val firstRowItems: LanneRaCarouselCollectionCardItemsView by lazy {
        findViewById<LanneRaCarouselCollectionCardItemsView>(R.id.ub__display_messaging_carousel_collection_card_first_row_items)!!
    }
    /**
     * The second row's layout manager uses reverseLayout = true, so adapter position 0 sits at the
     * far edge and the row runs opposite to the first row.
     */
    private val secondRowItems: LanneRaCarouselCollectionCardItemsView by lazy {
        findViewById<LanneRaCarouselCollectionCardItemsView>(
            R.id.ub__display_messaging_carousel_collection_card_second_row_items
        )!!.also {
            it.recyclerView.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true)
        }
    }
    private val footer: LanneRaStylizedCollectionSupplementaryView by lazy {
        findViewById<LanneRaStylizedCollectionSupplementaryView>(R.id.ub__display_messaging_carousel_collection_card_footer)!!
    }
    private val clicks: UFrameLayout by lazy {
        findViewById<UFrameLayout>(R.id.ub__display_messaging_carousel_collection_card_clicks)!!
    }
    /**
     * This is read once per view instance, so a flag change does not affect a view that already
     * read it.
     */
    private val ptsAnimationEnabled: Boolean by lazy {
        lanneRaCarouselParameters.collectionCardAnimationEnabled().cachedValue
    }

    /**
     * Intentionally empty; all binding happens per item in bindItem.
     */
    override fun bindCarousel(
        lanneRaCarouselParameters: CarouselParameters,
        templateType: CarouselTemplateType?,
        showLabel: Boolean
    ) {
    }

    override fun bindItem(
        carouselItem: CarouselItem,
        index: Int,
        scopeProvider: ScopeProvider,
        listener: CarouselItemView.Listener,
        showLabel: Boolean,
        templateType: CarouselTemplateType?
    ) {
        val card = carouselItem.collectionCard()
        // With no collection card, the view collapses and nothing else binds: no click
        // subscription and no impression.
        if (card == null) {
            visibility = GONE
            return
        } else {
            visibility = VISIBLE
        }

        header.bind(card.stylizedCollection()?.header(), lanneRaImageLoader)

        bindItems(card, templateType, scopeProvider)

        footer.bind(card.stylizedCollection()?.footer(), lanneRaImageLoader)

        updateContentDescription(card)

        // Taps are throttled, handled on the main thread and disposed when scopeProvider ends.
        clicks
            .clicks()
            .compose(ClickThrottler.create())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe {
                onCardTapped(carouselItem, listener, index, scopeProvider, templateType)
            }

        // Log card impression
        presidioAnalytics.track(
            CollectionCardImpressionEvent(
                event = CollectionCardImpressionEnum.ID_3634B1D6_7FE8,
                payload = buildPayload(card, templateType)
            )
        )
    }

    private fun bindItems(
        card: CollectionCard,
        templateType: CarouselTemplateType?,
        scopeProvider: ScopeProvider
    ) {
        // Stopping by the same tag that configureAnimation sets clears any scroller left from an
        // earlier bind of this reused view, whether or not the new bind animates.
        CarouselAutoScroller.stopAutoScroll(firstRowItems.recyclerView, animatedItemsResId)
        CarouselAutoScroller.stopAutoScroll(secondRowItems.recyclerView, animatedItemsResId)

        // Only LARGE gets two rows; a null or any other template type takes the small one-row
        // path.
        if (CarouselTemplateType.LARGE == templateType) {
            bindLargeItems(card, scopeProvider)
        } else {
            bindSmallItems(card, scopeProvider)
        }
    }

    private fun bindLargeItems(
        card: CollectionCard,
        scopeProvider: ScopeProvider
    ) {
        secondRowItems.visibility = VISIBLE

        // Example: five items i0..i4 give rowA [i0, i2, i4] and rowB [i1, i3]; rowB is then
        // reversed to [i3, i1] before binding.
        val rowAImages = mutableListOf<StylizedCollectionItem>()
        val rowBImages = mutableListOf<StylizedCollectionItem>()

        // Alternate the images between the two rows
        card.stylizedCollection()
            ?.imageItems()
            .orEmpty()
            .foldIndexed(Unit) { i, _, item ->
                if (i % 2 == 0) rowAImages.add(item) else rowBImages.add(item)
            }

        if (shouldAnimate(card.animationStyle())) {
            // The reversed list in the reversed-layout second row puts i3 at position 0 on the far
            // edge, so in a left-to-right layout the row reads i1 then i3.
            bindAnimatedRows(card, scopeProvider, rowAImages, rowBImages.reversed())
        } else {
            bindStaticRows(rowAImages, rowBImages.reversed())
        }
    }

    private fun bindAnimatedRows(
        card: CollectionCard,
        scopeProvider: ScopeProvider,
        rowAImages: List<StylizedCollectionItem>,
        rowBImages: List<StylizedCollectionItem>
    ) {
        firstRowItems.recyclerView.visibility = VISIBLE
        firstRowItems.cardLayout.visibility = GONE
        populateAdapter(firstRowItems.recyclerView, rowAImages, 0)
        configureAnimation(firstRowItems.recyclerView, scopeProvider, card.animationStyle(), false)

        secondRowItems.recyclerView.visibility = VISIBLE
        secondRowItems.cardLayout.visibility = GONE
        // The second row uses a reversed layout, so it starts near its last items
        val secondRowX = (rowBImages.size - 3).coerceAtLeast(0)
        populateAdapter(secondRowItems.recyclerView, rowBImages, secondRowX)
        configureAnimation(secondRowItems.recyclerView, scopeProvider, card.animationStyle(), true)
    }

    private fun bindStaticRows(
        rowAImages: List<StylizedCollectionItem>,
        rowBImages: List<StylizedCollectionItem>
    ) {
        // Hide scrolling views and display first three images in a card layout
        firstRowItems.recyclerView.visibility = GONE
        // The static layout has only three image slots, so images after the third in a row are not
        // shown.
        firstRowItems.cardLayout.visibility = VISIBLE
        firstRowItems.loadImages(rowAImages)

        secondRowItems.recyclerView.visibility = GONE
        secondRowItems.cardLayout.visibility = VISIBLE
        secondRowItems.loadImages(rowBImages)
    }

    private fun bindSmallItems(
        card: CollectionCard,
        scopeProvider: ScopeProvider
    ) {
        // The small template hides the whole second-row container, not just its list.
        secondRowItems.visibility = GONE

        // This is copied into an ArrayList because both small-row binders take a MutableList.
        val imageItems =
            ArrayList(card.stylizedCollection()?.imageItems().orEmpty())

        if (shouldAnimate(card.animationStyle())) {
            bindAnimatedSmallRow(card, imageItems, scopeProvider)
        } else {
            bindStaticSmallRow(imageItems)
        }
    }

    private fun bindAnimatedSmallRow(
        card: CollectionCard,
        imageItems: MutableList<StylizedCollectionItem>,
        scopeProvider: ScopeProvider
    ) {
        firstRowItems.recyclerView.visibility = VISIBLE
        firstRowItems.cardLayout.visibility = GONE
        populateAdapter(firstRowItems.recyclerView, imageItems, 0)
        configureAnimation(firstRowItems.recyclerView, scopeProvider, card.animationStyle(), false)
    }

    private fun bindStaticSmallRow(imageItems: MutableList<StylizedCollectionItem>) {
        // Hide scrolling view and display first three images in a card layout
        firstRowItems.recyclerView.visibility = GONE
        firstRowItems.cardLayout.visibility = VISIBLE
        firstRowItems.loadImages(imageItems)
    }

    /**
     * Submits the images with a non-blank URL to the adapter and scrolls to [startIndex].
     */
    private fun populateAdapter(
        recyclerView: URecyclerView,
        imageItems: List<StylizedCollectionItem>,
        startIndex: Int
    ) {
        // Null and blank URLs are skipped; for example, URLs ["a", "", null, "b"] give two
        // entries.
        val entriesList = mutableListOf<CollectionCardImageItem>()
        for (imageItem in imageItems) {
            val imageUrl = imageItem.imageUrl()
            if (imageUrl != null) {
                if (imageUrl.isBlank()) continue
                entriesList.add(
                    CollectionCardImageItem(
                        imageUrl,
                        lanneRaImageLoader,
                        lanneRaCarouselParameters
                    )
                )
            }
        }
        // If the adapter is not an InfiniteLoopingAdapter, nothing is submitted, but the scroll
        // below still runs.
        val items = ImmutableList.copyOf(entriesList)
        (recyclerView.adapter as? InfiniteLoopingAdapter)?.submitItems(items)
        recyclerView.scrollToPosition(startIndex)
    }

    private fun LanneRaCarouselCollectionCardItemsView.loadImages(
        imageItems: List<StylizedCollectionItem>
    ) {
        // Positions past the end of the list pass a null URL to bindImage; with one item, slots 1
        // and 2 get null.
        listOf(
            (itemImage0 to imageItems.getOrNull(0)?.imageUrl()),
            (itemImage1 to imageItems.getOrNull(1)?.imageUrl()),
            (itemImage2 to imageItems.getOrNull(2)?.imageUrl())
        ).forEach { (imageView, url) ->
            MessagingViewBindings.bindImage(url, imageView, lanneRaImageLoader)
        }
    }

    /**
     * Handles a tap on the card.
     */
    fun onCardTapped(
        carouselItem: CarouselItem,
        listener: CarouselItemView.Listener,
        index: Int,
        scopeProvider: ScopeProvider,
        templateType: CarouselTemplateType?
    ) {
        // The card may be null here; buildPayload accepts that and leaves the card-derived fields
        // null.
        val card = carouselItem.collectionCard()

        // Log tap event
        presidioAnalytics.track(
            CollectionCardTapEvent(
                event = CollectionCardTapEnum.ID_0D03CB96_4694,
                payload = buildPayload(card, templateType)
            )
        )

        // The tap is tracked before it is forwarded, so the event is logged even if the listener
        // throws.
        listener.onItemTap(carouselItem, index, scopeProvider)
    }

    /**
     * Configure the animation of this recycler view.
     */
    private fun configureAnimation(
        recyclerView: URecyclerView,
        scopeProvider: ScopeProvider,
        animationStyle: CollectionCardAnimationStyle?,
        reverseScroll: Boolean
    ) {
        // A missing ptsPerSecond gives dx 0f; the tag must match the one stopAutoScroll uses in
        // bindItems.
        CarouselAutoScroller.startAutoScroll(
            recyclerView,
            dx = animationStyle?.ptsPerSecond?.toFloat() ?: 0f,
            reverse = reverseScroll,
            context = context,
            scopeProvider = scopeProvider,
            tag = animatedItemsResId
        )
    }

    private fun shouldAnimate(animationStyle: CollectionCardAnimationStyle?): Boolean {
        // All three must hold; a null style or a style that is not ptsPerSecond returns false.
        return ptsAnimationEnabled &&
            (animationStyle?.isPtsPerSecond() == true) &&
            CarouselAutoScroller.shouldAutoScroll(context)
    }

    private fun updateContentDescription(card: CollectionCard) {
        val footer = card.stylizedCollection()?.footer()
        if (footer == null) {
            // Setting an empty string clears the description, so a reused view does not keep the
            // previous card's text.
            clicks.contentDescription = ""
            return
        }
        val accessibilityTitle = footer
            .title()
            ?.accessibilityText()
        val accessibilitySubtitle = footer
            .subtitle()
            ?.accessibilityText()

        // joinToString uses ", " by default: title "A" and subtitle "B" give "A, B", one of them
        // alone gives just that text, and neither gives "".
        clicks.contentDescription = listOfNotNull(accessibilityTitle, accessibilitySubtitle)
            .joinToString()
    }

    private fun buildPayload(
        card: CollectionCard?,
        templateType: CarouselTemplateType?
    ): StylizedCollectionPayload {
        // Image items without a uuid are left out of the list rather than sent as null.
        val imageUuids = card?.stylizedCollection()
            ?.imageItems().orEmpty()
            .mapNotNull { item -> item.uuid()?.get() }

        // Because this reuses shouldAnimate, the payload reports the card's own style only when
        // the rows actually animate; otherwise it reports createFixed(true).
        val animationStyle =
            if (shouldAnimate(card?.animationStyle())) {
                card?.animationStyle()
            } else {
                CollectionCardAnimationStyle.createFixed(true)
            }

        // The arguments are positional, so their order must match the StylizedCollectionPayload
        // constructor.
        return StylizedCollectionPayload(
            card?.stylizedCollection()?.storeUuid()?.get(),
            card?.stylizedCollection()?.collectionIdentifier(),
            ImmutableList.copyOf(imageUuids),
            lanneRaPosition?.verticalPosition,
            animationStyle?.type?.name,
            identifier,
            card?.stylizedCollection()?.trackingCode(),
            templateType?.name
        )
    }

    companion object {
        /**
         * This single tag is shared by startAutoScroll and stopAutoScroll, which is how bindItems
         * finds and stops earlier scrollers.
         */
        private val animatedItemsResId = R.id.ub__display_messaging_carousel_collection_card_items_animated
    }
}
