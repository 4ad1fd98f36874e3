/*
 * Scrolling list of dedicated lanes under a collapsing header, wrapped in pull-to-refresh.
 * setAdapter gives the list a grid layout and a scroll listener whose end-of-list and drag events
 * go into private relays, read through refreshEvents and scrollEvents. setRefreshing drives the
 * spinner and restarts that listener when a refresh begins.
 */
package com.uber.dedicatedlanes

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import strings.StringResolver
import com.zalrilix.freight_ui.EndlessScrollListener
import com.zalrilix.freight_ui.FreightCollapsingHeaderLayout
import com.zalrilix.freight_ui.pull_to_refresh.PullToRefreshView
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.URecyclerView
import io.reactivex.Observable
import com.jakewharton.rxbinding3.swiperefreshlayout.refreshes
import com.jakewharton.rxrelay2.PublishRelay
import com.zalrilix.presidio.freight.R
import ui.grid.GridAdapter
import ui.grid.GridLayouts

class DedicatedLanesView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        ULinearLayout(context, attrs, defStyleAttr) {

  /**
   * Reports reaching the end of the list through refreshRelay, whatever the page or item count,
   * and the start of a user drag through scrollRelay.
   */
  private class ScrollListener(
          manager: GridLayoutManager,
          private val dedicatedLanesView: DedicatedLanesView
  ) : EndlessScrollListener(manager) {
    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) = dedicatedLanesView.refreshRelay.accept(Unit)
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
      if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
        dedicatedLanesView.scrollRelay.accept(Unit)
      }
    }
  }

  private val listView by lazy { findViewById<URecyclerView>(R.id.dedicated_lane_list)!! }
  private val refreshView by lazy { findViewById<PullToRefreshView>(R.id.refresh_layout)!! }
  private val headerView by lazy { findViewById<FreightCollapsingHeaderLayout>(R.id.collapsingHeaderLayout)!! }

  /**
   * PublishRelays keep no past value, so a subscriber sees only events emitted after it
   * subscribes.
   */
  private val refreshRelay: PublishRelay<Unit> = PublishRelay.create()
  private val scrollRelay: PublishRelay<Unit> = PublishRelay.create()

  private var scrollListener: EndlessScrollListener? = null

  override fun onFinishInflate() {
    super.onFinishInflate()
    with(headerView) {
      setMenuIconResource(R.drawable.ub_ic_circle_i)
      setToolbarMenu(R.drawable.ub_ic_arrow_left)
    }
  }

  fun setAdapter(adapter: GridAdapter) {
    with(listView) {
      val manager = GridLayouts.createGridLayoutManager(context, adapter)
      layoutManager = manager
      this.adapter = adapter
      // Each call adds a new listener to the list, while the field keeps only the latest one for
      // setRefreshing.
      scrollListener = createScrollListener(manager!!).also { addOnScrollListener(it) }
    }
  }

  private fun createScrollListener(manager: GridLayoutManager): EndlessScrollListener {
    return ScrollListener(manager, this)
  }

  fun getScreenHeight(): Int {
    // Reads the whole display from system resources, not this view's size. Multiplying by 1.0 and
    // truncating returns the same pixel count, so 2340 stays 2340.
    return (Resources.getSystem().displayMetrics.heightPixels * 1.0).toInt()
  }

  fun setHeaderTitle(res: Int) {
    with(headerView) {
      visibility = View.VISIBLE
      setTitle(StringResolver.resolve(this@DedicatedLanesView.context, null, res))
    }
  }

  fun setRefreshing(refreshing: Boolean) {
    refreshView.setRefreshing(refreshing)

    // Only the start of a refresh touches the listener, calling reset and then onLoadFinished.
    // Nothing happens here before setAdapter has created the listener.
    if (refreshing) {
      scrollListener?.let {
        it.reset()
        it.onLoadFinished()
      }
    }
  }

  /**
   * Menu clicks come from the header's impressionVisibilityFlow, and navigation clicks come from
   * its visibilityStateFlow.
   */
  val menuClicks: Observable<Unit>
    get() = headerView.impressionVisibilityFlow

  val navigationClicks: Observable<Unit>
    get() = headerView.visibilityStateFlow

  val refreshClicks: Observable<Unit>
    get() = refreshView.refreshes()

  val refreshEvents: Observable<Unit>
    get() = refreshRelay.hide()

  val scrollEvents: Observable<Unit>
    get() = scrollRelay.hide()
}
