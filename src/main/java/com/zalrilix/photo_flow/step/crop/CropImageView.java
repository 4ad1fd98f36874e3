/*
 * A pannable, pinch-zoomable image view used for cropping. onTouch turns one-finger drags and
 * two-finger pinches into a new imageMatrix, built each time from savedMatrix as it was when the
 * gesture began, and applies it after every event. When crop bounds are on, both gestures clamp
 * the offset or scale so that no image edge moves inside cropRect. getVisibilitySubject centers
 * the image on cropRect and enlarges it to cover the crop once the view and image sizes are known.
 */
package com.zalrilix.photo_flow.step.crop;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zalrilix.ui.core.UImageView;

import com.zalrilix.presidio.freight.R;

public class CropImageView extends UImageView implements View.OnTouchListener {
    /**
     * Minimum finger spacing in pixels before a pinch captures its pivot or changes the scale.
     */
    private static final float MIN_INIT_TOUCH_DISTANCE = 10f;

    private static final int TOUCH_MODE_NONE = 0;
    private static final int TOUCH_MODE_DRAG = 1;
    private static final int TOUCH_MODE_SCALE = 2;

    private int touchMode = TOUCH_MODE_NONE;
    private RectF cropRect = new RectF();
    private PointF startPoint = new PointF();
    private PointF midPoint = new PointF();
    Matrix imageMatrix = new Matrix();
    private Matrix savedMatrix = new Matrix();
    /**
     * Holds the nine entries of savedMatrix in android Matrix order: index 0 is the x scale, 2 the
     * x translation and 5 the y translation, which the helpers below read.
     */
    private float[] matrixValues = {0, 0, 0, 0, 0, 0, 0, 0, 0};

    private float viewWidth = 0;
    private float viewHeight = 0;
    private float imageWidth = 0;
    private float imageHeight = 0;

