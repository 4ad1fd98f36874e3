/*
 * Draws a translucent grey overlay over the whole view, clears a rectangular window in it, and
 * frames that window with a white stroke. The window size comes from the full display size minus
 * margins counted in spacing units, fixed at construction. Each measure pass centres the window in
 * the parent width and emits the rectangle on a subject. onDraw then paints the overlay, clears
 * the window and strokes its edges.
 */
package com.zalrilix.photo_flow.camera.panels;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.zalrilix.ui.core.UPlainView;

import io.reactivex.subjects.PublishSubject;

import com.zalrilix.presidio.freight.R;

public class DocumentCameraMask extends UPlainView {

    /**
     * These margins count spacing units. LEFT_MARGIN_UNITS is used as the top offset.
     */
    private static final Integer RIGHT_MARGIN_UNITS = 8;
    private static final Integer LEFT_MARGIN_UNITS = 2;
    private static final Integer BOTTOM_MARGIN_UNITS = 18;

    private Paint overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint strokePaint = new Paint();
    private PublishSubject<RectF> cutoutSubject = PublishSubject.create();
    private PorterDuffXfermode clearXfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
    private RectF cutoutRect = new RectF();
    private float maskWidth = 0;
    private float maskHeight = 0;
    private float maskTop = 0;
    private float maskBottom = 0;

    public DocumentCameraMask(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A software layer is used so the CLEAR xfermode in drawOverlay clears this view's own
        // pixels.
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        int sU = getResources().getDimensionPixelSize(R.dimen.ui__spacing_unit_1x);
        // For example, with an 8 px unit the top is 16. On a 1080x2000 display the width is
        // 1080-64=1016 and the height is 2000-144=1856, so the bottom is 1872. These values use
        // the display size, not the view size.
        maskTop = LEFT_MARGIN_UNITS * sU;
        maskWidth = Resources.getSystem().getDisplayMetrics().widthPixels - (RIGHT_MARGIN_UNITS * sU);
        maskHeight = Resources.getSystem().getDisplayMetrics().heightPixels - (BOTTOM_MARGIN_UNITS * sU);
        maskBottom = maskTop + maskHeight;

        overlayPaint.setColor(ContextCompat.getColor(getContext(), R.color.ub__ui_core_grey_80_alpha_30));
        overlayPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Each setter moves only one edge, so changing the top does not shift the bottom.
     * requestLayout makes onMeasure rebuild the cutout.
     */
    public void setMaskBottom(float bottom) {
        maskBottom = bottom;
        requestLayout();
    }

    public float getMaskBottom() {
        return maskBottom;
    }

    public void setMaskTop(int top) {
        maskTop = top;
        requestLayout();
    }

    public float getMaskTop() {
        return maskTop;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the width is read here. The vertical edges come straight from maskTop and
        // maskBottom.
        int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
        updateCutoutRect(parentWidth);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke must come after the overlay. Otherwise the CLEAR rectangle would erase the
        // stroke's inner half.
        drawOverlay(canvas);
        drawStroke(canvas);
    }

    private void updateCutoutRect(int parentWidth) {
        // For example, a 1080 parent and a 1016 mask give left 32 and right 1048. A parent no
        // wider than the mask gives left 0.
        float left = parentWidth > maskWidth ? (parentWidth - maskWidth) / 2 : 0;
        cutoutRect.set(left, maskTop, left + maskWidth, maskBottom);
        cutoutSubject.onNext(cutoutRect);
    }

    private void drawStroke(Canvas canvas) {
        strokePaint.setColor(Color.WHITE);
        // The 20 px stroke straddles the cutout edge, so half of it lies inside the window.
        strokePaint.setStrokeWidth(20);
        strokePaint.setStyle(Paint.Style.STROKE);

        canvas.drawRect(cutoutRect, strokePaint);
    }

    private void drawOverlay(Canvas canvas) {
        // Fill the whole view with the overlay
        overlayPaint.setXfermode(null);
        canvas.drawPaint(overlayPaint);

        // Cut the window out of the overlay
        overlayPaint.setXfermode(clearXfermode);
        canvas.drawRect(cutoutRect, overlayPaint);
    }
}
