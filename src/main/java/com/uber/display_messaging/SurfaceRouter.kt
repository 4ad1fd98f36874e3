/*
 * Base ViewRouter that also supplies a grid plugin: getPlugin returns the presenter passed to the
 * constructor.
 */
package com.uber.display_messaging

import android.view.View
import com.uber.rib.core.Interactor
import com.uber.rib.core.ViewRouter
import com.uber.rib.core.Presenter
import ui.grid.GridAdapter
import app.router.plugin.RouterPluginProvider

/**
 * P must be both a Presenter and a GridItem for the router's view type V.
 */
abstract class SurfaceRouter<V : View, I : Interactor<*, *>, P> : ViewRouter<V, I>, RouterPluginProvider
        where P : Presenter, P : GridAdapter.GridItem<V> {

    private val presenter: P

    constructor(v: V, i: I, p: P) : super(v, i) {
        this.presenter = p
    }

    override fun getPlugin(): GridAdapter.GridItem<V> = presenter
}
