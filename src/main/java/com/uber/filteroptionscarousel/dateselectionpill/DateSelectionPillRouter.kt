/*
 * Gives the grid the pill's presenter as this router's plugin, cast to GridAdapter.GridItem. The
 * cast throws if the presenter is not one.
 */
package com.uber.filteroptionscarousel.dateselectionpill

import com.uber.rib.core.Router
import ui.grid.GridAdapter
import app.router.plugin.RouterPluginProvider

open class DateSelectionPillRouter(
    private val scope: DateSelectionPillScope,
    interactor: DateSelectionPillInteractor,
    private val presenter: DateSelectionPillItem
) : Router<DateSelectionPillInteractor>(interactor), RouterPluginProvider {

    override fun getPlugin(): GridAdapter.GridItem<*> = presenter as GridAdapter.GridItem<*>
}
