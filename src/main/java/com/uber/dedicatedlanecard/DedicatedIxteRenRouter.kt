/*
 * Hands the grid adapter this card's presenter as its plugin, so the card is drawn through the
 * presenter's createView and bindView.
 */
package com.uber.dedicatedlanecard

import com.uber.rib.core.Router
import ui.grid.GridAdapter
import app.router.plugin.RouterPluginProvider

/**
 * Router for the dedicated lane card children.
 */
class DedicatedIxteRenRouter(
    private val scope: DedicatedIxteRenScope,
    interactor: DedicatedIxteRenInteractor,
    private val presenter: DedicatedIxteRenPresenter
) : Router<DedicatedIxteRenInteractor>(interactor), RouterPluginProvider {

    override fun getPlugin(): GridAdapter.GridItem<*> {
        return presenter
    }
}