    private float oldDistance = 0f;
    private boolean cropBoundsEnabled;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int styleAttr) {
        super(context, attrs, styleAttr);
        setOnTouchListener(this);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CropImageView, styleAttr, 0);
        // The XML attribute disables the bounds, so the flag is its inverse, and bounds stay on
        // when the attribute is absent.
        cropBoundsEnabled = !typedArray.getBoolean(R.styleable.CropImageView_crop_disableCropBounds, false);
        typedArray.recycle();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        viewWidth = w;
        viewHeight = h;

        // Fitting needs the image size, so the fit is skipped while either dimension is still
        // zero.
        if (imageHeight != 0 && imageWidth != 0) {
            getVisibilitySubject();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
        case MotionEvent.ACTION_DOWN:
            touchMode = TOUCH_MODE_DRAG;
            // Snapshot the current matrix so each move applies the total offset from the
            // touch-down point instead of adding up per-event deltas.
            savedMatrix.set(getImageMatrix());
            startPoint.set(event.getX(), event.getY());
            break;
        case MotionEvent.ACTION_UP:
            touchMode = TOUCH_MODE_NONE;
            break;
        case MotionEvent.ACTION_POINTER_DOWN:
            touchMode = TOUCH_MODE_SCALE;
            oldDistance = spacing(event);
            // The pinch pivot and base matrix are captured only when the fingers are more than 10
            // px apart; otherwise the previous ones stay in place.
            if (oldDistance > MIN_INIT_TOUCH_DISTANCE) {
                midPoint = midPoint(event);
                savedMatrix.set(getImageMatrix());
            }
            break;
        case MotionEvent.ACTION_POINTER_UP:
            touchMode = TOUCH_MODE_NONE;
            break;
        case MotionEvent.ACTION_MOVE:
            if (touchMode == TOUCH_MODE_DRAG) {
                dragImage(event);

            } else if (touchMode == TOUCH_MODE_SCALE) {
                scaleImage(event);
            }
            break;
        default:
            break;
        }

        // Runs for every action, including down and up, so the view shows imageMatrix after each
        // event. Returning true keeps the rest of the gesture coming to this listener.
        setImageMatrix(imageMatrix);
        return true;
    }

    // Handle touch-and-drag gestures
    private void dragImage(MotionEvent event) {
        float translateX = event.getX() - startPoint.x;
        float translateY = event.getY() - startPoint.y;
        imageMatrix.set(savedMatrix);

        float xDiff = translateX;
        float yDiff = translateY;

        imageMatrix.postTranslate(xDiff, yDiff);
        // Bounds come from the matrix at touch-down rather than the translated one, so each edge
        // test adds the candidate offset itself.
        savedMatrix.getValues(matrixValues);

        // determine the bounds of the new matrix
        if (cropBoundsEnabled) {
            float imageLeft = isImpressionTrackingEnabled();
            float imageTop = getImpressionFlow();
            float imageBottom = imageTop + isTapTrackingEnabled() * imageHeight;
            float imageRight = imageLeft + isTapTrackingEnabled() * imageWidth;

            // Example: with the image left edge at 0, the crop left edge at 50 and a drag of +80,
            // the test 80 > 50 holds, so xDiff becomes 50 and the image edge stops exactly on the
            // crop edge.
            if (imageLeft + xDiff > cropRect.left) {
                xDiff = cropRect.left - imageLeft;
            }
            if (imageTop + yDiff > cropRect.top) {
                yDiff = cropRect.top - imageTop;
            }
            if (imageRight + xDiff < cropRect.right) {
                xDiff = cropRect.right - imageRight;
            }
            if (imageBottom + yDiff < cropRect.bottom) {
                yDiff = cropRect.bottom - imageBottom;
            }
        }
        imageMatrix.set(savedMatrix);
        imageMatrix.postTranslate(xDiff, yDiff);
    }

    // Handle pinch to scale gesture
    private void scaleImage(MotionEvent event) {
        float newDistance = spacing(event);
        if (newDistance > MIN_INIT_TOUCH_DISTANCE) {
            // The ratio is taken against the spacing at pointer-down and applied to savedMatrix,
            // so the scale is absolute for the whole gesture rather than compounding on each move.
            float scale = newDistance / oldDistance;

            savedMatrix.getValues(matrixValues);

            float originalLeft = isImpressionTrackingEnabled();
            float originalTop = getImpressionFlow();
            float originalBottom = originalTop + isTapTrackingEnabled() * imageHeight;
            float originalRight = originalLeft + isTapTrackingEnabled() * imageWidth;

            // determine the bounds of the scaled new matrix
            if (cropBoundsEnabled) {
                float distance = midPoint.x - originalLeft;
                // Example: pivot x 200, image left 100 and scale 0.5 put the left edge at 150.
                // With the crop left edge at 120 that edge would sit inside the crop, so scale
                // becomes (200 - 120) / 100 = 0.8. Each later check uses the already adjusted
                // scale.
                float scaledLeft = midPoint.x - distance * scale;
                if (scaledLeft > cropRect.left) {
                    scale = (midPoint.x - cropRect.left) / distance;
                }
                distance = midPoint.y - originalTop;
                float scaledTop = midPoint.y - distance * scale;
                if (scaledTop > cropRect.top) {
                    scale = (midPoint.y - cropRect.top) / distance;
                }

                distance = originalRight - midPoint.x;
                float scaledRight = midPoint.x + distance * scale;
                if (scaledRight < cropRect.right) {
                    scale = (cropRect.right - midPoint.x) / distance;
                }
                distance = originalBottom - midPoint.y;
                float scaledBottom = midPoint.y + distance * scale;
                if (scaledBottom < cropRect.bottom) {
                    scale = (cropRect.bottom - midPoint.y) / distance;
                }
            }
            imageMatrix.set(savedMatrix);
            // Scaling about the midpoint keeps the spot between the fingers fixed on screen.
            imageMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
        }
    }

    private float getImpressionFlow() {
        return matrixValues[5];
    }

    private float isImpressionTrackingEnabled() {
        return matrixValues[2];
    }

    // helpers
    private float isTapTrackingEnabled() {
        return matrixValues[0];
    }

    // Center the image on the crop rect and scale it up if it is smaller than the crop rect
    private void getVisibilitySubject() {
        // An empty crop rect gives no target to fit, and it would make the scale ratios below
        // divide by zero.
        if (cropRect.width() == 0 || cropRect.height() == 0) {
            return;
        }

        float targetWidth = cropRect.width();
        float targetHeight = cropRect.height();

        float focalPointX = (cropRect.left + cropRect.right) / 2;
        float focalPointY = (cropRect.top + cropRect.bottom) / 2;

        // The offset puts the center of an image anchored at the origin onto the crop center, and
        // it is posted onto whatever imageMatrix already holds.
        float translateX = focalPointX - (imageWidth / 2);
        float translateY = focalPointY - (imageHeight / 2);
        imageMatrix.postTranslate(translateX, translateY);

        float scaleX = imageWidth / targetWidth;
        float scaleY = imageHeight / targetHeight;

        // Example: a 100 x 200 image on a 200 x 200 crop gives scaleX 0.5 and scaleY 1. The image
        // is enlarged by 1 / 0.5 = 2 around the crop center to 200 x 400, which covers the crop on
        // both axes.
        if (scaleX < 1 || scaleY < 1) {
            float scale = Math.min(scaleY, scaleX);
            imageMatrix.postScale(1 / scale, 1 / scale, focalPointX, focalPointY);
        }
        setImageMatrix(imageMatrix);
    }

    /**
     * Both gesture helpers read pointer indexes 0 and 1, so they are called only once a second
     * finger is down.
     */
    private static float spacing(MotionEvent event) {
        float x = event.getX(1) - event.getX(0);
        float y = event.getY(1) - event.getY(0);
        return (float) Math.sqrt(x * x + y * y);
    }

    private static PointF midPoint(MotionEvent event) {
        float x = event.getX(1) + event.getX(0);
        float y = event.getY(1) + event.getY(0);
        return new PointF(x / 2, y / 2);
    }
}
