/*
 * Exposes the card's view binder, which is both presenter and grid item, as the plugin this router
 * supplies through RouterPluginProvider.
 */
package com.uber.jobsfiltercard

import app.router.plugin.RouterPluginProvider
import com.uber.rib.core.Router
import ui.grid.GridAdapter

open class JobsFilterCardRouter(
    private val scope: JobsFilterCardScope,
    interactor: JobsFilterCardInteractor,
    private val presenter: JobsFilterCardViewBinder,
) : Router<JobsFilterCardInteractor>(interactor),
    RouterPluginProvider {

    override fun getPlugin(): GridAdapter.GridItem<*> = presenter
}
