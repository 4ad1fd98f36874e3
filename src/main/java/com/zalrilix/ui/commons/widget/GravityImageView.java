/*
 * Places its drawable with its own image matrix. It centres the image, scales it according to
 * scaleMode, then shifts it toward view edges according to bit flags in gravity. With
 * right-to-left layout, two of the horizontal flags trade roles. The matrix is rebuilt from the
 * intrinsic size whenever the view is resized or a drawable is set, in the same three steps each
 * time.
 */
package com.zalrilix.ui.commons.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import com.zalrilix.ui.core.UImageView;

import com.zalrilix.presidio.freight.R;

public class GravityImageView extends UImageView {

    private final boolean isRtl;
    private final Matrix imageMatrix;
    private final RectF imageBounds;
    private int gravity;
    private int scaleMode;

    public GravityImageView(Context context) {
        this(context, null);
    }

    public GravityImageView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.gravityImageViewStyle);
    }

    public GravityImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ImageView.ScaleType.MATRIX);
        imageMatrix = new Matrix();
        imageBounds = new RectF();

        // Read once here; later layout direction changes are not seen.
        isRtl = ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL;

        // In edit mode both fields stay 0, so scaleMode 0 takes the Math.max branch.
        if (isInEditMode()) {
            return;
        }

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable
                .GravityImageView, defStyleAttr, 0);
        scaleMode = ta.getInt(R.styleable.GravityImageView_imageScaleMode, 1);
        // Default 18 sets none of the bits tested in applyGravityOffset(), so the image stays
        // centred.
        gravity = ta.getInt(R.styleable.GravityImageView_imageGravity, 18);
        ta.recycle();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateImageMatrix(w, h);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        updateImageMatrix(getWidth(), getHeight());
    }

    private void updateImageMatrix(int viewWidth, int viewHeight) {
        final Drawable drawable = getDrawable();
        // The matrix is still null while the super constructor sets the drawable
        if (drawable == null || imageMatrix == null) {
            return;
        }
        imageMatrix.reset();
        // Starts from the drawable's own size, in drawable pixels.
        imageBounds.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

        applyScaleMode(viewWidth, viewHeight);

        applyGravityOffset(viewWidth, viewHeight);

        // Finalize
        setImageMatrix(imageMatrix);
    }

    private void applyScaleMode(float viewWidth, float viewHeight) {
        // Apply scale mode
        float w = viewWidth;
        float h = viewHeight;

        // Translate image matrix to the center of the view
        imageMatrix.postTranslate(w / 2 - imageBounds.width() / 2,
                                  h / 2 - imageBounds.height() / 2);

        // Mode 1 draws the image at its intrinsic size, centred, even if that crops it or leaves
        // space around it.
        if (scaleMode == 1) {
            // Don't scale the image, just keep it at the center
            return;
        }

        // Scale up/down to touch view bounds' boundaries, preserving image proportions
        final float scaleX = w / imageBounds.width();
        final float scaleY = h / imageBounds.height();
        // Example: a 200×100 view and a 50×50 image give scaleX 4 and scaleY 2. Mode 2 takes 2 and
        // fits inside. Any other mode takes 4 and covers the view, cropping it. Scaling about the
        // view centre keeps the image centred.
        float scale = (scaleMode == 2)
                ? Math.min(scaleX, scaleY)
                : Math.max(scaleX, scaleY);
        imageMatrix.postScale(scale, scale, w / 2, h / 2);
    }

    private void applyGravityOffset(float viewWidth, float viewHeight) {
        imageBounds.set(imageBounds);
        // Turns the bounds into the on-screen rectangle after centring and scaling.
        imageMatrix.mapRect(imageBounds);

        // Half the spare space on each axis. It is the shift from centred to flush, and is
        // negative when the image overflows.
        float left = viewWidth / 2 - imageBounds.width() / 2;
        float top = viewHeight / 2 - imageBounds.height() / 2;

        // Apply gravity flags of the imageGravity attribute
        if ((gravity & 8) == 8
                || (isRtl ? (gravity & 0x80) == 0x80 : (gravity & 0x40) == 0x40)) {
            // Moves the image flush with the left edge.
            imageMatrix.postTranslate(-left, 0);
        } else if ((gravity & 0x20) == 0x20
                || (isRtl ? (gravity & 0x40) == 0x40 : (gravity & 0x80) == 0x80)) {
            // Moves the image flush with the right edge.
            imageMatrix.postTranslate(left, 0);
        }

        // Bit 4 moves the image flush with the top, and bit 1 with the bottom. Bit 4 wins if both
        // are set.
        if ((gravity & 4) == 4) {
            imageMatrix.postTranslate(0, -top);
        } else if ((gravity & 1) == 1) {
            imageMatrix.postTranslate(0, top);
        }
    }
}
