package com.uber.display_messaging.surface.carousel.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Recycler view item decoration which applies start and end of list padding
 * @param spacing padding to add to the start and end of the list
 */
class SpacingItemDecoration(
  private val spacing: Int
) : RecyclerView.ItemDecoration() {

  override fun getItemOffsets(
    outRect: Rect,
    view: View,
    parent: RecyclerView,
    state: RecyclerView.State
  ) {
    val adapter = parent.adapter ?: return
    // The rect is reset first so offsets from an earlier pass do not add up.
    outRect.setEmpty()
    val position = parent.getChildAdapterPosition(view)
    // With a single item, both the left and right spacing apply. The sides are the physical left and
    // right.
    if (position == 0) {
      outRect.left += spacing
    }
    if (position == adapter.itemCount - 1) {
      outRect.right += spacing
    }
  }
}
