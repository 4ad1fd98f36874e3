/*
 * Sends each polyline model to one of two renderers: solid, linear lines go to the native
 * animator, and anything else goes to the view-based dispatcher. When the chosen mode changes,
 * both renderers are cleared and the polyline is unregistered and registered again before the new
 * mode draws. After each update, the mode and model are stored and the listener is told.
 */
package com.zalrilix.android.map

import kotlin.time.Duration

class PolylineRouter : PolylineDelegate {

    private lateinit var viewRenderer: PolylineDispatcher

    private lateinit var nativeRenderer: PolylineV2Animator

    private lateinit var animator: UberMapView

    private var listener: ((PolylineDelegate) -> Unit)? = null

    var mode: RenderMode? = null
        private set

    override lateinit var model: PolylineModel
        private set

    enum class RenderMode {
        Native,
        View
    }

    override fun updateModel(
        model: PolylineModel,
        easeFunction: EasingFunction?,
        timing: Duration?
    ) {
        val nextMode = chooseMode(model)

        // The first update also takes this branch, because mode starts as null.
        if (mode != nextMode) {
            detachRenderers()

            animator.registerPolyline(this)
        }

        renderInMode(nextMode, model, easeFunction, timing)

        mode = nextMode
        this.model = model

        listener?.invoke(this)
    }

    override fun setScale(scale: Float) {
        // scaleModel reads the lateinit model, so this needs an earlier updateModel. The scaled
        // copy is drawn in the current mode but is not stored.
        renderInMode(mode, scaleModel(scale), easeFunction = null, timing = null)
    }

    override fun setListener(listener: ((PolylineDelegate) -> Unit)?) {
        this.listener = listener
    }

    fun detachRenderers() {
        viewRenderer.clear()
        nativeRenderer.clear()
        animator.unregisterPolyline(this)
    }

    private fun renderInMode(
        mode: RenderMode?,
        model: PolylineModel,
        easeFunction: EasingFunction?,
        timing: Duration?
    ) {
        // A null mode draws nothing.
        when (mode) {
            RenderMode.View -> viewRenderer.render(model, easeFunction, timing)
            RenderMode.Native -> nativeRenderer.update(model, easeFunction, timing)
            null -> Unit
        }
    }

    fun scaleModel(scale: Float) = PolylineDelegate.ScaleHelper.scaleModel(this, scale)

    companion object {
        // Only solid, linear polylines can be drawn natively.
        private fun chooseMode(model: PolylineModel) = when {
            model.viewModel.patternType != PolylineViewModel.PatternType.SOLID -> RenderMode.View
            model.viewModel.curveType != PolylineViewModel.CurveType.LINEAR -> RenderMode.View
            else -> RenderMode.Native
        }
    }
}
