/*
 * Wraps an animated polyline view as a map overlay and passes taps on it to a click listener.
 * Clicks are wired only when the constructor flag and the current model's isClickable are both
 * true. That check reruns on every model update, so a new model can turn clicks on or off. remove
 * unwires the tap and drops the listener.
 */
package com.zalrilix.android.map

import android.view.View
import kotlin.time.Duration

/**
 * ClickablePolylineView is an implementation of MapOverlay with the ability to add click
 * interaction support.
 *
 * @property polylineView the view that draws the polyline and receives clicks
 */
open class ClickablePolylineView(
    private val polylineView: AnimatedPolylineView,
    private var clickListener: MapOverlay.ClickListener?,
    private val clickable: Boolean
) : MapOverlay {

    private var listener: ((PolylineDelegate) -> Unit)? = null

    private var model: PolylineModel = polylineView.model

    final override fun getModel(): PolylineModel = model

    /**
     * Runs after model has been set from the view, because Kotlin applies property initialisers
     * and init blocks in declaration order, so the click check sees the view's starting model.
     */
    init {
        if (clickable) {
            enableClickIfAllowed()
        }
    }

    override fun getView(): View = polylineView as View

    override fun setStyle(projection: Projection) {
        polylineView.setProjection(projection)
    }

    override fun updateModel(model: PolylineModel, easeFunction: EasingFunction?, timing: Duration?) {
        this.model = model

        polylineView.update(model, easeFunction, timing)

        listener?.invoke(this)

        if (clickable) {
            enableClickIfAllowed()
        }
    }

    override fun setScale(scale: Float) {
        // The scaled copy goes only to the view, and model keeps the unscaled value, so getModel
        // and later scales start from it.
        polylineView.update(scaleModel(scale), null, null)
    }

    override fun setListener(listener: ((PolylineDelegate) -> Unit)?) {
        this.listener = listener
    }

    override fun remove() {
        disableClick()
        clickListener = null
    }

    fun scaleModel(scale: Float) = MapOverlay.PolylineDefaults.asPolyline(this, scale)

    private fun disableClick() {
        polylineView.setOnClickListener(null)
        polylineView.isClickable = false
    }

    private fun enableClickIfAllowed() {
        if (model.isClickable) {
            polylineView.setOnClickListener { view ->
                clickListener?.onClick(this)
            }
        } else {
            disableClick()
        }
    }
}
