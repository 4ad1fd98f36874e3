/*
 * Owns the map child of the fuel stop map card and carries out the actions the card's interactor
 * delegates to it. getPlugin puts the card into the grid by exposing the presenter as the grid
 * item. The map router is attached as a child, and its view is then placed into the card. openUri
 * hands a URI to whichever activity handles ACTION_VIEW.
 */
package com.uber.fuel_finder_stop_details.map_card

import android.content.Intent
import android.net.Uri
import com.uber.rib.core.ActivityStarter
import com.uber.rib.core.Router
import com.zalrilix.presidio.map.core.MapInteractor.MapInteractorListener
import com.zalrilix.presidio.map.core.MapRouter
import ui.grid.GridAdapter
import app.router.plugin.RouterPluginProvider

/**
 * Creates the map scope on the first attachMapView call and releases it in willDetach, before the base
 * handling.
 */
open class FuelStopDetailsMapCardRouter(
    interactor: FuelStopDetailsMapCardInteractor,
    private val presenter: FuelStopMapCardPresenter,
    private val scope: FuelStopDetailsMapCardScope,
    private val mapListener: MapInteractorListener,
    private val activityStarter: ActivityStarter
) : Router<FuelStopDetailsMapCardInteractor>(interactor), RouterPluginProvider {
    /**
     * Non-null only while a map child is attached. It stops a second map scope from being created.
     */
    private var mapRouter: MapRouter? = null

    override fun getPlugin(): GridAdapter.GridItem<*> {
        // The presenter must also be a grid item; otherwise this cast throws ClassCastException.
        return presenter as GridAdapter.GridItem<*>
    }

    open fun attachMapView(fuelStopMapCardView: FuelStopDetailsMapCardView?) {
        // A null view, or a map that is already attached, makes this call do nothing.
        if (mapRouter == null && fuelStopMapCardView != null) {
            mapRouter = scope.createMapScope(fuelStopMapCardView, mapListener).getRouter()
            val viewRouter = mapRouter
            if (viewRouter != null) {
                attachChild(viewRouter)
                fuelStopMapCardView.addMapView(
                    viewRouter.view
                )
            }
        }
    }

    open fun openUri(targetUri: String) {
        activityStarter.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(targetUri)))
    }

    override fun willDetach() {
        detachMapRouter()
        super.willDetach()
    }

    private fun detachMapRouter() {
        if (mapRouter != null) {
            detachChild(mapRouter!!)
        }
        // Cleared so that a later attachMapView can build a fresh map scope.
        mapRouter = null
    }
}
