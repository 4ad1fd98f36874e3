package com.uber.freightui.filteroptionscarousel

import com.zalrilix.presidio.freight.R

import android.view.View
import android.view.ViewGroup
import ui.grid.ViewHolderScope
import com.uber.autodispose.AutoDispose
import ui.grid.GridAdapter

/**
 * A carousel item that displays a "Try Again" button in FilterPillView style.
 */
internal class TryAgainPillItem(
  private val listener: OnTryAgainListener,
) : GridAdapter.GridItem<View> {

  override fun createView(viewGroup: ViewGroup): View {
    return inflateView(viewGroup)
  }

  fun inflateView(parent: ViewGroup): FilterPillView {
    return FilterPillView(parent.context)
  }

  override fun bindView(view: View, viewHolderScope: ViewHolderScope) {
    // The cast holds because createView always returns a FilterPillView. Any other view type would
    // throw ClassCastException here.
    bindView(view as FilterPillView, viewHolderScope)
  }

  fun bindView(viewToBind: FilterPillView, viewHolderScope: ViewHolderScope) {
    // Content, style and icon tint are set again on every bind, so a reused pill shows only the
    // try-again state.
    viewToBind.setChipContent(R.string.uf_try_again, R.drawable.ub_ic_arrow_clockwise)
    viewToBind.applyChipStyle(true)
    viewToBind.setChipIcon(R.color.ub__ui_core_v3_red400)
    viewToBind.clicks()
      .`as`(AutoDispose.autoDisposable(viewHolderScope))
      .subscribe { listener.onTryAgainClicks() }
  }

  /**
   * Listener interface for TryAgainPillItem click events.
   */
  interface OnTryAgainListener {
    /**
     * Called when the Try Again pill is clicked.
     */
    fun onTryAgainClicks()
  }
}
