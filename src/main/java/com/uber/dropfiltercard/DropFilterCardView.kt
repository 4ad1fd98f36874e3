/*
 * Recycler view that hosts the card's grid items.
 */
package com.uber.dropfiltercard

import android.content.Context
import android.util.AttributeSet
import com.zalrilix.ui.core.URecyclerView
import ui.grid.GridAdapter
import ui.grid.GridLayouts

/** Drop filter view implementation with a [URecyclerView].  */
class DropFilterCardView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : URecyclerView(
  context,
  attrs,
  defStyle
) {

  /**
   * The grid layout manager is built from the adapter and set before the adapter is attached.
   */
  fun bindAdapter(adapter: GridAdapter) {
    setLayoutManager(GridLayouts.createGridLayoutManager(context, adapter))
    setAdapter(adapter)
  }
}
