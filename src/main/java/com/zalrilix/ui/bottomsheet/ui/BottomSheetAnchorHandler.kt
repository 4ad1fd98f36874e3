package com.zalrilix.ui.bottomsheet.ui

import com.zalrilix.ui.bottomsheet.BottomSheetAnchor
import io.reactivex.Observable

/**
 * Implementors must supply setDraggable; anchorPointEvents emits nothing unless overridden.
 */
interface BottomSheetAnchorHandler {

    /**
     * Return an Observable of events for the given anchor points; empty by default.
     */
    fun <A : BottomSheetAnchor> anchorPointEvents(anchorPoints: Observable<A>): Observable<Unit> =
        Observable.empty()

    fun setDraggable(draggable: Boolean)
}
