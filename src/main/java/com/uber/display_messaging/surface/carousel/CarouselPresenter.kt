/*
 * Presents a card-carousel payload in a carousel view and runs timed auto-scrolling over its
 * pages. One feature flag picks both the inflated layout and the adapter type. Each payload
 * arriving through getEvents gets a fresh adapter, header and spacing setup, page-change wiring
 * and a list of items cut down to those a plugin can render, followed by impression reporting. The
 * timer fields and the lifecycle subscription are shared state. bindCarouselView must store the
 * view and scope before startAutoScroll can run, and configureAutoScroll must set the interval
 * before the timer is built.
 */
package com.uber.display_messaging.surface.carousel

import age.ActivityLifecycleEvent
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.google.common.base.Optional
import com.uber.adssdk.instrumentation.AdEventStream
import com.uber.adssdk.instrumentation.AdUiEvent
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.uber.display_messaging.SurfaceBinder
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.CardCarouselPayload
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.CarouselItem
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.CarouselTemplateType
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.DurationMetadata
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.DurationUnits
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import carousel.CarouselPageCallback
import carousel.CarouselAdapter as CarouselRecyclerAdapter
import com.uber.display_messaging.surface.carousel.CarouselView2 as CarouselAdapter
import carousel.ViewPager2Source
import carousel.ViewPagerSource
import display.messaging.carousel.CarouselItemViewContext
import com.zalrilix.presidio.freight.R

/**
 * The short name and the LanneRa-prefixed class are the same type, so either can be used in
 * wiring.
 */
typealias CarouselPresenter = LanneRaCarouselPresenter

