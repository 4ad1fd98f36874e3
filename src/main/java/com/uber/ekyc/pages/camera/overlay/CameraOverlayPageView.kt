/*
 * Camera step view that splits its inflated layout into two lazily built holders, an overlay area
 * and a review area. Each holder looks up its container by id when it is built and resolves that
 * container's children lazily, so the layout must be inflated before either holder is first
 * touched. The overlay holder is also a layout-change listener that pushes the mask's laid-out
 * bounds into a shared flow.
 */
package com.uber.ekyc.pages.camera.overlay

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.zalrilix.ui.core.UFrameLayout
import com.zalrilix.ui.core.button.BaseMaterialButton
import com.zalrilix.ui.core.header.BaseHeader
import com.zalrilix.ui.core.image.BaseImageView
import com.zalrilix.ui.core.text.BaseTextView
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import com.zalrilix.presidio.freight.R

open class CameraOverlayPageView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    int: Int = 0
) : UFrameLayout(context, attributeSet, int) {

    private val disposables = CompositeDisposable()

    private val overlayHolder by lazy {
        OverlayLayoutListener(this)
    }

    private val reviewHolder by lazy {
        ReviewHolder(this)
    }

    /**
     * The header's c and d calls get the close drawable and description, and they run only when
     * the header is first accessed.
     */
    private class ReviewHolder(view: View) {
        val container: View = view.findViewById(R.id.ub__ekyc_page_camera_review_container)
        private val header by lazy {
            container.findViewById<BaseHeader>(R.id.ub__ekyc_page_camera_review_appbar).apply {
                c(R.drawable.ic_close)
                d(R.string.ub_close_content_description)
            }
        }
        private val imageView by lazy {
            container.findViewById<BaseImageView>(R.id.ub__ekyc_page_camera_review_image_view)
        }
        private val body by lazy {
            container.findViewById<BaseTextView>(R.id.ub__ekyc_page_camera_review_body)
        }
        private val retakeButton by lazy {
            container.findViewById<BaseMaterialButton>(R.id.ub__ekyc_page_camera_review_retake_button)
        }
        private val submitButton by lazy {
            container.findViewById<BaseMaterialButton>(R.id.ub__ekyc_page_camera_review_submit_button)
        }
    }

    /**
     * onLayoutChange reads only the new bounds and ignores the old ones.
     */
    private class OverlayLayoutListener(
        view: View
    ) : View.OnLayoutChangeListener {

        /**
         * With no replay, one extra slot and DROP_OLDEST, tryEmit always succeeds without
         * suspending. A rect emitted with no collector is lost, and a slow collector gets only the
         * newest rect.
         */
        private val rectChannel: MutableSharedFlow<Rect> = MutableSharedFlow(
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )


        val container: View = view.findViewById(R.id.ub__ekyc_page_camera_overlay_container)
        private val header by lazy {
            container.findViewById<BaseHeader>(R.id.ub__ekyc_page_camera_overlay_appbar).apply {
                c(R.drawable.ic_close)
                d(R.string.ub_close_content_description)
            }
        }

        /**
         * It is not private, unlike its siblings, and it is the only child that onLayoutChange
         * touches.
         */
        val mask: BaseImageView by lazy {
            container.findViewById<BaseImageView>(R.id.ub__ekyc_page_camera_overlay_mask)
        }
        private val body by lazy {
            container.findViewById<BaseTextView>(R.id.ub__ekyc_page_camera_overlay_body)
        }
        private val galleryContainer by lazy {
            container.findViewById<UFrameLayout>(R.id.ub__ekyc_page_camera_overlay_gallery_container)
        }
        private val captureButton by lazy {
            container.findViewById<BaseMaterialButton>(R.id.ub__ekyc_page_camera_overlay_capture_photo_button)
        }

        // Publishes the laid-out bounds once, then stops listening to the mask.
        override fun onLayoutChange(
            view: View?,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int,
        ) {
            mask.removeOnLayoutChangeListener(this)
            // The bounds are relative to the parent of the view being listened to, so a 300x200
            // mask at (20, 40) gives Rect(20, 40, 320, 240).
            val rect = Rect(left, top, right, bottom)
            rectChannel.tryEmit(rect)
        }
    }
}
