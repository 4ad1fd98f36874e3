package com.uber.filteroptionscarousel.dateselectionpill

import com.uber.rib.core.aq_2
import ui.grid.GridAdapter
import app.router.plugin.RouterPluginProvider

open class DateSelectionPillRouter(
    private val scope: DateSelectionPillScope,
    interactor: DateSelectionPillInteractor,
    private val presenter: DateSelectionPillItem
) : aq_2<DateSelectionPillInteractor>(interactor), RouterPluginProvider {

    /**
     * This cast throws ClassCastException if the item does not implement GridItem.
     */
    override fun getPlugin(): GridAdapter.GridItem<*> = presenter as GridAdapter.GridItem<*>
}
