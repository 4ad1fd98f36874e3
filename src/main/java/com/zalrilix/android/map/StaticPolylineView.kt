/*
 * Adapts a plain polyline view to the map overlay interface, with no click handling. Model updates
 * are stored, forwarded to the view and reported to the listener, and remove does nothing.
 */
package com.zalrilix.android.map

import android.view.View
import kotlin.time.Duration

/**
 * PolylineView wrapper that supports [MapOverlay] interface.
 */
open class StaticPolylineView(private val polylineView: PolylineView) : MapOverlay {

    private var listener: ((PolylineDelegate) -> Unit)? = null

    private var model: PolylineModel = polylineView.model

    final override fun getModel(): PolylineModel = model

    override fun getView(): View = polylineView as View

    override fun setStyle(projection: Projection) {
        polylineView.setProjection(projection)
    }

    override fun updateModel(model: PolylineModel, easeFunction: EasingFunction?, timing: Duration?) {
        this.model = model

        polylineView.update(model, easeFunction, timing)

        listener?.invoke(this)
    }

    /**
     * The scaled copy goes only to the view. model stays unscaled, so getModel and later scales
     * start from the unscaled widths.
     */
    override fun setScale(scale: Float) {
        polylineView.update(scaleModel(scale), null, null)
    }

    override fun setListener(listener: ((PolylineDelegate) -> Unit)?) {
        this.listener = listener
    }

    override fun remove() {
        // Nothing to do here
    }

    fun scaleModel(scale: Float) = MapOverlay.PolylineDefaults.asPolyline(this, scale)
}
