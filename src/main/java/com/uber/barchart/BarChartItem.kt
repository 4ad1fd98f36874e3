/*
 * A grid item that creates a BarChartContainerView and, on each bind, fills it with the one chart
 * model it was built with.
 */
package com.uber.barchart

import android.view.ViewGroup
import ui.grid.ViewHolderScope
import com.uber.freightui.core.base.BaseViewBinder
import com.uber.freightui.core.base.Padding
import com.uber.freightui.core.base.PaddingDimen
import com.uber.model.core.generated.freight.ufc.presentation.BarChart

class BarChartItem(private val barChart: BarChart) : BaseViewBinder<BarChartContainerView>() {

  override fun createView(parent: ViewGroup): BarChartContainerView {
    return BarChartContainerView(parent.context)
  }

  override var padding: Padding = PaddingDimen(Padding.SPACING_0X, Padding.SPACING_2X, Padding.SPACING_0X, Padding.SPACING_2X)

  /**
   * The superclass bind runs first; bindData then clears and redraws the chart, so recycled views
   * show no stale data.
   */
  override fun bindView(viewToBind: BarChartContainerView, viewHolderScope: ViewHolderScope) {
    super.bindView(viewToBind, viewHolderScope)
    viewToBind.bindData(barChart)
  }
}
