package com.zalrilix.common.ui.cutoutlayout

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.presidio.freight.R

/**
 * A constraint layout that supports a cutout window view.
 *
 *
 * The cutout window view is given a transparent "cutout" which reveals what is drawn beneath the
 * layout. The cutout window is limited to just the area where the designated child view (given via
 * `cutoutChild` attribute) is positioned.
 *
 *
 * To set up a UCutoutLayout, specify a drawable as the `cutoutBackgroundDrawable` property. This is
 * what gets drawn behind the layout children. Then specify a child view within the layout (also
 * expressed in the layout property `cutoutChild`). This will designate the child view that is used
 * to determine the cutout rectangle bounds (which is always axis-aligned). Other layout properties
 * include: `cutoutCornerRadius`, `cutoutStrokeColor`, `cutoutStrokeWidth` and
 * `cutoutUseBitmapBuffer`.
 *
 *
 * See sample layout below for further details:
 *
 *
 * ```
 * &lt;com.zalrilix.common.ui.cutoutlayout.UCutoutLayout
 * android:id="@+id/ucutout"
 * android:layout_width="match_parent"
 * android:layout_height="match_parent"
 * app:cutoutBackgroundDrawable="@android:drawable/picture_frame"
 * app:cutoutChild="@+id/cutout_view"
 * app:cutoutCornerRadius="@dimen/content_margin"
 * app:cutoutStrokeColor="@android:color/white"
 * app:cutoutStrokeWidth="@dimen/content_margin"
 * &gt;
 *
 * &lt;View
 * android:id="@+id/cutout_view"
 * android:layout_width="200dp"
 * android:layout_height="200dp"
 * android:layout_margin="36dp"
 * /&gt;
 *
 * &lt;/com.zalrilix.common.ui.cutoutlayout.UCutoutLayout&gt;
 * ```
 *
 *
 * Technical Note: The transparent cutout is achieved by drawing the cutout rectangle with a
 * Porter-Duff "clear" xfermode on top of the background drawable. When `cutoutUseBitmapBuffer` is
 * set, the cutout is first rendered into a temporary bitmap buffer and the result is then blitted
 * into the original canvas.
 */
open class UCutoutLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : UConstraintLayout(context, attributeSet, defStyle) {

    private val backgroundDrawable: Drawable?
    private val cutoutChildId: Int
    private val cutoutRect = RectF()
    private val cornerRadius: Float
    private val strokeWidth: Float
    private val strokeColor: Int
    private val useBitmapBuffer: Boolean

    private val clearPaint: Paint
    private val strokePaint: Paint

    private var cutoutChildView: View? = null
    /**
     * The renderer is created on first draw, not in init, because BitmapRenderer sizes its buffer
     * from width and height. Those are still 0 during construction. The buffer is recreated at
     * the next draw if the layout is later resized.
     */
    private val rendererLazy = lazy {
        if (useBitmapBuffer) {
            BitmapRenderer()
        } else {
            DirectRenderer()
        }
    }

    private val renderer: Renderer
        get() = rendererLazy.value

    init {
        val attributes = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.UCutoutLayout,
            defStyle,
            0)
        backgroundDrawable = attributes.getDrawable(R.styleable.UCutoutLayout_cutoutBackgroundDrawable)
        cutoutChildId = attributes.getResourceId(R.styleable.UCutoutLayout_cutoutChild, -1)

        cornerRadius = attributes.getDimension(R.styleable.UCutoutLayout_cutoutCornerRadius, 0.0f)
        strokeWidth = attributes.getDimension(R.styleable.UCutoutLayout_cutoutStrokeWidth, 0.0f)
        strokeColor = attributes.getColor(R.styleable.UCutoutLayout_cutoutStrokeColor, Color.WHITE)
        useBitmapBuffer = attributes.getBoolean(R.styleable.UCutoutLayout_cutoutUseBitmapBuffer, false)
        attributes.recycle()

        clearPaint = Paint().apply {
                xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
        strokePaint = Paint().apply {
            color = strokeColor
            strokeWidth = this@UCutoutLayout.strokeWidth
            style = Paint.Style.STROKE
            isAntiAlias = true
        }

        // A ViewGroup skips onDraw by default. Drawing is enabled only when a background drawable
        // exists, so with no drawable neither the background nor the cutout is rendered.
        setWillNotDraw(backgroundDrawable == null)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // With no cutoutChild attribute the id is -1 and no child is found. Only the background is
        // drawn then, with no hole.
        cutoutChildView = findViewById(cutoutChildId)
    }

    /**
     * The background and cutout go down first so whatever super.onDraw paints lands on top of
     * them.
     */
    override fun onDraw(canvas: Canvas) {
        renderer.draw(canvas)
        super.onDraw(canvas)
    }

    /**
     * Renders the cutout on the specified canvas. The cutout is applied to the specified child view
     * only.
     *
     * @param surface
     * a canvas to render the cutout
     */
    private fun drawCutout(surface: Canvas) {
        backgroundDrawable?.run {
            setBounds(0, 0, surface.width, surface.height)
            draw(surface)

            cutoutChildView?.let {
                // The child's left/top/right/bottom are relative to this layout, which matches the
                // canvas coordinates used here.
                cutoutRect.set(it.left.toFloat(), it.top.toFloat(), it.right.toFloat(), it.bottom.toFloat())
                // CLEAR mode makes the covered pixels transparent, erasing the background just
                // drawn inside the rounded rect.
                surface.drawRoundRect(cutoutRect, cornerRadius, cornerRadius, clearPaint)

                // draw outline, if any
                if (strokeWidth > 0f) {
                    // The stroke is centred on the rect edge, so half its width falls inside the
                    // cutout. For example, a width of 8 covers 4px of the hole.
                    surface.drawRoundRect(cutoutRect, cornerRadius, cornerRadius, strokePaint)
                }
            }
        }
    }

    private interface Renderer {
        fun draw(surface: Canvas)
    }

    private inner class DirectRenderer: Renderer {
        override fun draw(surface: Canvas) {
            drawCutout(surface)
        }
    }

    private inner class BitmapRenderer: Renderer {
        private var buffer: Bitmap = Bitmap.createBitmap(
            this@UCutoutLayout.width,
            this@UCutoutLayout.height,
            Bitmap.Config.ARGB_8888
        )
        private var bufferSurface = Canvas(buffer)
        /**
         * The destination covers the buffer's full size from the origin, so the bitmap is drawn
         * 1:1 without scaling.
         */
        private val clipRect: Rect = Rect().apply {
            set(0, 0, bufferSurface.width, bufferSurface.height)
        }

        override fun draw(surface: Canvas) {
            val layoutWidth = this@UCutoutLayout.width
            val layoutHeight = this@UCutoutLayout.height
            if (layoutWidth > 0 && layoutHeight > 0 &&
                (buffer.width != layoutWidth || buffer.height != layoutHeight)) {
                val oldBuffer = buffer
                buffer = Bitmap.createBitmap(layoutWidth, layoutHeight, Bitmap.Config.ARGB_8888)
                bufferSurface = Canvas(buffer)
                clipRect.set(0, 0, bufferSurface.width, bufferSurface.height)
                oldBuffer.recycle()
            }
            // The buffer is not erased between frames. Each draw repaints the background over the
            // whole buffer before clearing the cutout again.
            drawCutout(bufferSurface)
            surface.drawBitmap(buffer, null, clipRect, null)
        }
    }
}
