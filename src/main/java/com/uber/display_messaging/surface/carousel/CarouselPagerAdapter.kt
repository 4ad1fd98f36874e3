/*
 * Feeds a ViewPager with one view per carousel item and relays user and paging callbacks to a
 * CarouselAnalytics listener. Each page view is produced by the plugin factory for the item and
 * template type, with a stub card as the fallback. The views then report taps, actions and
 * impressions back here, and each is passed on with the carousel id and current item count. Page
 * width shrinks for peeking cards by an offset stored through scrollToPosition. Item content
 * changes only through setCarouselItems and clearItems, both of which notify the pager.
 */
package com.uber.display_messaging.surface.carousel

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.zalrilix.presidio.freight.R
import app.view.ViewVisibility
import com.uber.adssdk.instrumentation.AdEventStream
import com.uber.adssdk.instrumentation.AdUiEvent
import com.uber.autodispose.ScopeProvider
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.Action
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.CarouselItem
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.CarouselTemplateType
import com.zalrilix.ui.core.ULinearLayout
import display.messaging.carousel.CarouselItemView
import display.messaging.carousel.CarouselItemViewContext
import display.messaging.carousel.StubCarouselCardView
import io.reactivex.subjects.PublishSubject
import carousel.DeviceUtils as ScreenUtils

internal open class CarouselPagerAdapter(
    private val parameters: CarouselParameters,
    private val listener: CarouselAnalytics,
    private val provider: ScopeProvider,
    private val view: View,
    private val carouselId: String?,
    private val templateType: CarouselTemplateType,
    private val pluginPoint: CarouselPluginFactory,
    private val peekingEnabled: Boolean,
    private val instrumentation: AdEventStream?
) : PagerAdapter(),
    CarouselView2,
    CarouselItemView.Listener,
    ViewPager.OnPageChangeListener {
    private var hasMultipleItems = false
    /**
     * Pixel offset set by scrollToPosition and subtracted from the usable width in getPageWidth.
     */
    private var scrollOffset = 0
    private val items: MutableList<CarouselItem> = ArrayList()
    private val context: Context
        get() = view.context
    /**
     * Emits each time the user starts dragging the pager.
     */
    private val pageSubject: PublishSubject<Unit> = PublishSubject.create()

    /**
     * Returns the page width as a fraction of the pager width. With peeking on, it is the padded
     * screen width minus scrollOffset, over the padded width. For example, on a 1080px screen with
     * 40px padding the padded width is 1000; an offset of 100 gives 0.9, so the next card peeks
     * in. Otherwise every page takes the full width.
     */
    override fun getPageWidth(position: Int): Float {
        val supportPeekingCards = parameters.peekingCardWidthOffsetEnabled().cachedValue

        return if (supportPeekingCards && peekingEnabled) {
            val padding = context.resources
                .getDimension(R.dimen.ub__display_messaging_peeking_card_padding).toInt()
            val screenWidth = ScreenUtils.getScreenWidth(context) - padding * 2

            (screenWidth - scrollOffset).toFloat() / screenWidth
        } else {
            1.0f
        }
    }

    override fun scrollToPosition(offset: Int) {
        scrollOffset = offset
    }

    override fun getCount(): Int = items.size

    /**
     * Identity check works because instantiateItem returns the view itself as the page key.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(viewGroup: ViewGroup, position: Int): Any {
        // Positions outside the list get an empty layout that is not added to the container.
        if (isOutOfBounds(position)) {
            return ULinearLayout(context)
        }
        val item = items[position]
        val viewContext = CarouselItemViewContext(item, context, templateType)
        // A stub card is used when no plugin claims the item, so every in-range position gets a
        // view.
        val itemView: CarouselItemView = pluginPoint.createPlugin(viewContext)
            ?: StubCarouselCardView(context)
        // The last argument is true only when the carousel holds exactly one item.
        itemView.bindCarousel(parameters, templateType, items.size == 1)
        itemView.bindItem(item, position, provider, this, peekingEnabled, templateType)
        // Assumes every CarouselItemView implementation is an Android View; otherwise this cast
        // throws.
        viewGroup.addView(itemView as View)
        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        (`object` as? CarouselItemView)?.observeWebViewEvents()
        container.removeView(`object` as View)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    /**
     * Bounds-checked here because setCurrentPosition indexes items directly.
     */
    override fun onPageSelected(position: Int) {
        if (!isOutOfBounds(position)) {
            setCurrentPosition(position)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            pageSubject.onNext(Unit)
        }
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            // Reaching idle after a swipe posts an ad-visible event, if instrumentation was
            // provided.
            instrumentation?.postUiEvent(AdUiEvent.OnAdVisible)
        }
    }

    /**
     * Precondition: position must be a valid index. The view is reported only when part of the
     * carousel's height is on screen, so a carousel scrolled fully out of view gives 0.0 and no
     * event.
     */
    override fun setCurrentPosition(position: Int) {
        val slideOffset = ViewVisibility.getHeightVisiblePercent(view)
        if (slideOffset > 0.0) {
            listener.onItemViewed(
                items[position],
                carouselId,
                provider,
                position,
                items.size,
                slideOffset,
                templateType
            )
        }
    }

    private fun isOutOfBounds(position: Int) = position < 0 || position >= items.size

    /**
     * Replaces the contents in place. notifyDataSetChanged must follow any change, because
     * ViewPager throws when the count changes without it.
     */
    override fun setCarouselItems(updatedItems: List<CarouselItem>) {
        items.clear()
        items.addAll(updatedItems)
        hasMultipleItems = items.size > 1
        notifyDataSetChanged()
    }

    override fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * The callbacks below pass the current item count as the carousel size and pass on nullable
     * items as given.
     */
    override fun onItemTap(item: CarouselItem?, position: Int, provider: ScopeProvider) {
        listener.onItemClicked(
            item,
            carouselId,
            provider,
            position,
            items.size,
            templateType
        )
    }

    override fun onItemDismiss(item: CarouselItem?, position: Int, provider: ScopeProvider) {
        listener.onFirstActionTapped(item, position, provider)
    }

    override fun onItemLongPress(item: CarouselItem?, position: Int, provider: ScopeProvider) {
        listener.onSecondActionTapped(item, position, provider)
    }

    override fun onItemImpression(item: CarouselItem?, position: Int, provider: ScopeProvider) {
        listener.onThirdActionTapped(item, position, provider)
    }

    override fun onItemReload(item: CarouselItem?, position: Int, provider: ScopeProvider) {
        listener.onItemSelected(item, carouselId, provider, position, items.size)
    }

    override fun onActionClick(action: Action?, uri: String) {
        listener.onSubtitleTapped(action, uri, carouselId)
    }

    override fun onItemActionClick(item: CarouselItem?, action: Action?, position: Int, subSize: Int) {
        listener.onImageListIconTapped(item, action, position, carouselId, subSize)
    }

    override fun onItemsShown(item: CarouselItem?, position: Int, subSize: Int) {
        listener.onImageListImpression(item, position, subSize)
    }

    companion object {
    }
}