open class LanneRaCarouselPresenter(
    private val activityLifecycle: Observable<ActivityLifecycleEvent>,
    private val listener: CarouselListener,
    private val messageUuidOptional: Optional<String>,
    private val adsReporterStream: Optional<AdEventStream>,
    private val lanneRaCarouselItemPluginPoint: CarouselPluginFactory,
    private val lanneRaCarouselParameters: CarouselParameters
) : SurfaceBinder<LanneRaCarouselView, CardCarouselPayload>(), View.OnAttachStateChangeListener, View.OnTouchListener {
    /**
     * Besides impressions, the presenter calls onItemViewed from CarouselAnalytics on this
     * listener.
     */
    interface CarouselListener : CarouselAnalytics {
        fun reportCarouselImpression(carouselItems: List<CarouselItem>, messageUuid: String?)
    }

    /**
     * Holds the latest attach state; combineLatest below emits nothing until this has received an
     * attach or detach callback.
     */
    private val attachedSubject = BehaviorSubject.create<Boolean>()
    private var carouselAdapter: CarouselAdapter? = null
    private var scopeProvider: ScopeProvider? = null
    private var carouselView: LanneRaCarouselView? = null
    private var autoScrollEnabled = false
    /**
     * Non-null means a timer subscription is held; startAutoScroll keeps an existing one instead
     * of stacking a second.
     */
    private var autoScrollDisposable: Disposable? = null
    /**
     * Replaced on each payload; disposing it also stops auto-scroll through doOnDispose.
     */
    private var lifecycleDisposable: Disposable? = null
    /**
     * Saves the view's height when an empty item list collapses it to 0, so it can be restored
     * once items return.
     */
    private var expandedHeight: Int? = null
    /**
     * Stays null until the first payload runs configureAutoScroll, and until then no timer can be
     * created.
     */
    private var autoScrollInterval: Long? = null
    private var autoScrollUnit: TimeUnit? = null

    override fun createView(viewGroup: ViewGroup): LanneRaCarouselView = inflateCarouselView(viewGroup)

    fun setCardCarouselPayload(cardCarousel: CardCarouselPayload) = publish(cardCarousel)

    override fun bind(view: LanneRaCarouselView, scopeProvider: ScopeProvider) {
        bindCarouselView(view as LanneRaCarouselView, scopeProvider)
    }

    /**
     * The same flag decides createAdapter, so the v2 layout always gets the recycler adapter; the
     * cast fails if the layout root is not a LanneRaCarouselView.
     */
    open fun inflateCarouselView(parent: ViewGroup): LanneRaCarouselView {
        val useV2View = lanneRaCarouselParameters.billboardRecyclerMigrationEnabled().cachedValue
        val layoutResId = if (useV2View) {
            R.layout.ub__display_messaging_carousel_aspect_ratio_view_v2
        } else {
            R.layout.ub__display_messaging_carousel_aspect_ratio_view
        }
        val inflatedView = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        return inflatedView as LanneRaCarouselView
    }

    open fun bindCarouselView(
        viewToBind: LanneRaCarouselView,
        scopeProvider: ScopeProvider
    ) {
        // startAutoScroll and clearCarouselAdapter read these fields later, so they must be set
        // before any payload is handled.
        this.scopeProvider = scopeProvider
        this.carouselView = viewToBind
        carouselView?.addOnAttachStateChangeListener(this)
        carouselView?.setPagerTouchListener(this)

        // Runs once per payload on the main thread and is disposed with the given scope.
        getEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe { event ->
                val shouldApplyTemplateMargins = event.template() != CarouselTemplateType.COMPACT
                // A missing flag counts as no auto-scroll, so restartAutoScroll will never start
                // the timer.
                autoScrollEnabled = event.shouldAutoScroll() ?: false
                val duration = event.metadata()?.messagePayloadMetadata()?.durationMetadata()
                // Configures the interval before the lifecycle subscription below can start the
                // timer.
                configureAutoScroll(duration)

                viewToBind.pagerAdapter.setScopeProvider(scopeProvider)
                // With the flag off, the header view is left untouched; with it on, a null or
                // blank header hides it.
                if (lanneRaCarouselParameters.carouselHeaderEnabled().cachedValue) {
                    if (event.carouselHeader().isNullOrBlank()) {
                        viewToBind.showUnchecked().visibility = View.GONE
                    } else {
                        viewToBind.showUnchecked().text = event.carouselHeader()
                        viewToBind.showUnchecked().visibility = View.VISIBLE
                    }
                }

                // A new adapter is built for every payload; the old one is only replaced, not
                // cleared.
                val adapter = createAdapter(
                    viewToBind,
                    scopeProvider,
                    event,
                    shouldApplyTemplateMargins
                )
                // Page-change hooks are reset before the new adapter is used, so the previous
                // adapter stops receiving page events.
                attachAdapterToView(viewToBind, adapter)
                viewToBind.pagerAdapter.scrollToPosition(0)
                // post queues the ad-hidden event on the pager view's thread, so it fires after
                // this handler returns.
                viewToBind.pagerAdapter.pagerView().post {
                    adsReporterStream.orNull()?.postUiEvent(AdUiEvent.OnAdHidden)
                }

                // Must be set before updateCarouselItems below, which does nothing while
                // carouselAdapter is null.
                carouselAdapter = adapter

                viewToBind.pagerAdapter.adapter = carouselAdapter
                // A non-compact template gets peek spacing or a hidden indicator, depending on the
                // flag; a compact one gets template margins unless the killswitch is on.
                if (shouldApplyTemplateMargins) {
                    if (lanneRaCarouselParameters.mideNexPeekValue().cachedValue) {
                        viewToBind.applySpacing(event.peekValue(), carouselAdapter)
                    } else {
                        viewToBind.hidePageIndicator()
                    }
                } else if (!lanneRaCarouselParameters.dynamicPagerLocationKillswitch().cachedValue) {
                    viewToBind.applyTemplateMargin(event.template())
                }

                // A null item list skips the update and all reporting, and a null template is
                // treated as UNKNOWN.
                filterItems(viewToBind.context, event.carouselItems(), event.template() ?: CarouselTemplateType.UNKNOWN)?.let {
                    val items = it.toList()
                    // Passing shouldApplyTemplateMargins as disableStartPadding means only compact
                    // templates bind the page indicator.
                    updateCarouselItems(items, viewToBind, shouldApplyTemplateMargins)
                    if (items.isNotEmpty()) {
                        listener.reportCarouselImpression(items, messageUuidOptional.orNull())
                        // Reports the first item as viewed at position 0 out of items.size.
                        listener.onItemViewed(items[0], messageUuidOptional.orNull(), scopeProvider, 0, items.size, 100.0, event.template() ?: CarouselTemplateType.UNKNOWN)
                    }
                }

                lifecycleDisposable?.dispose()
                lifecycleDisposable = Observable.combineLatest(activityLifecycle, attachedSubject, ::Pair)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnDispose { stopAutoScroll() }
                    .`as`(AutoDispose.autoDisposable(scopeProvider))
                    .subscribe { pair ->
                        // Auto scroll only runs while the activity is started and the view is attached
                        when (pair.first.owner()) {
                            // START or RESUME restarts the timer only while attached; PAUSE stops
                            // it; other steps leave it running or stopped as it was.
                            ActivityLifecycleEvent.LifecycleStep.START,
                            ActivityLifecycleEvent.LifecycleStep.RESUME -> if (pair.second) {
                                restartAutoScroll()
                            } else {
                                stopAutoScroll()
                            }
                            ActivityLifecycleEvent.LifecycleStep.PAUSE -> stopAutoScroll()
                            else -> {}
                        }
                    }
            }
    }

    /**
     * Both branches get the same inputs, but only the pager variant also receives the ad event
     * stream.
     */
    private fun createAdapter(
        view: LanneRaCarouselView,
        scopeProvider: ScopeProvider,
        event: CardCarouselPayload,
        shouldApplyTemplateMargins: Boolean
    ): CarouselAdapter {
        return if (lanneRaCarouselParameters.billboardRecyclerMigrationEnabled().cachedValue) {
            CarouselRecyclerAdapter(
                parameters = lanneRaCarouselParameters,
                listener = listener,
                provider = scopeProvider,
                view = view,
                carouselId = messageUuidOptional.orNull(),
                templateType = event.template() ?: CarouselTemplateType.UNKNOWN,
                lanneRaCarouselItemPluginPoint = lanneRaCarouselItemPluginPoint,
                peekPadding = shouldApplyTemplateMargins
            )
        } else {
            CarouselPagerAdapter(
                parameters = lanneRaCarouselParameters,
                listener = listener,
                provider = scopeProvider,
                view = view,
                carouselId = messageUuidOptional.orNull(),
                templateType = event.template() ?: CarouselTemplateType.UNKNOWN,
                pluginPoint = lanneRaCarouselItemPluginPoint,
                peekingEnabled = shouldApplyTemplateMargins,
                instrumentation = adsReporterStream.orNull()
            )
        }
    }

    /**
     * A ViewPager2Source gets a callback that wraps the adapter; a ViewPagerSource gets the
     * adapter only if it implements OnPageChangeListener; any other source gets no hook.
     */
    private fun attachAdapterToView(
        view: LanneRaCarouselView,
        adapter: CarouselAdapter
    ) {
        val pagerSource = view.pagerAdapter
        when (pagerSource) {
            is ViewPager2Source -> {
                pagerSource.clearPageChangeCallbacks()
                pagerSource.registerPageChangeCallback(CarouselPageCallback(adapter, adsReporterStream.orNull()))
            }
            is ViewPagerSource -> {
                pagerSource.clearOnPageChangeListeners()
                (adapter as? ViewPager.OnPageChangeListener)?.let { listener ->
                    pagerSource.addOnPageChangeListener(listener)
                }
            }
        }
    }

    /**
     * Prevents any further usage of the previous CarouselAdapter
     */
    fun clearCarouselAdapter() {
        // After this, startAutoScroll returns early and updateCarouselItems is a no-op until a new
        // payload sets an adapter.
        val pagerSource = carouselView?.pagerAdapter
        pagerSource?.adapter = null
        carouselAdapter?.clearItems()
        carouselAdapter = null
    }

    /**
     * Null input gives null; if no plugin fits any item, the result is an empty list.
     */
    private fun filterItems(
        context: Context,
        carouselItems: List<CarouselItem>?,
        template: CarouselTemplateType
    ): List<CarouselItem>? {
        // Keep only the items for which a plugin can build a view
        return carouselItems?.filter {
            lanneRaCarouselItemPluginPoint.findApplicablePluginClass(CarouselItemViewContext(it, context, template)) != null
        }
    }

    /**
     * Example: with height 300 and an empty list, expandedHeight becomes 300 and the height
     * becomes 0. A second empty list keeps 300 because of the null check, and the next non-empty
     * list restores 300 and clears expandedHeight.
     */
    fun updateCarouselItems(carouselItems: List<CarouselItem>, viewToBind: LanneRaCarouselView, disableStartPadding: Boolean) {
        val adapter = carouselAdapter ?: return
        // The indicator is hidden first and shown again only when padding is enabled and there is
        // more than one item.
        viewToBind.pageIndicator.visibility = View.GONE
        if (carouselItems.isNotEmpty()) {
            expandedHeight?.let {
                viewToBind.layoutParams.height = it
                expandedHeight = null
                viewToBind.requestLayout()
            }
            adapter.setCarouselItems(carouselItems)
            if (!disableStartPadding) {
                viewToBind.pageIndicator.bindAdapter(viewToBind.pagerAdapter, 0)
                viewToBind.pageIndicator.visibility = if (carouselItems.size > 1) View.VISIBLE else View.GONE
            }
        } else {
            if (expandedHeight == null) expandedHeight = viewToBind.layoutParams.height
            viewToBind.layoutParams.height = 0
            adapter.clearItems()
        }
        // Reassigns the adapter so the pager picks up the new item set.
        viewToBind.pagerAdapter.adapter = adapter
    }

    /**
     * Monitor touch events to stop and restart auto scroll
     */
    override fun onTouch(view: View?, event: MotionEvent?) = when (event?.action) {
        // Touch ended
        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
            restartAutoScroll()
            false
        }
        // Touched moved
        MotionEvent.ACTION_MOVE -> {
            restartAutoScroll()
            false
        }
        // Touch started or didn't consume events
        else -> false
    }

    /**
     * Needs at least two pages, a configured interval and a scope. Each tick moves one page
     * forward and wraps at the end, so with 3 pages the position goes 0, 1, 2, 0.
     */
    private fun startAutoScroll() {
        val adapter = carouselAdapter
        if (adapter == null || adapter.count <= 1) return
        val observable = createAutoScrollObservable() ?: return
        val provider = scopeProvider ?: return
        autoScrollDisposable = autoScrollDisposable ?: observable.`as`(AutoDispose.autoDisposable(provider)).subscribe {
            val view = carouselView ?: return@subscribe
            if (view.pagerAdapter.currentPosition() < adapter.count - 1) {
                view.pagerAdapter.setCurrentItem(view.pagerAdapter.currentPosition() + 1, true)
            } else {
                view.pagerAdapter.setCurrentItem(0, true)
            }
        }
    }

    /**
     * interval waits one full period before its first tick, and delay shifts every tick by 500 ms.
     * With 4 seconds, ticks arrive at 4.5 s, 8.5 s, 12.5 s and so on, all on the main thread.
     */
    private fun createAutoScrollObservable(): Observable<Long>? {
        val provider = scopeProvider ?: return null
        val interval = autoScrollInterval ?: return null
        val timeUnit = autoScrollUnit ?: return null
        return Observable.interval(interval, timeUnit)
            .delay(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * With the flag on, a payload of 2 MINUTES gives a tick every 2 minutes, and missing parts
     * default to 4 and seconds. With the flag off, the payload is ignored and it is always 4
     * seconds. Whether scrolling happens at all still depends on autoScrollEnabled.
     */
    private fun configureAutoScroll(duration: DurationMetadata?) {
        if (lanneRaCarouselParameters.cardCarouselAutoScroll().cachedValue) {
            autoScrollInterval = duration?.duration()?.toLong() ?: 4
            autoScrollUnit = duration?.durationUnits().toTimeUnit() ?: DEFAULT_UNIT
        } else {
            autoScrollInterval = 4
            autoScrollUnit = DEFAULT_UNIT
        }
    }

    /**
     * Clearing the field lets the next startAutoScroll build a new timer.
     */
    private fun stopAutoScroll() {
        autoScrollDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
                autoScrollDisposable = null
            }
        }
    }

    /**
     * Used by touch and lifecycle events so the countdown starts over from a full interval.
     */
    private fun restartAutoScroll() {
        stopAutoScroll()
        if (autoScrollEnabled) startAutoScroll()
    }

    /**
     * A null unit maps to null, which makes configureAutoScroll fall back to DEFAULT_UNIT.
     */
    private fun DurationUnits?.toTimeUnit(): TimeUnit? = when (this) {
        null -> null
        DurationUnits.MILLISECONDS -> TimeUnit.MILLISECONDS
        DurationUnits.SECONDS -> TimeUnit.SECONDS
        DurationUnits.MINUTES -> TimeUnit.MINUTES
        DurationUnits.HOURS -> TimeUnit.HOURS
        DurationUnits.DAYS -> TimeUnit.DAYS
    }

    /**
     * Attach and detach events feed attachedSubject, which gates auto-scroll in the lifecycle
     * subscription.
     */
    override fun onViewAttachedToWindow(view: View) {
        attachedSubject.onNext(true)
    }

    override fun onViewDetachedFromWindow(view: View) {
        attachedSubject.onNext(false)
    }

    companion object {
        /**
         * Combined with the default interval of 4, this gives one page advance about every 4
         * seconds plus the 500 ms delay.
         */
        private val DEFAULT_UNIT = TimeUnit.SECONDS
    }
}
