/*
 * Fills the view with a solid mask colour and clears a circular hole in it. Colour, diameter and
 * top margin come from the FaceCameraMask styled attributes and default to white, 0 and 0. Each
 * measure pass computes the square that bounds the circle, centred across the smaller of the
 * view's width and height, and emits it on a subject. onDraw fills the view and then clears the
 * circle inscribed in that square.
 */
package com.zalrilix.photo_flow.camera.panels;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.zalrilix.ui.core.UPlainView;

import io.reactivex.subjects.PublishSubject;

import com.zalrilix.presidio.freight.R;

public class FaceCameraMask extends UPlainView {

    private Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PublishSubject<RectF> cutoutSubject = PublishSubject.create();
    private PorterDuffXfermode clearXfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
    private RectF cutoutRect = new RectF();
    private int maskColor = Color.WHITE;
    private float maskDiameter = 0;
    private float maskTopMargin = 0;

    public FaceCameraMask(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.FaceCameraMask, 0, 0);
        // The finally block recycles the TypedArray even if reading an attribute throws.
        try {

            maskColor = typedArray.getColor(R.styleable.FaceCameraMask_faceMaskColor, maskColor);
            maskDiameter = typedArray.getDimension(R.styleable.FaceCameraMask_faceMaskDiameter, maskDiameter);
            maskTopMargin = typedArray.getDimension(R.styleable.FaceCameraMask_faceMaskTopMargin, maskTopMargin);
        } finally {
            typedArray.recycle();
        }

        maskPaint.setColor(maskColor);
        maskPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * The int is stored as a float. requestLayout reruns onMeasure, which moves the cutout.
     */
    public void setMaskTopMargin(int maskTopMargin) {
        this.maskTopMargin = maskTopMargin;
        requestLayout();
    }

    public float getMaskTopMargin() {
        return maskTopMargin;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int minDimension = height < width ? height : width;
        // For example, a 1080x1920 spec with diameter 600 gives left (1080-600)/2=240 and a square
        // spanning 240 to 840. With the default diameter of 0, no hole is cleared.
        float left = minDimension > maskDiameter ? (minDimension - maskDiameter) / 2 : 0;
        cutoutRect.set(left, maskTopMargin, left + maskDiameter, maskTopMargin + maskDiameter);
        cutoutSubject.onNext(cutoutRect);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Fill the whole view with the mask color
        maskPaint.setXfermode(null);
        canvas.drawPaint(maskPaint);

        // Cut the circle out of the mask
        maskPaint.setXfermode(clearXfermode);

        // The centre y uses width/2 because the rectangle is square.
        canvas.drawCircle(cutoutRect.left + (cutoutRect.width() / 2),
                cutoutRect.top + (cutoutRect.width() / 2),
                (cutoutRect.width() / 2), maskPaint);
    }

}
