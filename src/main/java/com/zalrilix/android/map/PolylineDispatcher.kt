/*
 * Keeps one polyline on the layer. The first render adds it from the model, and later renders
 * update it in place. clear passes it to addOverlay and forgets it, so the next render adds a new
 * one.
 */
package com.zalrilix.android.map

import kotlin.time.Duration

class PolylineDispatcher {

    private lateinit var layer: UberMapView

    private var current: PolylineDelegate? = null

    fun render(model: PolylineModel, easeFunction: EasingFunction?, timing: Duration?) {
        val polyline = current
        if (polyline != null) {
            polyline.updateModel(model, easeFunction, timing)
        } else {
            current = layer.addPolylineModel(model)
        }
    }

    fun clear() {
        if (current != null) {
            layer.addOverlay(current!!)
        }

        current = null
    }
}
