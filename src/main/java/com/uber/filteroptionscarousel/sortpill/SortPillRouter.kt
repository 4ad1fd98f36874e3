/*
 * Routes the sort pill and hands its presenter to the grid as a plugin item.
 */
package com.uber.filteroptionscarousel.sortpill

import com.uber.rib.core.Router
import ui.grid.GridAdapter
import app.router.plugin.RouterPluginProvider

open class SortPillRouter(
    private val scope: SortPillScope,
    interactor: SortPillInteractor,
    private val presenter: SortPillRouter2
) : Router<SortPillInteractor>(interactor), RouterPluginProvider {

    override fun getPlugin(): GridAdapter.GridItem<*> {
        // This cast fails at runtime unless the presenter is also a grid item.
        return presenter as GridAdapter.GridItem<*>
    }
}
