package com.uber.filteroptionscarousel.dropfilterpill

import android.view.ViewGroup
import app.router.plugin.RouterPluginProvider
import com.uber.model.core.generated.freight.ufc.presentation.DropFilter
import com.uber.model.core.generated.freight.ufc.presentation.DropFilterCard
import com.uber.rib.core.Router
import ui.grid.GridAdapter

open class DropFilterPillRouter(
    interactor: DropFilterPillInteractor,
    private val scope: DropFilterPillScope,
    private val parentViewGroup: ViewGroup,
    private val presenter: DropFilterPillItem
) :
    Router<DropFilterPillInteractor>(interactor), RouterPluginProvider {

    /**
     * The pill item itself is the grid item this router provides.
     */
    override fun getPlugin(): GridAdapter.GridItem<*> {
        return presenter
    }

    open fun showModal(
        dropFilterCard: DropFilterCard,
        dropFilter: DropFilter
    ) {
        // Each call builds a new modal scope from the card and the filter as they are at that
        // moment; the modal opened before (closed by Apply or Cancel) is detached first.
        children.toList().forEach { detachChild(it) }
        attachChild(
            scope.createModalScope(
                parentViewGroup = parentViewGroup,
                dropFilterCard = dropFilterCard,
                dropFilter = dropFilter
            ).router()
        )
    }
}
