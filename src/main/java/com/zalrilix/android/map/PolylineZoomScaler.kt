package com.zalrilix.android.map

import kotlin.math.max

class PolylineZoomScaler {

    private var zoom: Double = 0.0
    private val polylines = mutableListOf<PolylineDelegate>()

    fun addPolyline(polyline: PolylineDelegate) {
        polylines.add(polyline)
        updateWidth(polyline, zoom)
        // Whenever the polyline reports a change, its width is reapplied at the last stored zoom.
        polyline.setListener { updateWidth(it, zoom) }
    }

    fun removePolyline(polyline: PolylineDelegate) {
        polyline.setListener(null)
        polylines.remove(polyline)
    }

    fun setZoom(zoomLevel: Double) {
        // no changes below zoom 15
        if (zoomLevel < 15.0 && zoom < 15.0) {
            return
        }
        // zoom practically unchanged
        if (Math.abs(zoomLevel - zoom) < 0.00001) {
            return
        }

        polylines.forEach { updateWidth(it, zoomLevel) }
        // The zoom is stored only after the widths are updated, and only when the update was not
        // skipped.
        zoom = zoomLevel
    }

    private fun updateWidth(polyline: PolylineDelegate, zoomLevel: Double) {
        if (!polyline.model.viewModel.isScaleOnZoomChange) {
            return
        }
        // skip polylines without a positive width
        if (polyline.model.viewModel.lineWidth <= 0.0) {
            return
        }
        val width = polyline.model.viewModel.lineWidth.toDouble()
        // For example, width 4 at zoom 18 gives slope 6 and multiplier 3, so the scale is 1.75 and
        // the line draws at 7px. At zoom 21 it reaches 10px. A width of 10 or more keeps scale 1.
        val slope = max(0.0, (10 - width))
        // a linear function of zoom, constrained between width and 10px
        val multiplier = slope * max(0.0, (zoomLevel - 15) / 6)
        // set polyline scale relative to original width
        polyline.setScale((1 + multiplier / width).toFloat())
    }

}
