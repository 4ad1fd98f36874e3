package com.uber.filteroptionscarousel.facilityfilterpill

import com.uber.rib.core.aq_2
import ui.grid.GridAdapter.GridItem
import app.router.plugin.RouterPluginProvider

class FacilityFilterPillRouter(
    private val scope: FacilityFilterPillScope,
    interactor: FacilityFilterPillInteractor,
    private val presenter: FacilityFilterPillView
) : aq_2<FacilityFilterPillInteractor>(interactor), RouterPluginProvider {

    /**
     * The presenter view itself is handed out as this router's grid item.
     */
    override val plugin: GridItem<*>
        get() = presenter
}
