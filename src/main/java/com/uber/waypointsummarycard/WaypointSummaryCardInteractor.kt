/*
 * Interactor for the waypoint summary card; activation does nothing beyond what the base
 * Interactor does.
 */
package com.uber.waypointsummarycard

import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

class WaypointSummaryCardInteractor(presenter: WaypointSummaryCardPresenter) : Interactor<WaypointSummaryCardPresenter, WaypointSummaryCardRouter>(presenter) {

    override fun didBecomeActive(bundle: Bundle?) {
        super.didBecomeActive(bundle)
    }
}
