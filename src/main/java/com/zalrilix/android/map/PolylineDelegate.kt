/*
 * Declares a polyline that can take new models, be scaled and report updates, plus a helper that
 * builds a scaled copy of its model.
 */
package com.zalrilix.android.map

import kotlin.time.Duration

interface PolylineDelegate : PolylineProvider {

    fun updateModel(
        model: PolylineModel,
        easeFunction: EasingFunction?,
        timing: Duration?
    )

    fun setScale(scale: Float)

    fun setListener(listener: ((PolylineDelegate) -> Unit)?)

    object ScaleHelper {
        @JvmStatic
        fun scaleModel(delegate: PolylineDelegate, scale: Float): PolylineModel {
            // Only the line and stroke widths are multiplied. For widths 4 and 2 at scale 1.5, the
            // copy has 6 and 3, and every other field comes from the delegate's current model.
            val source = delegate.model.viewModel
            val scaledLineWidth = source.lineWidth * scale
            val scaledStrokeWidth = source.strokeWidth * scale
            val scaledViewModel = source.toBuilder()
                .setLineWidth(scaledLineWidth)
                .setStrokeWidth(scaledStrokeWidth)
                .build()
            return delegate.model.toBuilder().setViewModel(scaledViewModel).build()
        }
    }
}
