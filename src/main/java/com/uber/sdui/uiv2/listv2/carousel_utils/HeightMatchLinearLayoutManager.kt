package com.uber.sdui.uiv2.listv2.carousel_utils

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.grid.GridAdapter
import kotlin.math.max

/**
 * A [LinearLayoutManager] whose measured height is at least the height of its tallest child.
 */
internal class HeightMatchLinearLayoutManager protected constructor() :
    LinearLayoutManager(null) {

  /**
   * This is only ever raised and is never reset here, so it holds the tallest child measured in
   * any pass so far.
   */
  private var maxChildHeight = 0
  private lateinit var carouselSizer: CarouselIndexMapper
  private lateinit var measureHelper: GridAdapter

  override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
    val size = carouselSizer.resolveIndexChecked(D())
    val itemCount = measureHelper.size()
    // Measure every item to keep track of the tallest child.
    for (i in 0 until itemCount) {
      val child: View = recycler.getViewForPosition(i)
      // Forcing WRAP_CONTENT makes each child report its natural height rather than a fixed or
      // parent-sized one.
      child.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
      // Width is exact when a size resolved; otherwise it is unspecified. Height is always
      // unspecified, so measuredHeight is the content height.
      child.measure(
          if (size != ViewGroup.LayoutParams.WRAP_CONTENT)
              View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
          else View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
          View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
      maxChildHeight = max(maxChildHeight, child.measuredHeight)
    }
    // The super layout runs after the loop, so the tallest height is recorded before the measured
    // size is set from children.
    super.onLayoutChildren(recycler, state)
  }

  /**
   * Like the default implementation, but the height is at least the tallest measured child.
   */
  override fun setMeasuredDimension(childrenBounds: Rect, widthSpec: Int, heightSpec: Int) {
    val width = childrenBounds.width() + paddingLeft + paddingRight
    // For example, bounds 80 tall, a tallest child of 120 and padding of 8 and 8 give 136.
    val height = max(childrenBounds.height(), maxChildHeight) + paddingTop + paddingBottom
    // chooseSize keeps an EXACTLY spec size, caps at an AT_MOST size, and otherwise uses the
    // larger of desired and minimum.
    setMeasuredDimension(chooseSize(widthSpec, width, minimumWidth),
        chooseSize(heightSpec, height, minimumHeight))
  }
}
