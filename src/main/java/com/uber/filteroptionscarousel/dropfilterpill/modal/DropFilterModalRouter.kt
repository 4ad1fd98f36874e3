/*
 * Routes the drop-filter modal by building the drop filter card as a child, which the modal shows
 * as its content.
 */
package com.uber.filteroptionscarousel.dropfilterpill.modal

import android.view.ViewGroup
import com.uber.dropfiltercard.DropFilterCardScope
import com.uber.model.core.generated.freight.ufc.presentation.DropFilter
import com.uber.model.core.generated.freight.ufc.presentation.DropFilterCard
import com.uber.rib.core.Router
import dropfilter.DropFilterListener
import ui.grid.GridAdapter
import io.reactivex.Observable

open class DropFilterModalRouter(
    interactor: DropFilterModalInteractor,
    private val parentViewGroup: ViewGroup,
    private val dropLimit: Int,
    private val dropSelectionChangedListener: DropFilterListener,
    private val scope: DropFilterModalScope,
) : Router<DropFilterModalInteractor>(interactor) {

    open fun createCardRouter(dropFilterCard: DropFilterCard, dropFilter: DropFilter): GridAdapter.GridItem<*> {
        // The card gets an empty events stream, so no outside events reach it, and it shares this
        // router's parent view, drop limit and selection listener.
        val dropFilterCardScope: DropFilterCardScope = scope.createDropFilterCardScope(
            parentViewGroup,
            dropFilterCard,
            dropFilter,
            dropLimit,
            dropSelectionChangedListener,
            Observable.empty()
        )
        val router = dropFilterCardScope.getRouter()
        // Attaching ties the card router's lifecycle to this one before its plugin is handed to
        // the modal's grid.
        attachChild(router)
        return router.getPlugin()
    }

}
