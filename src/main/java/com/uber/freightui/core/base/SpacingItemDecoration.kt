/*
 * Adds a fixed gap after every item except the last, along the given orientation. Horizontally the
 * gap goes on the trailing edge and is mirrored for right-to-left layouts; vertically it goes
 * below each item.
 */
package com.uber.freightui.core.base

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.ViewCompat

/**
 * Simple ItemDecoration to add pixel spacing between items in a Recycler Views
 */
class SpacingItemDecoration(
  private val spacing: Int, private val orientation: Int
) : RecyclerView.ItemDecoration() {
  override fun getItemOffsets(
    outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
  ) {
    val isRtl = ViewCompat.getLayoutDirection(parent) == View.LAYOUT_DIRECTION_RTL
    
    // Don't apply end padding to last item
    val adapter: RecyclerView.Adapter<*>? = parent.adapter
    // A view at adapter position itemCount - 1, for example position 4 of 5, gets no offset.
    if (adapter != null &&
        (parent.getChildAdapterPosition(view) + 1) == adapter.itemCount
    ) {
      return
    }
    
    if (orientation == RecyclerView.HORIZONTAL) {
      if (isRtl) {
        outRect[spacing, 0, 0] = 0
      } else {
        outRect[0, 0, spacing] = 0
      }
    } else if (orientation == RecyclerView.VERTICAL) {
      outRect[0, 0, 0] = spacing
    }
  }
}
