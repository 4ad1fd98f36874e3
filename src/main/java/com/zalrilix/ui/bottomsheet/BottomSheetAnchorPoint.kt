package com.zalrilix.ui.bottomsheet

/** How tall the sheet stands at [anchor], in pixels, and whether it may be dragged there. */
data class BottomSheetAnchorPoint<A : BottomSheetAnchor>(
    val anchor: A,
    val height: Int,
    val isDraggable: Boolean
) {
  companion object {
    @JvmStatic
    fun <A : BottomSheetAnchor> create(anchor: A, height: Int, isDraggable: Boolean) =
        BottomSheetAnchorPoint(anchor, height, isDraggable)
  }
}
