package com.uber.waypointsummarycard

import com.uber.rib.core.g_2
import com.uber.rib.core.m_2

class WaypointSummaryCardInteractor(presenter: WaypointSummaryCardPresenter) : m_2<WaypointSummaryCardPresenter, WaypointSummaryCardRouter>(presenter) {

    /**
     * Only delegates to the base class; no card-specific setup happens here.
     */
    override fun a(bundle: g_2?) {
        super.a(bundle)
    }
}
