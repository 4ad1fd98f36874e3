/*
 * A horizontal progress bar that draws an accent-colored rectangle from the left edge. Its width
 * is a fraction of the view width plus an optional fixed peek offset. The constructor reads the
 * background color, whether to peek and whether to animate. setProgress either animates the shared
 * progress field toward the new value or sets it at once, and each change triggers a redraw.
 */
package com.zalrilix.presidio.freight.ui;

import android.animation.FloatEvaluator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Property;
import android.view.animation.AccelerateInterpolator;

import com.zalrilix.ui.core.UPlainView;

import com.zalrilix.presidio.freight.R;
import com.zalrilix.ui.core.ThemeUtils;

public class ProgressBarView extends UPlainView {

    private final Paint paint;
    /**
     * Final and fixed at construction, so the animate-or-jump choice in setProgress cannot be
     * changed later.
     */
    private final boolean shouldAnimate;
    private float progress;
    /**
     * Extra pixels always added to the bar's right edge. It is 4 spacing units when isPeeking is
     * true (the default) and 0 otherwise.
     */
    private int peekOffset;

    public ProgressBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        paint.setColor(ThemeUtils.resolveAttribute(getContext(), R.attr.iconAccent).getColor());
        paint.setFlags(1);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ProgressBarView);
        try {
            setBackgroundColor(array.getColor(R.styleable.ProgressBarView_progressBackgroundColor,
                    ThemeUtils.resolveAttribute(getContext(), R.attr.brandTransparent).getColor()));
            // Because of the peek offset, the bar is still peekOffset pixels wide at progress 0.
            peekOffset = array.getBoolean(R.styleable.ProgressBarView_isPeeking, true)
                    ? getContext().getResources().getDimensionPixelSize(R.dimen.ui__spacing_unit_4x) : 0;
            shouldAnimate = array.getBoolean(R.styleable.ProgressBarView_shouldAnimate, true);
        } finally {
            array.recycle();
        }
    }

    public ProgressBarView(Context context) {
        this(context, null);
    }

    public ProgressBarView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The right edge is measuredWidth × progress + peekOffset, with no clamping. For example,
        // width 400, progress 0.5 and a peek offset of 16 give a right edge of 216.
        canvas.drawRect(0.0f, 0.0f, (((float) getMeasuredWidth()) * progress) + ((float) peekOffset),
                (float) getMeasuredHeight(), paint);
    }

    public void setProgress(float value) {
        if (shouldAnimate) {
            // This custom Property reads and writes the outer progress field directly, and
            // invalidates on every set, so each animation frame repaints the bar.
            PropertyValuesHolder property = PropertyValuesHolder.ofFloat(new Property<ProgressBarView, Float>(Float.class, "") {
                @Override
                public Float get(ProgressBarView object) {
                    return getProgressValue(object);
                }

                @Override
                public void set(ProgressBarView object, Float value) {
                    setProgressValue(object, value);
                }

                public Float getProgressValue(ProgressBarView object) {
                    return Float.valueOf(progress);
                }

                public void setProgressValue(ProgressBarView object, Float value) {
                    progress = value.floatValue();
                    ProgressBarView.this.invalidate();
                }
            }, new float[]{progress, value});
            // The animator is created with an empty holder array, and then setValues installs the
            // single progress holder.
            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(this, new PropertyValuesHolder[0]);
            animator.setValues(new PropertyValuesHolder[]{property});
            animator.setInterpolator(new AccelerateInterpolator());
            animator.setEvaluator(new FloatEvaluator());
            // Runs for 1000 ms with an accelerating curve, so the bar starts slowly and speeds up.
            animator.setDuration(1000);
            animator.start();
            return;
        }
        // Non-animated path: jump straight to the value and repaint once.
        progress = value;
        invalidate();
    }
}
