/*
 * Lays out a PreviewView with an overlay container above it and serves the camera's view contract.
 * It hands out the preview's surface provider and use case, and it reports the preview's hit
 * rectangle once the preview next lays out. setOverlayContent replaces any overlay content rather
 * than adding to it.
 */
package com.uber.usnap.camera

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.camera.core.Preview
import androidx.camera.core.bb_2
import androidx.camera.view.PreviewView
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.UFrameLayout
import io.reactivex.Single
import io.reactivex.SingleEmitter
import com.zalrilix.presidio.freight.R

/**
 * View of the USnap camera: shows the camera preview with an overlay container above it.
 */
open class USnapCameraView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : UConstraintLayout(context, attrs, defStyleAttr), USnapCameraInteractor.CameraViewContract {

    private val hitRect: Rect = Rect()
    private val previewView: PreviewView
        private get() = previewLazy
    /**
     * Fills and returns the one shared hitRect with the preview's bounds in its parent's
     * coordinates, so every caller receives the same Rect object.
     */
    private val hitRect2: Rect
        private get() {
            previewView.getHitRect(hitRect)
            return hitRect
        }
    private val previewLazy by lazy { findViewById<PreviewView>(R.id.ub__usnapv2_camera_view_preview) }
    open val overlayContainer by lazy { findViewById<UFrameLayout>(R.id.ub__usnapv2_camera_view_overlay) }

    override fun getSurfaceProvider2(): Preview.SurfaceProvider {
        return previewView.surfaceProvider
    }

    override fun getPreviewUseCase(): bb_2 {
        return previewView.e()
    }

    override fun showUnchecked(): Single<Rect> {
        // Emits nothing until the preview's next layout pass, and disposing before then removes
        // the listener through setCancellable.
        return Single.create { emitter ->
            val layoutListener = LayoutChangeListener(this, emitter)
            previewView.addOnLayoutChangeListener(layoutListener)
            emitter.setCancellable { previewView.removeOnLayoutChangeListener(layoutListener) }
        }
    }

    // Emits the preview's hit rect once after the next layout pass
    private class LayoutChangeListener(private val cameraView: USnapCameraView, private val emitter: SingleEmitter<Rect>) : OnLayoutChangeListener {
        override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            // Removing itself before emitting keeps later layout passes from calling onSuccess
            // again.
            cameraView.previewView.removeOnLayoutChangeListener(this)
            emitter.onSuccess(cameraView.hitRect2)
        }
    }

    open fun hideKeyboard2() {
        // Removes every view from the overlay container, and both detachOverlay and
        // setOverlayContent rely on this.
        overlayContainer.removeAllViews()
    }

    open fun setOverlayContent(view: View) {
        hideKeyboard2()
        overlayContainer.addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
}
