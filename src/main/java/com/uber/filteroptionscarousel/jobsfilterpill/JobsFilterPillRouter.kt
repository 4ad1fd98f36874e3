/*
 * Router for the jobs filter pill. Through getPlugin it hands its presenter over as the grid item
 * for a grid to render.
 */
package com.uber.filteroptionscarousel.jobsfilterpill

import com.uber.rib.core.Router
import ui.grid.GridAdapter
import app.router.plugin.RouterPluginProvider

class JobsFilterPillRouter(
    private val scope: JobsFilterPillScope,
    interactor: JobsFilterPillInteractor,
    private val presenter: JobTypeFilterPillPresenter
) : Router<JobsFilterPillInteractor>(interactor), RouterPluginProvider {

    override fun getPlugin(): GridAdapter.GridItem<*>? {
        return presenter
    }
}
