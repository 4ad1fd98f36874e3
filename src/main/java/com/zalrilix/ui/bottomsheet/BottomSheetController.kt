package com.zalrilix.ui.bottomsheet

import com.jakewharton.rxrelay2.BehaviorRelay
import com.zalrilix.ui.bottomsheet.ui.DefaultBottomSheetView
import io.reactivex.Observable

/**
 * Moves a sheet between its anchor points: the sheet takes the height of the anchor it is at, and
 * [anchorPoints] reports each anchor it moves to.
 */
class BottomSheetController<A : BottomSheetAnchor, V : DefaultBottomSheetView>(private val sheet: V) {

  private var points: List<BottomSheetAnchorPoint<A>> = emptyList()
  private val current = BehaviorRelay.create<A>()

  fun setAnchorPoints(anchorPoints: List<BottomSheetAnchorPoint<A>>, initial: A) {
    points = anchorPoints
    sheet.setExpandable(anchorPoints.any { it.isDraggable })
    moveToAnchorPoint(initial)
  }

  /** An anchor without a point set does nothing. */
  fun moveToAnchorPoint(anchor: A) {
    val point = points.firstOrNull { it.anchor == anchor } ?: return
    sheet.setSheetHeight(point.height)
    current.accept(anchor)
  }

  fun currentAnchorPoint(): A? = current.value

  fun anchorPoints(): Observable<A> = current.hide()
}
