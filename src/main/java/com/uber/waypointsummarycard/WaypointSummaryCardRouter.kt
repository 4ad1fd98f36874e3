/*
 * Router that exposes the presenter itself as the grid item plugin, so the host grid builds and
 * binds the card through that presenter.
 */
package com.uber.waypointsummarycard

import com.uber.rib.core.Router
import ui.grid.GridAdapter
import app.router.plugin.RouterPluginProvider

class WaypointSummaryCardRouter(
    private val scope: WaypointSummaryCardScope,
    interactor: WaypointSummaryCardInteractor,
    private val presenter: WaypointSummaryCardPresenter
) : Router<WaypointSummaryCardInteractor>(interactor), RouterPluginProvider {

    override fun getPlugin(): GridAdapter.GridItem<*> = presenter
}
