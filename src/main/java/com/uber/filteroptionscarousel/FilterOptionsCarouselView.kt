/*
 * Horizontal carousel view that implements the interactor's Presenter: it puts a GridAdapter into
 * a horizontal RecyclerView, switches between that list and a shimmer loading placeholder,
 * smooth-scrolls to a given adapter position, and emits an event whenever the user starts
 * dragging.
 */
package com.uber.filteroptionscarousel

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.URecyclerView
import io.reactivex.Observable
import com.jakewharton.rxrelay2.PublishRelay
import com.zalrilix.presidio.freight.R
import ui.grid.GridAdapter

/**
 * Filter options carousel view that contain include date and filter menu pill.
 */
open class FilterOptionsCarouselView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ULinearLayout(context, attributeSet, defStyleAttr),
    FilterOptionsCarouselInteractor.Presenter {

    companion object {
        /**
         * At a screen densityDpi of 440, this gives 500 / 440 ≈ 1.14 ms per pixel for the smooth
         * scroller.
         */
        private const val MILLISECONDS_PER_INCH = 500f
    }
    /**
     * Lookups are lazy so they run on first use, after inflation; the !! throws if the layout
     * lacks the id.
     */
    private val recyclerView by lazy { findViewById<URecyclerView>(R.id.recycler_carousel)!! }
    private val shimmerView by lazy { findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)!! }
    /**
     * PublishRelay does not replay, so only subscribers present when dragging starts receive the
     * event.
     */
    private val scrollStateRelay = PublishRelay.create<Int>()

    override fun showCarousel(gridAdapter: GridAdapter) {
        recyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = gridAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    when (newState) {
                        // Only the dragging state is forwarded, so idle and settling changes emit
                        // nothing and every emitted value equals SCROLL_STATE_DRAGGING.
                        RecyclerView.SCROLL_STATE_DRAGGING -> scrollStateRelay.accept(newState)
                    }
                }
            })
        }
    }

    override fun setBadgeCount(count: Int) {
        val smoothScroller = CarouselSmoothScroller(context)
        // count is used as the adapter position to scroll to; if no layout manager is set yet, the
        // safe call skips the scroll.
        smoothScroller.targetPosition = count
        recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
    }

    override fun getBadgeCountStream(): Observable<Int> = scrollStateRelay.hide()

    override fun clearCarousel() {
        recyclerView.visibility = GONE
        shimmerView.apply {
            visibility = VISIBLE
            startShimmer()
        }
    }

    override fun scrollCarouselToStart() {
        recyclerView.visibility = VISIBLE
        shimmerView.apply {
            visibility = GONE
            // The guard means stopShimmer runs only while the shimmer is running.
            if (isShimmerStarted) {
                stopShimmer()
            }
        }
    }

    /**
     * Smooth scroller that scrolls at a fixed speed of [MILLISECONDS_PER_INCH].
     */
    class CarouselSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics) =
            MILLISECONDS_PER_INCH / displayMetrics.densityDpi
    }
}
