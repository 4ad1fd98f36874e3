/*
 * Shows a list of bar charts as a nested grid that does not scroll itself. Each chart becomes an
 * optional title text item followed by a chart item. Assigning barCharts rebuilds the items and
 * emits them through a behavior relay. Each bound view listens on the main thread and replaces the
 * grid adapter's items until its view holder scope ends.
 */
package com.uber.barchart

import android.view.ViewGroup
import ui.grid.ViewHolderScope
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.Relay
import com.uber.autodispose.AutoDispose
import com.uber.freightui.core.base.BaseViewBinder
import com.uber.model.core.generated.freight.ufc.presentation.BarChart
import com.zalrilix.ui.core.URecyclerView
import ui.grid.GridAdapter
import ui.grid.GridLayouts
import io.reactivex.android.schedulers.AndroidSchedulers
import app.list.StyledTextItem
import com.zalrilix.presidio.freight.R

/**
 * Adapter to house via the [BarChart]s.
 */
class BarChartListAdapter(barCharts: List<BarChart>) : BaseViewBinder<URecyclerView>() {

  /**
   * The relay replays the latest emission, so views bound after an assignment still receive the
   * current items.
   */
  var barCharts: List<BarChart> = barCharts
    set(value) {
      field = value
      rebuildItems(field)
      itemsSubject.accept(items)
    }

  /**
   * A single list is reused: rebuildItems clears it and refills it in place.
   */
  private val items = mutableListOf<GridAdapter.GridItem<*>>()

  private val itemsSubject: Relay<List<GridAdapter.GridItem<*>>> = BehaviorRelay.create()

  /**
   * Emits the first items up front, so a bind that happens before any assignment still has
   * content.
   */
  init {
    rebuildItems(this.barCharts)
    itemsSubject.accept(items)
  }

  override fun createView(parent: ViewGroup): URecyclerView {
    return URecyclerView(parent.context).apply {
      isNestedScrollingEnabled = false
      // Keeps focus from reaching the chart views inside the list.
      descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
      GridAdapter().also { gridAdapter ->
        adapter = gridAdapter
        layoutManager = GridLayouts.createGridLayoutManager(parent.context, gridAdapter)
      }
    }
  }

  override fun bindView(viewToBind: URecyclerView, viewHolderScope: ViewHolderScope) {
    super.bindView(viewToBind, viewHolderScope)
    itemsSubject
        .observeOn(AndroidSchedulers.mainThread())
        .`as`(AutoDispose.autoDisposable(viewHolderScope))
        .subscribe {
          (viewToBind.adapter as? GridAdapter)?.setItems(items)
        }
  }

  /**
   * Builds the list of items to be displayed: the title of each [BarChart], if it has one, followed by the chart.
   */
  private fun rebuildItems(barCharts: List<BarChart>) {
    items.clear()

    barCharts
        .forEach { barChart ->
          items.apply {
            // A chart with a null title gets only its chart item. For example, two charts with one
            // title produce three items.
            barChart.title
                ?.let { title ->
                  add(StyledTextItem(title, R.style.Platform_TextStyle_LabelSmall))
                }

            add(BarChartItem(barChart))
          }
        }
  }
}
